/*
 * Connects a ReminderStatisticsActivity to its layout. The constructors find the status bar,
 * title, six ring progress views and two text views, store them in the activity's fields, and hook
 * the back view to the activity's onViewClicked. unbind releases all of these and can run only
 * once per binding.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.king.view.circleprogressview.CircleProgressView;

public class ReminderStatisticsActivity_ViewBinding implements Unbinder {
    private ReminderStatisticsActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back view.
     */
    private View view7f090141;

    public ReminderStatisticsActivity_ViewBinding(ReminderStatisticsActivity target) {
      // Searches from the window's decor view, so each id is looked up across the whole activity
      // window.
      this(target, target.getWindow().getDecorView());
    }

    public ReminderStatisticsActivity_ViewBinding(final ReminderStatisticsActivity target, View source) {
      this.target = target;

      View view;
      // Each lookup throws if the id is missing, and the message includes the quoted field or
      // method description. findRequiredViewAsType also casts the found view to the given class.
      target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
      target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.cpMonthOverTimeTakeProp = Utils.findRequiredViewAsType(source, R.id.cp_month_overTimeTakeProp, "field 'cpMonthOverTimeTakeProp'", CircleProgressView.class);
      target.cpMonthOnTimeTakeProp = Utils.findRequiredViewAsType(source, R.id.cp_month_onTimeTakeProp, "field 'cpMonthOnTimeTakeProp'", CircleProgressView.class);
      target.cpMonthNotTakeProp = Utils.findRequiredViewAsType(source, R.id.cp_month_notTakeProp, "field 'cpMonthNotTakeProp'", CircleProgressView.class);
      target.tvMonthMoreThanUserVal = Utils.findRequiredViewAsType(source, R.id.tv_month_moreThanUserVal, "field 'tvMonthMoreThanUserVal'", TextView.class);
      target.cpYearOverTimeTakeProp = Utils.findRequiredViewAsType(source, R.id.cp_year_overTimeTakeProp, "field 'cpYearOverTimeTakeProp'", CircleProgressView.class);
      target.cpYearOnTimeTakeProp = Utils.findRequiredViewAsType(source, R.id.cp_year_onTimeTakeProp, "field 'cpYearOnTimeTakeProp'", CircleProgressView.class);
      target.cpYearNotTakeProp = Utils.findRequiredViewAsType(source, R.id.cp_year_notTakeProp, "field 'cpYearNotTakeProp'", CircleProgressView.class);
      target.tvYearMoreThanUserVal = Utils.findRequiredViewAsType(source, R.id.tv_year_moreThanUserVal, "field 'tvYearMoreThanUserVal'", TextView.class);
      view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
      view7f090141 = view;
      // The debouncing listener ignores further clicks until the main thread has handled the
      // current one, so a double tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      ReminderStatisticsActivity target = this.target;
      // Copying target to a local lets this binding drop its reference first and still clear the
      // activity's fields afterwards.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.statusBarView = null;
      target.title = null;
      target.cpMonthOverTimeTakeProp = null;
      target.cpMonthOnTimeTakeProp = null;
      target.cpMonthNotTakeProp = null;
      target.tvMonthMoreThanUserVal = null;
      target.cpYearOverTimeTakeProp = null;
      target.cpYearOnTimeTakeProp = null;
      target.cpYearNotTakeProp = null;
      target.tvYearMoreThanUserVal = null;

      // The listener captures the activity, so it is removed here; otherwise a later click would
      // still call onViewClicked.
      view7f090141.setOnClickListener(null);
      view7f090141 = null;
    }
}
