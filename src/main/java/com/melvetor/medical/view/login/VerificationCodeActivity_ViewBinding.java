/*
 * Wires VerificationCodeActivity to its layout. Each annotated field is looked up by id under a
 * root view and cast to its declared type, and four of those views get click listeners that
 * forward to the activity's onViewClicked. The four clickable views are also kept in private
 * fields, so unbind can detach their listeners after clearing every bound field on the activity.
 * Construct the binding once after the layout is set, and call unbind at most once.
 */
package com.melvetor.medical.view.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * Clickable views held only so unbind can remove the listeners set on them.
   */
  private View viewCountDown;

  private View viewBack;

  private View viewLogin;

  private View viewDelete;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public VerificationCodeActivity_ViewBinding(com.melvetor.medical.view.login.VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception thrown when an id is missing or its view has
    // the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.tvVerificationPhone = Utils.findRequiredViewAsType(source, R.id.tv_verification_phone, "field 'tvVerificationPhone'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_verification_countDown, "field 'tvVerificationCountDown' and method 'onViewClicked'");
    target.tvVerificationCountDown = Utils.castView(view, R.id.tv_verification_countDown, "field 'tvVerificationCountDown'", TextView.class);
    viewCountDown = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms on the main
    // thread, so a quick double tap on resend or login reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider needs no cast, so it stays a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_verification_login, "field 'tvVerificationLogin' and method 'onViewClicked'");
    target.tvVerificationLogin = Utils.castView(view, R.id.tv_verification_login, "field 'tvVerificationLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVerificationTip = Utils.findRequiredViewAsType(source, R.id.tv_verification_tip, "field 'tvVerificationTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_delete, "field 'tvVerificationDelete' and method 'onViewClicked'");
    target.tvVerificationDelete = Utils.castView(view, R.id.tv_verification_delete, "field 'tvVerificationDelete'", ImageView.class);
    viewDelete = view;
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
    VerificationCodeActivity target = this.target;
    // A second unbind fails at once instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.tvVerificationPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCountDown = null;
    target.back = null;
    target.viewLine = null;
    target.tvVerificationLogin = null;
    target.tvVerificationTip = null;
    target.tvVerificationDelete = null;

    // Listeners are removed so these views no longer hold references back to the activity through
    // them.
    viewCountDown.setOnClickListener(null);
    viewCountDown = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
