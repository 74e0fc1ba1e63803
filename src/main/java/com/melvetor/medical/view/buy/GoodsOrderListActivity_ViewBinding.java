/*
 * Wires GoodsOrderListActivity's four view fields and its back-button click by looking up ids in a
 * root view, and undoes both on unbind. The root defaults to the window's decor view. The back
 * view is kept in a field so unbind can remove its listener.
 */
package com.melvetor.medical.view.buy;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GoodsOrderListActivity_ViewBinding implements Unbinder {
  private GoodsOrderListActivity target;

  private View view7f090141;

  public GoodsOrderListActivity_ViewBinding(GoodsOrderListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // binding runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOrderListActivity_ViewBinding(final GoodsOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // Wraps the call so that closely repeated clicks are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
