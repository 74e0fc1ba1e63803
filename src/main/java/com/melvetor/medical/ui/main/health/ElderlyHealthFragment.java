/*
 * Shows a health dashboard made of three parts: a one-page pager holding the live-square fragment,
 * a two-column grid of six measurement tiles, and shortcut icons that open other screens. initView
 * builds the tiles in a fixed order. Each time the fragment becomes visible, onSupportVisible
 * fetches the user's latest readings and writes them into those tiles by index, so the two methods
 * must agree on that order. Each tile's normal flag decides its icon, background and text colours
 * in HealthDataAdapter. Tile taps and shortcut clicks both become Intents that start other
 * activities.
 */
package com.melvetor.medical.ui.main.health;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.HealthDataResult;
import com.melvetor.medical.bean.health.ElderlyHealthData;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureStatisticActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab1.LiveSquareFragment;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by the matching ElderlyHealthFragment_ViewBinding, which fills the annotated
 * fields and routes shortcut clicks to onViewClicked.
 */
public class ElderlyHealthFragment extends BaseFragment {


    @BindView(R.id.ll_rootView)
    LinearLayout ll_rootView;
    @BindView(io.rong.callkit.R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rv_health_data)
    RecyclerView rvHealthData;


    /**
     * Owns the six tile items. onSupportVisible edits its list in place by index, so it must hold
     * at least six entries in the order set by initView.
     */
    private HealthDataAdapter healthDataAdapter;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elderly_health;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar();
        // Push the content below the status bar
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_rootView.getLayoutParams();
        // The cast requires the root's parent to be a RelativeLayout, and any other parent type
        // throws ClassCastException. The margin replaces any top margin set in the layout; it is
        // not added to it.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        ll_rootView.setLayoutParams(layoutParams);
        // The pager holds a single page, the live-square fragment, with one matching title. The
        // child fragment manager ties that page's lifecycle to this fragment.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(LiveSquareFragment.newInstance());
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getChildFragmentManager(), list, new String[]{"直播广场"});
        viewPager.setAdapter(adapter);

        // Tiles are added in a fixed order: blood sugar 0, blood pressure 1, blood oxygen 2, BMI
        // 3, heart/ECG 4, temperature 5. The click switch and onSupportVisible both rely on these
        // indexes. Each tile starts as normal with no reading, so it first shows its normal icon
        // and the placeholder text.
        healthDataAdapter = new HealthDataAdapter(new ArrayList<>());
        healthDataAdapter.addData(new ElderlyHealthData(true, "血糖", R.drawable.health_bloodsugar_normal1, R.drawable.health_bloodsugar_unusual1));
        healthDataAdapter.addData(new ElderlyHealthData(true, "血压", R.drawable.health_bloodpressure_normal1, R.drawable.health_bloodpressure_unusual1));
        healthDataAdapter.addData(new ElderlyHealthData(true, "血氧", R.drawable.health_bloodoxygen_normal1, R.drawable.health_bloodoxygen_unusual1));
        healthDataAdapter.addData(new ElderlyHealthData(true, "BMI", R.drawable.health_bmi_normal1, R.drawable.health_bmi_unusual1));
        healthDataAdapter.addData(new ElderlyHealthData(true, "心电", R.drawable.health_heartrate_normal1, R.drawable.health_heartrate_unusual1));
        healthDataAdapter.addData(new ElderlyHealthData(true, "体温", R.drawable.health_temperature_normal1, R.drawable.health_temperature_unusual1));
        healthDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // The position picks the statistics screen, so position 2, for example, opens the
                // blood-oxygen screen. A position with no case starts nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(activity, BloodSugarStatisticActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(activity, BloodPressureStatisticActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(activity, BloodOxygenStatisticActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(activity, ECGStatisticActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(activity, TemperatureStatisticActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // Two columns, so the six tiles fill three rows.
        rvHealthData.setLayoutManager(new GridLayoutManager(activity, 2));
        rvHealthData.setAdapter(healthDataAdapter);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Api.getHealthData(CacheManager.getUserId(), new JsonCallback<BaseResult<HealthDataResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HealthDataResult> result) {
                // A null payload leaves every tile as it was. Inside the payload, each reading is
                // applied only when present, so a missing value keeps the tile's previous text and
                // flag instead of clearing them.
                HealthDataResult data = result.getData();
                if (data != null) {
                    Double bloodSugar = data.getBloodSugar();
                    if (bloodSugar != null) {
                        // Double concatenation prints Java's default form, so 5.6 shows as "5.6
                        // mmol/L" and 6 as "6.0 mmol/L". The status is read only when a value
                        // exists: 0 means normal, any other number means abnormal, and null leaves
                        // the flag unchanged.
                        healthDataAdapter.getData().get(0).setHealthData(bloodSugar + " mmol/L");
                        Integer bloodSugarStatus = data.getBloodSugarStatus();
                        if (bloodSugarStatus != null) {
                            healthDataAdapter.getData().get(0).setNormal(bloodSugarStatus == 0);
                        }
                    }
                    Integer ecgState = data.getEcgState();
                    if (ecgState != null) {
                        // The ECG tile takes both its text and its flag from one state value, with
                        // the opposite convention to the other statuses. Here 1 is normal, and any
                        // other value, including 0, is shown as abnormal.
                        healthDataAdapter.getData().get(4).setHealthData(ecgState == 1 ? "波形未见异常" : "波形异常");
                        healthDataAdapter.getData().get(4).setNormal(ecgState == 1);
                    }
                    Integer bloodOxygen = data.getBloodOxygen();
                    if (bloodOxygen != null) {
                        // Shown as the raw integer plus a unit suffix, so 97 becomes "97 spo2".
                        // The status follows the same 0-is-normal rule as blood sugar.
                        healthDataAdapter.getData().get(2).setHealthData(bloodOxygen + " spo2");
                        Integer bloodOxygenStatus = data.getBloodOxygenStatus();
                        if (bloodOxygenStatus != null) {
                            healthDataAdapter.getData().get(2).setNormal(bloodOxygenStatus == 0);
                        }
                    }

                    Integer systolicBloodPressure = data.getSystolicBloodPressure();
                    Integer diastolicBloodPressure = data.getDiastolicBloodPressure();
                    // Both values must be present. For example, 120 and 80 → "120/80 mmHG".
                    if (systolicBloodPressure != null && diastolicBloodPressure != null) {
                        healthDataAdapter.getData().get(1).setHealthData(systolicBloodPressure + "/" + diastolicBloodPressure + " mmHG");
                        Integer bloodPressureStatus = data.getBloodPressureStatus();
                        if (bloodPressureStatus != null) {
                            healthDataAdapter.getData().get(1).setNormal(bloodPressureStatus == 0);
                        }
                    }


                    Double bodyTemperature = data.getBodyTemperature();
                    if (bodyTemperature != null) {
                        // As with blood sugar, 36.5 shows as "36.5 ℃" and 37 as "37.0 ℃".
                        healthDataAdapter.getData().get(5).setHealthData(bodyTemperature + " ℃");
                        Integer bodyTemperatureStatus = data.getBodyTemperatureStatus();
                        if (bodyTemperatureStatus != null) {
                            healthDataAdapter.getData().get(5).setNormal(bodyTemperatureStatus == 0);
                        }
                    }

                    // One full refresh after all edits. The items were changed in place, so the
                    // adapter would not rebind them otherwise.
                    healthDataAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Binds one tile item to the grid cell layout. All styling is derived from the item's normal
     * flag each time the cell is bound.
     */
    class HealthDataAdapter extends BaseQuickAdapter<ElderlyHealthData, BaseViewHolder> {

        public HealthDataAdapter(List<ElderlyHealthData> data) {
            super(R.layout.item_elderly_health_data, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ElderlyHealthData item) {
            // Keeps holders out of the recycled pool, so a view styled for one item is not handed
            // to another.
            helper.setIsRecyclable(false);
            helper.setBackgroundRes(R.id.iv_icon, item.isNormal() ? item.getNormalImage() : item.getUnusualImage());
            helper.setText(R.id.tv_name, item.getName());
            // An empty or null reading shows the placeholder text instead, which is what every
            // tile shows before the first successful fetch.
            helper.setText(R.id.tv_health_data, TextUtils.isEmpty(item.getHealthData()) ? "暂无数据" : item.getHealthData());

            AnsenLinearLayout view = helper.getView(R.id.al_rootView);
            // Normal tiles get a flat light fill, and abnormal ones get an orange gradient from
            // top to bottom. resetBackground then rebuilds the drawable from whichever settings
            // were just made.
            if (item.isNormal()) {
                view.setSolidColor(Color.parseColor("#F5FDFB"));
            } else {
                view.setStartColor(Color.parseColor("#FF9953"));
                view.setEndColor(Color.parseColor("#FF6449"));
                view.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            }
            view.resetBackground();
            helper.setTextColor(R.id.tv_name, item.isNormal() ? Color.parseColor("#333333") : Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_health_data, item.isNormal() ? Color.parseColor("#333333") : Color.parseColor("#ffffff"));
            // The abnormal marker's visibility follows the inverse of the normal flag.
            helper.setGone(R.id.al_abnormal, !item.isNormal());
        }
    }

    /**
     * One handler serves all eight clickable shortcuts. The binding class attaches it to each
     * listed id and passes in the clicked view, whose id picks the screen to open.
     */
    @OnClick({R.id.iv_health_register, R.id.iv_health_consult, R.id.iv_health_record_1, R.id.iv_health_record_2, R.id.iv_health_record_3, R.id.iv_health_record_4, R.id.iv_health_record_5, R.id.tv_medicine_reminder})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_health_register:
                startActivity(new Intent(activity, RegisterHospitalListActivity.class));
                break;
            case R.id.iv_health_consult:
                startActivity(new Intent(activity, ConsultationMainActivity.class));
                break;
            // The five record icons open the same activity and differ only in the tabIndex extra,
            // 0 through 4, which sets the starting tab. Each also passes the userId field as an
            // extra.
            case R.id.iv_health_record_1:
                intent = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("tabIndex", 0);
                startActivity(intent);
                break;
            case R.id.iv_health_record_2:
                intent = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("tabIndex", 1);
                startActivity(intent);
                break;
            case R.id.iv_health_record_3:
                intent = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("tabIndex", 2);
                startActivity(intent);
                break;
            case R.id.iv_health_record_4:
                intent = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("tabIndex", 3);
                startActivity(intent);
                break;
            case R.id.iv_health_record_5:
                intent = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("tabIndex", 4);
                startActivity(intent);
                break;
            case R.id.tv_medicine_reminder:
                startActivity(new Intent(activity, ReminderMainActivity.class));
                break;
        }
    }
}
