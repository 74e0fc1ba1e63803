/*
 * Connects TcmActivity to its layout: the constructor finds nine views by id and stores them in
 * the activity's fields. It then gives five clickable views (back, fab, tv_rbtj_xx, ll_pj, ll_xq)
 * listeners that forward to onViewClicked, and keeps those views in fields. unbind clears the
 * activity's fields and detaches each listener, and a second call throws.
 */
package com.melvetor.medical.view.tcm;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TcmActivity_ViewBinding implements Unbinder {
  private TcmActivity target;

  private View view2131296371;

  private View view2131296685;

  private View view2131297217;

  private View view2131297342;

  private View view2131298638;

  @UiThread
  public TcmActivity_ViewBinding(TcmActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TcmActivity_ViewBinding(final TcmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an error naming the field when no view with that id exists or when it is
    // not of the stated type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The layout id is recycleView while the field is recyclerView; both names must stay as
    // written for the lookup to succeed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    // The view with this id must implement RefreshLayout, because the lookup casts it to that
    // interface.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
    target.tv_xq_line = Utils.findRequiredViewAsType(source, R.id.tv_xq_line, "field 'tv_xq_line'", TextView.class);
    target.tv_pj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tv_pj'", TextView.class);
    target.tv_pj_line = Utils.findRequiredViewAsType(source, R.id.tv_pj_line, "field 'tv_pj_line'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // Bound as a plain View with no type check, because the activity only changes its visibility.
    target.view_pj_list = Utils.findRequiredView(source, R.id.view_pj_list, "field 'view_pj_list'");
    // Clicks are first debounced here and then filtered again by AntiShake inside onViewClicked,
    // before the switch runs.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener later.
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rbtj_xx, "method 'onViewClicked'");
    view2131298638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pj, "method 'onViewClicked'");
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xq, "method 'onViewClicked'");
    view2131297342 = view;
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
    TcmActivity target = this.target;
    // Clearing target before the other steps means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even if the activity lives on.
    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_xq = null;
    target.tv_xq_line = null;
    target.tv_pj = null;
    target.tv_pj_line = null;
    target.fl = null;
    target.view_pj_list = null;

    // Removing the listeners stops the views from holding callbacks that point back into the
    // activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131298638.setOnClickListener(null);
    view2131298638 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
