/*
 * Shows four vital-sign readings of one service record (blood oxygen, blood pressure, blood sugar,
 * body temperature) and opens an input screen for any of them. The host passes a
 * ServiceRecordResult through setServiceRecordResult before initData runs, because setHealthValue
 * reads that record straight away. Each of the four setters swaps a no-data layout for a has-data
 * layout and writes its value back into the same record, so the record always matches what is
 * shown. Values entered on the input screens come back as event-bus events and go through those
 * same setters. Tapping a record button starts the matching input activity with the current
 * dwellerId.
 */
package com.melvetor.medical.ui.evaluation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.socialworker.ServiceRecordResult;
import com.melvetor.medical.enumeration.MeasureBloodSugarPointEnum;
import com.melvetor.medical.event.InputBloodOxygenEvent;
import com.melvetor.medical.event.InputBloodPressureEvent;
import com.melvetor.medical.event.InputBloodSugarEvent;
import com.melvetor.medical.event.InputBodyTemperatureEvent;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenInputActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureInputActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarInputActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureInputActivity;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务记录 页面——生理信息
 *
 */
public class ServiceRecordHealthDataFragment extends BaseFragment {
    //常量
    public final static String 还未记录数据 = "还未记录数据";
    @BindView(R.id.tv_value_step)
    TextView tvValueStep;
    @BindView(R.id.tv_value_bloodPressure)
    TextView tvValueBloodPressure;
    @BindView(R.id.tv_value_bloodSugar)
    TextView tvValueBloodSugar;
    @BindView(R.id.tv_value_bloodOxygen)
    TextView tvValueBloodOxygen;
    @BindView(R.id.tv_value_temperature)
    TextView tvValueTemperature;
    @BindView(R.id.al_record_step)
    AnsenLinearLayout alRecordStep;
    @BindView(R.id.al_record_bloodPressure)
    AnsenLinearLayout alRecordBloodPressure;
    @BindView(R.id.al_record_bloodSugar)
    AnsenLinearLayout alRecordBloodSugar;
    @BindView(R.id.al_record_bloodOxygen)
    AnsenLinearLayout alRecordBloodOxygen;
    @BindView(R.id.al_record_temperature)
    AnsenLinearLayout alRecordTemperature;
    /**
     * Each vital sign has a no-data layout and a has-data layout. The setters below always show
     * exactly one of the two.
     */
    @BindView(R.id.ll_bloodPressure_no_data)
    LinearLayout ll_bloodPressure_no_data;
    @BindView(R.id.rl_bloodPressure_has_data)
    RelativeLayout rl_bloodPressure_has_data;
    @BindView(R.id.tv_date_bloodPressure)
    TextView tv_date_bloodPressure;
    @BindView(R.id.ll_bloodSugar_no_data)
    LinearLayout ll_bloodSugar_no_data;
    @BindView(R.id.rl_bloodSugar_has_data)
    RelativeLayout rl_bloodSugar_has_data;
    @BindView(R.id.tv_date_bloodSugar)
    TextView tv_date_bloodSugar;
    @BindView(R.id.ll_bloodOxygen_no_data)
    LinearLayout ll_bloodOxygen_no_data;
    @BindView(R.id.rl_bloodOxygen_has_data)
    RelativeLayout rl_bloodOxygen_has_data;
    @BindView(R.id.tv_date_bloodOxygen)
    TextView tv_date_bloodOxygen;
    @BindView(R.id.ll_temperature_no_data)
    LinearLayout ll_temperature_no_data;
    @BindView(R.id.rl_temperature_has_data)
    RelativeLayout rl_temperature_has_data;
    @BindView(R.id.tv_date_temperature)
    TextView tv_date_temperature;
    @BindView(R.id.rv_reminder)
    RecyclerView rv_reminder;
    @BindView(R.id.rl_no_reminder)
    RelativeLayout rl_no_reminder;

    /**
     * This record is shared with the host by reference. The setters change it in place, so the
     * host sees newly entered readings without a separate callback.
     */
    private ServiceRecordResult serviceRecordResult;
    /**
     * Holds the service object user id of the last record passed in. It is used to spot a switch
     * to another person and is sent as the input screens' "dwellerId" extra.
     */
    private String dwellerId;

    public static ServiceRecordHealthDataFragment newInstance() {
        return new ServiceRecordHealthDataFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_record_health_data;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setHealthValue();
    }

    /**
     * The previous id is compared before it is overwritten below. On the first call dwellerId is
     * empty, so the record's readings are kept. When a record for user "A" is followed by one for
     * user "B", the six vital fields of the new record object are set to null. If the new user id
     * is null, equals fails, so the fields are cleared as well.
     */
    public void setServiceRecordResult(ServiceRecordResult serviceRecordResult) {
        this.serviceRecordResult = serviceRecordResult;
        if (!TextUtils.isEmpty(dwellerId) && !dwellerId.equals(serviceRecordResult.getServiceObjectUserId())) {
            this.serviceRecordResult.setBloodOxygen(null);
            this.serviceRecordResult.setSystolicBloodPressure(null);
            this.serviceRecordResult.setDiastolicBloodPressure(null);
            this.serviceRecordResult.setBloodSugar(null);
            this.serviceRecordResult.setBloodSugarType(null);
            this.serviceRecordResult.setBodyTemperature(null);
        }
        // This must run after the comparison above; moving it earlier would make the ids always
        // match and stop the clearing.
        dwellerId = serviceRecordResult.getServiceObjectUserId();
    }

