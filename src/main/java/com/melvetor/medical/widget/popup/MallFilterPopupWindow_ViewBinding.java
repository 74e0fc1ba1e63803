/*
 * Connects MallFilterPopupWindow to its inflated layout. It looks up the grid and three clickable
 * views by id, stores the grid in the target's field, and routes each click through a debouncing
 * listener to onViewClicked with the clicked view. unbind reverses this once, clearing the field
 * and the listeners.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MallFilterPopupWindow_ViewBinding implements Unbinder {
  private MallFilterPopupWindow target;

  private View llView;

  private View tvResetView;

  private View tvEnsureView;

  public MallFilterPopupWindow_ViewBinding(final MallFilterPopupWindow target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout; the quoted text names
    // the field or method in that error.
    target.rvPopupFilter = Utils.findRequiredViewAsType(source, R.id.rv_popup_filter, "field 'rvPopupFilter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
    llView = view;
    // The debouncing listener ignores clicks that come too soon after a previous one, so a quick
    // double tap on confirm reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallFilterPopupWindow target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPopupFilter = null;

    llView.setOnClickListener(null);
    llView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
