/*
 * Connects the dialog's close area to its onViewClicked handler and later disconnects it; unbind
 * may run only once.
 */
package com.melvetor.medical.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CreateFenceTipDialog_ViewBinding implements Unbinder {
  private CreateFenceTipDialog target;

  private View[] views;

  public CreateFenceTipDialog_ViewBinding(CreateFenceTipDialog target) {
    // Searches under the dialog window's decor view, so the dialog's content must already be set
    // or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CreateFenceTipDialog_ViewBinding(final CreateFenceTipDialog target, View source) {
    this.target = target;
    // Every view in this array sends its clicks, debounced, to the same onViewClicked.
    views = new View[]{Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'")};
    for (View view : views) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CreateFenceTipDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}
