/*
 * Binds StandardMainFragment's bottom bar from the inflated source view. The lookup throws if
 * R.id.mainBottomBar is missing or is not a MainBottomBar. unbind nulls the field, and a second
 * unbind call throws because target is cleared first.
 */
package com.melvetor.medical.ui.main.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.MainBottomBar;

public class StandardMainFragment_ViewBinding implements Unbinder {
  private StandardMainFragment target;

  public StandardMainFragment_ViewBinding(StandardMainFragment target, View source) {
    this.target = target;

    target.mainBottomBar = Utils.findRequiredViewAsType(source, R.id.mainBottomBar, "field 'mainBottomBar'", MainBottomBar.class);
  }

  @Override
  public void unbind() {
    StandardMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottomBar = null;
  }
}
