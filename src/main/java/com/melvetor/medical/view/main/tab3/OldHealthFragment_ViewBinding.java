/*
 * Fills OldHealthFragment's status bar view, tab strip and view pager from the source view, and
 * clears them again in unbind, which may run only once.
 */
package com.melvetor.medical.view.main.tab3;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OldHealthFragment_ViewBinding implements Unbinder {
  private OldHealthFragment target;

  public OldHealthFragment_ViewBinding(OldHealthFragment target, View source) {
    this.target = target;

    // statusBarView only needs to be a View, so it skips the type check that the other two lookups
    // perform.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OldHealthFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;
  }
}
