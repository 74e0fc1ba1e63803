/*
 * Shows the latest health readings of one selected family member as cards: steps, blood sugar,
 * ECG, blood oxygen, blood pressure and temperature. Tapping a card opens the matching record or
 * statistic screen. getHealthData stores the member id in dwellerId, shows or hides the recording
 * buttons and requests a summary from Api. The callback fills the cards only if that id is still
 * the current one, and onViewClicked reads the same field to tell record-list screens whose data
 * to load.
 */
package com.melvetor.medical.view.main.tab3;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.HealthDataResult;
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
import com.melvetor.medical.view.steps.StepsActivity;
import com.melvetor.medical.widget.FamilyMemberRecyclerView;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;

public class HealthDataFragment extends BaseFragment {
    /**
     * Text shown in place of the step value when the response has no step count; the other
     * measurements switch to no-data layouts instead.
     */
    public static final String 还未记录数据 = "还未记录数据";
    @BindView(R.id.familyMemberRecyclerView)
    FamilyMemberRecyclerView familyMemberRecyclerView;
    @BindView(R.id.tv_value_step)
    TextView tvValueStep;
    @BindView(R.id.al_record_step)
    AnsenLinearLayout alRecordStep;
    @BindView(R.id.tv_date_bloodSugar)
    TextView tv_date_bloodSugar;
    @BindView(R.id.tv_value_bloodSugar)
    TextView tvValueBloodSugar;
    @BindView(R.id.al_record_bloodSugar)
    AnsenLinearLayout alRecordBloodSugar;
    @BindView(R.id.tv_date_bloodECG)
    TextView tv_date_bloodECG;
    @BindView(R.id.tv_value_bloodECG)
    TextView tvValueBloodECG;
    @BindView(R.id.al_record_bloodECG)
    AnsenLinearLayout alRecordBloodECG;
    @BindView(R.id.tv_date_bloodOxygen)
    TextView tv_date_bloodOxygen;
    @BindView(R.id.tv_value_bloodOxygen)
    TextView tvValueBloodOxygen;
    @BindView(R.id.al_record_bloodOxygen)
    AnsenLinearLayout alRecordBloodOxygen;
    @BindView(R.id.tv_date_bloodPressure)
    TextView tv_date_bloodPressure;
    @BindView(R.id.tv_value_bloodPressure)
    TextView tvValueBloodPressure;
    @BindView(R.id.al_record_bloodPressure)
    AnsenLinearLayout alRecordBloodPressure;
    @BindView(R.id.tv_date_temperature)
    TextView tv_date_temperature;
    @BindView(R.id.tv_value_temperature)
    TextView tvValueTemperature;
    @BindView(R.id.al_record_temperature)
    AnsenLinearLayout alRecordTemperature;
    /**
     * Every measurement except steps has a pair of layouts, one for no data and one for data, and
     * the callback always makes exactly one of each pair visible, so a change to one branch must
     * be mirrored in the other.
     */
    @BindView(R.id.ll_bloodOxygen_no_data)
    LinearLayout ll_bloodOxygen_no_data;
    @BindView(R.id.rl_bloodOxygen_has_data)
    RelativeLayout rl_bloodOxygen_has_data;
    @BindView(R.id.ll_bloodPressure_no_data)
    LinearLayout ll_bloodPressure_no_data;
    @BindView(R.id.rl_bloodPressure_has_data)
    RelativeLayout rl_bloodPressure_has_data;
    @BindView(R.id.ll_bloodSugar_no_data)
    LinearLayout ll_bloodSugar_no_data;
    @BindView(R.id.rl_bloodSugar_has_data)
    RelativeLayout rl_bloodSugar_has_data;

    @BindView(R.id.ll_bloodECG_no_data)
    LinearLayout ll_bloodECG_no_data;
    @BindView(R.id.rl_bloodECG_has_data)
    RelativeLayout rl_bloodECG_has_data;
    @BindView(R.id.ll_temperature_no_data)
    LinearLayout ll_temperature_no_data;
    @BindView(R.id.rl_temperature_has_data)
    RelativeLayout rl_temperature_has_data;

