/*
 * Stores the comment list activity's four view fields from layout views under one root and sends
 * taps on the back view to onViewClicked; unbind reverses this. The one-argument constructor uses
 * the decor view, so the content view must be set first. A missing id or a view of the wrong type
 * throws, and the quoted description appears in the message.
 */
package com.melvetor.medical.view.hosreview;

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

public class HospitalCommentListActivity_ViewBinding implements Unbinder {
  private HospitalCommentListActivity target;

  /**
   * back has no field on the activity, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View backClickView;

  @UiThread
  public HospitalCommentListActivity_ViewBinding(HospitalCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalCommentListActivity_ViewBinding(final HospitalCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_zwpl = Utils.findRequiredViewAsType(source, R.id.tv_zwpl, "field 'tv_zwpl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    // Checked against the RefreshLayout interface, so the view under this id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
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
    HospitalCommentListActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_zwpl = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
