/*
 * Binds the activity's annotated view fields to views found under a root and routes back-button
 * clicks to onViewClicked. The one-argument constructor uses the window's decor view as that root.
 * Each lookup fails with an exception when the id or type is missing. unbind clears the fields and
 * the listener and may run only once.
 */
package com.melvetor.medical.view.main.tab2.time_axis;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PersonalTimeAxisActivity_ViewBinding implements Unbinder {
  private PersonalTimeAxisActivity target;

  private View backView;

  @UiThread
  public PersonalTimeAxisActivity_ViewBinding(PersonalTimeAxisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTimeAxisActivity_ViewBinding(final PersonalTimeAxisActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The back view is kept in backView so unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener passes a click on to onViewClicked after the AntiShake check in the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.timeAxisRecycleView = Utils.findRequiredViewAsType(source, R.id.time_axis_recycleView, "field 'timeAxisRecycleView'", RecyclerView.class);
    target.timeAxisRefreshLayout = Utils.findRequiredViewAsType(source, R.id.time_axis_refreshLayout, "field 'timeAxisRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTimeAxisActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.timeAxisRecycleView = null;
    target.timeAxisRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