    /**
     * Id of the member whose data is shown or being fetched, written by getHealthData and read by
     * the callback and onViewClicked; it starts empty, so a card tapped before the first
     * getHealthData call passes an empty id to its record list.
     */
    private String dwellerId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_data1;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible, not only on creation, so the member list is
        // reinitialised after returning from any screen opened here.
        familyMemberRecyclerView.initData();
    }

    @Override
    public void initData() {

    }

    /**
     * dwellerId must not be null, since equals is called on it. The field is updated before the
     * request is sent so that a response for an earlier member can be recognised and dropped.
     */
    public void getHealthData(String dwellerId) {
        this.dwellerId = dwellerId;
        // The recording buttons appear only when the selected member is the logged-in user; for
        // anyone else they are GONE, so their click cases in onViewClicked can only fire while the
        // user's own data is shown.
        if (dwellerId.equals(CacheManager.getUserId())) {
            alRecordStep.setVisibility(View.VISIBLE);
            alRecordBloodPressure.setVisibility(View.VISIBLE);
            alRecordBloodSugar.setVisibility(View.VISIBLE);
            alRecordBloodOxygen.setVisibility(View.VISIBLE);
            alRecordBloodECG.setVisibility(View.VISIBLE);
            alRecordTemperature.setVisibility(View.VISIBLE);
        }else{
            alRecordStep.setVisibility(View.GONE);
            alRecordBloodPressure.setVisibility(View.GONE);
            alRecordBloodSugar.setVisibility(View.GONE);
            alRecordBloodOxygen.setVisibility(View.GONE);
            alRecordBloodECG.setVisibility(View.GONE);
            alRecordTemperature.setVisibility(View.GONE);
        }
        Api.getHealthData(dwellerId, new JsonCallback<BaseResult<HealthDataResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HealthDataResult> homeDataLiveDataBaseResult) {
                // The id captured by this callback is compared with the field: if
                // getHealthData("B") ran while the request for "A" was in flight, the field holds
                // "B", so A's late result is ignored instead of overwriting B's cards.
                if (!dwellerId.equals(HealthDataFragment.this.dwellerId)) {
                    return;
                }
                HealthDataResult healthDataResult = homeDataLiveDataBaseResult.getData();
                // A response without data is read as one without readings, so every card shows
                // its no-data state and nothing from the previous member's request stays on screen.
                if (healthDataResult == null) {
                    healthDataResult = new HealthDataResult();
                }
                Integer stepNumber = healthDataResult.getStepNumber();
                Long stepNumberTime = healthDataResult.getStepNumberTime();
                // A null count shows the constant alone; otherwise the count, " 步" and three
                // spaces come before the day in MM-dd form, e.g. 5000 with a timestamp on 7 March
                // gives "5000 步   03-07".
                tvValueStep.setText(stepNumber == null ? 还未记录数据 : stepNumber + " 步" + "   " + TimeUtils.millis2String(stepNumberTime, "MM-dd"));
                Double bloodSugar = healthDataResult.getBloodSugar();
                Long bloodSugarTime = healthDataResult.getBloodSugarTime();

                // Only the value decides which layout is shown; the time is formatted only in the
                // has-data branch.
                if (bloodSugar == null) {
                    ll_bloodSugar_no_data.setVisibility(View.VISIBLE);
                    rl_bloodSugar_has_data.setVisibility(View.GONE);
                } else {
                    ll_bloodSugar_no_data.setVisibility(View.GONE);
                    rl_bloodSugar_has_data.setVisibility(View.VISIBLE);
                    // The Double is printed with Java's default conversion, so 5.0 appears as "5.0
                    // mmol/L" and 6.25 as "6.25 mmol/L".
                    tvValueBloodSugar.setText(bloodSugar + " mmol/L");
                    tv_date_bloodSugar.setText(TimeUtils.millis2String(bloodSugarTime, "MM-dd HH:mm"));
                }

                Integer ecgState = healthDataResult.getEcgState();//1 未见异常，其他为波形异常
                Long ecgTime = healthDataResult.getEcgTime();

                if (ecgState == null) {
                    ll_bloodECG_no_data.setVisibility(View.VISIBLE);
                    rl_bloodECG_has_data.setVisibility(View.GONE);
                } else {
                    ll_bloodECG_no_data.setVisibility(View.GONE);
                    rl_bloodECG_has_data.setVisibility(View.VISIBLE);
                    // The trailing spaces in both texts are part of what is displayed.
                    tvValueBloodECG.setText(ecgState == 1 ? "波形未见异常   " : "波形异常   ");
                    tv_date_bloodECG.setText(TimeUtils.millis2String(ecgTime, "MM-dd HH:mm"));
                }

                Integer bloodOxygen = healthDataResult.getBloodOxygen();
                Long bloodOxygenTime = healthDataResult.getBloodOxygenTime();

                if (bloodOxygen == null) {
                    ll_bloodOxygen_no_data.setVisibility(View.VISIBLE);
                    rl_bloodOxygen_has_data.setVisibility(View.GONE);
                } else {
                    ll_bloodOxygen_no_data.setVisibility(View.GONE);
                    rl_bloodOxygen_has_data.setVisibility(View.VISIBLE);
                    // The integer reading is shown as is with a unit suffix, e.g. 98 gives "98
                    // spo2".
                    tvValueBloodOxygen.setText(bloodOxygen + " spo2");
                    tv_date_bloodOxygen.setText(TimeUtils.millis2String(bloodOxygenTime, "MM-dd HH:mm"));
                }

                Integer systolicBloodPressure = healthDataResult.getSystolicBloodPressure();
                Integer diastolicBloodPressure = healthDataResult.getDiastolicBloodPressure();
                Long bloodPressureTime = healthDataResult.getBloodPressureTime();

                // Only the systolic value is checked for null; the diastolic value is concatenated
                // as it comes, e.g. 120 and 80 give "120/80 mmHG".
                if (systolicBloodPressure == null) {
                    ll_bloodPressure_no_data.setVisibility(View.VISIBLE);
                    rl_bloodPressure_has_data.setVisibility(View.GONE);
                } else {
                    ll_bloodPressure_no_data.setVisibility(View.GONE);
                    rl_bloodPressure_has_data.setVisibility(View.VISIBLE);
                    tvValueBloodPressure.setText(systolicBloodPressure + "/" + diastolicBloodPressure + " mmHG");
                    tv_date_bloodPressure.setText(TimeUtils.millis2String(bloodPressureTime, "MM-dd HH:mm"));
                }


                Double bodyTemperature = healthDataResult.getBodyTemperature();
                Long bodyTemperatureTime = healthDataResult.getBodyTemperatureTime();

                if (bodyTemperature == null) {
                    ll_temperature_no_data.setVisibility(View.VISIBLE);
                    rl_temperature_has_data.setVisibility(View.GONE);
                } else {
                    ll_temperature_no_data.setVisibility(View.GONE);
                    rl_temperature_has_data.setVisibility(View.VISIBLE);
                    // Same default Double conversion as blood sugar, e.g. 36.5 gives "36.5 ℃" and
                    // 37 gives "37.0 ℃".
                    tvValueTemperature.setText(bodyTemperature + " ℃");
                    tv_date_temperature.setText(TimeUtils.millis2String(bodyTemperatureTime, "MM-dd HH:mm"));
                }
            }

        });
    }

    /**
     * Each measurement has two targets: the card body (ll_*) opens that member's record list with
     * dwellerId as an extra, and the record button (al_record_*) opens a statistic screen without
     * any id. Steps are the exception, as both of their targets open StepsActivity without an id.
     */
    @OnClick({R.id.ll_step, R.id.al_record_step, R.id.ll_bloodSugar, R.id.al_record_bloodSugar, R.id.ll_bloodECG,
            R.id.al_record_bloodECG, R.id.ll_bloodOxygen, R.id.al_record_bloodOxygen, R.id.ll_bloodPressure, R.id.al_record_bloodPressure,
            R.id.ll_temperature, R.id.al_record_temperature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bloodSugar:
                Intent bloodSugarIntent = new Intent(activity, BloodSugarRecordListActivity.class);
                // The extra key "dwellerId" must match the key the record-list screen reads; the
                // value is the field at click time, i.e. the most recently requested member even
                // if its response has not arrived.
                bloodSugarIntent.putExtra("dwellerId", dwellerId);
                startActivity(bloodSugarIntent);
                break;
            case R.id.ll_bloodECG:
                Intent ecgIntent = new Intent(activity, ECGRecordListActivity.class);
                ecgIntent.putExtra("dwellerId", dwellerId);
                startActivity(ecgIntent);
                break;
            case R.id.ll_bloodOxygen:
                Intent bloodOxygenIntent = new Intent(activity, BloodOxygenRecordListActivity.class);
                bloodOxygenIntent.putExtra("dwellerId", dwellerId);
                startActivity(bloodOxygenIntent);
                break;
            case R.id.ll_bloodPressure:
                Intent bloodPressureIntent = new Intent(activity, BloodPressureRecordListActivity.class);
                bloodPressureIntent.putExtra("dwellerId", dwellerId);
                startActivity(bloodPressureIntent);
                break;
            case R.id.ll_temperature:
                Intent temperatureIntent = new Intent(activity, TemperatureRecordListActivity.class);
                temperatureIntent.putExtra("dwellerId", dwellerId);
                startActivity(temperatureIntent);
                break;
            // Both step targets fall through to the same launch.
            case R.id.ll_step:
            case R.id.al_record_step:
                Intent stepIntent = new Intent(activity, StepsActivity.class);
                startActivity(stepIntent);
                break;
            // Reachable only while this button is visible, that is while the logged-in user is
            // selected, which is why no member id is passed to the statistic screens.
            case R.id.al_record_bloodSugar:
                Intent bloodSugarTintent = new Intent(activity, BloodSugarStatisticActivity.class);
                startActivity(bloodSugarTintent);
                break;
            case R.id.al_record_bloodECG:
                Intent ECGIntent = new Intent(activity, ECGStatisticActivity.class);
                startActivity(ECGIntent);
                break;
            case R.id.al_record_bloodOxygen:
                Intent bloodOxygenIntents = new Intent(activity, BloodOxygenStatisticActivity.class);
                startActivity(bloodOxygenIntents);
                break;
            case R.id.al_record_bloodPressure:
                Intent bloodPressureIntents = new Intent(activity, BloodPressureStatisticActivity.class);
                startActivity(bloodPressureIntents);
                break;
            case R.id.al_record_temperature:
                Intent temperatureIntents = new Intent(activity, TemperatureStatisticActivity.class);
                startActivity(temperatureIntents);
                break;
        }
    }
}
