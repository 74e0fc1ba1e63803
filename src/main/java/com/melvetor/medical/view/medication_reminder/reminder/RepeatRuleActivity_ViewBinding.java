/*
 * Connects RepeatRuleActivity's view fields to the views in a given root. The constructor looks up
 * each required id, casts it to the field's type and assigns it to the target. It routes the back,
 * done and two date-row clicks to the activity's single onViewClicked(View), which must tell them
 * apart by view id. unbind reverses this once: it clears every field and detaches the four click
 * listeners.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.WeekDayTextView;
import com.contrarywind.view.WheelView;

public class RepeatRuleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses it to detect a second call.
   */
  private RepeatRuleActivity target;
  /**
   * The four click targets are kept so unbind can remove their listeners.
   */
  private View view_back;
  private View view_right;
  private View view_rl_selectStartDate;
  private View view_rl_selectEndDate;

  /**
   * Each lookup requires the id to exist in source. A missing view stops the binding with an
   * exception that names the field or method.
   */
  public RepeatRuleActivity_ViewBinding(final RepeatRuleActivity target, View source) {
    this.target = target;
    View view;
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", View.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The right view is looked up once and used both as the target.right field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view_right = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled,
    // which prevents double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group, its four mode buttons, the eight weekday views, the date labels, the three
    // wheels and the three mode panels are bound as fields only, without click handlers.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbEveryDay = Utils.findRequiredViewAsType(source, R.id.rb_everyDay, "field 'rbEveryDay'", RadioButton.class);
    target.rbEveryWeek = Utils.findRequiredViewAsType(source, R.id.rb_everyWeek, "field 'rbEveryWeek'", RadioButton.class);
    target.rbFixedPeriod = Utils.findRequiredViewAsType(source, R.id.rb_fixedPeriod, "field 'rbFixedPeriod'", RadioButton.class);
    target.rbIntervalN = Utils.findRequiredViewAsType(source, R.id.rb_interval_N, "field 'rbIntervalN'", RadioButton.class);
    target.tvWeekDay1 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_1, "field 'tvWeekDay1'", WeekDayTextView.class);
    target.tvWeekDay2 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_2, "field 'tvWeekDay2'", WeekDayTextView.class);
    target.tvWeekDay3 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_3, "field 'tvWeekDay3'", WeekDayTextView.class);
    target.tvWeekDay4 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_4, "field 'tvWeekDay4'", WeekDayTextView.class);
    target.tvWeekDay5 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_5, "field 'tvWeekDay5'", WeekDayTextView.class);
    target.tvWeekDay6 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_6, "field 'tvWeekDay6'", WeekDayTextView.class);
    target.tvWeekDay7 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_7, "field 'tvWeekDay7'", WeekDayTextView.class);
    target.tvWeekDay1_5 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_1_5, "field 'tvWeekDay1_5'", WeekDayTextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.wvFixedPeriod_1 = Utils.findRequiredViewAsType(source, R.id.wv_fixedPeriod_1, "field 'wvFixedPeriod_1'", WheelView.class);
    target.wvFixedPeriod_2 = Utils.findRequiredViewAsType(source, R.id.wv_fixedPeriod_2, "field 'wvFixedPeriod_2'", WheelView.class);
    target.wv_interval_N = Utils.findRequiredViewAsType(source, R.id.wv_interval_N, "field 'wv_interval_N'", WheelView.class);
    target.llEveryWeek = Utils.findRequiredViewAsType(source, R.id.ll_everyWeek, "field 'llEveryWeek'", LinearLayout.class);
    target.llInterval_N = Utils.findRequiredViewAsType(source, R.id.ll_interval_N, "field 'llInterval_N'", LinearLayout.class);
    target.llFixedPeriod = Utils.findRequiredViewAsType(source, R.id.ll_fixedPeriod, "field 'llFixedPeriod'", LinearLayout.class);
    // The back view is bound only for its click and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start- and end-date rows are click targets only. They share onViewClicked with the back
    // and done views.
    view = Utils.findRequiredView(source, R.id.rl_selectStartDate, "method 'onViewClicked'");
    view_rl_selectStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selectEndDate, "method 'onViewClicked'");
    view_rl_selectEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. Afterwards the activity's bound fields are null.
   */
  @Override
  public void unbind() {
    RepeatRuleActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a call made during the clearing would fail instead of
    // running twice.
    this.target = null;
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.radioGroup = null;
    target.rbEveryDay = null;
    target.rbEveryWeek = null;
    target.rbFixedPeriod = null;
    target.rbIntervalN = null;
    target.tvWeekDay1 = null;
    target.tvWeekDay2 = null;
    target.tvWeekDay3 = null;
    target.tvWeekDay4 = null;
    target.tvWeekDay5 = null;
    target.tvWeekDay6 = null;
    target.tvWeekDay7 = null;
    target.tvWeekDay1_5 = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.wvFixedPeriod_1 = null;
    target.wvFixedPeriod_2 = null;
    target.wv_interval_N = null;
    target.llEveryWeek = null;
    target.llInterval_N = null;
    target.llFixedPeriod = null;
    // Detaching the listeners drops the views' references back to the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_right.setOnClickListener(null);
    view_right = null;
    view_rl_selectStartDate.setOnClickListener(null);
    view_rl_selectStartDate = null;
    view_rl_selectEndDate.setOnClickListener(null);
    view_rl_selectEndDate = null;
  }
}
