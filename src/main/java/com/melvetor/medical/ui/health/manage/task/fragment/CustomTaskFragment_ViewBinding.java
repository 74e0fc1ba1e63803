/*
 * Connects CustomTaskFragment's list and add-button fields to views in its inflated layout and
 * routes add-button taps to onViewClicked. The constructor fails if either view is missing or of
 * the wrong type. unbind undoes all of it and may run only once.
 */
package com.melvetor.medical.ui.health.manage.task.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class CustomTaskFragment_ViewBinding implements Unbinder {
  private CustomTaskFragment target;

  private View btAddView;

  public CustomTaskFragment_ViewBinding(CustomTaskFragment target, View source) {
    this.target = target;

    target.rvCustomTask = Utils.findRequiredViewAsType(source, R.id.rv_custom_task, "field 'rvCustomTask'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", CommonCornerButton.class);
    btAddView = view;
    // Debouncing means a burst of quick taps triggers only one call, so AddCustomTaskActivity is
    // not started several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCustomTask = null;
    target.btAdd = null;

    // Clearing the listener drops the anonymous class's reference to the fragment held by the
    // button.
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
