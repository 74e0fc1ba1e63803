/*
 * Shows the server's assessment of one submitted temperature reading. initData takes the record
 * passed under "addTemperatureRecordResult" by TemperatureInputActivity. It fills in the time,
 * title, content, value and measuring type, plus a state label, icon and value colour. initView
 * sets the fixed title, and both the acknowledge button and back open
 * TemperatureStatisticActivity.
 */
package com.melvetor.medical.ui.health.temperature;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.AddTemperatureRecordResult;
import com.melvetor.medical.enumeration.TemperatureTypeEnum;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 体温测量结果
 */
public class TemperatureMeasureResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_temperatureState)
    ImageView ivTemperatureState;
    @BindView(R.id.tv_temperatureState)
    TextView tvTemperatureState;
    @BindView(R.id.tv_temperatureValue)
    TextView tvTemperatureValue;
    @BindView(R.id.tv_temperatureType)
    TextView tvTemperatureType;



    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_measure_result;
    }

    @Override
    public void initData() {
        // The extra must be present, since every line below reads from this object.
        AddTemperatureRecordResult addTemperatureRecordResult = (AddTemperatureRecordResult) getIntent().getSerializableExtra("addTemperatureRecordResult");
        tvTime.setText(TimeUtils.millis2String(addTemperatureRecordResult.getMeasureTime()));
        tvTitle.setText(addTemperatureRecordResult.getTitle());
        tvContent.setText(addTemperatureRecordResult.getContent());
        tvTemperatureValue.setText(String.valueOf(addTemperatureRecordResult.getTemperature()));
        // Matches the record's numeric measure type to an enum entry by its type code. With no
        // match the label keeps its layout text; if several entries share a code, the last one
        // wins.
        for (TemperatureTypeEnum temperatureTypeEnum : TemperatureTypeEnum.values()) {
            if (temperatureTypeEnum.getType() == addTemperatureRecordResult.getMeasureType()) {
                tvTemperatureType.setText("测量类型：" + temperatureTypeEnum.getTypeName());
            }
        }
        //体温状态：-1:体温过低，0正常，1低热，2中度发热，3高热，4超高热
        int temperatureState = addTemperatureRecordResult.getTemperatureState();

        // Only state 0 gets the normal icon and colour; -1 and 1 to 4 share the abnormal ones and
        // differ only in the label text. Any other value matches no case and leaves the label,
        // icon and colour as the layout defines them.
        switch (temperatureState) {
            case -1:
                tvTemperatureState.setText("体温过低");
                ivTemperatureState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvTemperatureValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 0:
                tvTemperatureState.setText("体温正常");
                ivTemperatureState.setImageResource(R.drawable.blood_oxygen_normal);
                tvTemperatureValue.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;
            case 1:
                tvTemperatureState.setText("体温低热");
                ivTemperatureState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvTemperatureValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 2:
                tvTemperatureState.setText("体温中度发热");
                ivTemperatureState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvTemperatureValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 3:
                tvTemperatureState.setText("体温高热");
                ivTemperatureState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvTemperatureValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 4:
                tvTemperatureState.setText("体温超高热");
                ivTemperatureState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvTemperatureValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;

        }

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("本次结果");
    }


    /**
     * Back does not finish this screen: both buttons push TemperatureStatisticActivity on top of
     * it.
     */
    @OnClick({R.id.al_know, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_know:
            case R.id.back:
                startActivity(new Intent(activity, TemperatureStatisticActivity.class));
                break;
        }
    }
}
