/*
 * Connects VerificationCodeLoginFragment to its layout: the constructor looks up seven views by
 * id, stores them in the fragment's fields, and attaches debounced click listeners to four of
 * them, all calling onViewClicked. unbind nulls those fields, removes the four listeners and
 * clears the stored views. Calling unbind a second time throws IllegalStateException.
 */
package com.melvetor.medical.view.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.textview.VerificationCodeTextView;

public class VerificationCodeLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, where null means already unbound.
   */
  private VerificationCodeLoginFragment target;

  /**
   * The four click views are kept so unbind can remove their listeners. tv_loginByCode and
   * tv_loginByPsw are held only here, not on the fragment.
   */
  private View ivPhoneDeleteView;

  private View ivVerificationCodeDeleteView;

  private View tvLoginByCodeView;

  private View tvLoginByPswView;

  public VerificationCodeLoginFragment_ViewBinding(final VerificationCodeLoginFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a
    // VerificationCodeTextView, and the message names the field.
    target.verificationCodeTextView = Utils.findRequiredViewAsType(source, R.id.verificationCodeTextView, "field 'verificationCodeTextView'", VerificationCodeTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onViewClicked'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    ivPhoneDeleteView = view;
    // The debounced listener drops a repeat tap that arrives before the previous click has been
    // handled, so a double tap on the login text sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'etVerificationCode'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_verificationCode_delete, "field 'ivVerificationCodeDelete' and method 'onViewClicked'");
    target.ivVerificationCodeDelete = Utils.castView(view, R.id.iv_verificationCode_delete, "field 'ivVerificationCodeDelete'", ImageView.class);
    ivVerificationCodeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_loginByCode, "method 'onViewClicked'");
    tvLoginByCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginByPsw, "method 'onViewClicked'");
    tvLoginByPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeLoginFragment target = this.target;
    // target is read, checked and nulled before the fields are cleared, so a second call fails
    // fast instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationCodeTextView = null;
    target.etPhone = null;
    target.ivPhoneDelete = null;
    target.etVerificationCode = null;
    target.cbAgree = null;
    target.ivVerificationCodeDelete = null;
    target.tvAgreement = null;

    // Detaching each listener drops its hold on the fragment, so these views cannot call
    // onViewClicked after unbind.
    ivPhoneDeleteView.setOnClickListener(null);
    ivPhoneDeleteView = null;
    ivVerificationCodeDeleteView.setOnClickListener(null);
    ivVerificationCodeDeleteView = null;
    tvLoginByCodeView.setOnClickListener(null);
    tvLoginByCodeView = null;
    tvLoginByPswView.setOnClickListener(null);
    tvLoginByPswView = null;
  }
}
