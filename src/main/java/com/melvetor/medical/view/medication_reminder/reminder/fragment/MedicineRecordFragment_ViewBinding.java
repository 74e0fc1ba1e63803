/*
 * Links the fragment's annotated view fields to views in the inflated layout, and sends clicks on
 * the write icon and the left label to onViewClicked. The constructor fills every field or throws.
 * unbind undoes the work: it clears the fields and removes both click listeners.
 */
package com.melvetor.medical.view.medication_reminder.reminder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.haibin.calendarview.CalendarView;

public class MedicineRecordFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which makes a second unbind throw.
   */
  private MedicineRecordFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View ivWriteView;

  private View leftView;

  public MedicineRecordFragment_ViewBinding(final MedicineRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the id is absent from source. A layout missing
    // any of these views therefore fails when binding rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
    target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    ivWriteView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", TextView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws if it does not match.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.rvReminder = Utils.findRequiredViewAsType(source, R.id.rv_reminder, "field 'rvReminder'", RecyclerView.class);
    target.nestFullListView = Utils.findRequiredViewAsType(source, R.id.nestFullListView, "field 'nestFullListView'", NestFullListView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvCalendarDate = Utils.findRequiredViewAsType(source, R.id.tv_calendar_date, "field 'tvCalendarDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineRecordFragment target = this.target;
    // Calling unbind a second time is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivWrite = null;
    target.left = null;
    target.title = null;
    target.rvUser = null;
    target.rvReminder = null;
    target.nestFullListView = null;
    target.mCalendarView = null;
    target.tvCalendarDate = null;

    // Removing the listeners stops these views from holding a reference to the fragment.
    ivWriteView.setOnClickListener(null);
    ivWriteView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
