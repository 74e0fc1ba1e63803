/*
 * Looks up DialogSelectRegistrationTime's tvNo and tvOk in the dialog's window and assigns them,
 * then nulls them on unbind. ButterKnife.bind(dialog) constructs this and hands it back as the
 * Unbinder.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DialogSelectRegistrationTime_ViewBinding implements Unbinder {
  private DialogSelectRegistrationTime target;

  @UiThread
  public DialogSelectRegistrationTime_ViewBinding(DialogSelectRegistrationTime target) {
    // A Dialog has no root view of its own, so its window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectRegistrationTime_ViewBinding(DialogSelectRegistrationTime target, View source) {
    this.target = target;

    // Fails fast with an exception if either id is missing or is not a TextView, naming the field
    // in the message.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectRegistrationTime target = this.target;
    // Guards against double unbinding: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvOk = null;
  }
}
