/*
 * Edits an existing pregnancy record that arrives as a serialized BreedingRecordResult extra.
 * initData copies the record's member, hospital and expected date into the screen and into three
 * fields. The member sheet, the date picker and incoming SelectHospitalEvent messages each
 * overwrite one of those fields. The confirm button checks the three fields and sends them with
 * the record's archive id to BreedingApi.updateBreedingRecord. The delete link asks for
 * confirmation before calling deleteBreedingRecord, and either request closes the screen only on
 * success.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.health.BreedingRecordListResult;
import com.melvetor.medical.bean.health.BreedingRecordResult;
import com.melvetor.medical.event.SelectHospitalEvent;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryHospitalListActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description 孕育管家编辑档案
 */
public class EditBreedingInfoActivity extends BaseActivity {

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
    @BindView(R.id.bt_confirm)
    AnsenLinearLayout btConfirm;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.sd_avatar)
    SimpleDraweeView sdAvatar;
    /**
     * 开始日期
     */
    private Long beginDate;
    /**
     * 医院id
     */
    private Integer hospitalId;
    /**
     * 成员id
     */
    private String patientId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_breeding_info;
    }

    @Override
    public void initView() {
        // The status bar height becomes the title bar's top margin, so the title is not drawn
        // under the status bar. The cast requires relTitle's parent to be a LinearLayout; any
        // other parent throws ClassCastException.
        setImmersionBar();
        ((LinearLayout.LayoutParams) relTitle.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        title.setText("编辑信息");

    }

    @Override
    public void initData() {
        // The record is read from the launching Intent under the key breedingRecordResult, and
        // both click listeners below use this same object for its archive id.
        BreedingRecordResult breedingRecordResult = (BreedingRecordResult) getIntent().getSerializableExtra("breedingRecordResult");
        FrescoUtil.loadImageFromNet(sdAvatar, breedingRecordResult.getMomPhoto());
        tvPatientName.setText(breedingRecordResult.getOfpatientName());
        tvHospitalName.setText(breedingRecordResult.getHospitalName());
        // The date is shown here as yyyy-MM-dd, while a date picked later is shown as yyyy年MM月dd日.
        tvDate.setText(TimeUtils.millis2String(breedingRecordResult.getExpectedDate(), "yyyy-MM-dd"));
        patientId = breedingRecordResult.getOfpatientId();
        // The record holds the hospital id as a string. It is parsed to Integer here and turned
        // back into a string at submit, so a non-numeric value throws NumberFormatException at
        // this point.
        hospitalId = Integer.valueOf(breedingRecordResult.getHospitalId());
        // beginDate holds the expected delivery date in epoch milliseconds until the picker
        // replaces it.
        beginDate = breedingRecordResult.getExpectedDate();
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in the order member, hospital, date. Only the first missing value
                // is reported, and the method returns without sending a request.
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
                // Sends the unchanged archive id with the current member, hospital and date.
                // finish runs only in onSuccess, so if the request does not succeed the screen
                // stays open with the edits intact.
                BreedingApi.updateBreedingRecord(breedingRecordResult.getPregnantArchiveId(), patientId, String.valueOf(hospitalId), beginDate, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        showToast("编辑成功");
                        finish();
                    }
                });
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button dismisses the dialog before requesting deletion. The screen
                // closes only when that request succeeds, and the returned list is ignored.
                new CommonDialog(activity, "删除档案", "请确认是否删除该档案，档案删除后将无法恢复", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                        BreedingApi.deleteBreedingRecord(breedingRecordResult.getPregnantArchiveId(),
                                new JsonCallback<BaseResult<List<BreedingRecordListResult>>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<List<BreedingRecordListResult>> baseResult) {
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * The hospital row starts the hospital list with type 2. A hospital picked there reaches this
     * screen only through onEventBus below, which is the only place hospitalId changes after
     * initData.
     */
    @OnClick({R.id.back, R.id.rl_patient, R.id.rl_date, R.id.rl_hospital, R.id.ll_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_patient:
                showSelectPatientBottomSheetDialog();
                break;
            case R.id.rl_date:
                showDatePicker();
                break;
            case R.id.rl_hospital:
                Intent intent = new Intent(activity, IllnessHistoryHospitalListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_help:
                startActivity(new Intent(activity, BreedingHelpActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The handler runs on the main thread, so the TextView is updated directly. Both the shown
     * name and hospitalId are taken from event.registerHospitalResult, replacing the record's
     * hospital.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectHospitalEvent event) {
        tvHospitalName.setText(event.registerHospitalResult.getTenantName());
        hospitalId = event.registerHospitalResult.getId();
    }

    /**
     * 显示选择就诊人
     */
    private void showSelectPatientBottomSheetDialog() {
        // Only onSelect changes state: it replaces patientId and the shown member name.
        new SelectPatientBottomSheetDialog(activity, TAG, new SelectPatientBottomSheetDialog.OnSelectPatientCallBack() {
            @Override
            public void onSelect(PatientResult patientResult) {
                patientId = patientResult.getPatientId();
                tvPatientName.setText(patientResult.getRealName());
            }
        }).show();
    }

    /**
     * 显示时间选择框
     */
    private void showDatePicker() {
        // The allowed range runs from tomorrow to 240 days from today, and the wheel opens on
        // tomorrow. Setting DAY_OF_MONTH past the end of the month relies on Calendar's lenient
        // rollover. For example, on 31 January day 32 becomes 1 February, and from 1 January of a
        // non-leap year day 241 becomes 29 August.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        startDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH) + 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.set(Calendar.DAY_OF_MONTH, endDate.get(Calendar.DAY_OF_MONTH) + 240);

        // setType keeps only the year, month and day wheels, and setRangDate limits scrolling to
        // the range computed above.
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date is stored as epoch milliseconds for the update request, then
                // shown with Chinese year, month and day labels.
                beginDate = TimeUtils.date2Millis(date);
                String endDate = TimeUtils.date2String(date, "yyyy年MM月dd日");
                tvDate.setText(endDate);
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(startDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
        pvTime.show();
    }
}
