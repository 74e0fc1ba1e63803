// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): date/time picker with one wheel per field (year, month, day, hour, minute, second) kept inside the allowed range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final int[] start = new int[6];
    private final int[] end = new int[6];
    /** Current value of each field; the month is 1-12. */
    private final int[] values = new int[6];
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, 11, 31, 23, 59, 59);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(startDate)) date = startDate;
        if (date.after(endDate)) date = endDate;
        read(startDate, start);
        read(endDate, end);
        read(date, values);
        for (int k = 0; k < 6; k++) {
            WheelView wheel = wheel(k);
            if (wheel == null) continue;
            wheel.setVisibility(options.type[k] ? View.VISIBLE : View.GONE);
            if (options.labels[k] != null) wheel.setLabel(options.labels[k]);
            wheel.setTextXOffset(options.textXOffset[k]);
            final int field = k;
            wheel.setOnItemSelectedListener(index -> {
                values[field] = mins[field] + index;
                refresh(field + 1);
            });
        }
        refresh(0);
    }

    private static void read(Calendar calendar, int[] out) {
        for (int k = 0; k < 6; k++) out[k] = calendar.get(FIELDS[k]) + (k == 1 ? 1 : 0);
    }

    /** Resets the ranges of the fields from the given one on, keeping each value inside its range. */
    private void refresh(int from) {
        for (int k = from; k < 6; k++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < k; j++) {
                atStart &= values[j] == start[j];
                atEnd &= values[j] == end[j];
            }
            int min = atStart ? start[k] : naturalMin(k);
            int max = atEnd ? end[k] : naturalMax(k);
            if (k == 2) max = Math.min(max, naturalMax(2));
            values[k] = Math.max(min, Math.min(values[k], max));
            mins[k] = min;
            WheelView wheel = wheel(k);
            if (wheel != null) {
                wheel.setAdapter(new NumericAdapter(min, max));
                wheel.setCurrentItem(values[k] - min);
            }
        }
    }

    private static int naturalMin(int k) {
        return k == 1 || k == 2 ? 1 : 0;
    }

    private int naturalMax(int k) {
        switch (k) {
            case 0:
                return 9999;
            case 1:
                return 12;
            case 2:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(values[0], values[1] - 1, 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
    }

    private static final class NumericAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : 0;
        }
    }
}
