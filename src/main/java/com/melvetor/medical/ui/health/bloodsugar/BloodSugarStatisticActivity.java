/*
 * Shows one Monday-to-Sunday week of blood sugar readings as a grid of eight measurement slots per
 * day, for the logged-in user or a family member picked from a horizontal list, with low,
 * on-target and high counts and the target ranges. initData builds the week strip and an empty
 * grid, then loads the family list and the data. Every reload runs getBloodSugarData, which first
 * sets weekStartDate and weekEndDate and then requests the readings and the targets. The readings
 * request depends on those bounds, so the bounds must be set first. dwellerId, the two week bounds
 * and bloodSugarTargetList are shared by the click handlers, the adapters and the screens this one
 * opens.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.FamilyNameAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.bean.health.BloodSugarWeek;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class BloodSugarStatisticActivity extends BaseActivity {

    @BindView(R.id.right)
    TextView  right;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.listView_week)
    NestFullListView listView_week;

    @BindView(R.id.listView_bloodSugarData)
    NestFullListView listView_bloodSugarData;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.tv_dateRange)
    TextView tvDateRange;

    @BindView(R.id.tv_addRecord)
    TextView tvAddRecord;

    @BindView(R.id.ll_hasData)
    LinearLayout llHasData;

    @BindView(R.id.ll_emptyData)
    LinearLayout llEmptyData;

    @BindView(R.id.rv_family)
    RecyclerView rv_family;

    @BindView(R.id.al_bloodTarget)
    AnsenLinearLayout alBloodTarget;

    @BindView(R.id.al_bloodWarning)
    AnsenLinearLayout alBloodWarning;

    @BindView(R.id.iv_after_7_day)
    ImageView iv_after_7_day;

    @BindView(R.id.tv_standardCount)
    TextView tvStandardCount;


    @BindView(R.id.tv_lowCount)
    TextView tvLowCount;

    @BindView(R.id.tv_highCount)
    TextView tvHighCount;

    @BindView(R.id.tv_target_1)
    TextView tvTarget1;

    @BindView(R.id.tv_target_2)
    TextView tvTarget2;

    @BindView(R.id.tv_target_3)
    TextView tvTarget3;

    @BindView(R.id.tv_target_4)
    TextView tvTarget4;

    @BindView(R.id.tv_target_5)
    TextView tvTarget5;
    /**
     * The member whose readings are shown. It starts as the logged-in user, is replaced when a
     * family chip is tapped, and decides whether grid cells respond to taps.
     */
    private String dwellerId;
    /**
     * Bounds of the displayed week. They stay null until the first getWeekData call, then become
     * Monday 00:00:00 and the last day 23:59:59 after initStartAndEndDateInWeek.
     */
    Date weekStartDate ;
    Date weekEndDate ;
    /**
     * The most recently loaded target ranges, handed to the measure screen. Until a targets
     * response arrives it is this empty list.
     */
    List<BloodSugarTargetResult> bloodSugarTargetList=new ArrayList<>();



    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodsugar_statistic;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("血糖");
        right.setText("绑定设备");
        right.setTextColor(getResources().getColor(R.color.color_333333));

    }

    /**
     * The grid is first filled with empty placeholders, so the screen has a full layout before the
     * network answers.
     */
    @Override
    public void initData() {
        WeekAdapter adapter=new WeekAdapter(getWeekData());
        listView_week.setAdapter(adapter);
        listView_bloodSugarData.setAdapter(new BloodSugarDataAdapter(getBloodSugarDefaultData()));
        // On the first launch the empty-state panel stays up for five seconds before the data
        // panel replaces it. The flag is written straight away, so the delay only ever happens
        // once.
        if(SPUtils.getInstance().getBoolean("is_show_empty_blood_sugar",true)){
            llHasData.postDelayed(runnable,5000);
            SPUtils.getInstance().put("is_show_empty_blood_sugar",false);
        }else{
            llEmptyData.setVisibility(View.GONE);
            llHasData.setVisibility(View.VISIBLE);
            tvAddRecord.setVisibility(View.VISIBLE);
        }

        // The member must be set before getBloodSugarData, because the trend request is sent with
        // dwellerId.
        dwellerId = CacheManager.getUserId();
        getBloodSugarData();
        getFamilyList();


    }

    /**
     * Swaps the empty-state panel for the data panel and shows the add-record button. It is posted
     * with a delay from initData and onRestart.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Returns early when the bound view is null, so a run that arrives after the views are
            // gone does nothing.
            if(llEmptyData==null){
                return;
            }
            llEmptyData.setVisibility(View.GONE);
            llHasData.setVisibility(View.VISIBLE);
            tvAddRecord.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Loads the family members into the horizontal chip list. The entry whose userId matches the
     * logged-in user starts out checked.
     */
    public void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> response) {
                FamilyMemberResult data = response.getData();

                List<FamilyMemberResult.MemberListBean> memberList = data.getMemberList();
                for (FamilyMemberResult.MemberListBean memberListBean : memberList) {
                    if(memberListBean.getUserId().equals(CacheManager.getUserId())){
                        memberListBean.setCheck(true);
                    }
                }

                // The layout manager and adapter are created inside the callback, so the chip list
                // stays empty until the response arrives.
                rv_family.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                FamilyNameAdapter adapter = new FamilyNameAdapter(memberList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        // Single selection: every chip is unchecked first, then only the tapped
                        // one is checked.
                        List<FamilyMemberResult.MemberListBean> itemList = adapter.getData();
                        FamilyMemberResult.MemberListBean itemBean = itemList.get(position);
                        for (FamilyMemberResult.MemberListBean listBean : itemList) {
                            listBean.setCheck(false);
                        }
                        itemBean.setCheck(true);
                        adapter.notifyDataSetChanged();
                        dwellerId = itemBean.getUserId();
                        // The target and warning panels are shown only when the selected member is
                        // the logged-in account.
                        if(CacheManager.isCurrentUser(dwellerId)){
                            alBloodTarget.setVisibility(View.VISIBLE);
                            alBloodWarning.setVisibility(View.VISIBLE);
                        }else{
                            alBloodTarget.setVisibility(View.GONE);
                            alBloodWarning.setVisibility(View.GONE);
                        }
                        // The reload keeps the currently shown week, because getWeekData starts
                        // from the existing weekStartDate rather than from today.
                        getBloodSugarData();
                    }
                });
                rv_family.setAdapter(adapter);
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        getBloodSugarData();
        // If the empty-state panel is still visible, the swap is posted again.
        if(llEmptyData.getVisibility()==View.VISIBLE){
            llHasData.postDelayed(runnable,5000);
        }
    }

    /**
     * 获取血糖数据
     */
    public void getBloodSugarData() {
        // The range must be set before getBloodSugarTrend, because the trend request converts
        // weekStartDate and weekEndDate to milliseconds.
        initStartAndEndDateInWeek();
        getBloodSugarTrend();
        getBloodSugarTarget();
    }

    /**
     * 计算周一至周日
     */
    public void initStartAndEndDateInWeek() {
        // Takes the first day of the week list and formats it as a date string with 00:00:00,
        // giving the start of Monday. That day comes from the current weekStartDate, so the week
        // itself is kept.
        weekStartDate = TimeUtils.string2Date(TimeUtils.date2String(getWeekData().get(0).getDate(), "yyyy-MM-dd") + " 00:00:00");
        // The last day of the list with 23:59:59, so readings taken late on the final day still
        // fall inside the queried range.
        weekEndDate = TimeUtils.string2Date(TimeUtils.date2String(getWeekData().get(getWeekData().size() - 1).getDate(), "yyyy-MM-dd") + " 23:59:59");
    }

    /**
     * 获取血糖数据
     */
    public void getBloodSugarTrend() {
        // The range sent to the server runs from Monday midnight to 23:59:59 on the last day. A
        // DialogJsonCallback is used, which shows a progress dialog on this activity while the
        // request runs.
        HealthDataApi.getBloodSugarTrend(dwellerId, TimeUtils.date2Millis(weekStartDate), TimeUtils.date2Millis(weekEndDate), new DialogJsonCallback<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>> response) {
                List<BloodSugarStatisticResult.BloodSugarDataBean> bloodSugarData = response.getData();
                // An empty week resets all three counters to zero and replaces the grid with fresh
                // placeholders. Without this, the previous week's cells and counts would remain.
                if (bloodSugarData.size() == 0) {
                    //设置默认值
                    tvLowCount.setText("偏低"+0+"次");
                    tvStandardCount.setText("达标"+0+"次");
                    tvHighCount.setText("偏高"+0+"次");
                    listView_bloodSugarData.setAdapter(new BloodSugarDataAdapter(getBloodSugarDefaultData()));
                    return;
                }

                // A new placeholder grid is built for each response, and matching readings are
                // copied into its slots, so no cells are left over from an earlier member or week.
                List<BloodSugarStatisticResult> bloodSugarDefaultData = getBloodSugarDefaultData();
                int standardCount = 0;
                int lowCount = 0;
                int highCount = 0;
                for (BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean : bloodSugarData) {
                    for (BloodSugarStatisticResult sugarStatisticResult : bloodSugarDefaultData) {
                        // Days are matched on an "MM-dd" string. This is unique within a seven-day
                        // week. For example, a reading taken at 08:30 on 03-14 lands in the 03-14
                        // row, whatever its time of day.
                        String measureDateStr = TimeUtils.millis2String(bloodSugarDataBean.getMeasureTime(), "MM-dd");
                        String initDateStr = TimeUtils.date2String(sugarStatisticResult.getDate(), "MM-dd");
                        if (measureDateStr.equals(initDateStr)) {
                            List<BloodSugarStatisticResult.BloodSugarDataBean> sugarDataBeanList = sugarStatisticResult.getBloodSugarDataBeanList();
                            // Within the matched day, the reading goes into the slot whose type
                            // matches. If two readings share a day and type, the later one in the
                            // response fills the slot, and both are counted.
                            for (BloodSugarStatisticResult.BloodSugarDataBean data : sugarDataBeanList) {
                                //匹配测量场景
                                if (data.getType() == bloodSugarDataBean.getType()) {
                                    //设置数据
                                    data.setId(bloodSugarDataBean.getId());
                                    data.setMeasureTime(bloodSugarDataBean.getMeasureTime());
                                    data.setBloodSugarState(bloodSugarDataBean.getBloodSugarState());
                                    data.setValue(bloodSugarDataBean.getValue());

                                    // Only states -1, 0 and 1 are counted, as low, on target and
                                    // high. Any other state is copied into the slot but not
                                    // counted.
                                    switch (bloodSugarDataBean.getBloodSugarState()) {
                                        case -1:
                                            lowCount++;
                                            break;
                                        case 0:
                                            standardCount++;
                                            break;
                                        case 1:
                                            highCount++;
                                            break;
                                    }

                                }
                            }
                        }
                    }

                }
                // The counters cover only readings that matched a day and a slot. For example,
                // five readings with states 0, 0, 1, -1, 0 give low 1, on target 3, high 1.
                tvLowCount.setText("偏低"+lowCount+"次");
                tvStandardCount.setText("达标"+standardCount+"次");
                tvHighCount.setText("偏高"+highCount+"次");

                listView_bloodSugarData.setAdapter(new BloodSugarDataAdapter(bloodSugarDefaultData));
            }
        });
    }

    /**
     * 获取血糖目标值
     */
    public void getBloodSugarTarget() {
        //优先获取用户自定义目标值
        HealthDataApi.getBloodSugarCustomTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodSugarTargetResult>> response) {
                // Targets the user set themselves take precedence. The default targets are
                // requested only when that list is empty. Neither request takes dwellerId, so the
                // ranges do not change with the selected member.
                List<BloodSugarTargetResult> bloodSugarDefaultTargetList = response.getData();
                int size = bloodSugarDefaultTargetList.size();
                if (size == 0) {
                    //获取默认目标值
                    HealthDataApi.getBloodSugarDefaultTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<List<BloodSugarTargetResult>> response) {
                            List<BloodSugarTargetResult> bloodSugarDefaultTargetList = response.getData();
                            // If the defaults are also empty, the target labels keep their earlier
                            // text, and bloodSugarTargetList is not replaced.
                            if (bloodSugarDefaultTargetList.size() == 0) {
                                return;
                            }
                            setBloodSugarTargetData(bloodSugarDefaultTargetList);
                        }
                    });

                }
                if(size>0){
                    setBloodSugarTargetData(bloodSugarDefaultTargetList);
                }
            }
        });

    }

    /**
     * Stores the list for startBloodSugarMeasureActivity and writes each range as "min unit - max
     * unit" into the label for its type. Types 1 to 5 each have a label, and any other type is
     * skipped.
     */
    public void setBloodSugarTargetData(List<BloodSugarTargetResult> bloodSugarTargetList) {
        this.bloodSugarTargetList =bloodSugarTargetList;
        for (BloodSugarTargetResult targetResult : bloodSugarTargetList) {
            String unit = getResources().getString(R.string.blood_sugar_unit);
            String minText = targetResult.getMin() + unit;
            String maxText = targetResult.getMax() + unit;
            String s = minText + "-" + maxText;
            switch (targetResult.getType()) {
                case 1:
                    tvTarget1.setText("空腹：" + s);
                    break;
                case 2:
                    tvTarget2.setText("餐前血糖：" + s);
                    break;
                case 3:
                    tvTarget3.setText("餐后2小时（随机血糖）：" + s);
                    break;
                case 4:
                    tvTarget4.setText("睡前血糖：" + s);
                    break;
                case 5:
                    tvTarget5.setText("凌晨血糖：" + s);
                    break;
            }
        }
    }


    /**
     * Builds the empty grid: one entry per day from getWeekData, each holding eight slots of types
     * 1 to 8. This yields 56 placeholders for a seven-day week.
     */
    public List<BloodSugarStatisticResult> getBloodSugarDefaultData() {

        List<BloodSugarStatisticResult> list = new ArrayList<>();

        for (BloodSugarWeek week : getWeekData()) {
            BloodSugarStatisticResult bloodSugarStatisticResult = new BloodSugarStatisticResult();
            bloodSugarStatisticResult.setDate(week.getDate());
            List<BloodSugarStatisticResult.BloodSugarDataBean> bloodSugarDataBeanList = new ArrayList<>();
            //一天测量8次
            for (int i = 1; i < 9; i++) {
                BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean = new BloodSugarStatisticResult.BloodSugarDataBean();
                bloodSugarDataBean.setType(i);
                // State 9 is outside -1 to 1, so it is not counted, and the adapter draws it in
                // the default dark colour.
                bloodSugarDataBean.setBloodSugarState(9);
                // Each placeholder carries its day's date as measureTime. The "+" tap handler
                // compares this value with the current time to block measuring on future days.
                bloodSugarDataBean.setMeasureTime(TimeUtils.date2Millis(week.getDate()));
                bloodSugarDataBeanList.add(bloodSugarDataBean);

            }
            bloodSugarStatisticResult.setBloodSugarDataBeanList(bloodSugarDataBeanList);
            list.add(bloodSugarStatisticResult);
        }
        return list;
    }


    /**
     * Lists the days of the week that contains weekStartDate, starting from Monday. When
     * weekStartDate is null, today is used as the anchor.
     */
    public List<BloodSugarWeek> getWeekData() {
        if (weekStartDate == null) {
            weekStartDate = new Date();
        }
        // Setting Monday as the first day of the week and then setting DAY_OF_WEEK to it moves the
        // calendar back to the Monday of the anchor's week. The time of day is kept.
        Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(weekStartDate);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        Date time1 = calendar.getTime();
        // The second set gives the end day. It starts from a fresh GregorianCalendar, which is
        // lenient by default, so the out-of-range day value is normalised rather than rejected.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6);
        Date time2 = calendar.getTime();
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(time1);
        calendar2.setTime(time2);

        List<BloodSugarWeek> list = new ArrayList<>();
        // Each label is the two-digit day of the month, a newline, then the Chinese weekday name.
        // The isToday flag stored here is what makes WeekAdapter highlight the cell.
        list.add(new BloodSugarWeek(TimeUtils.date2String(calendar1.getTime(), "dd") + "\n" + TimeUtils.getChineseWeek(calendar1.getTime()), TimeUtils.isToday(calendar1.getTime()), calendar1.getTime()));

        // Steps one day at a time until the calendar reaches time2. Since both share the same time
        // of day, a Monday start and a Sunday end give seven entries: Monday, plus six added days.
        while (time2.after(calendar1.getTime())) {
            calendar1.add(Calendar.DATE, 1);
            list.add(new BloodSugarWeek(TimeUtils.date2String(calendar1.getTime(), "dd") + "\n" + TimeUtils.getChineseWeek(calendar1.getTime()), TimeUtils.isToday(calendar1.getTime()), calendar1.getTime()));
        }

        return list;
    }

    /**
     * Handles every click on this screen by comparing the view id with the R.id constants listed
     * below.
     */
    @OnClick({2131296577, 2131298816, 2131298318, 2131298877, 2131299193, 2131296412, 2131297700, 2131297099, 2131297087, 2131296414})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                // Passes the blood sugar device type, so the category picker opens on that device
                // kind.
                intent.putExtra("type", DeviceTypeEnum.BLOODSUGAR.getType());
                startActivity(intent);
                break;
            case R.id.ll_recordList:
                Intent recordListIntent = new Intent(activity, BloodSugarRecordListActivity.class);
                // The record list is opened for the member currently selected, not always the
                // logged-in user.
                recordListIntent.putExtra("dwellerId",dwellerId);
                startActivity(recordListIntent);
                break;
            case R.id.iv_before_7_day:
                // DateUtil returns the new start and end as a two-element array. Only the readings
                // are reloaded after the shift, because the target ranges do not depend on the
                // week.
                Date[] dates = DateUtil.get_7_dayBefore(weekStartDate, weekEndDate);
                weekStartDate = dates[0];
                weekEndDate = dates[1];
                // Called here for its effect on the range label and the forward arrow icon. The
                // return value is not needed when moving back.
                isToday();
                listView_week.setAdapter(new WeekAdapter(getWeekData()));
                //获取数据

                getBloodSugarTrend();
                break;
            case R.id.iv_after_7_day:
                // Moving forward is refused while the shown week contains the current moment, so
                // the strip never goes past the current week.
                if (isToday()) {
                    return;
                }
                Date[] dates2 = DateUtil.get_7_dayAfter(weekStartDate, weekEndDate);
                weekStartDate = dates2[0];
                weekEndDate = dates2[1];
                isToday();
                listView_week.setAdapter(new WeekAdapter(getWeekData()));
                //获取数据
                getBloodSugarTrend();
                break;
            case R.id.tv_addRecord:
            case R.id.tv_empty_addRecord:
                // A null bean opens the measure screen without a preset slot, unlike a "+" tap,
                // which passes the placeholder for that day and type.
                startBloodSugarMeasureActivity(null);
                break;

            case R.id.al_bloodTarget:
                Intent intent1=new Intent(activity, BloodSugarTargetActivity.class);
                startActivity(intent1);
                break;

            case R.id.al_bloodWarning:
                Intent intent2=new Intent(activity, HealthWarningActivity.class);
                intent2.putExtra("type",3);
                startActivity(intent2);
                break;
        }
    }

    public boolean isToday() {
        // The week counts as current when now falls between the start and end bounds, inclusive.
        // For example, a Monday 00:00:00 to Sunday 23:59:59 week containing now shows the today
        // label and the greyed forward arrow.
        if (TimeUtils.getNowMills() >= TimeUtils.date2Millis(weekStartDate) && TimeUtils.getNowMills() <= TimeUtils.date2Millis(weekEndDate)) {
            tvDateRange.setText("今天");
            iv_after_7_day.setImageResource(R.drawable.health_right_unenable_arrow);
            return true;
        }
        // Any other week shows its range, for example "03-10~03-16", and gets the active forward
        // arrow.
        tvDateRange.setText(TimeUtils.date2String(weekStartDate, "MM-dd") + "~" + TimeUtils.date2String(weekEndDate, "MM-dd"));
        iv_after_7_day.setImageResource(R.drawable.health_right_arrow);
        return false;
    }

    /**
     * Binds each day cell of the week strip. The date text comes from the labels built in
     * getWeekData.
     */
    class WeekAdapter extends NestFullListViewAdapter<BloodSugarWeek> {

        public WeekAdapter(List<BloodSugarWeek> mDatas) {
            super(R.layout.item_bloodsugar_week, mDatas);
        }

        @Override
        public void onBind(int pos, BloodSugarWeek section, NestFullViewHolder holder) {
            TextView tv_date = holder.getView(R.id.tv_date);
            String text = section.getText();
            //如果是今天的日期
            if (section.isToday()) {
                // For today, the final two characters of the label are replaced by the word for
                // today, drawn in the theme colour. The rest of the label is drawn in the dark
                // text colour.
                String sub = text.substring(0, text.length() - 2);
                SpanUtils.with(tv_date)
                        .append(sub)
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("今天")
                        .setForegroundColor(getResources().getColor(R.color.newThemeColor))
                        .create();
            } else {
                holder.setText(R.id.tv_date, text);
            }

        }
    }


    /**
     * Binds one row per day, and each row gets its own nested adapter for that day's slots. The
     * whole grid is rebuilt whenever a new BloodSugarDataAdapter is set.
     */
    class BloodSugarDataAdapter extends NestFullListViewAdapter<BloodSugarStatisticResult> {

        public BloodSugarDataAdapter(List<BloodSugarStatisticResult> mDatas) {
            super(R.layout.item_bloodsugar_day_data, mDatas);
        }

        @Override
        public void onBind(int pos, BloodSugarStatisticResult section, NestFullViewHolder holder) {

            NestFullListView nestFullListView = holder.getView(R.id.nestFullListView);
            nestFullListView.setAdapter(new NestFullListViewAdapter<BloodSugarStatisticResult.BloodSugarDataBean>(R.layout.item_bloodsugar_data, section.getBloodSugarDataBeanList()) {

                @Override
                public void onBind(int pos, BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean, NestFullViewHolder holder) {


                    // A value of 0 marks a slot with no reading, as in the placeholders from
                    // getBloodSugarDefaultData. Such a slot shows "+" instead of a number.
                    double value = bloodSugarDataBean.getValue();
                    if (value == 0) {
                        holder.setText(R.id.tv_value, "+");
                        holder.setOnClickListener(R.id.tv_value, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the logged-in user's own grid accepts new measurements.
                                // Taps on a family member's cells do nothing.
                                if (dwellerId.equals(CacheManager.getUserId())) {
                                    // Blocks measuring on future days. After
                                    // initStartAndEndDateInWeek the placeholder times are
                                    // midnight, so today's slot passes (midnight is before now)
                                    // while tomorrow's is refused.
                                    if (bloodSugarDataBean.getMeasureTime() > TimeUtils.getNowMills()) {
                                        return;
                                    }
                                    startBloodSugarMeasureActivity(bloodSugarDataBean);
                                }

                            }
                        });
                    } else {
                        holder.setText(R.id.tv_value, String.valueOf((value)));
                        holder.setOnClickListener(R.id.tv_value, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A filled cell opens the edit screen with its reading, again only
                                // for the logged-in user's own data.
                                if (dwellerId.equals(CacheManager.getUserId())) {
                                    Intent intent = new Intent(activity, BloodSugarRecordEditActivity.class);
                                    intent.putExtra("bloodSugarDataBean", bloodSugarDataBean);
                                    startActivity(intent);
                                }
                            }
                        });
                    }


                    // Colours the value by state: low, on target and high each have their own
                    // colour. Placeholders with state 9, and any other state, use the default dark
                    // text.
                    switch (bloodSugarDataBean.getBloodSugarState()) {
                        case -1:
                            holder.setTextColor(R.id.tv_value,  getResources().getColor(R.color.blood_low_color));
                            break;
                        case 0:
                            holder.setTextColor(R.id.tv_value,  getResources().getColor(R.color.blood_standard_color));
                            break;
                        case 1:
                            holder.setTextColor(R.id.tv_value,  getResources().getColor(R.color.blood_high_color));
                            break;

                        default:
                            holder.setTextColor(R.id.tv_value,  getResources().getColor(R.color.color_333333));
                            break;
                    }
                }
            });

        }
    }

    /**
     * Opens the measure screen with the tapped slot, or null for a free entry, along with the
     * latest target ranges so it can judge the new value against them.
     */
    public void startBloodSugarMeasureActivity(BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean){
        Intent measureIntent = new Intent(activity, BloodSugarDeviceMeasureActivity.class);
        measureIntent.putExtra("bloodSugarDataBean",bloodSugarDataBean);
        // The stored list is cast to ArrayList, because the extra needs a concrete ArrayList of
        // Parcelables.
        measureIntent.putParcelableArrayListExtra("bloodSugarTargetList", (ArrayList<? extends Parcelable>) bloodSugarTargetList);
        startActivity(measureIntent);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // A swap still pending is dropped when the screen stops and posted again in onRestart.
        // Because the flag is already false, later visits go straight to the data view.
        llHasData.removeCallbacks(runnable);
    }
}
