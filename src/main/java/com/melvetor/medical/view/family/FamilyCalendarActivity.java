/*
 * Shows a family calendar, with the schedule entries of the selected day listed below it and the
 * days of the shown month that have entries marked. Each time the selection changes, two signed
 * requests go to the presenter: one for the day's entries and one for the month's marked days.
 * This happens on the first load in initView, on a calendar tap and on returning through
 * onRestart. onSuccess swaps in the list or an empty-state image, and onThingSuccess rebuilds the
 * calendar's scheme map. curYear, month and day hold the current selection that all of these paths
 * share.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CalendarThingBean;
import com.melvetor.medical.bean.FamilyCalendarListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.group.ArticleAdapter;
import com.melvetor.medical.view.family.group.GroupItemDecoration;
import com.melvetor.medical.view.family.group.GroupRecyclerView;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * 家庭日历页面
 */
public class FamilyCalendarActivity extends MVPBaseActivity<FamilyCalendarContract.View, FamilyCalendarPresenter> implements FamilyCalendarContract.View,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnViewChangeListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recyclerView)
    GroupRecyclerView recyclerView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.img_add_things)
    ImageView imgAddThings;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private WeekViewPager weekViewPager;
    private MonthViewPager monthViewPager;
    /**
     * curYear is a plain int, while month and day are zero-padded two-digit strings, for example
     * "03" and "05" for the fifth of March.
     */
    private int curYear;
    private String month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.loc_background);
        setContentView(R.layout.activity_family_calendar);
        setFinishOnTouchOutside(true);

        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        initView();
    }

    @Override
    protected void onRestart() {
        // Reloads when returning from another screen, for example after adding a schedule. curYear,
        // month and day keep the last selection.
        super.onRestart();
        GetFamilyCalendarData(curYear + "", month, day);
        GetCalendarThingData(curYear + "", month);
    }


    private void initView() {
        // The view-change listener is set before getMonthViewPager is read, and onViewChange later
        // uses the pager kept in monthViewPager.
        calendarView.setOnViewChangeListener(this);
        calendarView.setFixMode();
        weekViewPager = calendarView.getWeekViewPager();
        monthViewPager = calendarView.getMonthViewPager();
        title.setText("家庭日历");
        curYear = calendarView.getCurYear();
        //日期选中监听
        calendarView.setOnCalendarSelectListener(this);
        //年份切换监听
        calendarView.setOnYearChangeListener(this);
        //设置当前的时间
        tvTime.setText(curYear + "年" + calendarView.getCurMonth() + "月");

        // Pads to two digits: a current month of 3 becomes "03" and 12 stays "12"; the requests
        // and onThingSuccess's parseInt both read this string.
        if (calendarView.getCurMonth() < 10) {
            month = "0" + calendarView.getCurMonth();
        } else {
            month = calendarView.getCurMonth() + "";
        }

        if (calendarView.getCurDay() < 10) {
            day = "0" + calendarView.getCurDay();
        } else {
            day = calendarView.getCurDay() + "";
        }

        // Each load updates a different view: the day list through onSuccess and the month marks
        // through onThingSuccess.
        GetFamilyCalendarData(curYear + "", month, day);
        GetCalendarThingData(curYear + "", month);
        initRecycle();

    }

    /**
     * Builds the month-marks parameters (timestamp, year, month), signs them with the endpoint
     * path before "verify" is added so the signature does not cover itself, and sends the JSON
     * through the presenter.
     */
    private void GetCalendarThingData(String curYear, String month) {
        Map map = new RMParams(getContext()).ScheduleThing(DateUtil.createTimeStamp(), curYear, month);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/rc/getRcdaylist"));
        mPresenter.getCalendarThing(new Gson().toJson(map));
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration's type arguments, String group keys and DataBean items, match the entries
        // held in list.
        recyclerView.addItemDecoration(new GroupItemDecoration<String, FamilyCalendarListBean.DataBean>());

    }

    /**
     * Neither value is changed in this class, so every day request asks for page 1 with 10
     * entries.
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Same signing order as GetCalendarThingData, but for the day's entries; the year, month and
     * day strings go into the request exactly as formatted.
     */
    private void GetFamilyCalendarData(String curYear, String month, String day) {
        Map map = new RMParams(getContext()).GetFamilyCalendar(DateUtil.createTimeStamp(), pageNum, pageSize, curYear, month, day);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/rc/getRclist"));
        mPresenter.getFamilyThingsList(new Gson().toJson(map));
    }

    private List<FamilyCalendarListBean.DataBean> list = new ArrayList<>();

    @Override
    public void onSuccess(FamilyCalendarListBean familyCalendarListBean) {
        List<FamilyCalendarListBean.DataBean> data = familyCalendarListBean.getData();
        // list is cleared first, so an empty reply leaves no stale entries behind; a non-empty
        // reply gets a new ArticleAdapter each time.
        list.clear();
        Log.e("RetrofitHelper", "onSuccess: " + familyCalendarListBean.toString());
        // Null or empty data hides the list and shows imgBg as the empty state.
        if (data == null || data.size() < 1) {
            recyclerView.setVisibility(View.GONE);
            imgBg.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            imgBg.setVisibility(View.GONE);
            list.addAll(data);
            ArticleAdapter adapter = new ArticleAdapter(this, list);
            recyclerView.setAdapter(adapter);
            recyclerView.notifyDataSetChanged();
        }
    }

    /**
     * Builds a Calendar for one date that carries a scheme color and text, the form setSchemeDate
     * takes for marking a day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onThingSuccess(CalendarThingBean calendarThingBean) {
        List<CalendarThingBean.DataBean> data = calendarThingBean.getData();
        Map<String, Calendar> map = new HashMap<>();

        // Each entry's scheduleDay is parsed as a day number in the currently selected year and
        // month; with month "03" and scheduleDay "07" the mark lands on day 7 of March. One
        // Calendar's string form is the key and an identical Calendar is the value.
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                map.put(getSchemeCalendar(curYear, Integer.parseInt(month), Integer.parseInt(data.get(i).getScheduleDay()), 0xFFdf1356, "假").toString(),
                        getSchemeCalendar(curYear, Integer.parseInt(month), Integer.parseInt(data.get(i).getScheduleDay()), 0xFFdf1356, "假"));
            }

        }
        // With no entries an empty map is passed.
        calendarView.setSchemeDate(map);
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String errorMsg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, errorMsg);

    }

    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.tv_time, R.id.img_add_things, R.id.iv_write})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (util.check(view.getId())) return;
        // tv_time has no case here, so a tap on it passes the anti-shake check and then does
        // nothing.
        switch (view.getId()) {
            case R.id.back://打开日程列表
                startActivity(new Intent(this, FamilyCalendarListActivity.class));
                break;
            case R.id.img_add_things:
                Utils.onClickEventObject("id74");
                Intent intent = new Intent(this, NewScheduleActivity.class);
                // NewScheduleActivity is started with type 0, and nothing is read back from it;
                // any new schedule shows through the reload in onRestart.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            // iv_write closes this screen.
            case R.id.iv_write:
                finish();
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    //点击日历
    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        // The tapped date replaces curYear, month and day, so the following loads,
        // onThingSuccess's marks and any later onRestart all use it.
        curYear = calendar.getYear();
        tvTime.setText(curYear + "年" + calendar.getMonth() + "月");
        // Same two-digit padding as in initView, applied to the tapped month and day.
        if (calendar.getMonth() < 10) {
            month = "0" + calendar.getMonth();
        } else {
            month = calendar.getMonth() + "";
        }

        if (calendar.getDay() < 10) {
            day = "0" + calendar.getDay();
        } else {
            day = calendar.getDay() + "";
        }
        //查看当前天的事件
        GetFamilyCalendarData(curYear + "", month, day);
        GetCalendarThingData(curYear + "", month);
    }

    //日历年份切换
    @Override
    public void onYearChange(int i) {
        // Shows only the year number, replacing the year-and-month text until the next date is
        // selected.
        tvTime.setText(String.valueOf(i));
    }

    //模式切换
    @Override
    public void onViewChange(boolean isMonthViewChange) {
        // Only a switch into month view sets this background; switching back leaves it as it was.
        if (isMonthViewChange) {
            monthViewPager.setBackground(getResources().getDrawable(R.drawable.lx_chang));
        }
    }

}
