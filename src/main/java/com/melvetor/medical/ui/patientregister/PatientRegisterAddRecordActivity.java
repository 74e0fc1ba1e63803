/*
 * Collects a new visit record for a patient. The date picker sets the visit time, the radio group
 * sets the report type, and the commit button checks the four inputs before calling
 * PatientApi.addReport with the patient and doctor ids from the intent. A successful submit posts
 * PatientRegisterSuccessEvent, and onEventBus closes this screen when that event arrives.
 */
package com.melvetor.medical.ui.patientregister;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.PatientRegisterSuccessEvent;
import com.melvetor.medical.network.api.PatientApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientRegisterAddRecordActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.et_illnessDesc)
    EditText etIllnessDesc;
    @BindView(R.id.et_diagnosis)
    EditText etDiagnosis;
    @BindView(R.id.bt_commit)
    CommonCornerButton btCommit;
    /**
     * Both fields stay null until the user picks a date or a radio button, and commit treats null
     * as not yet chosen.
     */
    private Long visitTime;
    private Integer reportType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_register_add_record;
    }


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("添加就诊记录");

        // rb_1 maps to report type 1 and rb_2 to 2; any other checked id keeps the previous value.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        reportType = 1;
                        break;
                    case R.id.rb_2:
                        reportType = 2;
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back, R.id.bt_commit, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_commit:
                // Both ids are read from the launching intent at submit time.
                String patientId = getIntent().getStringExtra("patientId");
                String doctorId = getIntent().getStringExtra("doctorId");
                String desc = etIllnessDesc.getText().toString();
                String diagnosis = etDiagnosis.getText().toString();
                // Checks run in a fixed order and stop at the first failure with its own toast:
                // visit time, report type, description, then diagnosis. Empty text fails, but
                // whitespace-only text passes TextUtils.isEmpty.
                if (visitTime == null) {
                    showToast("请选择就诊时间");
                    return;
                }
                if (reportType == null) {
                    showToast("请选择报道类型");
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    showToast("请输入病情描述");
                    return;
                }
                if (TextUtils.isEmpty(diagnosis)) {
                    showToast("请输入诊断结果");
                    return;
                }
                // On success this screen only shows a toast; closing it is left to the event
                // reaching onEventBus.
                PatientApi.addReport(doctorId, patientId, visitTime, desc, diagnosis, reportType, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        showToast("提交成功");
                        EventBus.getDefault().post(new PatientRegisterSuccessEvent());
                    }
                });
                break;
            case R.id.tv_date:
                showTimePicker();
                break;
        }
    }

    /**
     * Runs on the main thread for any PatientRegisterSuccessEvent delivered to it, whichever code
     * posted it, and finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PatientRegisterSuccessEvent event) {
        finish();
    }

    private void showTimePicker() {

        Calendar now = Calendar.getInstance();
        // Calendar field 1 is YEAR. The range runs from now to 1 January two years ahead (in year
        // Y, up to 1 January of Y+2), so past visit dates cannot be picked.
        int anInt = now.get(1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(anInt + 2, 0, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked day as epoch milliseconds for the request and displays it as
                // yyyy-MM-dd.
                visitTime = TimeUtils.date2Millis(date);
                tvDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        });
        // Only the year, month and day wheels are shown, but all six labels are still given by
        // position.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(now)
                .setRangDate(now, endDate)
                .build()
                .show();

    }
}
