/*
 * Binds ResthomePaymentListActivity's fields to views in its layout and sends clicks on the back
 * button and the header icon to onViewClicked. unbind clears the fields and both listeners, and it
 * throws if called a second time.
 */
package com.melvetor.medical.ui.resthome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ResthomePaymentListActivity_ViewBinding implements Unbinder {
  private ResthomePaymentListActivity target;

  /**
   * Kept, like the back view below, so unbind can detach its click listener.
   */
  private View view7f09040a;

  private View view7f090141;

  public ResthomePaymentListActivity_ViewBinding(
      ResthomePaymentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResthomePaymentListActivity_ViewBinding(
      final ResthomePaymentListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onViewClicked'");
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back button has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResthomePaymentListActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.iv_write = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    // Detaching both listeners stops these views from keeping the activity reachable after
    // unbinding.
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
