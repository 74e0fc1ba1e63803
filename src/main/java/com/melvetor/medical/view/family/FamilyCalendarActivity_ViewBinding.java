/*
 * Connects FamilyCalendarActivity's annotated fields and its single click handler to views in the
 * activity's layout. The constructor looks up each view by id, assigns it to the matching field
 * and routes taps on back, tv_time, img_add_things and iv_write through debouncing listeners to
 * onViewClicked, which tells them apart by id. The four clickable views are kept here so that
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.group.GroupRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class FamilyCalendarActivity_ViewBinding implements Unbinder {
  private FamilyCalendarActivity target;

  private View backView;

  private View tvTimeView;

  private View imgAddThingsView;

  /**
   * Holds iv_write only so that its listener can be removed; the activity has no field for this
   * view.
   */
  private View writeView;

  @UiThread
  public FamilyCalendarActivity_ViewBinding(FamilyCalendarActivity target) {
    // Uses the window's decor view as the lookup root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyCalendarActivity_ViewBinding(final FamilyCalendarActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with a message naming the field and method, so a layout
    // change surfaces here instead of as a null field later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calendar, list and layout are fetched with a type check only; these views have no click
    // binding.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", GroupRecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_things, "field 'imgAddThings' and method 'onViewClicked'");
    target.imgAddThings = Utils.castView(view, R.id.img_add_things, "field 'imgAddThings'", ImageView.class);
    imgAddThingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // iv_write is bound only for its click handler, so the activity gets no field assignment for
    // it.
    view = Utils.findRequiredView(source, R.id.iv_write, "method 'onViewClicked'");
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyCalendarActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvTime = null;
    target.calendarView = null;
    target.recyclerView = null;
    target.calendarLayout = null;
    target.imgAddThings = null;
    target.imgBg = null;
    target.statusBarView = null;

    // Removing each listener drops the anonymous class that holds the activity, after which the
    // stored view references are cleared.
    backView.setOnClickListener(null);
    backView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    imgAddThingsView.setOnClickListener(null);
    imgAddThingsView = null;
    writeView.setOnClickListener(null);
    writeView = null;
  }
}
