/*
 * Wires a ReplacePhoneActivity to its layout by looking up each required view by id and storing it
 * in the activity's fields. It also attaches click listeners to the send-code, back and confirm
 * views, and each of them forwards the clicked view to the activity's onViewClicked(View). The
 * views that carry listeners are kept in this object so that unbind can later clear the activity's
 * view fields and detach those listeners. unbind may run only once.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  private View sendCodeView;

  private View backView;

  private View confirmView;

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this constructor runs.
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
    // The send-code view is looked up once as a plain View, then cast to TextView for the field,
    // and that same instance gets the click listener. A missing id or a wrong type fails with the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_send_code = Utils.findRequiredViewAsType(source, R.id.ll_send_code, "field 'll_send_code'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, io.rong.callkit.R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etPatientPhone = null;
    target.etPatientCode = null;
    target.tvSendCode = null;
    target.ll_send_code = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity captured
    // through target.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
