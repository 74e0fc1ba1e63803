/*
 * Binds SelectPatientListActivity's status bar, title, list and refresh layout from a root view
 * into its fields. Clicks on the back view go through a debouncing listener to onViewClicked().
 * unbind clears those fields and the listener, and it throws if called a second time.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectPatientListActivity_ViewBinding implements Unbinder {
  private SelectPatientListActivity target;

  private View backView;

  @UiThread
  public SelectPatientListActivity_ViewBinding(SelectPatientListActivity target) {
    // The decor view root means the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPatientListActivity_ViewBinding(final SelectPatientListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Only a listener is bound here; the back view is kept in backView solely so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPatientListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listener releases its reference to the activity, which it holds through the
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
