/*
 * Wires a MallSortTypePopupWindow to its inflated views. The constructor stores the sort-type
 * RecyclerView in the target's field and sends clicks on the ll view to target.onViewClicked.
 * unbind undoes both steps and may run only once.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MallSortTypePopupWindow_ViewBinding implements Unbinder {
  private MallSortTypePopupWindow target;

  private View llView;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is absent from source, or if the
   * view is not a RecyclerView, so the bound layout must contain both ids.
   */
  public MallSortTypePopupWindow_ViewBinding(final MallSortTypePopupWindow target, View source) {
    this.target = target;

    View view;
    target.rvPopupSortType = Utils.findRequiredViewAsType(source, R.id.rv_popup_sortType, "field 'rvPopupSortType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the target's field be nulled after this.target is cleared. A second
    // unbind then finds null and throws.
    MallSortTypePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPopupSortType = null;

    llView.setOnClickListener(null);
    llView = null;
  }
}
