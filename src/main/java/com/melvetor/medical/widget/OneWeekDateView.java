/*
 * Shows a Monday-to-Sunday week range, starting at the current week, with arrows that step it back
 * or forward by one week. init computes weekStartDate and weekEndDate. Each click replaces both
 * through DateUtil, then isToday redraws the label and the forward arrow from them, and the
 * callback receives the new bounds in milliseconds. The forward arrow does nothing while the shown
 * week contains the current time, so the range never moves past the present week.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class OneWeekDateView extends FrameLayout {
    @BindView(R.id.iv_before_7_day)
    ImageView ivBefore7Day;
    @BindView(R.id.tv_dateRange)
    TextView tvDateRange;
    @BindView(R.id.iv_after_7_day)
    ImageView ivAfter7Day;

    /**
     * Inclusive bounds of the shown week, from 00:00:00 of its first day to 23:59:59 of its last;
     * clicks and isToday always read and replace the pair together.
     */
    Date weekStartDate;
    Date weekEndDate;

    public OneWeekDateView(Context context) {
        this(context,null);
    }

    public OneWeekDateView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OneWeekDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_one_week_date_view, this, true);
        ButterKnife.bind(this,rootView);

        // 获取周一
        Calendar calendar = new GregorianCalendar();
        // Monday is set as the first day before DAY_OF_WEEK is changed, so the day is resolved
        // within a Monday-first week rather than the locale default.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_WEEK,calendar.getFirstDayOfWeek());
        Date date1 = calendar.getTime();
// 获取周日
        calendar.set(Calendar.DAY_OF_WEEK,calendar.getFirstDayOfWeek()+6);
        Date date2 = calendar.getTime();
        // Formatting to yyyy-MM-dd drops the time of day, and re-parsing with a fixed clock time
        // pins each bound. For example, opening the view on a Wednesday at 14:30 gives that week's
        // Monday 00:00:00 through Sunday 23:59:59.
        weekStartDate = TimeUtils.string2Date(TimeUtils.date2String(date1,"yyyy-MM-dd")+" 00:00:00");
        weekEndDate = TimeUtils.string2Date(TimeUtils.date2String(date2,"yyyy-MM-dd")+" 23:59:59");
    }

    @OnClick({R.id.iv_after_7_day, R.id.iv_before_7_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_after_7_day:// 下一周
                // While the shown week already contains now, stepping forward is refused, which
                // keeps the range out of future weeks.
                if (isToday()) {
                    return;
                }
                Date[] after7Day = DateUtil.get_7_dayAfter(weekStartDate, weekEndDate);
                weekStartDate = after7Day[0];
                weekEndDate = after7Day[1];
                // Called only to refresh the label and arrow for the new range; its result is
                // ignored. The callback is invoked unconditionally, so setOnDateSelectCallback
                // must have run before any click.
                isToday();
                onDateSelectCallback.onSelect(TimeUtils.date2Millis(weekStartDate), TimeUtils.date2Millis(weekEndDate));
                break;
            case R.id.iv_before_7_day:// 上一周
                Date[] before7Day = DateUtil.get_7_dayBefore(weekStartDate, weekEndDate);
                weekStartDate = before7Day[0];
                weekEndDate = before7Day[1];
                isToday();
                onDateSelectCallback.onSelect(TimeUtils.date2Millis(weekStartDate), TimeUtils.date2Millis(weekEndDate));
                break;
        }
    }

    public boolean isToday(){
        if (TimeUtils.getNowMills() >= TimeUtils.date2Millis(weekStartDate)
                &&TimeUtils.getNowMills() <= TimeUtils.date2Millis(weekEndDate)){
            tvDateRange.setText("今天");
            ivAfter7Day.setImageResource(R.drawable.health_right_unenable_arrow);
            return true;
        }else {
            tvDateRange.setText(TimeUtils.date2String(weekStartDate,"MM-dd")+"~"+TimeUtils.date2String(weekEndDate,"MM-dd"));
            ivAfter7Day.setImageResource(R.drawable.health_right_arrow);
        }
        return false;

    }


    OnDateSelectCallback  onDateSelectCallback;
    public void setOnDateSelectCallback(OnDateSelectCallback onDateSelectCallback) {
        this.onDateSelectCallback = onDateSelectCallback;
    }
    public interface OnDateSelectCallback{
        void onSelect(long startDate,long endTime);
    }

    public long[] getCurrentDateRange(){
        long[] dateRange = {TimeUtils.date2Millis(weekStartDate) ,TimeUtils.date2Millis(weekEndDate) };
        return dateRange;
    }

}
