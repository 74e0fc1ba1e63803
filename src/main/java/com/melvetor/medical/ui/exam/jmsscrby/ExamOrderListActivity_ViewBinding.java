/*
 * Binds ExamOrderListActivity's status bar, title, back button, tab bar and pager fields, and
 * makes back clicks call onViewClicked(). unbind() nulls all five fields and detaches the
 * listener, and throws if called twice.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ExamOrderListActivity_ViewBinding implements Unbinder {
  private ExamOrderListActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView() must have run before
   * this.
   */
  public ExamOrderListActivity_ViewBinding(ExamOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamOrderListActivity_ViewBinding(final ExamOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // Here the back view is both stored on the activity and given the click handler, so a single
    // lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView fails unless the back view is an ImageView, since the field requires that type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores repeated taps before the next frame, so finish() is
    // requested once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExamOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.back = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    // The listener captures the activity, so it is removed so that the back view no longer
    // references the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
