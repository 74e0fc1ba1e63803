/*
 * Binds SelectMedicineListActivity's view fields to views found under a source view and routes
 * clicks on back and iv_write to onViewClicked. The two clickable views are also kept in
 * view7f090141 and view7f09040a so that unbind can remove their listeners. unbind clears the
 * target, every bound field and both listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.melvetor.medical.view.medication_reminder.medicine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectMedicineListActivity_ViewBinding implements Unbinder {
  private SelectMedicineListActivity target;

  private View view7f090141;

  private View view7f09040a;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  public SelectMedicineListActivity_ViewBinding(SelectMedicineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMedicineListActivity_ViewBinding(final SelectMedicineListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, when the id is absent, so the layout
    // must contain every bound id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090141 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
    target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectMedicineListActivity target = this.target;
    // Clearing target first makes any later unbind call fail at once instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.ivWrite = null;
    target.recycleView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}
