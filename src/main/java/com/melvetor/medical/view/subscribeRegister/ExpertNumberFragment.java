/*
 * Shows a department's doctors as a clickable list in one of two modes, picked from the shared
 * RegisterInformationBean's number type: bookable experts for a chosen day offset, or today's
 * on-duty experts. Each request puts its fields from RMParams into a map, signs that map together
 * with an endpoint path through SignUtils, stores the signature under "verify", serializes it with
 * Gson and hands it to the presenter. The presenter answers through success, successTodayExpert or
 * onFailure, which fill the backing lists and rebuild the adapter. The day offset num is shared by
 * the previous and next buttons, the calendar dialog, the date label and the extras sent to
 * DoctorDetailsActivity, and it stays between 1 and 30.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseFragment;
import com.melvetor.medical.bean.GetTodayExpertListBean;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SubscribeOrdinaryBean;
import com.melvetor.medical.bean.TodayOrdinaryBean;
import com.melvetor.medical.bean.ZhuanJiaListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.sunyuan.calendarlibrary.CalendarView;
import com.sunyuan.calendarlibrary.CalendarViewWrapper;
import com.sunyuan.calendarlibrary.MonthTitleViewCallBack;
import com.sunyuan.calendarlibrary.OnCalendarSelectDayListener;
import com.sunyuan.calendarlibrary.SelectionMode;
import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class ExpertNumberFragment extends MVPBaseFragment<SelectDoctorContract.ViewS, SelectDoctorPresenter> implements SelectDoctorContract.ViewS {

    Unbinder unbinder;
    @BindView(R.id.expert_recycleView)
    RecyclerView expertRecycleView;
    @BindView(R.id.expert_refreshLayout)
    SmartRefreshLayout expertRefreshLayout;
    @BindView(R.id.tv_before_day)
    TextView tvBeforeDay;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.img_select_calendar)
    ImageView imgSelectCalendar;
    @BindView(R.id.tv_next_day)
    TextView tvNextDay;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    private View view;
    /**
     * Backing list for the bookable-expert adapter; success and onFailure empty it before they
     * rebuild that adapter.
     */
    private List<ZhuanJiaListBean.DataBean> listData = new ArrayList<>();
    private BaseRecyclerAdapter<ZhuanJiaListBean.DataBean> mAdapter;
    /**
     * Backing list for today's experts; only successTodayExpert appends to it.
     */
    private List<GetTodayExpertListBean.DataBean.HisBean> todayExpertList = new ArrayList<>();
    private BaseRecyclerAdapter<GetTodayExpertListBean.DataBean.HisBean> mTodayAdapter;
    /**
     * Shared registration state that supplies the department key, hospital id and the names shown
     * on each row.
     */
    private RegisterInformationBean instance;
    /**
     * Taken once at view creation and sent as the request time in both request kinds.
     */
    private String timeStamp;
    private String code;
    private String TAG = "===RetrofitHelper===ExpertNumberFragment=====";
    /**
     * Days after today for the booking query; 1 is tomorrow, and the buttons and calendar keep it
     * within 1..30.
     */
    private int num = 1;
    /**
     * Last stamp produced by getSelectTimeStamp, which returns this field rather than a local
     * value.
     */
    private String selectedStamp;
    /**
     * Preselected day for the calendar dialog, rebuilt by initSelectCalendar each time the dialog
     * opens.
     */
    private CalendarSelectDay<CalendarDay> calendarSelectDay;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a second onCreateView on the same instance reuses it and
        // sends no new request.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_expert_number, container, false);
            unbinder = ButterKnife.bind(this, view);
            timeStamp = DateUtil.createTimeStamp();
            tvSelectDate.setText(getSelectDate(1));
            instance = RegisterInformationBean.getInstance();

            int numberType = instance.getNumberType();
            // Types 0 and 5 load bookable experts for num (tomorrow at first), and type 1 loads
            // today's experts with the date bar hidden; any other type sends no request and only
            // sets up the list.
            if (numberType == 0 || numberType == 5) {
                getSubscribeExpert(getSelectTimeStamp(num));
                Log.e(TAG, num + "onCreateView: 时间戳 " + getSelectTimeStamp(num));

            } else if (numberType == 1) {
                llSelectDate.setVisibility(View.GONE);
                //今日专家
                RMParams params = new RMParams(getActivity());
                Map stringMap = params.GetTodayExpertList("eryuandangban", instance.getKsmd(), timeStamp,
                        instance.getHospitalID());
                String sign = SignUtils.getSign((SortedMap) stringMap,
                        "/departmentdut/getYsxx");
                stringMap.put("verify", sign);
                Gson gson = new Gson();
                mPresenter.getTodayExpertList(gson.toJson(stringMap));
            }

            initRefreshView();
        }



        return view;
    }

    private void getSubscribeExpert(String stamp) {
        //预约专家
        RMParams params = new RMParams(getActivity());
        Map stringMap = params.getzhaunjialist("eryuanyuyue", instance.getKsmd(), stamp,stamp, timeStamp);
        String sign = SignUtils.getSign((SortedMap) stringMap,
                "/yygh/getDoctorZj");
        stringMap.put("verify", sign);
        Gson gson = new Gson();
        mPresenter.getZhuanJiaList(gson.toJson(stringMap));
    }

    private void initRefreshView() {
        expertRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        expertRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        expertRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Load-more is off and no listener is set, so the layout triggers no extra fetches.
        expertRefreshLayout.setEnableLoadmore(false);//true 上啦加载
        expertRefreshLayout.setOnRefreshLoadmoreListener(null);
    }

    @Override
    public void success(ZhuanJiaListBean zhuanJiaListBean) {
        Log.e(TAG, "success::" + zhuanJiaListBean.toString());
        listData.clear();
        LoadingUtil.hideLoad();
        listData.addAll(zhuanJiaListBean.getData());
        SetAdapterData();
    }

    @Override
    public void successTodayExpert(GetTodayExpertListBean bean) {
        LoadingUtil.hideLoad();
        if (bean.getData().getHis() != null) {
            todayExpertList.addAll(bean.getData().getHis());
            SetTodayAdapterData();
        }


    }

    @Override
    public void successSubscribeOrdinary(SubscribeOrdinaryBean bean) {
        LoadingUtil.hideLoad();
    }

    @Override
    public void successTodayOrdinary(TodayOrdinaryBean bean) {
        LoadingUtil.hideLoad();
    }

    /**
     * Builds a new adapter over todayExpertList each time it runs; rows show the doctor name and a
     * favourite icon chosen by isSc == 1.
     */
    private void SetTodayAdapterData() {
        expertRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        expertRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mTodayAdapter = new BaseRecyclerAdapter<GetTodayExpertListBean.DataBean.HisBean>(todayExpertList, R.layout.zhaunjialist_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, GetTodayExpertListBean.DataBean.HisBean model, int position) {
                if (model != null){
                    holder.text(R.id.tv_name, model.getYsName());
                    ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img_list_sc);
                    if (model.getIsSc() == 1) {
                        //已收藏
                        imageView.setImageResource(R.drawable.xin);

                    } else {
                        imageView.setImageResource(R.drawable.lx_not_sc);
                    }
                }else {
                    Log.e(TAG, "successTodayExpert:RetrofitHelper: 没有排班数据");
                }
            }
        };

        expertRecycleView.setAdapter(mTodayAdapter);
        mTodayAdapter.notifyDataSetInvalidated();
        mTodayAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The fast-double-click check on the list id keeps a quick second tap from opening
                // the details screen twice.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.expert_recycleView)){
                    Intent intent = new Intent(getActivity(), DoctorDetailsActivity.class);
                    intent.putExtra("code", todayExpertList.get(position).getYsCode());
                    intent.putExtra("doctorname", todayExpertList.get(position).getYsName());
                    // Always sends the label for offset 0 (today), independent of num.
                    intent.putExtra("getSelectDate", getSelectDate(0));
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Builds a new adapter over listData; rows show name, post, a favourite icon chosen by isSc ==
     * 1, and "hospital | department" from the shared bean.
     */
    private void SetAdapterData() {
        expertRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<ZhuanJiaListBean.DataBean>(listData, R.layout.zhaunjialist_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ZhuanJiaListBean.DataBean model, int position) {
                holder.text(R.id.tv_name, model.getDoctorName());
                holder.text(R.id.tv_zhuanjiaTtpe, model.getDoctorPost());
                ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img_list_sc);
                if (model.getIsSc() == 1) {
                    //已收藏
                    imageView.setImageResource(R.drawable.xin);

                } else {
                    imageView.setImageResource(R.drawable.lx_not_sc);
                }
                holder.text(R.id.tv_coentent, instance.getHospitalName() + "   |   " + instance.getDepartmentName());
            }

        };

        expertRecycleView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DoctorDetailsActivity.class);
                intent.putExtra("code", listData.get(position).getDoctorCode());
                intent.putExtra("intro", listData.get(position).getDoctorIntro());
                intent.putExtra("officename", listData.get(position).getOfficeName());
                intent.putExtra("doctorname", listData.get(position).getDoctorName());
                intent.putExtra("scyshosDoctorJb", listData.get(position).getDoctorPost());
                // The stamp, date label and num sent here all come from the current num, so the
                // details screen gets the same day the list was loaded for.
                intent.putExtra("getTimeStamp",  getSelectTimeStamp(num));
                intent.putExtra("getSelectDate", getSelectDate(num));
                intent.putExtra("num", num);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(getActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.setToast(msg);
        listData.clear();
        SetAdapterData();
        LoadingUtil.hideLoad();
    }

    AntiShake util = new AntiShake();
    @OnClick({R.id.tv_before_day, R.id.img_select_calendar, R.id.tv_next_day})
    public void onViewClicked(View view) {
        // Returns at once when util.check yields true for this view id, so bursts of taps are
        // ignored.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_before_day:
                // Offset 1 (tomorrow) is the lower limit; at that point a toast is shown and
                // nothing is requested.
                if (num != 1) {
                    --num;
                    tvSelectDate.setText(getSelectDate(num));
                    Log.e(TAG, "onViewClicked: beforeNum:" + num);
                    getSubscribeExpert(getSelectTimeStamp(num));
                } else {
                    ToastUtils.setToast("不能再减啦");
                }
                break;
            case R.id.img_select_calendar:
                showCalendar();
                break;
            case R.id.tv_next_day:
                // Offset 30 is the upper limit, matching the last day the calendar dialog allows.
                if (num != 30) {//只能预约30天之内的
                    ++num;
                    tvSelectDate.setText(getSelectDate(num));
                    Log.e(TAG, "onViewClicked: nextNum:" + num);
                    getSubscribeExpert(getSelectTimeStamp(num));
                } else {
                    ToastUtils.setToast("只能预约30天之内的挂号");
                }
                break;
        }
    }

    /**
     * Opens a single-choice calendar limited to tomorrow through 29 days later, with the current
     * num day preselected. Picking a day turns it back into num, reloads the list, updates the
     * label and closes the dialog.
     */
    private void showCalendar() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_calendar, null);
        builder.setView(view);
        ImageView imgBlackCha = (ImageView) view.findViewById(R.id.img_black_cha);
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendar_view);
        builder.setCancelable(true);
         builder.create();
        final AlertDialog customAlert = builder.show();
        imgBlackCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        // Has to run before the wrapper is set up, because both setCalendarSelectDay and the
        // scroll position below read calendarSelectDay.
        initSelectCalendar();//初始化
        Calendar calendar = Calendar.getInstance();//当前日期
        // Calendar is lenient by default, so day-of-month + 1 on a month's last day rolls over
        // into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);//设置为当天的后一天
        Date currentDate = calendar.getTime();
        Log.e(TAG, "showCalendar: "+currentDate);
        // Tomorrow plus 29 days gives 30 selectable days, the same range as num 1..30.
        calendar.add(Calendar.DAY_OF_MONTH,29);//再往后推29天
        Date nextMonth = calendar.getTime();

        CalendarViewWrapper.wrap(calendarView)
                .setDateRange(currentDate, nextMonth)//最小和最大日期
                .setCalendarSelectDay(calendarSelectDay)//选中日期回显
                .setSelectionMode(SelectionMode.SINGLE)//单选模式
                .setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {

                    @Override
                    public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
                        CalendarDay firstSelectDay = calendarSelectDay.getFirstSelectDay();
                        if (firstSelectDay != null) {
                            String format = formatDate("yyyyMMdd", firstSelectDay.toDate());
                            try {//格式化时间戳 算出时间差
                                String stamp = DateUtil.dateToStamp(format);
                                // The difference is treated as milliseconds, 86400000 per day,
                                // measured from tomorrow's stamp. For example, picking the day 3
                                // days after tomorrow gives days = 3 and num = 4, and picking
                                // tomorrow gives num = 1.
                                long days = (Long.parseLong(stamp) - Long.parseLong(getSelectTimeStamp(1))) / 86400000;
                               num = (int)days+1;
                                getSubscribeExpert(getSelectTimeStamp(num));
                                Log.e(TAG, days+"onCalendarSelectDay: 时间戳"+ DateUtil.dateToStamp(format));
                                tvSelectDate.setText(getSelectDate(num));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            customAlert.dismiss();
                        }

                    }
                })
                .setStick(true)
                .setShowMonthTitleView(true)
                .setMonthTitleViewCallBack(new MonthTitleViewCallBack() {
                    @Override
                    public View getMonthTitleView(int viewPosition, Date item) {

                        View monthTitleView = View.inflate(getActivity(), R.layout.layout_calendar_month_title, null);
                        TextView textView = (TextView) monthTitleView.findViewById(R.id.tv_month_title);
                        textView.setText(formatDate("yyyy年MM月", item));
                        return monthTitleView;
                    }
                })
                .display();

        // Scrolls only when the preselected day maps to a list position inside the displayed
        // range.
        int firstSelectedPosition = calendarView.covertToPosition(calendarSelectDay.getFirstSelectDay());
        if (firstSelectedPosition != RecyclerView.NO_POSITION) {
            //滑动到选中位置
            calendarView.smoothScrollToPosition(firstSelectedPosition);
        }


    }


    /**
     * Note that CalendarDay here gets Calendar.MONTH, which counts from 0.
     */
    private void initSelectCalendar() {
        // Rebuilt on each dialog open, with the preselected day num days from now.
        calendarSelectDay = new CalendarSelectDay<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        //当前日期往后推num天
        calendar.add(Calendar.DATE, num);
        CalendarDay day = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        calendarSelectDay.setFirstSelectDay(day);
    }

    /**
     * Uses a new SimpleDateFormat with the default locale on each call, so no formatter state is
     * shared between callers.
     */
    public String formatDate(String template, Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(template);
        return dateFormat.format(date);
    }


    /**
     * Label for today plus num days: "MM-dd", two spaces, then the weekday from
     * DateUtil.DateToWeek. Offset 0 is today.
     */
    private String getSelectDate(int num){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, num);//当前日期往后推num天
        String dateStr = DateUtil.getDateStr(cal.getTime(), "MM-dd");
        return dateStr + "  "+ DateUtil.DateToWeek(cal.getTime());
    }

    /**
     * Reduces today plus num days to its "yyyyMMdd" day and converts that through
     * DateUtil.dateToStamp. If parsing fails, it returns whatever selectedStamp already held,
     * which is null if nothing was set before.
     */
    private String getSelectTimeStamp(int num){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, num);//当前日期往后推num天
        String dateStr = DateUtil.getDateStr(cal.getTime(), "yyyyMMdd");
        Log.e(TAG, "getSelectTimeStamp====num: "+num );
        Log.e(TAG, "getSelectTimeStamp====dateStr: "+dateStr );
        try {
            selectedStamp = DateUtil.dateToStamp(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "getSelectTimeStamp====时间戳: "+selectedStamp );

        return selectedStamp;
    }
}
