/*
 * Binds the views of a FamilyCalendarListActivity found under a root view into its fields, and
 * connects the back view's clicks to onViewClicked. The single-argument constructor searches the
 * window's decor view. unbind reverses all of this and may be called only once.
 */
package com.melvetor.medical.view.family;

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

public class FamilyCalendarListActivity_ViewBinding implements Unbinder {
  private FamilyCalendarListActivity target;

  /**
   * Keeps the back view after binding so unbind can remove its click listener.
   */
  private View view7f090073;

  @UiThread
  public FamilyCalendarListActivity_ViewBinding(FamilyCalendarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyCalendarListActivity_ViewBinding(final FamilyCalendarListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090073 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The layout id recycleView is bound to the field named recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    // The view is cast to the RefreshLayout type. A view of another type makes the lookup throw,
    // with the quoted field name in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyCalendarListActivity target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the activity captured in the anonymous
    // class.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
