/*
 * Connects the views of a GoodFriendDetailsActivity layout to that activity's fields, and sends
 * taps on eight of those views to its one onViewClicked handler. The constructor looks up each
 * view by id under a root view and casts it when the field has a specific type. For each clickable
 * view it keeps a private reference, so unbind can remove the listener later. unbind clears every
 * field it assigned and every listener, then drops the target, so a binding can be unbound only
 * once.
 */
package com.melvetor.medical.view.main.tab2.friend_detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;

public class GoodFriendDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private GoodFriendDetailsActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, kept here so unbind can
   * remove it; btn_go_say needs this because the activity has no field for it.
   */
  private View backClickView;

  private View ivWriteClickView;

  private View llWriteClickView;

  private View llFamilyCallClickView;

  private View llHealthRecordsClickView;

  private View llNoRemindClickView;

  private View llTimeAxisClickView;

  private View btnGoSayClickView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
   * found; the layout must already be set, because every lookup below is a required lookup.
   */
  @UiThread
  public GoodFriendDetailsActivity_ViewBinding(GoodFriendDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodFriendDetailsActivity_ViewBinding(final GoodFriendDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into its typed field, then
    // given its listener.
    View view;
    // statusBarView is a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Each listener passes the tapped view to the same onViewClicked method, which must tell the
    // eight sources apart by the view it receives; the debouncing base class drops a click that
    // arrives while an earlier debounced click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
    target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    ivWriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_write, "field 'llWrite' and method 'onViewClicked'");
    target.llWrite = Utils.castView(view, R.id.ll_write, "field 'llWrite'", LinearLayout.class);
    llWriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The cast checks that the view with this id really is the app's CircleImageView.
    target.imgHeadFamily = Utils.findRequiredViewAsType(source, R.id.img_head_family, "field 'imgHeadFamily'", CircleImageView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.tvFamilyName1 = Utils.findRequiredViewAsType(source, R.id.tv_family_name1, "field 'tvFamilyName1'", TextView.class);
    target.tvFamilyPhone = Utils.findRequiredViewAsType(source, R.id.tv_family_phone, "field 'tvFamilyPhone'", TextView.class);
    target.tvFamilyCall = Utils.findRequiredViewAsType(source, R.id.tv_family_call, "field 'tvFamilyCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_family_call, "field 'llFamilyCall' and method 'onViewClicked'");
    target.llFamilyCall = Utils.castView(view, R.id.ll_family_call, "field 'llFamilyCall'", LinearLayout.class);
    llFamilyCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_records, "field 'llHealthRecords' and method 'onViewClicked'");
    target.llHealthRecords = Utils.castView(view, R.id.ll_health_records, "field 'llHealthRecords'", LinearLayout.class);
    llHealthRecordsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbRemind gets only a field and no listener; in that area the click handler is bound to the
    // llNoRemind container instead.
    target.cbRemind = Utils.findRequiredViewAsType(source, R.id.cb_remind, "field 'cbRemind'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_no_remind, "field 'llNoRemind' and method 'onViewClicked'");
    target.llNoRemind = Utils.castView(view, R.id.ll_no_remind, "field 'llNoRemind'", LinearLayout.class);
    llNoRemindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four axis images are bound as fields only; taps in that area are handled through
    // llTimeAxis.
    target.imgAxis1 = Utils.findRequiredViewAsType(source, R.id.img_axis1, "field 'imgAxis1'", ImageView.class);
    target.imgAxis2 = Utils.findRequiredViewAsType(source, R.id.img_axis2, "field 'imgAxis2'", ImageView.class);
    target.imgAxis3 = Utils.findRequiredViewAsType(source, R.id.img_axis3, "field 'imgAxis3'", ImageView.class);
    target.imgAxis4 = Utils.findRequiredViewAsType(source, R.id.img_axis4, "field 'imgAxis4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_axis, "field 'llTimeAxis' and method 'onViewClicked'");
    target.llTimeAxis = Utils.castView(view, R.id.ll_time_axis, "field 'llTimeAxis'", LinearLayout.class);
    llTimeAxisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click: no activity field receives this view, so btnGoSayClickView is the
    // binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_go_say, "method 'onViewClicked'");
    btnGoSayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and then nulls the field, so any later call fails the
    // already-cleared check.
    GoodFriendDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field so the activity keeps no references to its views after unbinding.
    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.right = null;
    target.ivWrite = null;
    target.llWrite = null;
    target.viewLine = null;
    target.imgHeadFamily = null;
    target.tvFamilyName = null;
    target.tvFamilyName1 = null;
    target.tvFamilyPhone = null;
    target.tvFamilyCall = null;
    target.llFamilyCall = null;
    target.llHealthRecords = null;
    target.cbRemind = null;
    target.llNoRemind = null;
    target.imgAxis1 = null;
    target.imgAxis2 = null;
    target.imgAxis3 = null;
    target.imgAxis4 = null;
    target.llTimeAxis = null;

    // Removing the listeners drops the anonymous listener objects, which capture the target
    // activity, from the views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    ivWriteClickView.setOnClickListener(null);
    ivWriteClickView = null;
    llWriteClickView.setOnClickListener(null);
    llWriteClickView = null;
    llFamilyCallClickView.setOnClickListener(null);
    llFamilyCallClickView = null;
    llHealthRecordsClickView.setOnClickListener(null);
    llHealthRecordsClickView = null;
    llNoRemindClickView.setOnClickListener(null);
    llNoRemindClickView = null;
    llTimeAxisClickView.setOnClickListener(null);
    llTimeAxisClickView = null;
    btnGoSayClickView.setOnClickListener(null);
    btnGoSayClickView = null;
  }
}
