/*
 * Gathers a family member, a hospital and an expected due date, then submits them to create a
 * breeding record. The member comes from a bottom sheet. The due date comes from a date picker
 * limited to tomorrow through 240 days ahead. The hospital is chosen on a separate list screen,
 * which reports back through a SelectHospitalEvent handled on the main thread. After a successful
 * create, BreedingHousekeeperActivity opens with the extra "from" set to 2, and this screen
 * finishes.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.SelectHospitalEvent;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryHospitalListActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 创建建档
 */
public class CreateBreedingRecordActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    /**
     * 选择就诊人变量
     */
    private String patientId;
    /**
     * 预产期
     */
    private Long beginDate;

    /**
     * Stays null until a SelectHospitalEvent arrives, and confirm refuses to submit while it is
     * null.
     */
    private Integer hospitalId;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("创建档案");
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_breeding_record;
    }


    @OnClick({R.id.back, R.id.rl_date, R.id.rl_hospital, R.id.bt_confirm, R.id.rl_patient, R.id.ll_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_date:
                showDatePicker();
                break;
            case R.id.bt_confirm:
                // Checks run in order: member, then hospital, then due date. The first missing
                // value shows a toast and stops before any request.
                if (TextUtils.isEmpty(patientId)) {
                    showToast("请选择成员");
                    return;
                }
                if (hospitalId == null) {
                    showToast("请选择建档医院");
                    return;
                }
                if (beginDate == null) {
                    showToast("请选择预产期");
                    return;
                }
                // The null check above ensures String.valueOf receives a real id, not null, which
                // would become the text "null".
                BreedingApi.createBreedingRecord(patientId, String.valueOf(hospitalId), beginDate, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> s) {
                        showToast("创建成功");
                        Intent intent = new Intent(activity, BreedingHousekeeperActivity.class);
                        // Here "from" is an int extra, unlike the string "from" extra that
                        // CreateBabyRecordActivity reads.
                        intent.putExtra("from", 2);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case R.id.rl_patient:
                showSelectPatientBottomSheetDialog();
                break;
            case R.id.rl_hospital:
                // The list screen is started without waiting for a result; the chosen hospital
                // comes back through onEventBus instead of onActivityResult.
                Intent hospitalIntent = new Intent(activity, IllnessHistoryHospitalListActivity.class);
                hospitalIntent.putExtra("type", 2);
                startActivity(hospitalIntent);
                break;
            case R.id.ll_help:
                startActivity(new Intent(activity, BreedingHelpActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread because it updates tvHospitalName. A later event replaces both the
     * shown name and hospitalId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectHospitalEvent selectHospitalEvent) {
        tvHospitalName.setText(selectHospitalEvent.registerHospitalResult.getTenantName());
        hospitalId = selectHospitalEvent.registerHospitalResult.getId();
    }

    /**
     * 选择被就诊人
     */
    private void showSelectPatientBottomSheetDialog() {
        // The dialog calls back with the chosen member; only its patient id is kept for the
        // request, while the real name is shown on screen.
        new SelectPatientBottomSheetDialog(activity, TAG, data -> {
            patientId = data.getPatientId();
            tvPatientName.setText(data.getRealName());
        }).show();
    }

    private void showDatePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        //设置时间为明天
        startDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH) + 1);


        // Calendar is lenient, so adding 240 days to the day of the month rolls into later months.
        // For example, a current day of 10 becomes day 250 and is normalized about eight months
        // ahead; the tomorrow start also rolls into the next month on a month's last day.
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.set(Calendar.DAY_OF_MONTH, endDate.get(Calendar.DAY_OF_MONTH) + 30 * 8);

        // Both the start of the range and the initial selection are tomorrow, so today and past
        // dates cannot be chosen as the due date.
        TimePickerView picker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                beginDate = TimeUtils.date2Millis(date);
                String dateString = TimeUtils.date2String(date, "yyyy年MM月dd日");
                tvDate.setText(dateString);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .build();
        picker.show();
    }
}
