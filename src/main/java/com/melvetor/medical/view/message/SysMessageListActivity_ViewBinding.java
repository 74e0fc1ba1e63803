/*
 * Attaches the activity's title, status bar view and list to the views with those ids under the
 * given root. It also wires the back view to onViewClicked through a listener that drops rapid
 * repeat clicks. unbind reverses this by clearing the fields and the listener, and may run only
 * once.
 */
package com.melvetor.medical.view.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SysMessageListActivity_ViewBinding implements Unbinder {
  private SysMessageListActivity target;

  private View view2131296577;

  /**
   * With no root given, views are looked up under the activity window's decor view.
   */
  public SysMessageListActivity_ViewBinding(SysMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysMessageListActivity_ViewBinding(final SysMessageListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    // If a view with any of these ids is missing, binding fails at once rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SysMessageListActivity target = this.target;
    // Because target is cleared just below, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusBarView = null;
    target.recyclerView = null;

    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
