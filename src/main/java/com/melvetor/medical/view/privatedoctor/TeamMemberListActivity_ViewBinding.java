/*
 * Connects TeamMemberListActivity's title, recyclerView and smartRefreshLayout fields to its
 * layout, and sends clicks on title and back to onViewClicked. Every lookup is required, so a
 * missing id or a mismatched type fails while binding. unbind nulls the fields and removes both
 * listeners, and it may be called only once.
 */
package com.melvetor.medical.view.privatedoctor;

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

public class TeamMemberListActivity_ViewBinding implements Unbinder {
  private TeamMemberListActivity target;

  private View view2131298127;

  private View view2131296371;

  @UiThread
  public TeamMemberListActivity_ViewBinding(TeamMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberListActivity_ViewBinding(final TeamMemberListActivity target, View source) {
    this.target = target;

    View view;
    // title is both a field and a click source, so the same View is cast for the field and kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131298127 = view;
    // The debouncing listener ignores clicks that follow too closely on the previous one before it
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
    TeamMemberListActivity target = this.target;
    // target is cleared below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131298127.setOnClickListener(null);
    view2131298127 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
