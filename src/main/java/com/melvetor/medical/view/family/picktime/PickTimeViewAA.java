/*
 * Hosts one platform picker at a time, and every change writes into the single Calendar selected.
 * A date picked under type 1 and a time picked under type 2 therefore combine into one moment,
 * which each change reports to the listener as selected.getTimeInMillis().
 */
package com.melvetor.medical.view.family.picktime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * 日期或时间选择：setViewType(1) 选日期（年月日），setViewType(2) 选时间（24 小时制时分）。
 * 选择变化时回调 onSelected，值为所选时刻的毫秒数
 */
public class PickTimeViewAA extends FrameLayout {

    /**
     * Starts at the current moment, so fields the user never touches keep their current values;
     * seconds and milliseconds are never reset.
     */
    private final Calendar selected = Calendar.getInstance();
    private onSelectedChangeListener listener;

    public PickTimeViewAA(Context context) {
        this(context, null);
    }

    public PickTimeViewAA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param viewType 1 日期，2 时间
     */
    public void setViewType(int viewType) {
        // Replaces any earlier picker, and any type other than 1 or 2 leaves the view empty.
        removeAllViews();
        if (viewType == 1) {
            DatePicker datePicker = new DatePicker(getContext());
            datePicker.setCalendarViewShown(false);
            datePicker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        selected.set(year, monthOfYear, dayOfMonth);
                        notifySelected();
                    });
            addView(datePicker);
        } else if (viewType == 2) {
            TimePicker timePicker = new TimePicker(getContext());
            // The time picker is not initialised from selected and reports nothing until the user
            // changes it.
            timePicker.setIs24HourView(true);
            timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
                selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
                selected.set(Calendar.MINUTE, minute);
                notifySelected();
            });
            addView(timePicker);
        }
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onSelected(this, selected.getTimeInMillis());
        }
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }

    public interface onSelectedChangeListener {
        void onSelected(PickTimeViewAA pickTimeViewAA, long selectedTime);
    }
}
