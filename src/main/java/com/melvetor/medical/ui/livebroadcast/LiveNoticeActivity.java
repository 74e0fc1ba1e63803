/*
 * Shows a preview page for an upcoming live broadcast, identified by the "liveId" intent extra,
 * and redraws the whole page each time the details come back from LiveApi. getLiveAppointDetail
 * fills in the presenter, hospital, title, time, introduction and subscriber count. It also wires
 * the subscribe button and the profile link, then starts a countdown that ticks once a second
 * until the broadcast time. The countDownTimer field and the stopped flag are shared between the
 * lifecycle callbacks and the response handler. onStop sets stopped and cancels the timer, and
 * onRestart clears it and fetches again, so a countdown runs only while the page is visible.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.live.LiveAppointDetailResult;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.hospital.register.RegisterDoctorDetailActivity;
import com.melvetor.medical.ui.mall.MerchantDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.common.CountDownTimer;

public class LiveNoticeActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_avatar)
    SimpleDraweeView sdAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_countDown_time)
    TextView tvCountDownTime;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_doctor_name1)
    TextView tvDoctorName1;
    @BindView(R.id.tv_doctor_page)
    TextView tvDoctorPage;
    @BindView(R.id.tv_doctor_intro)
    TextView tvDoctorIntro;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.bt_follow)
    CommonCornerButton btFollow;
    /**
     * Holds at most one running countdown; cancelCountDownTimer nulls it so that a reload never
     * leaves two timers writing to tvCountDownTime.
     */
    private CountDownTimer countDownTimer;
    /**
     * Checked when a response arrives, because a request sent before onStop can still succeed
     * afterwards and must not start a timer on a hidden page.
     */
    private boolean stopped;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_notice;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("直播预告");
    }

    @Override
    public void initData() {
        getLiveAppointDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Cleared before the request so that the response to this reload is allowed to start the
        // countdown.
        stopped = false;
        // Fetches again because onStop cancelled the timer, and the subscription state or count
        // may have changed while the page was away.
        getLiveAppointDetail();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        // Stops the once-a-second updates while the page is not visible; onRestart rebuilds the
        // timer from fresh data.
        cancelCountDownTimer();
    }

    /**
     * Rebuilds every view and may start a new countdown. Any running timer is cancelled before a
     * new one is made, and none is started while the screen is stopped.
     */
    private void getLiveAppointDetail() {
        String liveId = getIntent().getStringExtra("liveId");
        LiveApi.getLiveAppointDetail(liveId, new JsonCallback<BaseResult<LiveAppointDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LiveAppointDetailResult> data) {
                LiveAppointDetailResult result = data.getData();
                FrescoUtil.loadImageFromNet(sdAvatar, result.getCoverImg());
                // Null or empty parts become "" so that String.format never prints "null"; e.g.
                // fullName "Li" with an empty label1 gives "Li" followed by two trailing spaces.
                String fullName = TextUtils.isEmpty(result.getFullName()) ? "" : result.getFullName();
                //职称
                String label1 = TextUtils.isEmpty(result.getLabel1()) ? "" : result.getLabel1();
                //医院名称
                String label2 = TextUtils.isEmpty(result.getLabel2()) ? "" : result.getLabel2();
                //科室
                String label3 = TextUtils.isEmpty(result.getLabel3()) ? "" : result.getLabel3();
                tvDoctorName.setText(String.format("%s  %s", fullName, label1));
                tvHospitalName.setText(String.format("%s  %s", label2, label3));
                tvLiveTitle.setText(result.getLiveTitle());
                // getLiveTime is in epoch milliseconds and is shown to the minute.
                tvLiveTime.setText(TimeUtils.millis2String(result.getLiveTime(), "yyyy-MM-dd HH:mm"));
                tvDoctorName1.setText(fullName);
                tvDoctorIntro.setText(result.getIntroduction());
                tvFollowCount.setText("已有" + result.getFavoriteNumber() + "人订阅");
                // Only a null isFollow counts as not subscribed; any non-null value shows the
                // cancel label.
                if (result.getIsFollow() == null) {
                    btFollow.setText("订阅开播提醒");
                } else {
                    btFollow.setText("取消开播提醒");
                }
                // A new listener is set on every reload and captures the latest result, so the
                // toggle always sends the current liveId.
                btFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addOrCancelLiveFavorite(result);
                    }
                });
                // Relation types other than 1 and 2 leave the link text unchanged, either the
                // layout default or the text from an earlier reload.
                switch (result.getRelationType()) {
                    case 1:
                        //医生
                        tvDoctorPage.setText("前往医生主页>");
                        break;
                    case 2:
                        //商家
                        tvDoctorPage.setText("前往商户主页>");
                        break;
                }
                tvDoctorPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type is read again from the captured result when the link is
                        // clicked, and any other type does nothing. Doctors and merchants also use
                        // different extra keys, "doctorId" and "merchantId".
                        switch (result.getRelationType()) {
                            case 1:
                                //医生
                                Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                                intent.putExtra("doctorId", result.getRelationId());
                                startActivity(intent);
                                break;
                            case 2:
                                Intent intent1 = new Intent(activity, MerchantDetailActivity.class);
                                intent1.putExtra("merchantId", result.getRelationId());
                                startActivity(intent1);
                                break;
                        }
                    }
                });
                // Remaining time by the device clock; e.g. liveTime 10:00:00 and now 09:58:30 give
                // 90000 ms, about 90 ticks. A value of zero or less means no timer is started, and
                // the countdown text keeps whatever it showed before.
                long millisInFuture = result.getLiveTime() - TimeUtils.getNowMills();
                // Cancelled even when no new timer will start, so a reload after the start time
                // still stops the old one.
                cancelCountDownTimer();
                if (millisInFuture > 0 && !stopped) {
                    //开始计时
                    countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Recomputed from liveTime and the current clock rather than from
                            // millisUntilFinished; precision 4 keeps at most four units of the
                            // span.
                            tvCountDownTime.setText(TimeUtils.getFitTimeSpan(result.getLiveTime(), TimeUtils.getNowMills(), 4));

                        }

                        @Override
                        public void onFinish() {
                            //倒计时结束
                            cancelCountDownTimer();
                        }
                    };
                    countDownTimer.start();
                }
            }
        });
    }

    /**
     * 添加或取消直播订阅
     */
    private void addOrCancelLiveFavorite(LiveAppointDetailResult result) {
        // The same call is used for subscribing and unsubscribing; only liveId is sent, so the
        // direction is not chosen here.
        LiveApi.addOrCancelLiveFavorite(result.getLiveId(), new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> data) {
                // Stops the ticking while the reload request is in flight; the response handler
                // cancels again before it starts a new timer.
                cancelCountDownTimer();
                getLiveAppointDetail();
            }
        });
    }

    /**
     * Calling this twice does no harm: the second call sees null and does nothing.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
