/*
 * Connects the eighteen view fields of AfterSaleDetailActivity to their layout views and routes
 * clicks on the back button to its onViewClicked. unbind nulls those same eighteen fields and
 * detaches the back button's listener. Each field is looked up by a required-view call, so a
 * missing id or a view of the wrong class fails right away, during construction, rather than later
 * when the field is used. The fields are filled in declaration order, and the activity should not
 * touch them before this constructor has finished.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until the first unbind call. unbind uses it to detect a repeated call.
   */
  private AfterSaleDetailActivity target;

  /**
   * The back button is kept only so that unbind can remove its click listener.
   */
  private View view7f090141;

  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is looked up as a plain View, so no cast check applies. The fields below are
    // checked against the class that is passed in.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdSkuImg = Utils.findRequiredViewAsType(source, R.id.sd_sku_img, "field 'sdSkuImg'", SimpleDraweeView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvSkuAttribute = Utils.findRequiredViewAsType(source, R.id.tv_sku_attribute, "field 'tvSkuAttribute'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // The et-prefixed fields are bound as TextView, so any layout view that is a TextView subclass
    // satisfies the check.
    target.etRefundAmount = Utils.findRequiredViewAsType(source, R.id.et_refund_amount, "field 'etRefundAmount'", TextView.class);
    target.etRefundDesc = Utils.findRequiredViewAsType(source, R.id.et_refund_desc, "field 'etRefundDesc'", TextView.class);
    target.rvRefundImg = Utils.findRequiredViewAsType(source, R.id.rv_refund_img, "field 'rvRefundImg'", RecyclerView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refundType, "field 'tvRefundType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    // alFillExpressNumber must be an AnsenLinearLayout, which the activity later shows or hides
    // depending on the refund status.
    target.alFillExpressNumber = Utils.findRequiredViewAsType(source, R.id.al_fill_express_number, "field 'alFillExpressNumber'", AnsenLinearLayout.class);
    target.llMerchantAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_merchant_address_info, "field 'llMerchantAddressInfo'", LinearLayout.class);
    target.tvMerchantAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address_info, "field 'tvMerchantAddressInfo'", TextView.class);
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
    target.tvExpressInfo = Utils.findRequiredViewAsType(source, R.id.tv_express_info, "field 'tvExpressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener suppresses repeated rapid clicks on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target method takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.statusBarView = null;
    target.title = null;
    target.sdSkuImg = null;
    target.tvSkuName = null;
    target.tvSkuAttribute = null;
    target.tvRefundReason = null;
    target.etRefundAmount = null;
    target.etRefundDesc = null;
    target.rvRefundImg = null;
    target.tvRefundStatus = null;
    target.tvRefundType = null;
    target.tvOrderNumber = null;
    target.tvApplyTime = null;
    target.alFillExpressNumber = null;
    target.llMerchantAddressInfo = null;
    target.tvMerchantAddressInfo = null;
    target.llExpressInfo = null;
    target.tvExpressInfo = null;

    // Removing the listener drops its reference to the activity, which it captured when the
    // binding was created.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
