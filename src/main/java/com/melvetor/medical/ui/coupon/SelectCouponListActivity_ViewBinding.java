/*
 * Binds SelectCouponListActivity's status bar, title, tab strip and pager fields from its layout
 * with ButterKnife, and sends back clicks to onViewClicked. unbind nulls those fields and removes
 * the click listener so the views stop holding the activity. Calling unbind twice throws.
 */
package com.melvetor.medical.ui.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SelectCouponListActivity_ViewBinding implements Unbinder {
  private SelectCouponListActivity target;

  /**
   * The back view is kept only so that unbind can detach its listener.
   */
  private View view7f090141;

  @UiThread
  public SelectCouponListActivity_ViewBinding(SelectCouponListActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponListActivity_ViewBinding(final SelectCouponListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, makes the lookup throw with the field name in the
    // message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // Debouncing ignores a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponListActivity target = this.target;
    // Once cleared, target is null, so a repeated unbind throws instead of touching the nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
