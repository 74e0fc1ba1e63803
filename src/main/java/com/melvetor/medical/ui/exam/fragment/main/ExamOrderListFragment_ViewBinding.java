/*
 * ButterKnife binder for ExamOrderListFragment. The constructor looks up each view by id in source
 * and stores it in the matching target field. unbind clears those fields and the stored target.
 */
package com.melvetor.medical.ui.exam.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ExamOrderListFragment_ViewBinding implements Unbinder {
  private ExamOrderListFragment target;

  public ExamOrderListFragment_ViewBinding(ExamOrderListFragment target, View source) {
    this.target = target;

    // statusBarView is a plain View, so it needs no typed lookup or cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExamOrderListFragment target = this.target;
    // A second unbind call finds target already null and throws, so bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.back = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;
  }
}
