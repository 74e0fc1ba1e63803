/*
 * Connects MyVolunteerServiceActivity's annotated fields and its back-button handler to views
 * found under a root view, and undoes both in unbind. The constructor must run before those fields
 * are used. unbind may run once, after which the activity holds no view references and the back
 * view has no listener.
 */
package com.melvetor.medical.ui.main.service.volunteer;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyVolunteerServiceActivity_ViewBinding implements Unbinder {
  private MyVolunteerServiceActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View view2131296577;

  public MyVolunteerServiceActivity_ViewBinding(MyVolunteerServiceActivity target) {
    // For an activity the root is the window's decor view, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyVolunteerServiceActivity_ViewBinding(final MyVolunteerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another handled click, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyVolunteerServiceActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds
    // through target.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
