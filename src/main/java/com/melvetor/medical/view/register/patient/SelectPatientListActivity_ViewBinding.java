/*
 * Connects SelectPatientListActivity's bound fields and back-button handler to its views, and
 * clears them again on unbind. The one-argument constructor looks views up in the window's decor
 * view, so the content view must already be set. Each lookup throws when the id is missing or the
 * view has the wrong type.
 */
package com.melvetor.medical.view.register.patient;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectPatientListActivity_ViewBinding implements Unbinder {
  private SelectPatientListActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131296371;

  @UiThread
  public SelectPatientListActivity_ViewBinding(SelectPatientListActivity target) {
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
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    // Debounced listener that forwards taps to onViewClicked.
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
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
