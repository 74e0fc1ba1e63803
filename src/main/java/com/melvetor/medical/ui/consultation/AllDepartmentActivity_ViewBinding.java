/*
 * Assigns AllDepartmentActivity's two RecyclerViews, status bar spacer and title from a layout,
 * and connects the back button to onViewClicked; unbind clears them and removes the listener. The
 * one-argument constructor looks the views up in the window's decor view, so the activity's
 * content must be set first.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AllDepartmentActivity_ViewBinding implements Unbinder {
  private AllDepartmentActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View backView;

  public AllDepartmentActivity_ViewBinding(AllDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllDepartmentActivity_ViewBinding(final AllDepartmentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws as soon as an id is missing or has the wrong type, so the fields assigned
    // before that point stay set.
    target.rvParentDepartment = Utils.findRequiredViewAsType(source, R.id.rv_parentDepartment, "field 'rvParentDepartment'", RecyclerView.class);
    target.rvChildDepartment = Utils.findRequiredViewAsType(source, R.id.rv_childDepartment, "field 'rvChildDepartment'", RecyclerView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back view needs no type check because only its click is used; the string names the bound
    // method in any error message.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a repeat click arriving before the first has been handled,
    // so one double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.rvParentDepartment = null;
    target.rvChildDepartment = null;
    target.statusBarView = null;
    target.title = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
