/*
 * Connects QueueListActivity's bound fields and its back-button click handler to views in the
 * layout, and releases them on unbind.
 */
package com.melvetor.medical.ui.hospital.queue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueueListActivity_ViewBinding implements Unbinder {
  private QueueListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view7f090141;

  @UiThread
  public QueueListActivity_ViewBinding(QueueListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueListActivity_ViewBinding(final QueueListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the id is not present under source.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090141 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueListActivity target = this.target;
    // A second unbind throws because target was cleared by the first; the fields are nulled so the
    // activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
