/*
 * Connects MyPrivateDoctorActivity's title, status bar, list and refresh-layout fields to views
 * found under a given root, and routes back-button clicks to onViewClicked. The one-argument
 * constructor uses the activity's decor view as that root, and unbind reverses every assignment
 * and may be called only once.
 */
package com.melvetor.medical.view.myprivatedoctor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyPrivateDoctorActivity_ViewBinding implements Unbinder {
  private MyPrivateDoctorActivity target;

  private View view2131296371;

  @UiThread
  public MyPrivateDoctorActivity_ViewBinding(MyPrivateDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPrivateDoctorActivity_ViewBinding(final MyPrivateDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and the typed lookups also throw if the view has
    // another type, so the layout must contain all of these ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field \'title\'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field \'statusBarView\'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field \'recyclerView\'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field \'refreshLayout\'", RefreshLayout.class);
    // The back view is kept so unbind can detach its listener; the debouncing listener drops rapid
    // repeat clicks before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method \'onViewClicked\'");
    view2131296371 = view;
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
    MyPrivateDoctorActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
