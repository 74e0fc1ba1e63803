/*
 * Connects JapanMedicalDetailsActivity to its layout. The constructor looks up each annotated
 * field's view in the source root and stores it on the activity. It also attaches a click listener
 * to each of five views, and every one of these listeners forwards to onViewClicked. The five view
 * fields keep those views so that unbind can later detach their listeners and drop every
 * reference.
 */
package com.melvetor.medical.view.Japanmedicaldetails;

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

public class JapanMedicalDetailsActivity_ViewBinding implements Unbinder {
  private JapanMedicalDetailsActivity target;

  private View view2131296371;

  private View view2131296685;

  private View view2131298638;

  private View view2131297217;

  private View view2131297342;

  @UiThread
  public JapanMedicalDetailsActivity_ViewBinding(JapanMedicalDetailsActivity target) {
    // Uses the window's decor view as the root, so the views are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JapanMedicalDetailsActivity_ViewBinding(final JapanMedicalDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, naming the field
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
    target.tv_xq_line = Utils.findRequiredViewAsType(source, R.id.tv_xq_line, "field 'tv_xq_line'", TextView.class);
    target.tv_pj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tv_pj'", TextView.class);
    target.tv_pj_line = Utils.findRequiredViewAsType(source, R.id.tv_pj_line, "field 'tv_pj_line'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.view_pj_list = Utils.findRequiredView(source, R.id.view_pj_list, "field 'view_pj_list'");
    // Each click view is kept in its own field so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, and the
    // activity adds its own AntiShake check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rbtj_xx, "method 'onViewClicked'");
    view2131298638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pj, "method 'onViewClicked'");
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xq, "method 'onViewClicked'");
    view2131297342 = view;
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
    JapanMedicalDetailsActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once they are no longer
    // bound.
    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_xq = null;
    target.tv_xq_line = null;
    target.tv_pj = null;
    target.tv_pj_line = null;
    target.fl = null;
    target.view_pj_list = null;

    // Removing each listener stops the click handlers from keeping the activity reachable.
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
