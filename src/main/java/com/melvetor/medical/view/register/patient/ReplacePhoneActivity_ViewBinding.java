/*
 * Binds ReplacePhoneActivity's fields to layout views and routes clicks on the send-code, back and
 * confirm views to its single onViewClicked handler, which branches on the view id. unbind clears
 * every bound field and listener, and it may run only once.
 */
package com.melvetor.medical.view.register.patient;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  /**
   * Each of these three fields holds one clickable view, so that unbind can remove its listener
   * later.
   */
  private View view2131298688;

  private View view2131296371;

  private View view2131298239;

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'etPatientPhone'", EditText.class);
    target.etPatientCode = Utils.findRequiredViewAsType(source, R.id.et_patient_code, "field 'etPatientCode'", EditText.class);
    // tv_send_code is both a field and a click source, so it is looked up once and then cast to
    // TextView for the field. The same view serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131298688 = view;
    // The clicked view is passed on so onViewClicked can switch on its id. Debouncing drops rapid
    // repeat taps, such as a double tap on send-code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_send_code is bound only as a field, with no click; the countdown timer recolours it.
    target.ll_send_code = Utils.findRequiredViewAsType(source, R.id.ll_send_code, "field 'll_send_code'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131298239 = view;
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
    ReplacePhoneActivity target = this.target;
    // A second unbind throws instead of clearing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etPatientPhone = null;
    target.etPatientCode = null;
    target.tvSendCode = null;
    target.ll_send_code = null;

    // Each listener holds the activity, so the listeners are removed before the view references
    // are dropped, leaving no click path back into the activity.
    view2131298688.setOnClickListener(null);
    view2131298688 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298239.setOnClickListener(null);
    view2131298239 = null;
  }
}
