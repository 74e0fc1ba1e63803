/*
 * Fills the fragment's RecyclerView field from the inflated layout and clears it again on unbind.
 */
package com.melvetor.medical.view.main.tab1;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FunctionAreaFragment_ViewBinding implements Unbinder {
  private FunctionAreaFragment target;

  @UiThread
  public FunctionAreaFragment_ViewBinding(FunctionAreaFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or the view is not a RecyclerView.
    target.rvHomepageMain = Utils.findRequiredViewAsType(source, R.id.rv_homepage_main, "field 'rvHomepageMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FunctionAreaFragment target = this.target;
    // Because target was nulled on the first call, a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomepageMain = null;
  }
}
