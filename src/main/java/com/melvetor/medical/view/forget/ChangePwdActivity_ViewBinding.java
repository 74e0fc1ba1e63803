/*
 * Wires ChangePwdActivity's layout to its fields and its click handler, and undoes that wiring on
 * unbind. The constructor looks up each required view in the given root and assigns it to the
 * matching activity field. It attaches debouncing click listeners that all forward to
 * onViewClicked. The clickable views are kept in private fields so unbind can remove their
 * listeners later. unbind may run once; after that target is null and a second call throws.
 */
package com.melvetor.medical.view.forget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Each view field here holds one clickable view, read by unbind to detach its listener.
   */
  private View view7f0902ae;

  private View view7f0902da;

  private View view7f0902ab;

  private View view7f090073;

  private View view7f0908e7;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here with a message
    // naming the field, instead of leaving the field null.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'et_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.cb_one = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cb_one'", CheckBox.class);
    target.verificationCodeTextView = Utils.findRequiredViewAsType(source, R.id.verificationCodeTextView, "field 'verificationCodeTextView'", VerificationCodeTextView.class);
    // The clear icons serve both as bound fields and as click sources, so one lookup covers both
    // and castView checks the type.
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onViewClicked'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verificationCode_delete, "field 'ivVerificationCodeDelete' and method 'onViewClicked'");
    target.ivVerificationCodeDelete = Utils.castView(view, R.id.iv_verificationCode_delete, "field 'ivVerificationCodeDelete'", ImageView.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_delete, "field 'ivPasswordDelete' and method 'onViewClicked'");
    target.ivPasswordDelete = Utils.castView(view, R.id.iv_password_delete, "field 'ivPasswordDelete'", ImageView.class);
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back and tv_loginByPsw have no field in the activity; only their click is wired.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginByPsw, "method 'onViewClicked'");
    view7f0908e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_pwd = null;
    target.cb_one = null;
    target.verificationCodeTextView = null;
    target.ivPhoneDelete = null;
    target.ivVerificationCodeDelete = null;
    target.ivPasswordDelete = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0908e7.setOnClickListener(null);
    view7f0908e7 = null;
  }
}
