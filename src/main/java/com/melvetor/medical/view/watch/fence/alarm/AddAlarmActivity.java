/*
 * Lets the user create or edit one fence alarm setting and send it to the server through
 * NingBoApi. initView installs the checkbox listeners first and then setData fills the form. When
 * the "from" intent extra is 2, the form is prefilled from a serialized FenceAlarmResult and the
 * title-bar right text becomes a delete button. The checkbox listeners keep three integer code
 * lists in step with the boxes, and two selection dialogs set alarmType and timeType. submitData
 * checks that all five choices are present, turns the codes into strings, and then saves or
 * updates depending on the same extra; a successful request closes the screen.
 */
package com.melvetor.medical.view.watch.fence.alarm;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AlarmSettingAlarmConfigRequest;
import com.melvetor.medical.bean.FenceAlarmResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.SingleToastUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.CommonSelectListDialog;
import com.melvetor.medical.widget.FenceAlarmTipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AddAlarmActivity extends BaseActivity {

    @BindView(R.id.tv_select_alarmType)
    TextView tvSelectAlarmType;
    @BindView(R.id.tv_select_alarmTime)
    TextView tvSelectAlarmTime;
    @BindView(R.id.cb_message)
    CheckBox cbMessage;
    @BindView(R.id.cb_app_notify)
    CheckBox cbAppNotify;
    @BindView(R.id.cb_watch_location)
    CheckBox cbWatchLocation;
    @BindView(R.id.cb_phone_location)
    CheckBox cbPhoneLocation;
    @BindView(R.id.cb_family)
    CheckBox cbFamily;
    @BindView(R.id.cb_admin)
    CheckBox cbAdmin;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.ll_admin)
    LinearLayout ll_admin;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Codes for the first and second box of each checkbox pair. They are Integer objects, so
     * List.remove(Object) is chosen and removes the value itself rather than treating it as an
     * index.
     */
    private final Integer CHECKED_1 = 1;
    private final Integer CHECKED_2 = 2;
    private static final Long MINUTE_0 = 0L;
    /**
     * Delay choices in milliseconds; for example 5 * 60 * 1000 = 300000. The same Long values are
     * sent as strings and matched back with equals when editing.
     */
    private static final Long MINUTE_5 = 5 * 60 * 1000L;
    private static final Long MINUTE_10 = 10 * 60 * 1000L;
    private static final Long MINUTE_20 = 20 * 60 * 1000L;
    private static final Long MINUTE_30 = 30 * 60 * 1000L;
    private static final Long HOUR_1 = 60 * 60 * 1000L;
    private static final Long HOUR_2 = 2 * 60 * 60 * 1000L;

    /**
     * Checked codes for each group, filled only by the checkbox listeners; the order follows the
     * order in which boxes were checked.
     */
    List<Integer> pushTypeList = new ArrayList<>();
    List<Integer> positionTypeList = new ArrayList<>();
    List<Integer> notifyPersonTypeList = new ArrayList<>();
    /**
     * Both stay null until chosen in a dialog or loaded in edit mode, and submitData refuses to
     * send while either is null.
     */
    private Integer alarmType;
    private Long timeType;
    /**
     * Sent as is in the request. In add mode it comes from the intent only when non-empty;
     * otherwise it stays null.
     */
    private String alarmConfigId;
    /**
     * Id of the record being edited, used by delete and as the request id for update; it stays 0
     * in add mode.
     */
    private int alarmResultId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_fence_alarm;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("报警通知");
        // The listeners must be installed before setData, because edit mode fills the code lists
        // only through the setChecked calls that fire these listeners.
        setPushTypeChangeListener();
        setLocationTypeChangeListener();
        setNotifyPersonChangeListener();
        setData();
    }

    private void setData() {
        // A value of 1 means add and 2 means edit; any other value, including the default 0,
        // leaves the form empty.
        int intExtra = getIntent().getIntExtra("from", 0);
        switch (intExtra) {
            case 1:
                //新增判断是否有alarmConfigId
                if (!TextUtils.isEmpty(getIntent().getStringExtra("alarmConfigId")))
                    alarmConfigId = getIntent().getStringExtra("alarmConfigId");
                break;
            case 2:
                //编辑，跳转显示数据，加话删除按钮
                right.setText("删除");
                right.setTextColor(getResources().getColor(R.color.themeColor));
                FenceAlarmResult fenceAlarmResult = (FenceAlarmResult) getIntent().getSerializableExtra("FenceAlarmResult");
                // Without a record the delete button is already shown, but nothing is prefilled
                // and alarmResultId stays 0.
                if (fenceAlarmResult == null)
                    return;
                alarmResultId = fenceAlarmResult.getId();
                alarmConfigId = String.valueOf(fenceAlarmResult.getAlarmConfigId());
                Integer alarmType1 = fenceAlarmResult.getAlarmType();
                // Only codes 3 and 4 get a label; any other type leaves the text unchanged, yet
                // alarmType is still taken at the end.
                switch (alarmType1) {
                    case 3:
                        tvSelectAlarmType.setText("出围栏报警");
                        break;
                    case 4:
                        tvSelectAlarmType.setText("进围栏报警");
                        break;
                }
                Long resultTimeType = fenceAlarmResult.getTimeType();
                // Matched by value with Long.equals against the delay constants. A value not in
                // the list leaves the label empty but is still kept in timeType.
                if (resultTimeType.equals(MINUTE_0))
                    tvSelectAlarmTime.setText("立即报警");
                else if (resultTimeType.equals(MINUTE_5))
                    tvSelectAlarmTime.setText("5分钟");
                else if (resultTimeType.equals(MINUTE_10))
                    tvSelectAlarmTime.setText("10分钟");
                else if (resultTimeType.equals(MINUTE_20)) tvSelectAlarmTime.setText("20分钟");
                else if (resultTimeType.equals(MINUTE_30)) tvSelectAlarmTime.setText("30分钟");
                else if (resultTimeType.equals(HOUR_1)) tvSelectAlarmTime.setText("1小时");
                else if (resultTimeType.equals(HOUR_2)) tvSelectAlarmTime.setText("2小时");
                // The server sends codes as the strings "1" and "2". Each setChecked(true) fires a
                // listener that adds the Integer code to the matching list, so submitting without
                // changes resends the same codes.
                List<String> pushType = fenceAlarmResult.getPushType();
                if (pushType.contains("1")) {
                    cbMessage.setChecked(true);
                }
                if (pushType.contains("2")) {
                    cbAppNotify.setChecked(true);
                }
                List<String> positionType = fenceAlarmResult.getPositionType();
                if (positionType.contains("1")) {
                    cbWatchLocation.setChecked(true);
                }
                if (positionType.contains("2")) {
                    cbPhoneLocation.setChecked(true);
                }
                List<String> alarmNotify = fenceAlarmResult.getAlarmNotify();
                if (alarmNotify.contains("1")) {
                    cbFamily.setChecked(true);
                }
                if (alarmNotify.contains("2")) {
                    cbAdmin.setChecked(true);
                }
                // Assigned last so that an edited record passes the null checks in submitData
                // without reopening the dialogs.
                alarmType = alarmType1;
                timeType = resultTimeType;
                break;
        }

    }

    /**
     * 监听 居民定位
     */
    private void setLocationTypeChangeListener() {
        // Checking adds the code and unchecking removes one occurrence. setChecked to the current
        // state does not fire the listener, so each box adds at most one code.
        cbWatchLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    positionTypeList.add(CHECKED_1);
                } else {
                    positionTypeList.remove(CHECKED_1);
                }
            }
        });
        cbPhoneLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    positionTypeList.add(CHECKED_2);
                } else {
                    positionTypeList.remove(CHECKED_2);
                }
            }
        });
    }

    /**
     * 监听 推送方式
     */
    private void setPushTypeChangeListener() {
        cbMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pushTypeList.add(CHECKED_1);
                } else {
                    pushTypeList.remove(CHECKED_1);
                }

            }
        });
        cbAppNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pushTypeList.add(CHECKED_2);
                } else {
                    pushTypeList.remove(CHECKED_2);
                }

            }
        });
    }

    /**
     * 监听 报警通知对象
     */
    private void setNotifyPersonChangeListener() {
        cbFamily.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    notifyPersonTypeList.add(CHECKED_1);
                } else {
                    notifyPersonTypeList.remove(CHECKED_1);
                }
            }
        });
        cbAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    notifyPersonTypeList.add(CHECKED_2);
                } else {
                    notifyPersonTypeList.remove(CHECKED_2);
                }
            }
        });
    }


    /**
     * Dispatches every click bound by the generated binding. The two info icons open
     * FenceAlarmTipDialog with 1 for the watch location and 2 for the phone location.
     */
    @OnClick({R.id.back, R.id.iv_watch_location, R.id.iv_phone_location, R.id.ll_submit, R.id.right, R.id.ll_select_alarmTime,R.id.ll_select_alarmType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_watch_location:
                new FenceAlarmTipDialog(activity, 1).show();
                break;
            case R.id.iv_phone_location:
                new FenceAlarmTipDialog(activity, 2).show();
                break;
            case R.id.ll_submit:
                submitData();
                break;
            case R.id.right:
                showDeleteDialog();
                break;
            case R.id.ll_select_alarmTime:
                selectAlarmTime();
                break;
            case R.id.ll_select_alarmType:
                selectAlarmType();
                break;
        }
    }

    /**
     * 删除弹窗
     */
    private void showDeleteDialog() {
        // Deletion uses alarmResultId. The confirm dialog is dismissed and the screen closed only
        // after the server reports success.
        new CommonDialog(activity, "提示", "确认删除该条报警设置吗？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                NingBoApi.deleteAlarmSettingAlarmConfig(alarmResultId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {

                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        showToast("删除成功");
                        dialog.dismiss();
                        finish();
                    }
                });

            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * 提交数据
     */
    private void submitData() {
        // Codes are converted to strings; for example [2, 1] becomes ["2", "1"], matching the
        // string lists the server returns.
        List<String> listPushTypeList = pushTypeList.stream().map(String::valueOf).collect(Collectors.toList());
        List<String> listPositionTypeList = positionTypeList.stream().map(String::valueOf).collect(Collectors.toList());
        List<String> listNotifyPersonTypeList = notifyPersonTypeList.stream().map(String::valueOf).collect(Collectors.toList());
        // Checks run in this order and only the first missing choice is reported, so the user
        // fixes one field per submit.
        if (alarmType == null) {
            SingleToastUtil.showShortToast("请选择报警类型");
        } else if (timeType == null) {
            SingleToastUtil.showShortToast("请选择报警时间");
        } else if (listPushTypeList.size() == 0) {
            SingleToastUtil.showShortToast("请选择推送类型");
        } else if (listPositionTypeList.size() == 0) {
            SingleToastUtil.showShortToast("请选择居民定位");
        } else if (listNotifyPersonTypeList.size() == 0) {
            SingleToastUtil.showShortToast("请选择通知对象");
        } else {
            AlarmSettingAlarmConfigRequest request = new AlarmSettingAlarmConfigRequest();
            request.setAlarmConfigId(alarmConfigId);
            // timeType is sent as its millisecond count in text, for example "1800000" for 30
            // minutes.
            request.setTimeType(String.valueOf(timeType));
            request.setPushType(listPushTypeList);
            request.setPositionType(listPositionTypeList);
            request.setAlarmNotify(listNotifyPersonTypeList);
            request.setAlarmType(alarmType);
            // Re-reads the same extra as setData. Values other than 1 and 2 build the request but
            // send nothing.
            int intExtra = getIntent().getIntExtra("from", 0);
            switch (intExtra) {
                //新增
                case 1:
                    saveFenceAlarmConfig(request);
                    break;
                //编辑
                case 2:
                    // Update also carries the record id; add relies on alarmConfigId alone.
                    request.setId(alarmResultId);
                    updateFenceAlarmConfig(request);
                    break;
            }
        }
    }

    /**
     * 选择报警时间
     */
    private void selectAlarmTime() {
        // The chosen label is both shown and mapped to milliseconds. A label outside these seven
        // cases is shown but leaves timeType as it was.
        new CommonSelectListDialog(activity, 2, Arrays.asList(ConstantPool.FENCE_ALARM_TIME), s -> {
            tvSelectAlarmTime.setText(s);
            switch (s) {
                case "立即报警":
                    timeType = MINUTE_0;
                    break;
                case "5分钟":
                    timeType = MINUTE_5;
                    break;
                case "10分钟":
                    timeType = MINUTE_10;
                    break;
                case "20分钟":
                    timeType = MINUTE_20;
                    break;
                case "30分钟":
                    timeType = MINUTE_30;
                    break;
                case "1小时":
                    timeType = HOUR_1;
                    break;
                case "2小时":
                    timeType = HOUR_2;
                    break;
            }
        }).show();
    }

    /**
     * 选择报警类型
     */
    private void selectAlarmType() {
        // Labels map to alarm type codes 3 (leaving the fence) and 4 (entering the fence), the
        // same codes setData turns back into labels.
        new CommonSelectListDialog(activity, 1, Arrays.asList(ConstantPool.FENCE_ALARM_TYPE), s -> {
            tvSelectAlarmType.setText(s);
            switch (s) {
                case "出围栏报警":
                    alarmType = 3;
                    break;
                case "进围栏报警":
                    alarmType = 4;
                    break;
            }
        }).show();
    }

    /**
     * 新增请求
     */
    private void saveFenceAlarmConfig(AlarmSettingAlarmConfigRequest request) {
        // On success a toast is shown and the screen finishes, returning to the caller.
        NingBoApi.saveAlarmSettingAlarmConfig(request, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {

            @Override
            public void onSuccess(BaseResult<String> response) {
                showToast("操作成功");
                finish();
            }
        });
    }

    /**
     * 更新编辑
     */
    private void updateFenceAlarmConfig(AlarmSettingAlarmConfigRequest request) {
        // Same flow as saving, but the request carries the record id set in submitData.
        NingBoApi.updateAlarmSettingAlarmConfig(request, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {

            @Override
            public void onSuccess(BaseResult<String> response) {
                showToast("操作成功");
                finish();

            }
        });
    }


}
