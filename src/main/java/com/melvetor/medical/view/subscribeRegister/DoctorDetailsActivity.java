/*
 * Shows one doctor's details and that doctor's bookable time slots for a chosen day, and lets the
 * user favourite the doctor or start a registration. onCreate reads the doctor fields from the
 * intent and checks the number type on the RegisterInformationBean from getInstance, then sends a
 * signed JSON request through the presenter: an advance-booking query for types 0 and 5, or a
 * same-day query for type 1. The presenter answers through onSuccess, onTodayDetailsSuccess,
 * collectSuccess or onFail, which refill the backing lists, rebuild the RecyclerView adapter and
 * keep the favourite icon and scType in step. Tapping a slot that still has places writes the slot
 * into the shared bean and opens SelectPatientActivity. The day arrows move num and query again.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GetTodayExpertDetailsBean;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.ZhuanJiaNewSBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * description : 医生详情
 */
public class DoctorDetailsActivity extends MVPBaseActivity<DoctorModel.ViewS, DoctorPresenter>
        implements DoctorModel.ViewS {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_type)
    TextView tvDoctorType;
    @BindView(R.id.tv_doctorkeshi)
    TextView tvDoctorkeshi;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_before_day)
    TextView tvBeforeDay;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.img_select_calendar)
    ImageView imgSelectCalendar;
    @BindView(R.id.tv_next_day)
    TextView tvNextDay;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.expert_details_recycleView)
    RecyclerView expertDetailsRecycleView;
    @BindView(R.id.expert_details_refreshLayout)
    SmartRefreshLayout expertDetailsRefreshLayout;

    /**
     * Bean from RegisterInformationBean.getInstance(); the slot click handlers write the chosen
     * doctor, fee, date, period and source into it before SelectPatientActivity opens.
     */
    private RegisterInformationBean instance;

    private BaseRecyclerAdapter<ZhuanJiaNewSBean.DataBean.ListBean> mAdapter;
    /**
     * Backing list for mAdapter. onSuccess clears and refills it, onFail clears it, and the click
     * handlers read it by the bound position.
     */
    private List<ZhuanJiaNewSBean.DataBean.ListBean> ExpertDetailsList = new ArrayList<>();
    private String intro, code, offname, doctorname, scyshosDoctorJb;
    /**
     * Day offset from today of the shown date, taken from the "num" extra (0 if absent). Back is
     * refused while it is 1 or less, and forward is refused only when it is exactly 30.
     */
    private int num;
    /**
     * getSelectDate holds the shown "MM-dd  weekday" label, which is also stored as the medical
     * date. selectTimeStamp keeps its previous value when getSelectTimeStamp fails to parse.
     */
    private String getSelectDate, selectTimeStamp;
    private String TAG="DoctorDetailsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_details);
        ButterKnife.bind(this);
        title.setText("医生详情");
        instance =RegisterInformationBean.getInstance();
        Intent intent = getIntent();
        intro = intent.getStringExtra("intro");
        code = intent.getStringExtra("code");
        offname = intent.getStringExtra("officename");
        doctorname = intent.getStringExtra("doctorname");
        scyshosDoctorJb = intent.getStringExtra("scyshosDoctorJb");
        // Used only for the first advance-booking request. Later requests compute their timestamp
        // from num.
        String timeStamp = intent.getStringExtra("getTimeStamp");
        getSelectDate = intent.getStringExtra("getSelectDate");
        num = intent.getIntExtra("num", 0);
        tvDoctorkeshi.setText(instance.getHospitalName() + "   |   " + instance.getDepartmentName());
        tvSelectDate.setText(getSelectDate);
        initRefreshView();
        int numberType = instance.getNumberType();
        // Types 0 and 5 use the advance-booking query and 1 uses the same-day query. Any other
        // type sends no request, although the name, type and intro below are still shown.
        if (numberType == 0 || numberType == 5) {
            ivSc.setVisibility(View.VISIBLE);
            getSubscribeExpertDetails(timeStamp);
        } else if (numberType == 1) {
            //当天挂号的医生详情
            ivSc.setVisibility(View.VISIBLE);
            // Endpoint name, doctor code, request timestamp and hospital id for the same-day
            // query.
            Map map = new RMParams(getContext())
                    .GetTodayExpertDetails("eryuandangban", code,
                            DateUtil.createTimeStamp(),
                            instance.getHospitalID());
            // The map is signed against the endpoint path before "verify" is added, so the
            // signature does not cover itself. The cast expects RMParams to return a SortedMap.
            String sign = SignUtils.getSign((SortedMap) map, "/departmentdut/getYshyxx");
            map.put("verify",sign);
            mPresenter.GetTodayExpertDetailsData(new Gson().toJson(map));
        }
        tvDoctorName.setText(doctorname);
        tvDoctorType.setText(offname);
        tvJieshao.setText(intro);
        // Stored so later steps of the registration flow can read the doctor code.
        instance.setDoctorCode(code);
    }

    /**
     * Builds, signs and sends the advance-booking query for one day. The given timestamp is passed
     * twice, along with the cached user id.
     */
    private void getSubscribeExpertDetails(String timeStamp) {

        Map map = new RMParams(getContext())
                .getzhuanjiannews("eryuanyuyue",code,
                        timeStamp,
                        timeStamp,
                        DateUtil.createTimeStamp(),
                        CacheManager.getUserId());
        String sign = SignUtils.getSign((SortedMap) map, "/yygh/getDoctorHyZj");
        map.put("verify",sign);
        mPresenter.getzhuanjianews(new Gson().toJson(map));
    }

    /**
     * Sets up the list and refresh layout. Load-more is disabled and no refresh listener is set,
     * so the header and footer are only visual.
     */
    private void initRefreshView() {
        //线性布局
        expertDetailsRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置 Header
        expertDetailsRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));

        //设置 Footer
        expertDetailsRefreshLayout.setRefreshFooter(new BallPulseFooter(
                getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        //禁用上拉加载
        expertDetailsRefreshLayout.setEnableLoadmore(false);
        //不设置刷新事件
        expertDetailsRefreshLayout.setOnRefreshLoadmoreListener(null);
    }

    @Override
    public void onSuccess(ZhuanJiaNewSBean bean) {
        Log.e(TAG, "RetrofitHelper: " + bean.toString());
        // Cleared before addAll so that a new day's answer replaces the rows instead of appending
        // to them.
        ExpertDetailsList.clear();
        // 1 gives the filled icon and scType 1, and 2 gives the empty icon and scType 0. Any other
        // value leaves both unchanged.
        int isSc = bean.getData().getIsSc(); //是否收藏1收藏,2未收藏
        if (isSc==1){
            ivSc.setImageResource(R.drawable.xin);
            scType=1;
        }else if (isSc==2){
            ivSc.setImageResource(R.drawable.lx_not_sc);
            scType=0;
        }
        ExpertDetailsList.addAll(bean.getData().getList());
        SetAdapterData();

    }

    @Override
    public void onTodayDetailsSuccess(GetTodayExpertDetailsBean bean) {
        Log.e(TAG, "RetrofitHelper: " + bean.toString());
        tvDoctorName.setText(doctorname);
        int isSc = bean.getData().getIsSc(); //是否收藏1收藏,2未收藏
        if (isSc==1){
            ivSc.setImageResource(R.drawable.xin);
            scType=1;
        }else if (isSc==2){
            ivSc.setImageResource(R.drawable.lx_not_sc);
            scType=0;
        }
        // Appends without clearing TodayExpertDetailsList, so a repeated answer adds to the rows
        // already held.
        TodayExpertDetailsList.addAll(bean.getData().getHis());
        SetTodayAdapterData();
    }

    @Override
    public void collectSuccess(Base base) {
        // The request sent the opposite of the current state, so success flips scType and swaps
        // the icon to match.
        if (scType==1){
            scType=0;
            ivSc.setImageResource(R.drawable.lx_not_sc);
        }else if (scType==0){
            scType=1;
            ivSc.setImageResource(R.drawable.xin);
        }
    }

    /**
     * Favourite state read by the iv_sc click: 1 means favourited and 0 means not. It stays 0
     * until a response sets it.
     */
    int scType;
    private BaseRecyclerAdapter<GetTodayExpertDetailsBean.DataBean.HisBean> mTodayAdapter;
    private List<GetTodayExpertDetailsBean.DataBean.HisBean> TodayExpertDetailsList = new ArrayList<>();

    /**
     * Builds a fresh same-day adapter over TodayExpertDetailsList each time it is called.
     */
    private void SetTodayAdapterData() {
        //线性布局
        expertDetailsRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        expertDetailsRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加布局分割线

        mTodayAdapter = new BaseRecyclerAdapter<GetTodayExpertDetailsBean.DataBean.HisBean>(TodayExpertDetailsList, R.layout.item_expert_details) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, GetTodayExpertDetailsBean.DataBean.HisBean model, int position) {
                holder.text(R.id.tv_time, model.getZzlxType());
                Button btn = (Button) holder.itemView.findViewById(R.id.bt_time_sure);
                // A slot with kghCount above 0 can be booked. Otherwise the button reads full and
                // its listener is cleared, because recycled views could still carry a listener
                // from an earlier row.
                if (model.getKghCount()>0) {
                    btn.setText("挂号");
                    //点击挂号
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instance.setDoctorName(doctorname);
                            // position is the bind-time index into TodayExpertDetailsList, which
                            // is the list this adapter shows, so it selects the same item as
                            // model.
                            instance.setRegistrationFee(TodayExpertDetailsList.get(position).getTotalMoney()+"");
                            instance.setMedicalDate(getSelectDate);
                            instance.setMedicalAMorPM(TodayExpertDetailsList.get(position).getZzlxType());
                            instance.setPhSource(TodayExpertDetailsList.get(position).getPbCode());
                            // Doctor type 1 and the "online" extra of 0 are set the same way on
                            // both booking paths.
                            instance.setDoctorType(1);
                            //挂号_选择就诊人
                            Intent intent = new Intent(DoctorDetailsActivity.this, SelectPatientActivity.class);
                            intent.putExtra("online",0);
                            startActivity(intent);
                        }
                    });
                } else {
                    btn.setText("挂满");
                    btn.setOnClickListener(null);
                }
            }
        };
        expertDetailsRecycleView.setAdapter(mTodayAdapter);
        mTodayAdapter.notifyDataSetInvalidated();

    }

    /**
     * Fee sent by CollectDoctor. It is overwritten on every row bind, so it holds the fee of the
     * last row bound.
     */
    private double totalMoney;

    private void SetAdapterData() {
        //线性布局
        expertDetailsRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds the divider only when none exists, because day changes and onFail call this method
        // repeatedly.
        if (expertDetailsRecycleView.getItemDecorationCount() == 0) {
            expertDetailsRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加布局分割线
        }

        mAdapter = new BaseRecyclerAdapter<ZhuanJiaNewSBean.DataBean.ListBean>(ExpertDetailsList, R.layout.item_expert_details) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ZhuanJiaNewSBean.DataBean.ListBean model, int position) {
                // Updated on each bind. If three rows bind in order, the fee of the third row is
                // the one a later favourite request sends.
                totalMoney=model.getTotalMoney();
                holder.text(R.id.tv_am, model.getZzTimeTypeName());
                holder.text(R.id.tv_sw_jiage, model.getTotalMoney() + "");
                // Codes 0 to 8 each map to their own label, and any other code falls back to the
                // same label as code 1.
                int czType = model.getCzType();
                if (czType == 0) {
                    holder.text(R.id.tv_sw_keshi, "普通");
                } else if (czType == 1) {
                    holder.text(R.id.tv_sw_keshi, "专家");
                } else if (czType == 2) {
                    holder.text(R.id.tv_sw_keshi, "特需");
                } else if (czType == 3) {
                    holder.text(R.id.tv_sw_keshi, "远程门诊");
                } else if (czType == 4) {
                    holder.text(R.id.tv_sw_keshi, "专病专家");
                } else if (czType == 5) {
                    holder.text(R.id.tv_sw_keshi, "专病");
                } else if (czType == 6) {
                    holder.text(R.id.tv_sw_keshi, "整合门诊");
                } else if (czType == 7) {
                    holder.text(R.id.tv_sw_keshi, "中医膏方门诊");
                } else if (czType == 8) {
                    holder.text(R.id.tv_sw_keshi, "普通门诊医生");
                } else {
                    holder.text(R.id.tv_sw_keshi, "专家");
                }
                Button btn = (Button) holder.itemView.findViewById(R.id.bt_sw_gh);
                // kyyCount above 0 means places remain. Otherwise the button is reset for the same
                // recycling reason as in the same-day list.
                if (model.getKyyCount() > 0) {
                    btn.setText("挂号");
                    //挂号
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RegisterInformationBean.getInstance().setDoctorName(doctorname);
                            RegisterInformationBean.getInstance().setRegistrationFee(ExpertDetailsList.get(position).getTotalMoney() + "");
                            RegisterInformationBean.getInstance().setMedicalDate(getSelectDate);
                            RegisterInformationBean.getInstance().setMedicalAMorPM(ExpertDetailsList.get(position).getZzTimeTypeName());
                            RegisterInformationBean.getInstance().setPhSource(ExpertDetailsList.get(position).getPbxh());
                            RegisterInformationBean.getInstance().setDoctorType(1);
                            // The appointment time is set only on the advance-booking path.
                            RegisterInformationBean.getInstance().setYyTime(ExpertDetailsList.get(position).getYyTime()+"");
                            //挂号_选择就诊人
                            Intent intent = new Intent(DoctorDetailsActivity.this, SelectPatientActivity.class);
                            intent.putExtra("online",0);
                            startActivity(intent);

                        }
                    });
                } else {
                    btn.setText("挂满");
                    btn.setOnClickListener(null);
                }
            }
        };
        expertDetailsRecycleView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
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
    public void onFail(String str, String no) {
        Log.i("RetrofitHelper：：", no);
        // Clearing the list and rebuilding the adapter removes rows left over from the previous
        // day before the message str is shown.
        ExpertDetailsList.clear();
        SetAdapterData();
        ToastUtils.showToast(DoctorDetailsActivity.this, str);
        // On failure, no carries the favourite state in the same 1/2 scheme as isSc. An empty or
        // other value leaves the icon alone.
        if (!no.equals("")){

            if (no.equals("1")){
                ivSc.setImageResource(R.drawable.xin);
                scType=1;
            }else if (no.equals("2")){
                ivSc.setImageResource(R.drawable.lx_not_sc);
                scType=0;
            }
        }
    }

    /**
     * Suppresses repeated taps on the same view id.
     */
    AntiShake util = new AntiShake();//防抖工具类

    @OnClick({R.id.back, R.id.iv_sc, R.id.tv_before_day, R.id.tv_next_day, R.id.img_select_calendar})
    public void onViewClicked(View view) {
        //不能被连续点击
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Sends type 2 to remove a favourite and type 1 to add one. The icon changes only
            // after collectSuccess confirms.
            case R.id.iv_sc:
                //收藏和取消收藏
                if (scType==1){//取消收藏
                    CollectDoctor(2);
                }else if (scType==0){ //收藏
                    CollectDoctor(1);
                }
                break;
            case R.id.tv_before_day:
                // With num 2, one tap moves to 1 and a further tap is refused.
                if (num <= 1){
                    ToastUtils.setToast("不能再减啦");
                    return;
                }
                num--;
                getSelectDate = getSelectDate(num);
                tvSelectDate.setText(getSelectDate);
                Log.e(TAG, "onViewClicked: beforeNum:"+num );

                // Day changes always use the advance-booking query, whatever the number type.
                getSubscribeExpertDetails(getSelectTimeStamp(num));
                break;
            case R.id.tv_next_day:
                // From 29, one tap reaches 30 and the next tap is refused.
                if (num==30){
                    ToastUtils.setToast("只能预约30天之内的挂号");
                    return;
                }
                num++;
                getSelectDate = getSelectDate(num);
                tvSelectDate.setText(getSelectDate);
                Log.e(TAG, "onViewClicked: nextNum:"+num );
                getSubscribeExpertDetails(getSelectTimeStamp(num));
                break;

        }
    }

    /**
     * Sends the doctor fields from the intent, the last bound fee and the requested type (1 = add,
     * 2 = remove) as a signed JSON map.
     */
    private void CollectDoctor(int type) {
        //收藏和取消收藏
        Map map = new RMParams(getContext()).
                CollectExpert(
                        DateUtil.createTimeStamp(),
                        doctorname,
                        offname,
                        intro,
                        code,
                        scyshosDoctorJb,
                        totalMoney+"",
                        type);
        String sign = SignUtils.getSign((SortedMap) map, "/scys/saveScysHos");
        map.put("verify",sign);
        mPresenter.SaveCollectDoctor(new Gson().toJson(map));
    }

    //获取日期字符串
    private String getSelectDate(int days) {
        // Adds days to the current date. With days 3, it formats the date three days ahead as
        // "MM-dd", then two spaces, then the DateUtil weekday text.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, days);
        Date time = instance.getTime();
        String dateStr = DateUtil.getDateStr(time, "MM-dd");
        String dateStr2 = DateUtil.DateToWeek(time);

        return dateStr + "  " + dateStr2;
    }
    //根据点击的days 计算时间戳
    private String getSelectTimeStamp(int tag_pos) {
        // Formats the date tag_pos days ahead as an eight-digit yyyyMMdd string and converts it
        // with DateUtil.dateToStamp. On ParseException it returns the previous selectTimeStamp,
        // which is null before the first success.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, tag_pos);
        Date time = instance.getTime();
        String dateStr = DateUtil.getDateStr(time, "yyyyMMdd");
        Log.e(TAG, "getSelectTimeStamp====num: "+tag_pos);
        Log.e(TAG, "getSelectTimeStamp====dateStr: "+dateStr );

        try {
            selectTimeStamp = DateUtil.dateToStamp(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "getSelectTimeStamp====时间戳: "+selectTimeStamp );
        return selectTimeStamp;
    }
}