    /**
     * Sends each stored reading through its setter, which picks the layout. A null field leaves
     * that sign showing its no-data layout.
     */
    private void setHealthValue() {
        setBloodOxygenValue(serviceRecordResult.getBloodOxygen());
        setBloodPressureValue(serviceRecordResult.getSystolicBloodPressure(), serviceRecordResult.getDiastolicBloodPressure());
        setBloodSugarValue(serviceRecordResult.getBloodSugar(), serviceRecordResult.getBloodSugarType());
        setBodyTemperatureValue(serviceRecordResult.getBodyTemperature());
    }

    /**
     * A null bloodSugar selects the no-data case, whatever the type is. Otherwise the text is the
     * type's name, two spaces, the value and the unit; for example 5.6 gives "<name>  5.6 mmol/L".
     */
    private void setBloodSugarValue(Double bloodSugar, Integer bloodSugarType) {
        if (bloodSugar == null) {
            ll_bloodSugar_no_data.setVisibility(View.VISIBLE);
            rl_bloodSugar_has_data.setVisibility(View.GONE);
        } else {
            ll_bloodSugar_no_data.setVisibility(View.GONE);
            rl_bloodSugar_has_data.setVisibility(View.VISIBLE);
            tvValueBloodSugar.setText(MeasureBloodSugarPointEnum.getNameByType(bloodSugarType) + "  " + bloodSugar + " mmol/L");
            // Writing the value back matters when it arrives from an input event, so the shared
            // record keeps the newly entered reading.
            serviceRecordResult.setBloodSugar(bloodSugar);
            serviceRecordResult.setBloodSugarType(bloodSugarType);
        }


    }

    //血氧
    private void setBloodOxygenValue(Integer bloodOxygen) {
        // A null value shows the no-data layout. For example, 98 is shown as "98 spo2" and is
        // stored back into the record.
        if (bloodOxygen == null) {
            ll_bloodOxygen_no_data.setVisibility(View.VISIBLE);
            rl_bloodOxygen_has_data.setVisibility(View.GONE);
        } else {
            ll_bloodOxygen_no_data.setVisibility(View.GONE);
            rl_bloodOxygen_has_data.setVisibility(View.VISIBLE);
            tvValueBloodOxygen.setText(bloodOxygen + " spo2");
            serviceRecordResult.setBloodOxygen(bloodOxygen);

        }
    }

    //体温
    private void setBodyTemperatureValue(Double bodyTemperature) {
        // A null value shows the no-data layout. For example, 36.5 is shown as "36.5 ℃" and is
        // stored back into the record.
        if (bodyTemperature == null) {
            ll_temperature_no_data.setVisibility(View.VISIBLE);
            rl_temperature_has_data.setVisibility(View.GONE);
        } else {
            ll_temperature_no_data.setVisibility(View.GONE);
            rl_temperature_has_data.setVisibility(View.VISIBLE);
            tvValueTemperature.setText(bodyTemperature + " ℃");
            serviceRecordResult.setBodyTemperature(bodyTemperature);

        }
    }

    //血压
    private void setBloodPressureValue(Integer systolic, Integer diastolic) {
        // Only systolic decides which layout is shown; diastolic is joined in as given. For
        // example, 120 and 80 give "120/80 mmHG", and both values are written back.
        if (systolic == null) {
            ll_bloodPressure_no_data.setVisibility(View.VISIBLE);
            rl_bloodPressure_has_data.setVisibility(View.GONE);
        } else {
            ll_bloodPressure_no_data.setVisibility(View.GONE);
            rl_bloodPressure_has_data.setVisibility(View.VISIBLE);
            tvValueBloodPressure.setText(systolic + "/" + diastolic + " mmHG");
            serviceRecordResult.setSystolicBloodPressure(systolic);
            serviceRecordResult.setDiastolicBloodPressure(diastolic);
        }
    }

    //血糖输入数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InputBloodSugarEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the setter can change views
        // directly. The value goes through the same path as the first display, so the view and the
        // record stay in step.
        setBloodSugarValue(event.getBloodSugar(), event.getType());
    }

    //血氧输入数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InputBloodOxygenEvent event) {
        setBloodOxygenValue(event.getBloodOxygen());
    }

    //体温输入数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InputBodyTemperatureEvent event) {
        setBodyTemperatureValue(event.getBodyTemperature());
    }

    //血压输入数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InputBloodPressureEvent event) {
        setBloodPressureValue(event.getSystolicBloodPressure(), event.getDiastolicBloodPressure());
    }

    /**
     * The click handler is bound to eight ids, but the switch only acts on the four al_record ids.
     * A click on an ll_ id reaches default and does nothing.
     */
    @OnClick({R.id.al_record_bloodPressure, R.id.ll_bloodPressure, R.id.al_record_bloodSugar, R.id.ll_bloodSugar, R.id.al_record_bloodOxygen, R.id.ll_bloodOxygen, R.id.al_record_temperature, R.id.ll_temperature})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.al_record_bloodPressure:
                //血压
                intent = new Intent(activity, BloodPressureInputActivity.class);
                // Passes the user id of the current record. It is null if no record has been set
                // yet.
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_bloodSugar:
                //血糖
                intent = new Intent(activity, BloodSugarInputActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_bloodOxygen:
                //血氧
                intent = new Intent(activity, BloodOxygenInputActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_temperature:
                //体温
                intent = new Intent(activity, TemperatureInputActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
