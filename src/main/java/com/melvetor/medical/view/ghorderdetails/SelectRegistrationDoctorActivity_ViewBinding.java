/*
 * Binds SelectRegistrationDoctorActivity's recyclerView, smartRefreshLayout and title fields by
 * id. It also sends clicks on the back view, through a debouncing listener, to onViewClicked().
 * unbind nulls those fields and removes the listener, and throws if called again.
 */
package com.melvetor.medical.view.ghorderdetails;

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

public class SelectRegistrationDoctorActivity_ViewBinding implements Unbinder {
  private SelectRegistrationDoctorActivity target;

  private View backView;

  @UiThread
  public SelectRegistrationDoctorActivity_ViewBinding(SelectRegistrationDoctorActivity target) {
    // The decor view is the lookup root, so these ids must already exist in the activity's window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRegistrationDoctorActivity_ViewBinding(final SelectRegistrationDoctorActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back has no activity field; backView keeps it only so unbind can remove the listener.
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
    SelectRegistrationDoctorActivity target = this.target;
    // target doubles as the bound flag: it is set in the constructor and cleared below, so a
    // repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
