/*
 * Shows one watch's latest heart rate, last location and last alarm, refreshes them every 16
 * seconds while the screen is in the foreground, and offers actions on that watch. The WatchResult
 * passed as the "data" extra supplies the device id. getWatchDetail fetches the details, fills the
 * three sections and stores the device number and section objects, which the click handler and the
 * unbind dialog read later. countDownGetDetail owns one CountDownTimer whose finish triggers
 * another fetch, and each successful reply restarts it; onPause cancels and discards that timer
 * and onRestart builds a new one.
 */
package com.melvetor.medical.view.watch;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.WatchDetailResult;
import com.melvetor.medical.bean.WatchResult;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.okgo.model.Response;

/**
 * 手表详情页面
 */
public class WatchDeviceFunctionActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View               statusBarView;
    @BindView(R.id.title)
    TextView           title;
    @BindView(R.id.tv_heart_rate_value)
    TextView           tvHeartRateValue;
    @BindView(R.id.tv_heart_rate_time)
    TextView           tvHeartRateTime;
    @BindView(R.id.tv_heart_rate_unit)
    TextView           tvHeartRateUnit;
    @BindView(R.id.tv_location_address)
    TextView           tvLocationAddress;
    @BindView(R.id.tv_location_power)
    TextView           tvLocationPower;
    @BindView(R.id.tv_location_time)
    TextView           tvLocationTime;
    @BindView(R.id.tv_warning_address)
    TextView           tvWarningAddress;
    @BindView(R.id.tv_warning_state)
    TextView           tvWarningState;
    @BindView(R.id.tv_warning_time)
    TextView           tvWarningTime;
    @BindView(R.id.ll_heart_rate_value)
    LinearLayout       llHeartRateValue;
    @BindView(R.id.ll_location_value)
    LinearLayout       llLocationValue;
    @BindView(R.id.ll_warning_value)
    LinearLayout       llWarningValue;
    @BindView(R.id.tv_location_empty)
    TextView           tvLocationEmpty;
    @BindView(R.id.tv_heart_rate_empty)
    TextView           tvHeartRateEmpty;
    @BindView(R.id.tv_warning_empty)
    TextView           tvWarningEmpty;

    /**
     * The single polling timer. It is null before the first start and after onPause, and
     * getWatchDetail checks that null to decide whether to schedule another poll.
     */
    private CountDownTimer countDownTimer;

    /**
     * Filled from the detail reply, so it stays null until the first successful fetch. The find,
     * message, heart-rate and unbind actions all send this value as it stands.
     */
    private String deviceNo;
    /**
     * Read from the intent's WatchResult. It stays 0 if that extra was absent, and the contacts
     * screen then receives "0".
     */
    private int    deviceId;

    /**
     * Latest sections from the detail reply, replaced on every successful fetch. A null section
     * hides its values and makes its click target do nothing.
     */
    private WatchDetailResult.HearRateBean hearRate;
    private WatchDetailResult.LocationBean location;
    private WatchDetailResult.AlarmBean    alarm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_device_function;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("手表功能");
    }

    @Override
    public void initData() {
        // The request starts at once and the countdown starts right after it. When the first reply
        // lands, the timer already exists, so the reply restarts the 16-second wait from that
        // moment.
        getWatchDetail();
        countDownGetDetail();
    }

    boolean flag;

    /**
     * Reads the device id from the intent on every call, so a missing extra stops here and polling
     * never gets rescheduled. Only a reply with non-null data updates the screen and reaches the
     * restart at the end; a reply with null data returns first, so polling stops there until
     * onRestart.
     */
    private void getWatchDetail() {
        WatchResult watchResult =
                (WatchResult) getIntent().getSerializableExtra("data");
        if (watchResult == null) {
            return;
        }
        deviceId = watchResult.getId();
        Api.getWatchDetail(deviceId, new JsonCallback<BaseResult<WatchDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<WatchDetailResult> result) {
                WatchDetailResult watchDetailResult = result.getData();
                if (watchDetailResult == null) {
                    return;
                }
                deviceNo = watchDetailResult.getDevice().getDeviceNo();
                //心率
                hearRate = watchDetailResult.getHearRate();
                if (hearRate != null) {
                    // The raw number is shown with a fixed unit label; for example, 72 is shown as
                    // "72" next to "bpm".
                    tvHeartRateValue.setText(String.valueOf(hearRate.getHeartRate()));
                    tvHeartRateUnit.setText("bpm");
                    tvHeartRateTime.setText(hearRate.getMeasureTime());
                    llHeartRateValue.setVisibility(View.VISIBLE);
                    tvHeartRateEmpty.setVisibility(View.GONE);
                } else {
                    // Without heart-rate data the value group is swapped for the empty-state text,
                    // and the click target below ignores taps.
                    llHeartRateValue.setVisibility(View.GONE);
                    tvHeartRateEmpty.setVisibility(View.VISIBLE);
                }
                //最后位置
                location = watchDetailResult.getLocation();
                if (location != null) {
                    tvLocationAddress.setText(location.getFormattedAddress());
                    // The battery percent is joined into the label; for example, 85 gives
                    // "电量：85%".
                    tvLocationPower.setText("电量：" + location.getBatteryPercent() + "%");
                    // The report time is read as milliseconds and shown with second precision in
                    // the given pattern.
                    tvLocationTime.setText(TimeUtils.millis2String(location.getReportTime(),
                            "yyyy-MM-dd HH:mm:ss"));

                    llLocationValue.setVisibility(View.VISIBLE);
                    // The address view is toggled on its own as well as through the value group,
                    // in both branches.
                    tvLocationAddress.setVisibility(View.VISIBLE);
                    tvLocationEmpty.setVisibility(View.GONE);
                } else {
                    llLocationValue.setVisibility(View.GONE);
                    tvLocationAddress.setVisibility(View.GONE);
                    tvLocationEmpty.setVisibility(View.VISIBLE);
                }

                //最后预警
                alarm = watchDetailResult.getAlarm();
                if (alarm != null) {
                    tvWarningAddress.setText(alarm.getFormattedAddress());
                    tvWarningTime.setText(TimeUtils.millis2String(alarm.getReportTime(),
                            "yyyy-MM-dd HH:mm:ss"));
                    // Maps alarm codes 1 to 5 to labels. Any other code leaves the label with
                    // whatever text it held before, including text from an earlier poll.
                    switch (alarm.getAlarmType()) {
                        case 1:
                            tvWarningState.setText("SOS报警");
                            break;
                        case 2:
                            tvWarningState.setText("低电报警");
                            break;
                        case 3:
                            tvWarningState.setText("出围栏报警");
                            break;
                        case 4:
                            tvWarningState.setText("进围栏报警");
                            break;
                        case 5:
                            tvWarningState.setText("手环拆除报警");
                            break;
                    }
                    llWarningValue.setVisibility(View.VISIBLE);
                    tvWarningEmpty.setVisibility(View.GONE);
                } else {
                    llWarningValue.setVisibility(View.GONE);
                    tvWarningEmpty.setVisibility(View.VISIBLE);
                }

                // Restarting after each reply times the next poll from this response, not from
                // when the request was sent. After onPause the timer is null and stays so.
                if (countDownTimer != null) {
                    countDownGetDetail();
                }
            }
        });
    }

    /**
     * Creates the timer only once per foreground period. Cancel-then-start resets it to a full 16
     * seconds, so repeated calls push back the next fetch instead of stacking timers.
     */
    private void countDownGetDetail() {
        if (countDownTimer == null) {
            // 16秒倒计时，每隔1000 ms会回调一次onTick()方法
            countDownTimer = new CountDownTimer(16 * 1000, 1000) {
                /**
                 * 按照计时每隔1000 ms会调用一次
                 * @param millisUntilFinished
                 */
                @Override
                public void onTick(long millisUntilFinished) {

                }

                /**
                 * 计时完毕的方法
                 */
                @Override
                public void onFinish() {
                    // onTick does nothing; the fetch happens only when the whole countdown has run
                    // out.
                    getWatchDetail();
                }
            };
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onPause set the timer to null, so a fresh timer is built and started here. Polling
        // resumes 16 seconds after the user returns, with no immediate fetch.
        countDownGetDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // cancel() keeps a pending onFinish from firing. A detail request already in flight does
        // not restart the timer when its reply arrives.
        if (countDownTimer != null) {
            countDownTimer.cancel();  //关闭定时器处理
            countDownTimer = null;
        }
    }

    /**
     * Dispatches every bound click target by view id. The location, heart-rate and warning entries
     * ignore taps until their section has arrived in a detail reply.
     */
    @OnClick({R.id.back, R.id.ll_location, R.id.ll_contact, R.id.ll_find, R.id.ll_heartRate,
            R.id.ll_warning, R.id.ll_message, R.id.tv_unbindDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_location:
                // location is only set after getWatchDetail read a non-null intent extra, so the
                // fallback below has a WatchResult to read.
                if (location != null) {
                    Intent intent = new Intent(activity, LastLocationActivity.class);
                    // The heart-rate section names the wearer; without it, the watch's own user is.
                    intent.putExtra("userId", hearRate != null ? hearRate.getDwellerId()
                            : ((WatchResult) getIntent().getSerializableExtra("data")).getUserId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_heartRate:
                if (hearRate != null) {
                    Intent intent = new Intent(activity, WatchHeartRateActivity.class);
                    intent.putExtra("deviceNo", deviceNo);
                    startActivity(intent);
                }
                break;
            case R.id.ll_warning:
                if (alarm != null) {
                    // No device data is passed; the alarm list is opened without extras.
                    startActivity(new Intent(activity, MyAlarmListActivity.class));
                }
                break;
            case R.id.ll_contact:
                Intent intent = new Intent(activity, WatchContactsActivity.class);
                // The id is passed as a string extra, not as the int kept in this class.
                intent.putExtra("deviceId", String.valueOf(deviceId));
                startActivity(intent);
                break;
            case R.id.ll_find:
                // The only feedback is a toast on success. The request sends deviceNo as it
                // stands, which is null before the first detail reply.
                NingBoApi.findDevice(deviceNo, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("正在查找，手表正在响铃中...");
                    }
                });
                break;
            case R.id.ll_message:
                // The input field and dialog are built fresh on each tap, so text typed in an
                // earlier dialog is not kept.
                EditText editText = new EditText(this);
                editText.setHint("请输入消息内容（最多30个字）");
                editText.setMinLines(3);
                editText.setPadding(60, 60, 60, 0);
                editText.setGravity(Gravity.TOP);
                InputFilter[] filters =
                        {EditTextUtils.disable_Emoji_InputFilter(30)};
                // setFilters replaces any default filters on this field with the single filter
                // built from EditTextUtils with argument 30.
                editText.setFilters(filters);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("给手表发送消息").setView(editText);
                builder.setNegativeButton("取消", (di, i) -> di.dismiss());
                builder.setPositiveButton("发送",
                        (di, i) -> {
                            // Trimming first means input made only of spaces gets the toast, and
                            // nothing is sent.
                            String string = editText.getText().toString().trim();
                            if (TextUtils.isEmpty(string)) {
                                showToast("请输入消息内容");
                                return;
                            }
                            NingBoApi.sendMessageToDevice(deviceNo, string,
                                    new JsonCallback<BaseResult<String>>(TAG) {
                                        @Override
                                        public void onSuccess(BaseResult<String> result) {
                                            showToast("发送成功");
                                            // Both the success and the error path dismiss the
                                            // dialog when the request completes.
                                            di.dismiss();
                                        }

                                        @Override
                                        public void onError(Response<BaseResult<String>> response) {
                                            // super.onError keeps the base callback's handling
                                            // before the failure toast.
                                            super.onError(response);
                                            showToast("发送失败");
                                            di.dismiss();
                                        }
                                    });

                        });
                //显示一个 dialog
                builder.show();
                break;
            case R.id.tv_unbindDevice:
                showUnbindDialog();
                break;
            default:
                break;
        }
    }

    private void showUnbindDialog() {
        // Tapping unbind does nothing until a detail reply has supplied a device number.
        if (TextUtils.isEmpty(deviceNo)) {
            return;
        }
        CommonDialog dialog = new CommonDialog(activity, "提示",
                "请确认解绑该手表吗？",
                new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        // Reads the device number at confirmation time through the outer instance,
                        // so a number refreshed by a poll while the dialog was open is the one
                        // sent.
                        NingBoApi.unbindWatch(WatchDeviceFunctionActivity.this.deviceNo,
                                new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                    @Override
                                    public void onSuccess(BaseResult<String> result) {
                                        dialog.dismiss();
                                        showToast(
                                                "解绑成功");
                                        // On success the confirm dialog closes, a toast is shown
                                        // and the screen finishes; on failure this screen stays
                                        // open.
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }
}
