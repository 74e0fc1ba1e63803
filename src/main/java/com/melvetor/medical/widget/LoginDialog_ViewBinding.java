/*
 * Binds LoginDialog's content view and its two button click handlers from the dialog window, and
 * unbind clears them. The one-argument constructor searches the window's decor view, so the
 * content must already be set.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class LoginDialog_ViewBinding implements Unbinder {
  private LoginDialog target;

  private View view2131299030;

  private View view2131299031;

  public LoginDialog_ViewBinding(LoginDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginDialog_ViewBinding(final LoginDialog target, View source) {
    this.target = target;

    View view;
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'llContentView'", LinearLayout.class);
    // The two buttons have no fields on the dialog, so only their views are kept here, for unbind
    // to detach the debounced listeners that forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_cancel, "method 'onViewClicked'");
    view2131299030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_ensure, "method 'onViewClicked'");
    view2131299031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginDialog target = this.target;
    // Unbinding twice throws IllegalStateException, because the target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContentView = null;

    view2131299030.setOnClickListener(null);
    view2131299030 = null;
    view2131299031.setOnClickListener(null);
    view2131299031 = null;
  }
}
