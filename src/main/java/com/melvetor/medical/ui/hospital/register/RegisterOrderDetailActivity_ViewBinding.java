/*
 * Connects a RegisterOrderDetailActivity to its layout. The constructor looks up each view by
 * resource id, stores it in the activity's fields, and attaches click listeners to the cancel,
 * pay, delete and back views. Every one of those listeners forwards to the activity's single
 * onViewClicked method. The clickable views are also kept in this object's own fields so unbind
 * can detach their listeners later. Binding needs the activity's content already in place, because
 * lookups search the given root, and unbind may run only once; afterwards the activity's bound
 * fields are null.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder; one instance serves one bound activity and holds it until
 * unbind clears the reference.
 */
public class RegisterOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private RegisterOrderDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose.
   */
  private View alCancelOrderView;

  private View alPayOrderView;

  private View alDeleteOrderView;

  /**
   * back has no field on the activity, so this reference is the only handle unbind has for
   * clearing its listener.
   */
  private View backView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the content layout must already be set, or the required lookups below throw.
   */
  public RegisterOrderDetailActivity_ViewBinding(RegisterOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOrderDetailActivity_ViewBinding(final RegisterOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a listener, so the same lookup
    // result feeds the cast, the retained reference and setOnClickListener.
    View view;
    // findRequiredView throws when the id is absent and uses the description string in its
    // message, so a layout missing any of these ids fails at bind time instead of leaving a null
    // field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tv_IDCard, "field 'tvIDCard'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvRegisterHospital = Utils.findRequiredViewAsType(source, R.id.tv_register_hospital, "field 'tvRegisterHospital'", TextView.class);
    target.tvRegisterDepartment = Utils.findRequiredViewAsType(source, R.id.tv_register_department, "field 'tvRegisterDepartment'", TextView.class);
    target.tvRegisterDoctor = Utils.findRequiredViewAsType(source, R.id.tv_register_doctor, "field 'tvRegisterDoctor'", TextView.class);
    target.tvRegisterPrice = Utils.findRequiredViewAsType(source, R.id.tv_register_price, "field 'tvRegisterPrice'", TextView.class);
    // The description names both the field and the method because this view serves both; castView
    // then checks that the found view really is an AnsenLinearLayout.
    view = Utils.findRequiredView(source, R.id.al_cancel_order, "field 'alCancelOrder' and method 'onViewClicked'");
    target.alCancelOrder = Utils.castView(view, R.id.al_cancel_order, "field 'alCancelOrder'", AnsenLinearLayout.class);
    alCancelOrderView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap on cancel yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked must tell cancel, pay, delete
        // and back apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_pay_order, "field 'alPayOrder' and method 'onViewClicked'");
    target.alPayOrder = Utils.castView(view, R.id.al_pay_order, "field 'alPayOrder'", AnsenLinearLayout.class);
    alPayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_delete_order, "field 'alDeleteOrder' and method 'onViewClicked'");
    target.alDeleteOrder = Utils.castView(view, R.id.al_delete_order, "field 'alDeleteOrder'", AnsenLinearLayout.class);
    alDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderNumber, "field 'tvPayOrderNumber'", TextView.class);
    target.tvRegisterNotice = Utils.findRequiredViewAsType(source, R.id.tv_register_notice, "field 'tvRegisterNotice'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.rlPayTime = Utils.findRequiredViewAsType(source, R.id.rl_pay_time, "field 'rlPayTime'", RelativeLayout.class);
    target.tvGetNumberTime = Utils.findRequiredViewAsType(source, R.id.tv_getNumber_time, "field 'tvGetNumberTime'", TextView.class);
    target.tvOrderStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_orderStatusTip, "field 'tvOrderStatusTip'", TextView.class);
    target.rlGetNumberTime = Utils.findRequiredViewAsType(source, R.id.rl_getNumber_time, "field 'rlGetNumberTime'", RelativeLayout.class);
    target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_barCode, "field 'ivBarCode'", ImageView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_barCode, "field 'tvBarCode'", TextView.class);
    target.tvRegisterPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_register_patientCard, "field 'tvRegisterPatientCard'", TextView.class);
    target.tvBarCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_barCodeTips, "field 'tvBarCodeTips'", TextView.class);
    target.alBarCode = Utils.findRequiredViewAsType(source, R.id.al_barCode, "field 'alBarCode'", AnsenLinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // back is bound only to the method: no field on the activity is set for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be nulled before the activity's views are cleared.
    RegisterOrderDetailActivity target = this.target;
    // Guards against a double unbind; the second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set by the constructor is cleared here, so the activity no longer refers to
    // any bound view after unbind.
    target.statusBarView = null;
    target.title = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvIDCard = null;
    target.ivOrderStatus = null;
    target.tvRegisterDate = null;
    target.tvRegisterTime = null;
    target.tvRegisterHospital = null;
    target.tvRegisterDepartment = null;
    target.tvRegisterDoctor = null;
    target.tvRegisterPrice = null;
    target.alCancelOrder = null;
    target.alPayOrder = null;
    target.alDeleteOrder = null;
    target.tvPayStatus = null;
    target.tvPayOrderNumber = null;
    target.tvRegisterNotice = null;
    target.tvPayTime = null;
    target.rlPayTime = null;
    target.tvGetNumberTime = null;
    target.tvOrderStatusTip = null;
    target.rlGetNumberTime = null;
    target.ivBarCode = null;
    target.tvBarCode = null;
    target.tvRegisterPatientCard = null;
    target.tvBarCodeTips = null;
    target.alBarCode = null;
    target.smartRefreshLayout = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target activity; clearing them stops a later click from reaching an unbound
    // activity.
    alCancelOrderView.setOnClickListener(null);
    alCancelOrderView = null;
    alPayOrderView.setOnClickListener(null);
    alPayOrderView = null;
    alDeleteOrderView.setOnClickListener(null);
    alDeleteOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
