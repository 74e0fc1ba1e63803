/*
 * Connects BloodPressureMeasureActivity to its layout. The constructor fills the status bar, pager
 * and radio group fields, and sends clicks on the back button and both radio buttons to
 * onViewClicked. unbind clears the three fields and the three listeners, and may run only once.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.NoScrollViewPager;

public class BloodPressureMeasureActivity_ViewBinding implements Unbinder {
  private BloodPressureMeasureActivity target;

  private View backView;

  private View inputView;

  private View measureView;

  public BloodPressureMeasureActivity_ViewBinding(BloodPressureMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodPressureMeasureActivity_ViewBinding(final BloodPressureMeasureActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also checks the view's class, so the viewpager id must be a
    // NoScrollViewPager and rg must be a RadioGroup.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each radio button gets its own click listener, so tapping one both checks it and calls
    // onViewClicked. That is how the measure tab can be turned back to input.
    view = Utils.findRequiredView(source, R.id.rb_input, "method 'onViewClicked'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // measureView is the button whose click may open the bind dialog, depending on the activity's
    // flag.
    view = Utils.findRequiredView(source, R.id.rb_measure, "method 'onViewClicked'");
    measureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodPressureMeasureActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.viewpager = null;
    target.radioGroup = null;

    // All three listeners are removed so the views no longer point back at the activity.
    backView.setOnClickListener(null);
    backView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    measureView.setOnClickListener(null);
    measureView = null;
  }
}
