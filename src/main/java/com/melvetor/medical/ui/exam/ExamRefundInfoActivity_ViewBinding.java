/*
 * Wires the refund-detail screen's views into ExamRefundInfoActivity and connects its back button,
 * then undoes that wiring in unbind. The one-argument constructor searches the activity window's
 * decor view, so the activity's layout must already be set. The two-argument constructor looks up
 * each required view by id and assigns it to the activity's matching field. It throws if any view
 * is absent or has the wrong type. The back view is kept only so unbind can detach its listener,
 * and unbind clears every field and may run only once.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ExamRefundInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ExamRefundInfoActivity target;

  /**
   * The back button view, held only so unbind can remove the click listener attached to it.
   */
  private View view7f090141;

  public ExamRefundInfoActivity_ViewBinding(ExamRefundInfoActivity target) {
    // Uses the whole window as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRefundInfoActivity_ViewBinding(final ExamRefundInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The title id comes from ButterKnife's R rather than the app's R, so the title view in the
    // layout must carry that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundSpecificReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_specificReason, "field 'tvRefundSpecificReason'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    target.tvRefundApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_time, "field 'tvRefundApplyTime'", TextView.class);
    target.tvRefundArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_arrive_time, "field 'tvRefundArriveTime'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.sdComboImg = Utils.findRequiredViewAsType(source, R.id.sd_combo_img, "field 'sdComboImg'", SimpleDraweeView.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvComboAmount = Utils.findRequiredViewAsType(source, R.id.tv_combo_amount, "field 'tvComboAmount'", TextView.class);
    target.tvComboCount = Utils.findRequiredViewAsType(source, R.id.tv_combo_count, "field 'tvComboCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the first one is
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamRefundInfoActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvRefundStatus = null;
    target.tvRefundReason = null;
    target.tvRefundSpecificReason = null;
    target.tvRefundAmount = null;
    target.tvRefundWay = null;
    target.tvRefundApplyTime = null;
    target.tvRefundArriveTime = null;
    target.tvRefundNumber = null;
    target.sdComboImg = null;
    target.tvComboName = null;
    target.tvComboAmount = null;
    target.tvComboCount = null;

    // Removing the listener drops the reference from the view back to the activity, which the
    // anonymous listener holds.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
