/*
 * Attaches the password screen's views and back-button click to the activity's fields, and
 * detaches them on unbind. The one-argument constructor looks views up under the window's decor
 * view. The two-argument constructor finds each required view by id, casts it where a type is
 * given, and gives the back view a debounced listener that calls onViewClicked. After the first
 * unbind the target reference is null, so a second call throws.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.InputPasswordView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view7f090141;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", InputPasswordView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above instead of touching the
    // activity again.
    this.target = null;

    target.statusBarView = null;
    target.pwdView = null;
    target.title = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
