/*
 * Connects DiagnoActivity's annotated fields and its back-button click to their views, and undoes
 * this in unbind. Each lookup throws if its id is missing from the layout or the view has the
 * wrong type.
 */
package com.melvetor.medical.view.diagno;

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

public class DiagnoActivity_ViewBinding implements Unbinder {
  private DiagnoActivity target;

  /**
   * Kept so that unbind can remove the back view's click listener.
   */
  private View view2131296371;

  @UiThread
  public DiagnoActivity_ViewBinding(DiagnoActivity target) {
    // Uses the window's decor view as the root for every lookup, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnoActivity_ViewBinding(final DiagnoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    // Forwards the click to onViewClicked after the debouncing listener has filtered out rapid
    // repeat clicks.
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
    DiagnoActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
