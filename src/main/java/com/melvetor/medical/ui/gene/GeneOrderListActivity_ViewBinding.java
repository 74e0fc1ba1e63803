/*
 * Binds the gene order list screen's status bar, title, sliding tab strip and view pager to the
 * activity's fields, and routes taps on the back view to the activity's onViewClicked. Each lookup
 * is a required one, so a missing id or a view of the wrong type fails at bind time instead of
 * later. unbind reverses the binding: it nulls every bound field and removes the back listener. It
 * may run only once.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GeneOrderListActivity_ViewBinding implements Unbinder {
  private GeneOrderListActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View backView;

  public GeneOrderListActivity_ViewBinding(GeneOrderListActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GeneOrderListActivity_ViewBinding(final GeneOrderListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GeneOrderListActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener, which still captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
