/*
 * Shows the latest health readings of one family member (steps, blood sugar, ECG, blood oxygen,
 * blood pressure and temperature) and routes taps to the matching record list, statistic, step or
 * medication reminder screens. The member's user id is held in dwellerId. It is set first from the
 * arguments in initData and later by setData, and every load goes through getHealthData.
 * getHealthData shows or hides the record shortcuts, sends the request, and in the callback
 * switches each card between its no-data and has-data layouts. The click handler reads the same
 * dwellerId, so the list screens open for whichever member is currently shown.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.HealthDataResult;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenRecordListActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureRecordListActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarRecordListActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.ecg.ECGRecordListActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureRecordListActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureStatisticActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.AddReminderActivity;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.melvetor.medical.view.steps.StepsActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;

public class HealthDataFragment extends BaseFragment {
    @BindView(R.id.tv_value_temperature)
    TextView tvValueTemperature;
    @BindView(R.id.al_record_temperature)
    AnsenLinearLayout alRecordTemperature;
    @BindView(R.id.tv_value_bloodPressure)
    TextView tvValueBloodPressure;
    @BindView(R.id.al_record_bloodPressure)
    AnsenLinearLayout alRecordBloodPressure;
    @BindView(R.id.tv_value_bloodSugar)
    TextView tvValueBloodSugar;
    @BindView(R.id.al_record_bloodSugar)
    AnsenLinearLayout alRecordBloodSugar;
    @BindView(R.id.tv_value_bloodOxygen)
    TextView tvValueBloodOxygen;
    @BindView(R.id.al_record_bloodOxygen)
    AnsenLinearLayout alRecordBloodOxygen;
    @BindView(R.id.tv_value_bloodECG)
    TextView tvValueBloodECG;
    @BindView(R.id.al_record_bloodECG)
    AnsenLinearLayout alRecordBloodECG;
    /**
     * Every metric except steps has a pair of layouts, an ll_*_no_data and an rl_*_has_data, and
     * each handled response makes exactly one of each pair visible.
     */
    @BindView(R.id.ll_bloodSugar_no_data)
    LinearLayout ll_bloodSugar_no_data;
    @BindView(R.id.rl_bloodSugar_has_data)
    RelativeLayout rl_bloodSugar_has_data;
    @BindView(R.id.rl_no_reminder)
    RelativeLayout rl_no_reminder;
    @BindView(R.id.ll_bloodPressure_no_data)
    LinearLayout ll_bloodPressure_no_data;
    @BindView(R.id.rl_bloodPressure_has_data)
    RelativeLayout rl_bloodPressure_has_data;
    @BindView(R.id.ll_bloodOxygen_no_data)
    LinearLayout ll_bloodOxygen_no_data;
    @BindView(R.id.rl_bloodOxygen_has_data)
    RelativeLayout rl_bloodOxygen_has_data;
    @BindView(R.id.ll_bloodECG_no_data)
    LinearLayout ll_bloodECG_no_data;
    @BindView(R.id.rl_bloodECG_has_data)
    RelativeLayout rl_bloodECG_has_data;
    @BindView(R.id.ll_temperature_no_data)
    LinearLayout ll_temperature_no_data;
    @BindView(R.id.rl_temperature_has_data)
    RelativeLayout rl_temperature_has_data;
    @BindView(R.id.tv_date_temperature)
    TextView tv_date_temperature;
    @BindView(R.id.tv_date_bloodPressure)
    TextView tv_date_bloodPressure;
    @BindView(R.id.rv_reminder)
    RecyclerView rv_reminder;
    @BindView(R.id.tv_date_bloodECG)
    TextView tv_date_bloodECG;
    @BindView(R.id.tv_date_bloodSugar)
    TextView tv_date_bloodSugar;
    @BindView(R.id.tv_date_bloodOxygen)
    TextView tv_date_bloodOxygen;
    /**
     * Id of the member on screen. It is sent with the request, used for the stale-response check
     * and passed to the list and reminder screens. It must be non-null before getHealthData runs,
     * since equals is called on it.
     */
    private String dwellerId;
    @BindView(R.id.al_record_step)
    AnsenLinearLayout alRecordStep;
    @BindView(R.id.tv_value_step)
    TextView tvValueStep;

    /**
     * Placeholder text used for the step value when the step count is null or the response has no
     * data at all.
     */
    public static final String 还未记录数据 = "还未记录数据";


    /**
     * The member bean is stored under the "patientResult" key, which initData reads back. The key
     * name is the same one FamilyDataFragment uses, but here it holds a
     * FamilyMemberResult.MemberListBean.
     */
    public static HealthDataFragment newInstance(FamilyMemberResult.MemberListBean memberListBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientResult", memberListBean);
        HealthDataFragment fragment = new HealthDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_data;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The cast must match the type newInstance stored. The member's user id becomes dwellerId
        // before the first load.
        FamilyMemberResult.MemberListBean patientResult = (FamilyMemberResult.MemberListBean) getArguments().getSerializable("patientResult");
        dwellerId = patientResult.getUserId();
        getHealthData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    public void getHealthData() {

        // The record shortcuts are only shown for the logged-in user's own data
        if (dwellerId.equals(CacheManager.getUserId())) {
            alRecordStep.setVisibility(View.VISIBLE);
            alRecordBloodPressure.setVisibility(View.VISIBLE);
            alRecordBloodSugar.setVisibility(View.VISIBLE);
            alRecordBloodOxygen.setVisibility(View.VISIBLE);
            alRecordBloodECG.setVisibility(View.VISIBLE);
            alRecordTemperature.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the shortcuts from the layout entirely, so for another member's data
            // the cards take no space for them.
            alRecordStep.setVisibility(View.GONE);
            alRecordBloodPressure.setVisibility(View.GONE);
            alRecordBloodSugar.setVisibility(View.GONE);
            alRecordBloodOxygen.setVisibility(View.GONE);
            alRecordBloodECG.setVisibility(View.GONE);
            alRecordTemperature.setVisibility(View.GONE);
        }

        // If the response carries no data, every card shows its no-data state.
        final String requestedId = dwellerId;
        // requestedId holds the id at request time, so the callback can tell whether setData has
        // since switched to another member.
        Api.getHealthData(dwellerId, new JsonCallback<BaseResult<HealthDataResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HealthDataResult> baseResult) {
                // If dwellerId changed while this request was in flight, a newer request has been
                // sent and this response would show the wrong member, so it is dropped. For
                // example, with setData for A and then B before A returns, A's response compares
                // "A" with "B" and returns here.
                if (!requestedId.equals(dwellerId)) {
                    return;
                }
                HealthDataResult result = baseResult.getData();
                if (result != null) {
                    Integer stepNumber = result.getStepNumber();
                    Long stepNumberTime = result.getStepNumberTime();
                    // Steps have no layout pair, only this text: the count, a unit and the day as
                    // MM-dd. For example, 3000 steps recorded on 5 March gives "3000 步   03-05".
                    tvValueStep.setText(stepNumber == null ? 还未记录数据 : (stepNumber + " 步   " + TimeUtils.millis2String(stepNumberTime, "MM-dd")));

                    Double bloodSugar = result.getBloodSugar();
                    Long bloodSugarTime = result.getBloodSugarTime();
                    // Only the value being null decides the layout. The timestamp is formatted
                    // only in the has-data branch, as MM-dd HH:mm; for example, 5.6 at 08:30 on 5
                    // March shows "5.6 mmol/L" and "03-05 08:30".
                    if (bloodSugar == null) {
                        ll_bloodSugar_no_data.setVisibility(View.VISIBLE);
                        rl_bloodSugar_has_data.setVisibility(View.GONE);
                    } else {
                        ll_bloodSugar_no_data.setVisibility(View.GONE);
                        rl_bloodSugar_has_data.setVisibility(View.VISIBLE);
                        tvValueBloodSugar.setText(bloodSugar + " mmol/L");
                        tv_date_bloodSugar.setText(TimeUtils.millis2String(bloodSugarTime, "MM-dd HH:mm"));
                    }


                    Integer ecgState = result.getEcgState();
                    Long ecgTime = result.getEcgTime();
                    if (ecgState == null) {
                        ll_bloodECG_no_data.setVisibility(View.VISIBLE);
                        rl_bloodECG_has_data.setVisibility(View.GONE);
                    } else {
                        ll_bloodECG_no_data.setVisibility(View.GONE);
                        rl_bloodECG_has_data.setVisibility(View.VISIBLE);
                        // An ecgState of 1 selects the first label and any other non-null value
                        // the second; the trailing spaces are part of each label.
                        tvValueBloodECG.setText(ecgState == 1 ? "波形未见异常   " : "波形异常   ");
                        tv_date_bloodECG.setText(TimeUtils.millis2String(ecgTime, "MM-dd HH:mm"));
                    }

                    Integer bloodOxygen = result.getBloodOxygen();
                    Long bloodOxygenTime = result.getBloodOxygenTime();
                    if (bloodOxygen == null) {
                        ll_bloodOxygen_no_data.setVisibility(View.VISIBLE);
                        rl_bloodOxygen_has_data.setVisibility(View.GONE);
                    } else {
                        ll_bloodOxygen_no_data.setVisibility(View.GONE);
                        rl_bloodOxygen_has_data.setVisibility(View.VISIBLE);
                        // The integer reading gets a fixed suffix, so 98 shows as "98 spo2".
                        tvValueBloodOxygen.setText(bloodOxygen + " spo2");
                        tv_date_bloodOxygen.setText(TimeUtils.millis2String(bloodOxygenTime, "MM-dd HH:mm"));
                    }


                    Integer systolicBloodPressure = result.getSystolicBloodPressure();
                    Integer diastolicBloodPressure = result.getDiastolicBloodPressure();
                    Long bloodPressureTime = result.getBloodPressureTime();
                    // Only the systolic value decides between the two layouts; with 120 and 80 the
                    // text becomes "120/80 mmHG".
                    if (systolicBloodPressure == null) {
                        ll_bloodPressure_no_data.setVisibility(View.VISIBLE);
                        rl_bloodPressure_has_data.setVisibility(View.GONE);
                    } else {
                        ll_bloodPressure_no_data.setVisibility(View.GONE);
                        rl_bloodPressure_has_data.setVisibility(View.VISIBLE);
                        tvValueBloodPressure.setText(systolicBloodPressure + "/" + diastolicBloodPressure + " mmHG");
                        tv_date_bloodPressure.setText(TimeUtils.millis2String(bloodPressureTime, "MM-dd HH:mm"));
                    }

                    Double bodyTemperature = result.getBodyTemperature();
                    Long bodyTemperatureTime = result.getBodyTemperatureTime();
                    if (bodyTemperature == null) {
                        ll_temperature_no_data.setVisibility(View.VISIBLE);
                        rl_temperature_has_data.setVisibility(View.GONE);
                    } else {
                        ll_temperature_no_data.setVisibility(View.GONE);
                        rl_temperature_has_data.setVisibility(View.VISIBLE);
                        // Double concatenation keeps the decimal part, so 36.5 shows "36.5 ℃" and
                        // 37 shows "37.0 ℃".
                        tvValueTemperature.setText(bodyTemperature + " ℃");
                        tv_date_temperature.setText(TimeUtils.millis2String(bodyTemperatureTime, "MM-dd HH:mm"));
                    }
                } else {
                    // This list must match the cards above: a metric added there also needs its
                    // no-data pair set here, or it would keep showing the previous member's
                    // values.
                    tvValueStep.setText(还未记录数据);
                    ll_bloodSugar_no_data.setVisibility(View.VISIBLE);
                    rl_bloodSugar_has_data.setVisibility(View.GONE);
                    ll_bloodECG_no_data.setVisibility(View.VISIBLE);
                    rl_bloodECG_has_data.setVisibility(View.GONE);
                    ll_bloodOxygen_no_data.setVisibility(View.VISIBLE);
                    rl_bloodOxygen_has_data.setVisibility(View.GONE);
                    ll_bloodPressure_no_data.setVisibility(View.VISIBLE);
                    rl_bloodPressure_has_data.setVisibility(View.GONE);
                    ll_temperature_no_data.setVisibility(View.VISIBLE);
                    rl_temperature_has_data.setVisibility(View.GONE);
                }

            }
        });


    }


    @OnClick({R.id.al_record_step, R.id.ll_step, R.id.al_record_temperature, R.id.ll_temperature, R.id.al_record_bloodPressure, R.id.ll_bloodPressure, R.id.al_record_bloodSugar, R.id.ll_bloodSugar, R.id.al_record_bloodOxygen, R.id.ll_bloodOxygen, R.id.al_record_bloodECG, R.id.ll_bloodECG, R.id.al_add_reminder, R.id.ll_all_order})
    public void onViewClicked(View view) {
        // The ids come from the @OnClick list; an id added there without a matching case here does
        // nothing.
        switch (view.getId()) {
            case R.id.al_add_reminder:
                startAddReminderActivity();
                break;
            case R.id.ll_all_order:
                // The intent variable declared in this case stays in scope for the later cases,
                // which assign it before use, so moving or deleting this case breaks them. This
                // screen gets the member id under "userId", not "dwellerId".
                Intent intent = new Intent(activity, ReminderMainActivity.class);
                intent.putExtra("userId", dwellerId);
                startActivity(intent);
                break;

            case R.id.al_record_step:
            case R.id.ll_step:
                // The step shortcut and the step card both open StepsActivity without any member
                // id.
                startActivity(new Intent(activity, StepsActivity.class));
                break;


            case R.id.ll_temperature:
                // Each record list screen receives the member id under "dwellerId", so it lists
                // the data of the member currently shown.
                intent = new Intent(activity, TemperatureRecordListActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_temperature:
                // Statistic screens open with no extra; their shortcuts are only visible when the
                // data shown is the logged-in user's own.
                startActivity(new Intent(activity, TemperatureStatisticActivity.class));
                break;

            case R.id.ll_bloodPressure:
                intent = new Intent(activity, BloodPressureRecordListActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_bloodPressure:
                startActivity(new Intent(activity, BloodPressureStatisticActivity.class));
                break;

            case R.id.ll_bloodSugar:
                intent = new Intent(activity, BloodSugarRecordListActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_bloodSugar:
                startActivity(new Intent(activity, BloodSugarStatisticActivity.class));
                break;


            case R.id.ll_bloodOxygen:
                intent = new Intent(activity, BloodOxygenRecordListActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_bloodOxygen:
                startActivity(new Intent(activity, BloodOxygenStatisticActivity.class));
                break;

            case R.id.ll_bloodECG:
                intent = new Intent(activity, ECGRecordListActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_bloodECG:
                startActivity(new Intent(activity, ECGStatisticActivity.class));
                break;
        }
    }

    private void startAddReminderActivity() {
        Intent intent = new Intent(activity, AddReminderActivity.class);
        // The fixed type extra of 1 is read by AddReminderActivity; no member id is passed.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Switches to another member without recreating the fragment. The views must already be bound,
     * because getHealthData touches them, and any response still in flight for the old member is
     * then dropped by the id check.
     */
    public void setData(FamilyMemberResult.MemberListBean memberListBean) {
        dwellerId = memberListBean.getUserId();
        getHealthData();
    }
}
