/*
 * Screen for creating or editing one alarm notification rule, with the launching intent's "from"
 * extra choosing the mode: 1 for a new rule under a given alarm config id, 2 for editing an
 * existing FenceAlarmResult. Checkbox listeners keep three integer lists (push channels, location
 * sources, people to notify) matching the boxes. initView attaches those listeners before setData
 * runs, so boxes pre-checked in edit mode also fill the lists. submitData checks the lists and
 * alarmType, builds an AlarmSettingAlarmConfigRequest and sends it to the save or update endpoint.
 * The title-bar right button deletes the rule being edited.
 */
package com.melvetor.medical.view.watch.alarmsetting;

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

public class AddAlarmSettingActivity extends BaseActivity {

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
     * Codes written into the three selection lists. They are Integer objects so that List.remove
     * picks the remove(Object) overload and deletes the value 1 or 2; a plain int would be taken
     * as an index instead.
     */
    private final Integer CHECKED_1 = 1;
    private final Integer CHECKED_2 = 2;

    /**
     * Each list holds the codes of its checked boxes in the order they were checked. For example,
     * checking app notify and then message gives [2, 1]. submitData turns these into strings for
     * the request.
     */
    List<Integer> pushTypeList = new ArrayList<>();
    List<Integer> positionTypeList = new ArrayList<>();
    List<Integer> notifyPersonTypeList = new ArrayList<>();
    /**
     * Null until a type is picked in the dialog or loaded in edit mode, and submitData will not
     * send while it is null. Codes used are 1 for SOS, 2 for low battery and 5 for band removal.
     */
    private Integer alarmType;
    /**
     * Sent as the request's alarm config id. In mode 1 it comes from the intent extra, in mode 2
     * from the loaded bean.
     */
    private String AlarmConfigId;
    /**
     * Id of the rule being edited, used as the request id for updates and as the key for deletion.
     * It stays 0 unless edit mode loaded a bean.
     */
    private int alarmResultId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_alarm_setting;
    }

    /**
     * The listeners must be attached before setData, because setData's setChecked(true) calls are
     * what put the loaded codes into the lists.
     */
    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("报警通知");
        setPushTypeChangeListener();
        setLocationTypeChangeListener();
        setNotifyPersonChangeListener();
        setData();
    }

    /**
     * Mode 1 reads only the config id, and only when it is non-empty. Mode 2 turns the right
     * button into a delete action and fills the form from the bean. A missing bean leaves the form
     * blank while the delete label stays shown. Any other mode leaves every field at its default.
     */
    private void setData() {
        int from = getIntent().getIntExtra("from", 0);
        switch (from) {
            case 1:
                if (!TextUtils.isEmpty(getIntent().getStringExtra("AlarmConfigId"))) {
                    AlarmConfigId = getIntent().getStringExtra("AlarmConfigId");
                }
                break;
            case 2:
                right.setText("删除");
                right.setTextColor(getResources().getColor(R.color.themeColor));
                FenceAlarmResult bean = (FenceAlarmResult) getIntent().getSerializableExtra("FenceAlarmResult");
                if (bean == null) return;
                alarmResultId = bean.getId();
                AlarmConfigId = String.valueOf(bean.getAlarmConfigId());
                Integer alarmType_ =bean.getAlarmType();
                // An alarm type other than 1, 2 or 5 leaves the label untouched, but it is still
                // stored in alarmType below.
                switch (alarmType_) {
                    case 1:
                        tvSelectAlarmType.setText("SOS报警");
                        break;
                    case 2:
                        tvSelectAlarmType.setText("低电报警");
                        break;
                    case 5:
                       tvSelectAlarmType.setText("手环拆除报警");
                        break;
                }

                // The bean carries codes as strings such as "1" and "2". Each box checked here
                // fires its listener, which adds the matching Integer code.
                List<String> pushType = bean.getPushType();
                if (pushType.contains("1")){
                    cbMessage.setChecked(true);
                }
                if (pushType.contains("2")){
                    cbAppNotify.setChecked(true);
                }
                List<String> positionType = bean.getPositionType();
                if (positionType.contains("1")){
                    cbWatchLocation.setChecked(true);
                }
                if (positionType.contains("2")){
                    cbPhoneLocation.setChecked(true);
                }
                List<String> alarmNotify = bean.getAlarmNotify();
                if (alarmNotify.contains("1")){
                    cbFamily.setChecked(true);
                }
                if (alarmNotify.contains("2")){
                    cbAdmin.setChecked(true);
                }
                alarmType=alarmType_;

                break;
        }
    }

    @Override
    public void initData() {

    }

    /**
     * A CheckBox reports only real state changes, so each code is added when its box becomes
     * checked and removed when it is unchecked. Watch location maps to 1 and phone location to 2.
     */
    private void setLocationTypeChangeListener() {
        cbWatchLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) positionTypeList.add(CHECKED_1);
                else positionTypeList.remove(CHECKED_1);
            }
        });
        cbPhoneLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) positionTypeList.add(CHECKED_2);
                else positionTypeList.remove(CHECKED_2);
            }
        });
    }

    /**
     * Uses the same add-on-check, remove-on-uncheck scheme for the push channels: the message box
     * gives 1 and the app notify box gives 2.
     */
    private void setPushTypeChangeListener() {
        cbMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) pushTypeList.add(CHECKED_1);
                else pushTypeList.remove(CHECKED_1);
            }
        });
        cbAppNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) pushTypeList.add(CHECKED_2);
                else pushTypeList.remove(CHECKED_2);
            }
        });
    }

    /**
     * Notify targets follow the same scheme: the family box gives 1 and the admin box gives 2.
     */
    private void setNotifyPersonChangeListener() {
        cbFamily.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) notifyPersonTypeList.add(CHECKED_1);
                else notifyPersonTypeList.remove(CHECKED_1);
            }
        });
        cbAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) notifyPersonTypeList.add(CHECKED_2);
                else notifyPersonTypeList.remove(CHECKED_2);
            }
        });
    }

    /**
     * One handler serves every id in the annotation. The two info icons open FenceAlarmTipDialog
     * with 1 for watch location and 2 for phone location. An id with no matching case has no
     * effect.
     */
    @OnClick({R.id.back, R.id.iv_watch_location, R.id.iv_phone_location, R.id.ll_submit, R.id.right, R.id.ll_select_alarmType, R.id.ll_select_alarmTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_watch_location:
                // 手表定位
                new FenceAlarmTipDialog(activity, 1).show();
                break;
            case R.id.iv_phone_location:
                // 手机定位
                new FenceAlarmTipDialog(activity, 2).show();
                break;
            case R.id.ll_submit:
                submitData();
                break;
            case R.id.right:
                showDeleteDialog();
                break;
            case R.id.ll_select_alarmType:
                selectAlarmType();
                break;
        }
    }

    /**
     * Deletion needs confirmation first: only the positive button calls the endpoint with
     * alarmResultId. The dialog is dismissed and the screen closed only after the server reports
     * success.
     */
    private void showDeleteDialog() {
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
     * The three lists become strings, so [2, 1] becomes ["2", "1"]. The checks then run in a fixed
     * order (alarm type, push type, location type, notify target) and show a toast for the first
     * gap. A request is built only when all four are present.
     */
    private void submitData() {
        List<String> pushTypeStr = pushTypeList.stream().map(String::valueOf).collect(Collectors.toList());
        List<String> positionTypeStr = positionTypeList.stream().map(String::valueOf).collect(Collectors.toList());
        List<String> notifyPersonTypeStr = notifyPersonTypeList.stream().map(String::valueOf).collect(Collectors.toList());
        if (alarmType == null) {
            SingleToastUtil.showShortToast("请选择报警类型");
        } else if (pushTypeStr.size() == 0) {
            SingleToastUtil.showShortToast("请选择推送类型");
        } else if (positionTypeStr.size() == 0) {
            SingleToastUtil.showShortToast("请选择居民报警");
        } else if (notifyPersonTypeStr.size() == 0) {
            SingleToastUtil.showShortToast("请选择通知对象");
        } else {
            AlarmSettingAlarmConfigRequest request = new AlarmSettingAlarmConfigRequest();
            request.setAlarmConfigId(AlarmConfigId);
            request.setPushType(pushTypeStr);
            request.setPositionType(positionTypeStr);
            request.setAlarmNotify(notifyPersonTypeStr);
            request.setAlarmType(alarmType);
            // The mode is read again from the intent. Mode 1 saves a new rule, and mode 2 adds the
            // edited rule's id and updates it. Any other value sends nothing.
            int from = getIntent().getIntExtra("from", 0);
            switch (from) {
                case 1:
                    saveAlarmSettingAlarmConfig(request);
                    break;
                case 2:
                    request.setId(alarmResultId);
                    updateAlarmSettingAlarmConfig(request);
                    break;
            }
        }
    }

    /**
     * Maps the label picked from ConstantPool's list back to its code. A label other than the
     * three known ones changes the text but leaves alarmType unchanged.
     */
    private void selectAlarmType() {
        new CommonSelectListDialog(activity, 1, Arrays.asList(ConstantPool.OTHER_ALARM_TYPE), s -> {
            tvSelectAlarmType.setText(s);
            switch (s) {
                case "SOS报警":
                    alarmType = 1;
                    break;
                case "低电报警":
                    alarmType = 2;
                    break;
                case "手环拆除报警":
                    alarmType = 5;
                    break;
            }
        }).show();
    }

    /**
     * Only onSuccess is overridden, so any other outcome is handled by DialogJsonCallback itself.
     * Success shows a toast and closes the screen.
     */
    private void saveAlarmSettingAlarmConfig(AlarmSettingAlarmConfigRequest request) {
        NingBoApi.saveAlarmSettingAlarmConfig(request, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> response) {
                showToast("操作成功");
                finish();
            }
        });
    }

    /**
     * Works like saving but calls the update endpoint. The request must already carry the rule id
     * set in submitData.
     */
    private void updateAlarmSettingAlarmConfig(AlarmSettingAlarmConfigRequest request) {
        NingBoApi.updateAlarmSettingAlarmConfig(request, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> response) {
                showToast("操作成功");
                finish();
            }
        });
    }
}
