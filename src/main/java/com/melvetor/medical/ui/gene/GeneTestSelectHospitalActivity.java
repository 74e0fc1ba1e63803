/*
 * Lets the user choose a testing institution and a reservation day for the detection id in the
 * launching intent. A horizontal strip of 30 consecutive days starts with its first day checked.
 * Tapping a day, or picking a new start date, updates reserveTime, the state that the date strip
 * and the hospital list share. The hospital list is fetched using the cached location and the
 * optional provinceCode, and it is fetched again whenever a SelectCityEvent arrives. Tapping a
 * hospital opens GeneConfirmInfoActivity with the detection id, the hospital name and id, and the
 * reserveTime current at that moment.
 */
package com.melvetor.medical.ui.gene;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.gene.GeneDateResult;
import com.melvetor.medical.bean.gene.GeneHospitalResult;
import com.melvetor.medical.event.SelectCityEvent;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.SelectProvinceActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneTestSelectHospitalActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView  title;                   //标题
    @BindView(R.id.iv_write)
    ImageView ivWrite;                 //全国输入框图标
    @BindView(R.id.tv_right)
    TextView  tvRight;                 //全国
    @BindView(R.id.rv_date)
    RecyclerView rvDate;                 //时间轴
    @BindView(R.id.rv_hospital)
    RecyclerView rvHospital;                 //机构列表
    /**
     * Holds the milliseconds of the checked day in the date strip. It is read only when a hospital
     * is tapped, so the latest day selection is what gets sent.
     */
    long reserveTime;
    /**
     * Stays null until a SelectCityEvent supplies a code. Until then the hospital request is sent
     * with a null province.
     */
    private String provinceCode;        //地区Code

    @Override
    public int getLayoutId() {
        return R.layout.activity_genetest_select_hospital;
    }

    @Override
    public void initView() {
        //设置全面屏头部
        setImmersionBar(statusBarView, true);
        title.setText("选择机构和时间");
        tvRight.setText("全国");
        ivWrite.setImageResource(R.drawable.consultation_black_down_arrow);

    }

    @Override
    public void initData() {
        // The hospital request is asynchronous, so the date strip below is built while it is still
        // in flight.
        getGeneHospitalList();

        rvDate.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvDate.setAdapter(new DateAdapter(getGeneDateResults(new Date())));

    }


    /**
     * Builds 30 days starting from date, marks the first one checked, and resets reserveTime to
     * it. This keeps exactly one checked day in step with reserveTime.
     */
    private List<GeneDateResult> getGeneDateResults(Date date) {
        List<GeneDateResult> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            // A new Calendar is created for each day so the offset i is always added to the
            // original date, never to the previous day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar is lenient by default, so a day past the end of the month rolls into the
            // next month. For example, January 20 with i = 29 gives day 49, which becomes February
            // 18. The time of day in date is kept, so for new Date() the values carry the current
            // clock time, not midnight.
            calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + i));
            long date1 = TimeUtils.date2Millis(calendar.getTime());
            if (i == 0) {
                list.add(new GeneDateResult(date1, true));
                reserveTime = date1;
            } else {
                list.add(new GeneDateResult(date1, false));
            }
        }
        return list;
    }

    private void getGeneHospitalList() {
        // The id is read again on every fetch. If the extra is absent, getStringExtra returns
        // null.
        String detectionId = getIntent().getStringExtra("detectionId");
        GeneApi.getGeneHospitalList(detectionId, CacheManager.getLocation().getLatitude(), CacheManager.getLocation().getLongitude(), provinceCode, new JsonCallback<BaseResult<List<GeneHospitalResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<GeneHospitalResult>> result) {
                // The layout manager and adapter are replaced on each successful fetch, including
                // refetches after a province change.
                rvHospital.setLayoutManager(new LinearLayoutManager(activity));
                HospitalAdapter adapter = new HospitalAdapter(result.getData());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        Intent intent = new Intent(activity, GeneConfirmInfoActivity.class);
                        intent.putExtra("detectionId", detectionId);
                        // The item is looked up through the adapter's current data at the clicked
                        // position, not from the response list captured earlier.
                        intent.putExtra("hospitalName", adapter.getData().get(position).getGeneHospitalName());
                        intent.putExtra("hospitalId", adapter.getData().get(position).getHospitalId());
                        // reserveTime is read at click time, so a day chosen after the list loaded
                        // is still used.
                        intent.putExtra("reserveTime", reserveTime);
                        startActivity(intent);
                    }
                });
                rvHospital.setAdapter(adapter);
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_write,R.id.ll_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:                 //返回
                finish();
                break;
            case R.id.ll_write:             //全国
                startActivity(new Intent(activity, SelectProvinceActivity.class));
                break;
            case R.id.ll_select_date:             //选择日期
                showTimePicker();
                break;
        }
    }

    /**
     * The picker offers dates from today through the same day one year ahead, starts on today, and
     * shows only year, month and day columns.
     */
    private  void showTimePicker(){
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // endDate keeps its month and day and moves the year forward by one.
        endDate.set(endDate.get(endDate.YEAR)+1,endDate.get(endDate.MONTH),endDate.get(endDate.DATE));
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                rvDate.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // Rebuilding the strip from the picked date also moves reserveTime to that date,
                // because getGeneDateResults checks its first day.
                rvDate.setAdapter(new DateAdapter(getGeneDateResults(date)));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .build();
        pvTime.show();
    }


    /**
     * Runs on the main thread, so the request and label update below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectCityEvent event) {
        // The code is stored before the refetch so that the new request filters by it.
        provinceCode = event.getProvinceCode();
        getGeneHospitalList();
        // Both branches show the province name on the label. A null province name would throw
        // here, because equals is called on it.
        if (event.getProvinceName().equals("全国")) {
            tvRight.setText("全国");
        } else {
            tvRight.setText(event.getProvinceName());
        }
    }

    class HospitalAdapter extends BaseQuickAdapter<GeneHospitalResult, BaseViewHolder> {

        public HospitalAdapter(List<GeneHospitalResult> data) {
            super(R.layout.item_gene_hospital, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GeneHospitalResult item) {
            helper.setText(R.id.tv_hospital_name, item.getGeneHospitalName());
            // The distance is displayed exactly as the server returned it.
            helper.setText(R.id.tv_hospital_distance, item.getDistance());
            helper.setText(R.id.tv_hospital_address, item.getGeneHospitalDetailAddress());
        }
    }

    class DateAdapter extends BaseQuickAdapter<GeneDateResult, BaseViewHolder> {

        public DateAdapter(List<GeneDateResult> data) {
            super(R.layout.item_gene_date, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GeneDateResult item) {
            // The row's root shape view is recolored in place, so resetBackground must run after
            // setSolidColor for the new color to show.
            AnsenLinearLayout view = helper.getView(R.id.al_rootView);
            helper.setText(R.id.tv_week, TimeUtils.getChineseWeek(item.getMills()));
            helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getMills(), "MM-dd"));
            if (item.isCheck()) {
                view.setSolidColor(getResources().getColor(R.color.newThemeColor));
                helper.setTextColor(R.id.tv_week, getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_date, getResources().getColor(R.color.white));
            } else {
                view.setSolidColor(getResources().getColor(R.color.color_EEEEEE));
                helper.setTextColor(R.id.tv_week, getResources().getColor(R.color.color_666666));
                helper.setTextColor(R.id.tv_date, getResources().getColor(R.color.color_666666));
            }
            view.resetBackground();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every day is unchecked before this one is checked, so only one day stays
                    // selected. notifyDataSetChanged then redraws all rows with their new colors.
                    for (GeneDateResult result : DateAdapter.this.getData()) {
                        result.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    reserveTime = item.getMills();
                }
            });
        }
    }
}
