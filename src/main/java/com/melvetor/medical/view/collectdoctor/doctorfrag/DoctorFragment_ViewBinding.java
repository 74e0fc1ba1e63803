/*
 * Looks up DoctorFragment's recycler view, refresh layout and empty-state text in the inflated
 * fragment view and stores them in its fields; unbind sets them back to null. Each lookup fails
 * with its quoted description if the id is absent. A second unbind throws because target is
 * cleared on the first.
 */
package com.melvetor.medical.view.collectdoctor.doctorfrag;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DoctorFragment_ViewBinding implements Unbinder {
  private DoctorFragment target;

  @UiThread
  public DoctorFragment_ViewBinding(DoctorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_empty = null;
  }
}
