/*
 * Binds VaccinesAllListActivity's six view fields, including the tab strip and pager, from a root
 * view and sends back-button clicks to onViewClicked. unbind clears every field and the listener,
 * and it can run only once.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VaccinesAllListActivity_ViewBinding implements Unbinder {
  private VaccinesAllListActivity target;

  /**
   * Held only so unbind can detach the back button's listener.
   */
  private View view7f0902af;

  public VaccinesAllListActivity_ViewBinding(VaccinesAllListActivity target) {
    // Uses the decor view as the root, so setContentView must come first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public VaccinesAllListActivity_ViewBinding(VaccinesAllListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted field name if the id is missing or has the
    // wrong type, so a layout change surfaces at bind time.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvBabyAge = Utils.findRequiredViewAsType(source, R.id.tv_baby_age, "field 'tvBabyAge'", TextView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0902af = view;
    // The debouncing listener ignores a back tap that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VaccinesAllListActivity target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relTitle = null;
    target.view_line = null;
    target.tvBabyName = null;
    target.tvBabyAge = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    // Clearing the listener drops its reference to the activity through the captured target.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
