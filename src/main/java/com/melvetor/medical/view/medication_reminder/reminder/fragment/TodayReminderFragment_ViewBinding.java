/*
 * Fills TodayReminderFragment's view fields from a root view and routes taps on the back and
 * iv_write views to the fragment's onViewClicked(View). Each view is looked up by id as required
 * and cast to its field's type. The two clickable views are also kept in view7f090141 and
 * view7f09040a so that unbind can detach their listeners. unbind may run only once; it nulls the
 * fragment's fields, removes both click listeners and drops its own references.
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

public class TodayReminderFragment_ViewBinding implements Unbinder {
    private TodayReminderFragment target;

    /**
     * These two fields hold the back and iv_write views respectively, so that unbind can remove
     * their listeners.
     */
    private View view7f090141;
    private View view7f09040a;

    public TodayReminderFragment_ViewBinding(final TodayReminderFragment target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090141 = view;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession. Both
        // listeners pass the tapped view on, so one shared handler serves both views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
        target.ivWrite = Utils.castView(view2, R.id.iv_write, "field 'ivWrite'", ImageView.class);
        view7f09040a = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
        target.rvReminder = Utils.findRequiredViewAsType(source, R.id.rv_reminder, "field 'rvReminder'", RecyclerView.class);
        target.nestFullListView = Utils.findRequiredViewAsType(source, R.id.nestFullListView, "field 'nestFullListView'", NestFullListView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.tvCalendarDate = Utils.findRequiredViewAsType(source, R.id.tv_calendar_date, "field 'tvCalendarDate'", TextView.class);
        target.rvSymptom = Utils.findRequiredViewAsType(source, R.id.rv_symptom, "field 'rvSymptom'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TodayReminderFragment target = this.target;
        // This guard stops a second unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.back = null;
        target.title = null;
        target.ivWrite = null;
        target.rvUser = null;
        target.rvReminder = null;
        target.nestFullListView = null;
        target.mCalendarView = null;
        target.tvCalendarDate = null;
        target.rvSymptom = null;

        // The listeners still reference the fragment, so detaching them from the views removes
        // that remaining link after the fields are nulled.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f09040a.setOnClickListener(null);
        view7f09040a = null;
    }
}
