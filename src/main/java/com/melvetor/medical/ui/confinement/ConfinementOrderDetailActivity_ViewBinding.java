/*
 * Finds the views of the confinement order detail screen inside a root view, stores them in the
 * activity's fields, and sends clicks on four of them to the activity's onViewClicked(View). The
 * constructor does all lookups and listener setup, and unbind() reverses it. Each lookup is
 * required, so a layout missing any listed id fails during construction rather than later. The
 * four clickable views are also kept in private fields here, so unbind() can detach their
 * listeners. A binding is meant to be unbound once; a second unbind() throws.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class ConfinementOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null, and null is how a repeated unbind is
   * detected.
   */
  private ConfinementOrderDetailActivity target;

  /**
   * Same view as target.btPayBalanceAmount, kept here so unbind() can remove its listener after
   * the activity field is cleared.
   */
  private View btPayBalanceAmountView;

  private View llRoomDetailView;

  private View backView;

  private View tvCopyView;

  /**
   * Uses the window's decor view as the lookup root, so it only finds views once the activity's
   * content view is in the window.
   */
  public ConfinementOrderDetailActivity_ViewBinding(ConfinementOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfinementOrderDetailActivity_ViewBinding(final ConfinementOrderDetailActivity target,
      View source) {
    this.target = target;

    // The title id is taken from butterknife.R rather than the app's R class, so the layout must
    // use that id for the title view.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.tvRoomCondition = Utils.findRequiredViewAsType(source, R.id.tv_room_condition, "field 'tvRoomCondition'", TextView.class);
    target.tvRoomRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_room_refund_info, "field 'tvRoomRefundInfo'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOperation1 = Utils.findRequiredViewAsType(source, R.id.tv_operation1, "field 'tvOperation1'", TextView.class);
    target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation2, "field 'tvOperation2'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    // The description names both the field and the method, so a missing view's error says which
    // bindings failed; castView then checks that the view is a CommonCornerButton.
    View view = Utils.findRequiredView(source, R.id.bt_pay_balanceAmount, "field 'btPayBalanceAmount' and method 'onViewClicked'");
    target.btPayBalanceAmount = Utils.castView(view, R.id.bt_pay_balanceAmount, "field 'btPayBalanceAmount'", CommonCornerButton.class);
    btPayBalanceAmountView = view;
    // The debouncing listener drops rapid repeat clicks; the clicked view is passed on, so
    // onViewClicked must tell its four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_detail, "field 'llRoomDetail' and method 'onViewClicked'");
    target.llRoomDetail = Utils.castView(view, R.id.ll_room_detail, "field 'llRoomDetail'", LinearLayout.class);
    llRoomDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReservationCode = Utils.findRequiredViewAsType(source, R.id.ll_reservation_code, "field 'llReservationCode'", LinearLayout.class);
    target.ivReservationCode = Utils.findRequiredViewAsType(source, R.id.iv_reservation_code, "field 'ivReservationCode'", ImageView.class);
    target.tvReservationCode = Utils.findRequiredViewAsType(source, R.id.tv_reservation_code, "field 'tvReservationCode'", TextView.class);
    target.tvCopyReservationCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_reservation_code, "field 'tvCopyReservationCode'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    target.llFullDiscount = Utils.findRequiredViewAsType(source, R.id.ll_fullDiscount, "field 'llFullDiscount'", LinearLayout.class);
    target.tvFullDiscount = Utils.findRequiredViewAsType(source, R.id.tv_fullDiscount, "field 'tvFullDiscount'", TextView.class);
    // back and tv_copy only get a click listener; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a second call hits the
    // null check and throws.
    ConfinementOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the detached views be released once the activity no
    // longer needs them.
    target.statusBarView = null;
    target.title = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.tvRoomCondition = null;
    target.tvRoomRefundInfo = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.tvOperation1 = null;
    target.tvOperation2 = null;
    target.llOperation = null;
    target.btPayBalanceAmount = null;
    target.llRoomDetail = null;
    target.llReservationCode = null;
    target.ivReservationCode = null;
    target.tvReservationCode = null;
    target.tvCopyReservationCode = null;
    target.llRefund = null;
    target.tvRefundAmount = null;
    target.tvRefundWay = null;
    target.llFullDiscount = null;
    target.tvFullDiscount = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views
    // stop referencing it.
    btPayBalanceAmountView.setOnClickListener(null);
    btPayBalanceAmountView = null;
    llRoomDetailView.setOnClickListener(null);
    llRoomDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
