/*
 * Wires AuthenticationPhoneActivity to its layout, assigning the status bar, title, phone, code,
 * send-code, name and ID card views to the activity's fields. Taps on send code, back and confirm
 * all go to onViewClicked, which tells them apart by view id. The three clickable views are kept
 * so unbind can detach their listeners. unbind nulls every field it assigned, and calling it a
 * second time throws.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class AuthenticationPhoneActivity_ViewBinding implements Unbinder {
  private AuthenticationPhoneActivity target;

  /**
   * The send-code, back and confirm views are held only for listener removal in unbind.
   */
  private View view7f090dfc;

  private View view7f090141;

  private View view7f090af0;

  /**
   * The decor view is the lookup root, so any id in the activity's window can be found.
   */
  public AuthenticationPhoneActivity_ViewBinding(AuthenticationPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationPhoneActivity_ViewBinding(final AuthenticationPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'etPatientPhone'", EditText.class);
    target.etPatientCode = Utils.findRequiredViewAsType(source, R.id.et_patient_code, "field 'etPatientCode'", EditText.class);
    // The send-code view is looked up once and then used two ways: cast to TextView for the
    // countdown field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view7f090dfc = view;
    // The clicked view is passed through so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If the layout's view is not an AnsenLinearLayout, the typed lookup throws at bind time
    // rather than at the first countdown tick.
    target.ll_send_code = Utils.findRequiredViewAsType(source, R.id.ll_send_code, "field 'll_send_code'", AnsenLinearLayout.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", TextView.class);
    target.etPatientIDCard = Utils.findRequiredViewAsType(source, R.id.et_patient_IDCard, "field 'etPatientIDCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f090af0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationPhoneActivity target = this.target;
    // Guards against a double unbind: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etPatientPhone = null;
    target.etPatientCode = null;
    target.tvSendCode = null;
    target.ll_send_code = null;
    target.etPatientName = null;
    target.etPatientIDCard = null;

    // Listeners are cleared before the view references are dropped, so the views stop calling back
    // into the activity.
    view7f090dfc.setOnClickListener(null);
    view7f090dfc = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
  }
}
