/*
 * Connects DoctorEvaluateListActivity's title, recyclerView and smartRefreshLayout fields to views
 * found under a root view, and sends title and back clicks to its onViewClicked. unbind clears
 * those fields and removes both listeners. unbind works only once, because a second call throws.
 */
package com.melvetor.medical.view.privatedoctor.details;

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

public class DoctorEvaluateListActivity_ViewBinding implements Unbinder {
  private DoctorEvaluateListActivity target;

  /**
   * The view is kept so unbind can remove its listener.
   */
  private View titleClickView;

  private View backClickView;

  /**
   * Uses the activity's window decor view as the root for all lookups.
   */
  @UiThread
  public DoctorEvaluateListActivity_ViewBinding(DoctorEvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorEvaluateListActivity_ViewBinding(final DoctorEvaluateListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if the view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    // A debouncing listener suppresses rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Back is bound only for clicks and has no matching field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorEvaluateListActivity target = this.target;
    // Clearing target right after this check is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
