/*
 * Connects PasswordLoginFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields, and routes clicks on five views to onViewClicked through
 * DebouncingOnClickListener. unbind reverses this by nulling the fragment's fields and detaching
 * and dropping the five click listeners. A second unbind throws IllegalStateException.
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

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, where a null value marks the bindings as already released.
   */
  private PasswordLoginFragment target;

  /**
   * The five View fields keep the clickable views so unbind can remove their listeners.
   * tv_loginByCode, tv_loginByPsw and tv_forgetPsw are held only here, not on the fragment.
   */
  private View ivPhoneDeleteView;

  private View ivVerificationCodeDeleteView;

  private View tvLoginByCodeView;

  private View tvLoginByPswView;

  private View tvForgetPswView;

  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, and this description names the
    // field and the method in the message. castView then checks the type before the field is set.
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onViewClicked'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    ivPhoneDeleteView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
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
    target.cbLoginVisible = Utils.findRequiredViewAsType(source, R.id.cb_login_visible, "field 'cbLoginVisible'", CheckBox.class);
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
    view = Utils.findRequiredView(source, R.id.tv_forgetPsw, "method 'onViewClicked'");
    tvForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginFragment target = this.target;
    // target is read once, checked and nulled before any field is cleared, so a second call fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivPhoneDelete = null;
    target.etPassword = null;
    target.cbAgree = null;
    target.ivVerificationCodeDelete = null;
    target.cbLoginVisible = null;
    target.tvAgreement = null;

    // Removing each listener drops its reference to the fragment, so these views no longer call
    // into it after unbind.
    ivPhoneDeleteView.setOnClickListener(null);
    ivPhoneDeleteView = null;
    ivVerificationCodeDeleteView.setOnClickListener(null);
    ivVerificationCodeDeleteView = null;
    tvLoginByCodeView.setOnClickListener(null);
    tvLoginByCodeView = null;
    tvLoginByPswView.setOnClickListener(null);
    tvLoginByPswView = null;
    tvForgetPswView.setOnClickListener(null);
    tvForgetPswView = null;
  }
}
