/*
 * Attaches DialogSelectPurpose's cancel and ok TextViews from its window, and detaches them on
 * unbind. ButterKnife.bind(this) in onCreate builds it and returns it as the Unbinder.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DialogSelectPurpose_ViewBinding implements Unbinder {
  private DialogSelectPurpose target;

  @UiThread
  public DialogSelectPurpose_ViewBinding(DialogSelectPurpose target) {
    // The one-argument form uses the dialog window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectPurpose_ViewBinding(DialogSelectPurpose target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or holds another view type there; the quoted field name
    // appears in that message.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectPurpose target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvOk = null;
  }
}
