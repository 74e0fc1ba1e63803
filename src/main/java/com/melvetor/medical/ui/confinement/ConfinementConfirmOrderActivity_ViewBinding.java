/*
 * Binds the views of the confirm-order screen to fields of its activity and sends clicks on three
 * of them to the activity's onViewClicked. The constructor finds each view by id inside the given
 * root and casts it to the field's type. It stores the three clickable views in its own fields so
 * that unbind can detach their listeners. unbind clears every field it set, and calling it a
 * second time throws.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class ConfinementConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value means the bindings were already
   * cleared.
   */
  private ConfinementConfirmOrderActivity target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so unbind can still
   * reach them to remove their listeners after the target's fields are nulled.
   */
  private View backView;

  private View btPayView;

  private View rlCouponCountView;

  /**
   * Uses the window's decor view as the search root, so each bound id may sit anywhere in the
   * activity's window.
   */
  public ConfinementConfirmOrderActivity_ViewBinding(ConfinementConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfinementConfirmOrderActivity_ViewBinding(final ConfinementConfirmOrderActivity target,
      View source) {
    this.target = target;

    // findRequiredView fails with an exception when the id is absent, and the text names the field
    // in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    // The one view variable is reused for each clickable view: found, cast into the field,
    // remembered for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so a fast
    // double tap on these views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount, "field 'tvDepositAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPurchaseInformation = Utils.findRequiredViewAsType(source, R.id.tv_purchaseInformation, "field 'tvPurchaseInformation'", TextView.class);
    target.tvDepositAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount1, "field 'tvDepositAmount1'", TextView.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvAppointmentTime1 = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time1, "field 'tvAppointmentTime1'", TextView.class);
    target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_realAmount, "field 'tvRealAmount'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", CommonCornerButton.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmountTip, "field 'tvBalanceAmountTip'", TextView.class);
    // This row has no field on the target and is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.rl_coupon_count, "method 'onViewClicked'");
    rlCouponCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfinementConfirmOrderActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.tvDepositAmount = null;
    target.tvBalanceAmount = null;
    target.etPhone = null;
    target.tvPurchaseInformation = null;
    target.tvDepositAmount1 = null;
    target.tvComboName = null;
    target.tvAppointmentTime = null;
    target.tvAppointmentTime1 = null;
    target.tvRealAmount = null;
    target.tvDays = null;
    target.tv_agreement = null;
    target.cbSwitch = null;
    target.tvRefundTime = null;
    target.tvCouponCount = null;
    target.btPay = null;
    target.tvBalanceAmountTip = null;

    // Each anonymous listener holds the activity as target, so listeners are detached before the
    // stored views are released.
    backView.setOnClickListener(null);
    backView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    rlCouponCountView.setOnClickListener(null);
    rlCouponCountView = null;
  }
}
