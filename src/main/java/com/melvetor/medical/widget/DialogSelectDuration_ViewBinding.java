/*
 * Connects DialogSelectDuration's two button fields to views in its window and clears them again
 * on unbind. ButterKnife.bind(dialog) creates it and returns it as the Unbinder.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DialogSelectDuration_ViewBinding implements Unbinder {
  private DialogSelectDuration target;

  @UiThread
  public DialogSelectDuration_ViewBinding(DialogSelectDuration target) {
    // A dialog is bound against its window's decor view, which contains the layout given to
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectDuration_ViewBinding(DialogSelectDuration target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectDuration target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvOk = null;
  }
}
