/*
 * Wires FillOrderActivity's fields to views found under a root view, and sends clicks on two views
 * to the activity's onViewClicked. The constructor looks up each view by id and assigns it to the
 * matching activity field. It then attaches debounced click listeners to the back and
 * al_operation_resort views and keeps those two views in its own fields. unbind may be called only
 * once; it clears the activity's fields and detaches both listeners through the views it kept.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class FillOrderActivity_ViewBinding implements Unbinder {
  private FillOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set on this view.
   */
  private View view2131296577;

  private View view2131296492;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be somewhere
   * in the activity's content.
   */
  public FillOrderActivity_ViewBinding(FillOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillOrderActivity_ViewBinding(final FillOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, when the id is absent under
    // source, so a layout without one of these views fails at binding time rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_default, "field 'tvAddressDefault'", TextView.class);
    target.alAddressDefault = Utils.findRequiredViewAsType(source, R.id.al_address_default, "field 'alAddressDefault'", AnsenLinearLayout.class);
    target.tvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_label, "field 'tvAddressLabel'", TextView.class);
    target.alAddressLabel = Utils.findRequiredViewAsType(source, R.id.al_address_label, "field 'alAddressLabel'", AnsenLinearLayout.class);
    target.tvDistrictAddress = Utils.findRequiredViewAsType(source, R.id.tv_district_address, "field 'tvDistrictAddress'", TextView.class);
    target.llDistrict = Utils.findRequiredViewAsType(source, R.id.ll_district, "field 'llDistrict'", LinearLayout.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvReceiverNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name_phone, "field 'tvReceiverNamePhone'", TextView.class);
    target.ivEditAddress = Utils.findRequiredViewAsType(source, R.id.iv_edit_address, "field 'ivEditAddress'", ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_rootView, "field 'rlRootView'", RelativeLayout.class);
    target.rvOrderMerchant = Utils.findRequiredViewAsType(source, R.id.rv_order_merchant, "field 'rvOrderMerchant'", RecyclerView.class);
    target.rvOrderAmount = Utils.findRequiredViewAsType(source, R.id.rv_order_amount, "field 'rvOrderAmount'", RecyclerView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvRealAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_real_amount1, "field 'tvRealAmount1'", TextView.class);
    target.tvRealAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_real_amount2, "field 'tvRealAmount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_operation_resort, "method 'onViewClicked'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillOrderActivity target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvAddressDefault = null;
    target.alAddressDefault = null;
    target.tvAddressLabel = null;
    target.alAddressLabel = null;
    target.tvDistrictAddress = null;
    target.llDistrict = null;
    target.tvDetailAddress = null;
    target.tvReceiverNamePhone = null;
    target.ivEditAddress = null;
    target.vLine = null;
    target.rlRootView = null;
    target.rvOrderMerchant = null;
    target.rvOrderAmount = null;
    target.tvPay = null;
    target.tvRealAmount1 = null;
    target.tvRealAmount2 = null;

    // Listeners are removed through the kept views rather than through activity fields, because
    // these two views have no field on the activity.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
