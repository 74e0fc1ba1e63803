/*
 * Binds RegisterTipDialog's notice TextView and wires a debounced click on the ll_ensure view to
 * onViewClicked. unbind clears both and can be called only once.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class RegisterTipDialog_ViewBinding implements Unbinder {
  private RegisterTipDialog target;

  private View view7cb0;

  public RegisterTipDialog_ViewBinding(RegisterTipDialog target) {
    // A dialog's layout lives in its window, so the decor view is the search root; this requires
    // setContentView to have already run.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterTipDialog_ViewBinding(final RegisterTipDialog target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // ll_ensure has no field, only a click handler, so the view is kept in view7cb0 solely so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_ensure, "method 'onViewClicked'");
    view7cb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;

    view7cb0.setOnClickListener(null);
    view7cb0 = null;
  }
}
