/*
 * Binds the three views of a skill-selection dialog into its fields: a list and two text buttons,
 * each looked up by id in the dialog's view tree. The constructor fills the fields and unbind
 * clears them, so the fields are usable only between those two calls.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class DialogSelectSkill_ViewBinding implements Unbinder {
  private DialogSelectSkill target;

  @UiThread
  public DialogSelectSkill_ViewBinding(DialogSelectSkill target) {
    // Dialog content sits under the window's decor view, so lookups start there; the dialog's
    // window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectSkill_ViewBinding(DialogSelectSkill target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectSkill target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNo = null;
    target.tvOk = null;
  }
}
