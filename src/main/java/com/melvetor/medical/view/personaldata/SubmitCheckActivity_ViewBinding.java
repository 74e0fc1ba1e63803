/*
 * Connects SubmitCheckActivity's annotated fields and click handler to the views in its layout,
 * and releases them again on unbind. The one-argument constructor searches from the activity's
 * window decor view. Every lookup is required, so a missing id or a wrong view type fails at bind
 * time with the quoted field description. Clicks on both the right and back views go to
 * onViewClicked, which switches on the view id.
 */
package com.melvetor.medical.view.personaldata;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubmitCheckActivity_ViewBinding implements Unbinder {
  private SubmitCheckActivity target;

  /**
   * Kept only so unbind can remove the listener from the right view; the next field holds the back
   * view for the same reason.
   */
  private View view2131297884;

  private View view2131296371;

  @UiThread
  public SubmitCheckActivity_ViewBinding(SubmitCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCheckActivity_ViewBinding(final SubmitCheckActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right is both a field and a click source, so it is fetched once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297884 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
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
    SubmitCheckActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // The listeners are removed so the views no longer reach the activity through them.
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
