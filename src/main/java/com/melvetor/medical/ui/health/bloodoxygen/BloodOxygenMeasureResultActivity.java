/*
 * Shows the result of one blood oxygen measurement, which comes in through the Intent extra
 * "addBloodOxygenRecordResult". It displays the measure time, a title and content text, and the
 * oxygen and heart rate values, each with a state text, an icon and a value color picked from a
 * numeric state. Both the back button and the acknowledge button open BloodOxygenStatisticActivity
 * instead of just closing this screen.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.AddBloodOxygenRecordResult;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

public class BloodOxygenMeasureResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(io.rong.callkit.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_bloodOxygenValue)
    TextView tvBloodOxygenValue;
    @BindView(R.id.tv_bloodOxygenState)
    TextView tvBloodOxygenState;
    @BindView(R.id.iv_bloodOxygenState)
    ImageView ivBloodOxygenState;
    @BindView(R.id.tv_heartRateValue)
    TextView tvHeartRateValue;
    @BindView(R.id.tv_heartRateState)
    TextView tvHeartRateState;
    @BindView(R.id.iv_heartRateState)
    ImageView ivHeartRateState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodoxygen_measure_result;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("本次结果");
    }

    @Override
    public void initData() {
        // Callers have to put a serializable AddBloodOxygenRecordResult under this key, because
        // every value shown below is read from it.
        AddBloodOxygenRecordResult addBloodOxygenRecordResult = (AddBloodOxygenRecordResult) getIntent().getSerializableExtra("addBloodOxygenRecordResult");

        // The measure time is taken as epoch milliseconds and formatted with the utility's default
        // pattern.
        tvTime.setText(TimeUtils.millis2String(addBloodOxygenRecordResult.getMeasureTime()));
        tvTitle.setText(addBloodOxygenRecordResult.getTitle());
        tvContent.setText(addBloodOxygenRecordResult.getContent());

        // Appending "" turns the number into its text form, so 98 becomes "98", and setText gets a
        // string and not a number.
        tvBloodOxygenValue.setText(addBloodOxygenRecordResult.getBloodOxygenValue() + "");
        tvHeartRateValue.setText(addBloodOxygenRecordResult.getHeartRate() + "");

        // State: 0 normal, -1 below range (heart rate also 1 above range)
        switch (addBloodOxygenRecordResult.getBloodOxygenState()) {
            // Blood oxygen states other than 0 and -1 match no case, so the layout's default state
            // text, icon and value color stay in place.
            case 0:
                tvBloodOxygenState.setText("血氧饱和度达标");
                ivBloodOxygenState.setImageResource(R.drawable.blood_oxygen_normal);
                tvBloodOxygenValue.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;
            case -1:
                tvBloodOxygenState.setText("血氧饱和度未达标");
                ivBloodOxygenState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvBloodOxygenValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;

        }

        // Heart rate uses the same icons and colors as blood oxygen. A state of -1 (too slow) and
        // a state of 1 (too fast) differ only in the text; any other value leaves the layout
        // defaults.
        switch (addBloodOxygenRecordResult.getHeartRateState()) {
            case 0:
                tvHeartRateState.setText("心率正常");
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_normal);
                tvHeartRateValue.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;
            case -1:
                tvHeartRateState.setText("心率过慢");
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvHeartRateValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 1:
                tvHeartRateState.setText("心率过快");
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvHeartRateValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
        }
    }

    @OnClick({R.id.back, R.id.al_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // The back case falls through, so both buttons do the same thing.
            case R.id.al_know:
                // This screen is not finished here; only the statistics screen is started on top
                // of it.
                startActivity(new Intent(activity, BloodOxygenStatisticActivity.class));
                break;
        }
    }

}
