/*
 * Binds InputTipsActivity's status bar view by id and releases it on unbind. The one-argument
 * constructor searches the window's decor view.
 */
package com.melvetor.medical.ui.familylocation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InputTipsActivity_ViewBinding implements Unbinder {
  private InputTipsActivity target;

  public InputTipsActivity_ViewBinding(InputTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputTipsActivity_ViewBinding(InputTipsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, naming the field in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
  }

  @Override
  public void unbind() {
    InputTipsActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
  }
}
