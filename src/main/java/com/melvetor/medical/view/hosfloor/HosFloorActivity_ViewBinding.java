/*
 * Binds HosFloorActivity's title, tv_ks, recyclerView and refreshLayout fields to views found
 * under a source view. It also sends clicks on back to onViewClicked through a debounced listener.
 * unbind clears those fields and the listener, and a second call throws IllegalStateException.
 */
package com.melvetor.medical.view.hosfloor;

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

public class HosFloorActivity_ViewBinding implements Unbinder {
  private HosFloorActivity target;

  private View view2131296371;

  @UiThread
  public HosFloorActivity_ViewBinding(HosFloorActivity target) {
    // Searches the whole window, since the decor view contains the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HosFloorActivity_ViewBinding(final HosFloorActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_ks = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tv_ks'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    // Each lookup throws if the id is missing or the view has the wrong type, so a faulty layout
    // fails here at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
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
    HosFloorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_ks = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
