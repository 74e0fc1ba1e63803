/*
 * Binds SelectFamilyDialog. The constructor finds rv_family and iv_close in the dialog's view
 * tree, assigns rvFamily, and routes close clicks to onViewClicked through a debouncing listener.
 * Only the close view gets a listener here; member taps go through the adapter set up in onCreate.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectFamilyDialog_ViewBinding implements Unbinder {
  private SelectFamilyDialog target;

  private View ivCloseView;

  @UiThread
  public SelectFamilyDialog_ViewBinding(SelectFamilyDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must be set first or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFamilyDialog_ViewBinding(final SelectFamilyDialog target, View source) {
    this.target = target;

    View view;
    target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFamilyDialog target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFamily = null;

    // Removing the listener drops its reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
