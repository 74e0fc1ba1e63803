/*
 * Connects EditVisitRecordActivity's view fields to views found in a layout and later clears them.
 * The two-argument constructor looks up each id, casts it to the field's declared type and assigns
 * it; a required view that is missing raises an error naming the field. It also attaches a click
 * listener on the back view that forwards to onViewClicked. unbind nulls every field and detaches
 * that listener, and a second call throws.
 */
package com.melvetor.medical.ui.evaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EditVisitRecordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then serves as the "already cleared" marker.
   */
  private EditVisitRecordActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View backView;

  public EditVisitRecordActivity_ViewBinding(EditVisitRecordActivity target) {
    // The decor view is the root of the whole window, so any id inside the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public EditVisitRecordActivity_ViewBinding(final EditVisitRecordActivity target, View source) {
    this.target = target;

    // Uses the untyped lookup because the field's type is plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // This id is resolved from butterknife's R class rather than the app's R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
    // Cast to TextView, matching the field's declared type even though the name suggests an edit
    // box.
    target.etObject = Utils.findRequiredViewAsType(source, R.id.et_object, "field 'etObject'", TextView.class);
    target.llObject = Utils.findRequiredViewAsType(source, R.id.ll_object, "field 'llObject'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivDeleteVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
    target.tvVideoOperation = Utils.findRequiredViewAsType(source, R.id.tv_video_operation, "field 'tvVideoOperation'", TextView.class);
    target.sdVideoThumb = Utils.findRequiredViewAsType(source, R.id.sd_video_thumb, "field 'sdVideoThumb'", SimpleDraweeView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'etSummary'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arriveTime, "field 'tvArriveTime'", TextView.class);
    target.tvArriveAddress = Utils.findRequiredViewAsType(source, R.id.tv_arriveAddress, "field 'tvArriveAddress'", TextView.class);
    target.sdVisitorAutograph = Utils.findRequiredViewAsType(source, R.id.sd_visitor_autograph, "field 'sdVisitorAutograph'", SimpleDraweeView.class);
    target.rvServiceContent = Utils.findRequiredViewAsType(source, R.id.rv_service_content, "field 'rvServiceContent'", RecyclerView.class);
    target.rvAutograph = Utils.findRequiredViewAsType(source, R.id.rv_autograph, "field 'rvAutograph'", RecyclerView.class);
    target.tvSocialworker = Utils.findRequiredViewAsType(source, R.id.tv_socialworker, "field 'tvSocialworker'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and calls doClick only for the clicks
    // it lets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after the shared
    // reference is nulled.
    EditVisitRecordActivity target = this.target;
    // Guards against a second unbind, when every field has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.statusBarView = null;
    target.title = null;
    target.tvNo = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.tvObject = null;
    target.etObject = null;
    target.llObject = null;
    target.tvDate = null;
    target.etAddress = null;
    target.ivDeleteVideo = null;
    target.tvVideoOperation = null;
    target.sdVideoThumb = null;
    target.llVideo = null;
    target.llImg = null;
    target.rvPic = null;
    target.rvVideo = null;
    target.etContent = null;
    target.etSummary = null;
    target.etRemarks = null;
    target.tvArriveTime = null;
    target.tvArriveAddress = null;
    target.sdVisitorAutograph = null;
    target.rvServiceContent = null;
    target.rvAutograph = null;
    target.tvSocialworker = null;

    // Detaching the listener removes the view's reference back to the activity through the
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
