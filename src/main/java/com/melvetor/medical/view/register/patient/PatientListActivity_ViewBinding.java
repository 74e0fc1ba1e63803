/*
 * Connects PatientListActivity's @BindView fields and its back-button click to views found in the
 * layout, and undoes both in unbind. The one-argument constructor takes the window's decor view as
 * the root, so it needs the content view to be set already.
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

public class PatientListActivity_ViewBinding implements Unbinder {
  private PatientListActivity target;

  /**
   * Kept only so that unbind can detach the back button's click listener.
   */
  private View view2131296371;

  @UiThread
  public PatientListActivity_ViewBinding(PatientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientListActivity_ViewBinding(final PatientListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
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
    PatientListActivity target = this.target;
    // unbind may run only once; a second call throws instead of working on bindings that are
    // already cleared.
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
