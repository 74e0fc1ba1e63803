/*
 * Date-range picker screen. onCreate binds the views, fills the title, the confirm label, the
 * current month label and four marked days, and keeps the month label in step as the user pages
 * through months. Pressing confirm reads the selected range from the CalendarView. It converts the
 * first and last selected days with DateUtil.dateToStamp and returns them to the caller as the
 * "start" and "end" extras with result code 111. The presenter callbacks and the calendar listener
 * methods have empty bodies.
 */
package com.melvetor.medical.view.health.date;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.DeviceInfo;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日期选择
 */

public class DateActivity extends MVPBaseActivity<DateContract.View, DatePresenter>
        implements DateContract.View, CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Shared by every click in onViewClicked, so rapid repeat taps are filtered by view id.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date);
        ButterKnife.bind(this);
        // ll_write and right are shown and iv_write is hidden, so the header shows the confirm
        // text rather than the write icon.
        ll_write.setVisibility(View.VISIBLE);
        iv_write.setVisibility(View.GONE);
        right.setVisibility(View.VISIBLE);
        initData();
        // Keeps tv_time in step with paging. initData sets it only once, for the month shown at
        // start.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tv_time.setText(year + "年" + month + "月");
            }
        });


    }


    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        // When util.check reports true for this id, the click is dropped before any action runs.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                List<Calendar> list = mCalendarView.getSelectCalendarRange();
                // With no range selected, confirm does nothing and the screen stays open.
                if (list == null || list.size() == 0) {
                    return;
                }
                for (Calendar calendar: list) {
                    Log.e("SelectCalendarRange", calendar.toString() + " -- " + calendar.getScheme() + "  --  " + calendar.getLunar());
                }
                try {
                    // The first and last entries of the range list serve as the start and end. If
                    // only one day is selected, both stamps come from that same day.
                    String start = DateUtil.dateToStamp(list.get(0).toString());
                    String end = DateUtil.dateToStamp(list.get(list.size()-1).toString());
                    Intent intent = new Intent();
                    intent.putExtra("start",start);
                    intent.putExtra("end",end);
                    // Result code 111 is what the caller must check before reading the extras.
                    setResult(111, intent);
                    finish();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    @Override
    public void success(List<DeviceInfo.Info> o) {

    }

    @Override
    public void onFailure(String error) {

    }

    protected void initData() {
        title.setText("日期选择");
        right.setText("确定");
        // Current year and month come from the calendar itself. If getCurMonth() returns 5, for
        // example, tv_time reads the year followed by 年5月.
        final int year = mCalendarView.getCurYear();
        final int month = mCalendarView.getCurMonth();
        tv_time.setText(year + "年" + month + "月");
        // Each marked day is keyed by the toString() of an equal Calendar, so that setSchemeDate
        // can match keys to displayed days. Days 3, 6, 9 and 13 of the current month each get one
        // colour and one single-character label.
        Map<String, Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(year, month, 3, 0xFF40DB25, "假").toString(),
                getSchemeCalendar(year, month, 3, 0xFF40DB25, "假"));
        map.put(getSchemeCalendar(year, month, 6, 0xFFE69138, "事").toString(),
                getSchemeCalendar(year, month, 6, 0xFFE69138, "事"));
        map.put(getSchemeCalendar(year, month, 9, 0xFFDF1356, "议").toString(),
                getSchemeCalendar(year, month, 9, 0xFFDF1356, "议"));
        map.put(getSchemeCalendar(year, month, 13, 0xFFEDC56D, "记").toString(),
                getSchemeCalendar(year, month, 13, 0xFFEDC56D, "记"));
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a detached Calendar that carries only a date, a scheme colour and a scheme text. It
     * is used both as a map key source and as the map value.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }


    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false intercepts no day.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }



}
