/*
 * Binds ApplyAfterSaleActivity's sixteen annotated view fields and its back-button click handler
 * to views under the given root, and clears them again on unbind. The one-argument constructor
 * uses the activity window's decor view as that root. Each required lookup fails with the quoted
 * field description if its id is absent, and each typed lookup also fails if the view has another
 * type. unbind may be called once; it nulls every field and detaches the click listener, so the
 * activity no longer holds these views.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
  private ApplyAfterSaleActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view375;

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The back view is both a field and a click target, so it is looked up once, with a
    // description naming both uses.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView fails if the view found is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view375 = view;
    // The debouncing listener ignores taps in quick succession, so a fast double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining fields are independent typed lookups, so their order does not matter.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdSkuImg = Utils.findRequiredViewAsType(source, R.id.sd_sku_img, "field 'sdSkuImg'", SimpleDraweeView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvSkuAttribute = Utils.findRequiredViewAsType(source, R.id.tv_sku_attribute, "field 'tvSkuAttribute'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.etRefundAmount = Utils.findRequiredViewAsType(source, R.id.et_refund_amount, "field 'etRefundAmount'", EditText.class);
    target.tvRefundMostAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_most_amount, "field 'tvRefundMostAmount'", TextView.class);
    target.llEditRefundAmount = Utils.findRequiredViewAsType(source, R.id.ll_edit_refund_amount, "field 'llEditRefundAmount'", LinearLayout.class);
    target.etRefundDesc = Utils.findRequiredViewAsType(source, R.id.et_refund_desc, "field 'etRefundDesc'", EditText.class);
    target.tvRefundDescLastedWord = Utils.findRequiredViewAsType(source, R.id.tv_refund_desc_lasted_word, "field 'tvRefundDescLastedWord'", TextView.class);
    target.ivUploadImg = Utils.findRequiredViewAsType(source, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    target.rvRefundImg = Utils.findRequiredViewAsType(source, R.id.rv_refund_img, "field 'rvRefundImg'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", CommonCornerButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAfterSaleActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.sdSkuImg = null;
    target.tvSkuName = null;
    target.tvSkuAttribute = null;
    target.tvRefundReason = null;
    target.tvRefundType = null;
    target.etRefundAmount = null;
    target.tvRefundMostAmount = null;
    target.llEditRefundAmount = null;
    target.etRefundDesc = null;
    target.tvRefundDescLastedWord = null;
    target.ivUploadImg = null;
    target.rvRefundImg = null;
    target.btnCommit = null;

    // Removing the listener drops the anonymous listener's reference to the old target before the
    // view reference is cleared.
    view375.setOnClickListener(null);
    view375 = null;
  }
}
