/*
 * Connects nine fields of OverseasDetailsActivity and five click targets to the views under a
 * root, and reverses the connection in unbind. Each click target gets a DebouncingOnClickListener
 * that forwards to onViewClicked, which picks the action by view id. The one-argument constructor
 * searches the decor view, so it must run after setContentView. target doubles as the bound flag,
 * so unbinding twice throws.
 */
package com.melvetor.medical.view.overseas;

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

public class OverseasDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private OverseasDetailsActivity target;

  /**
   * This and the next four views are held only so unbind can remove their listeners.
   */
  private View backView;

  private View fabView;

  private View tvRbtjXxView;

  private View llPjView;

  private View llXqView;

  @UiThread
  public OverseasDetailsActivity_ViewBinding(OverseasDetailsActivity target) {
    // The decor view covers the whole content that setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverseasDetailsActivity_ViewBinding(final OverseasDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up by R.id.recycleView, the same id that the activity's @BindView names for this
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    // RefreshLayout is an interface, so the view with this id must implement it or the typed
    // lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
    target.tv_xq_line = Utils.findRequiredViewAsType(source, R.id.tv_xq_line, "field 'tv_xq_line'", TextView.class);
    target.tv_pj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tv_pj'", TextView.class);
    target.tv_pj_line = Utils.findRequiredViewAsType(source, R.id.tv_pj_line, "field 'tv_pj_line'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // Fetched without a type check because the field is a plain View.
    target.view_pj_list = Utils.findRequiredView(source, R.id.view_pj_list, "field 'view_pj_list'");
    // All five listeners forward to the same onViewClicked; the view id carries which target was
    // tapped.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rbtj_xx, "method 'onViewClicked'");
    tvRbtjXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pj, "method 'onViewClicked'");
    llPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xq, "method 'onViewClicked'");
    llXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OverseasDetailsActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_xq = null;
    target.tv_xq_line = null;
    target.tv_pj = null;
    target.tv_pj_line = null;
    target.fl = null;
    target.view_pj_list = null;

    // Each listener is detached before its view reference is cleared, so the views no longer call
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    tvRbtjXxView.setOnClickListener(null);
    tvRbtjXxView = null;
    llPjView.setOnClickListener(null);
    llPjView = null;
    llXqView.setOnClickListener(null);
    llXqView = null;
  }
}
