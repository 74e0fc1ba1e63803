/*
 * Connects the activity's annotated fields and its click method to the views of the layout. The
 * constructor looks up each required view by id, casts it to the field's type and fills the field.
 * The add and back buttons get debouncing listeners that forward to onViewClicked. unbind clears
 * those fields and listeners and may run once, since a second call finds target null and throws.
 */
package com.melvetor.medical.view.checkreport;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CheckReportActivity_ViewBinding implements Unbinder {
  private CheckReportActivity target;

  private View tvAddView;

  private View backView;

  @UiThread
  public CheckReportActivity_ViewBinding(CheckReportActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckReportActivity_ViewBinding(final CheckReportActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_tj = Utils.findRequiredViewAsType(source, R.id.ll_tj, "field 'll_tj'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The add button is both a field and a click source, so the view is also kept in tvAddView for
    // unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", CommonButton.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    CheckReportActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ll_tj = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
