/*
 * Shows the status of one consultation chat above its conversation and keeps that status in step
 * with the server. initView reads the title and targetId extras and sets the conversation click
 * listener on IMCenter. initData reads consultId and runs the first status query, which onRestart,
 * UpdateConsultationStatusEvent and the end of the countdown run again. getConsultationStatus
 * hides the end panels, then on success replaces the cached consultId with the reply's and picks
 * the status text and panels by status code. A once-per-second countdown runs only while the
 * consultation is in progress; this timer is shared state, cancelled before each reply is applied
 * and whenever the screen stops.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.ConsultationStatusResult;
import com.melvetor.medical.event.UpdateConsultationStatusEvent;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.consultation.EditEvaluationActivity;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.didi.drouter.api.DRouter;

import io.rong.common.CountDownTimer;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Expects the intent extras title, targetId and consultId; any of them may be absent, and only
 * targetId and consultId reach the server.
 */
public class ConsultationConversationActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_consultation_status)
    TextView tvConsultationStatus;
    @BindView(R.id.tv_consultation_status_desc)
    TextView tvConsultationStatusDesc;
    @BindView(R.id.tv_consultation_finish)
    TextView tvEnd;
    @BindView(R.id.bottom_sheet)
    CoordinatorLayout layoutEnd;
    @BindView(R.id.bt_evaluate)
    CommonCornerButton layoutEvaluate;
    @BindView(R.id.ll_consultation)
    LinearLayout llConsultation;
    @BindView(R.id.ll_houseKeeper)
    LinearLayout llHouseKeeper;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;

    /**
     * Chat partner id from the targetId extra; sent with every status query and passed as doctorId
     * to the doctor detail screen.
     */
    private String targetId;
    /**
     * Starts as the consultId extra, which may be null, and is overwritten by each successful
     * status reply, so later queries and the evaluation screen use the server's id.
     */
    private String consultId;//缓存同一次接诊的consultId

    /**
     * Holds at most one live countdown; it is created only for status 210 and set back to null by
     * cancelCountDownTimer.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_conversation;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);

        String title = getIntent().getStringExtra("title");
        targetId = getIntent().getStringExtra("targetId");
        tvTitle.setText(title);

        IMCenter.setConversationClickListener(conversationClickListener());
    }

    /**
     * Made in a static method, so the listener that IMCenter keeps after this screen closes holds
     * no reference to it.
     */
    private static ConversationClickListener conversationClickListener() {
        return new ConversationClickListener() {
            // Returning false lets the IM kit run its default handling for the event; true marks
            // it as consumed.
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                //拦截此类消息的点击
                if (message.getObjectName().equals("RC:VSTMsg"))
                    return true;

                MessageContent messageContent = message.getContent();
                // Rich content messages open their url through the DRouter web view route and
                // consume the click; any other message returns false.
                if (messageContent instanceof RichContentMessage) {
                    RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                    String url = richContentMessage.getUrl();
                    DRouter.build("aimi://aijiauser/app/webView").putExtra("url", url).start();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        };
    }

    @Override
    public void initData() {
        // The status query below still sends targetId and the user id when this extra is missing,
        // and the reply's consultId then fills the field.
        consultId = getIntent().getStringExtra("consultId");
        ConsultationApi.getChatDoctorInfoList();

        getConsultationStatus();
    }

    @Override
    protected void onRestart() {
        // Onstop cancelled any countdown, so returning to the screen, for example from the
        // evaluation screen, queries again to restore it and show any new status.
        super.onRestart();
        getConsultationStatus();
    }

    /**
     * Runs on the main thread because getConsultationStatus changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateConsultationStatusEvent event) {
        //刷新状态
        getConsultationStatus();
    }

    /**
     * Hides the finish text, the end panel and the evaluate button first, so each reply shows only
     * what its status needs; if no success callback arrives they stay hidden.
     */
    public void getConsultationStatus() {
        tvEnd.setVisibility(View.GONE);
        layoutEnd.setVisibility(View.GONE);
        layoutEvaluate.setVisibility(View.GONE);
        // Sends the cached consultId, the user id from CacheManager and targetId; the callback is
        // built with TAG and the activity.
        ConsultationApi.getConsultationStatus(consultId, CacheManager.getUserId(), targetId, new DialogJsonCallback<BaseResult<ConsultationStatusResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<ConsultationStatusResult> result) {
                KeyboardUtils.hideSoftInput(activity);
                // Cancelling before the new state is applied keeps repeated queries from leaving
                // two timers writing to the same text.
                cancelCountDownTimer();
                ConsultationStatusResult data = result.getData();
                // Later queries and the evaluate button read this field, so they use the id from
                // the latest reply.
                consultId = data.getConsultId();
                Integer consultStatus = data.getConsultStatus();
                // A reply with no status is shown like an ended consultation and returns before
                // the three row listeners below are attached.
                if (consultStatus == null) {
                    tvConsultationStatus.setText("已结束");
                    tvConsultationStatusDesc.setText("本次咨询已结束");
                    layoutEnd.setVisibility(View.VISIBLE);
                    return;
                }
                // A code not listed leaves both status texts as they were and shows no end panel,
                // but still goes on to attach the row listeners.
                switch (consultStatus) {
                    case 200://待咨询
                        tvConsultationStatus.setText("待咨询");
                        tvConsultationStatusDesc.setText("已通知医生尽快接诊，超时自动退诊");
                        break;
                    case 210://咨询中
                        tvConsultationStatus.setText("咨询中");
                        // The duration is the overdue time minus now, in milliseconds; if the
                        // overdue time is 90,000 ms after now, the timer runs for 90 s and ticks
                        // once per 1000 ms.
                        countDownTimer = new CountDownTimer(data.getConsultOverdueTime() - TimeUtils.getNowMills(),1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each tick recomputes the remaining span from the clock instead
                                // of using millisUntilFinished; 4 is the precision argument of
                                // TimeUtils.getFitTimeSpan.
                                tvConsultationStatusDesc.setText(TimeUtils.getFitTimeSpan(data.getConsultOverdueTime(), TimeUtils.getNowMills(),4)+"后结束");
                            }

                            @Override
                            public void onFinish() {
                                // When time runs out the status is queried again, which cancels
                                // this timer and shows whatever state the server now reports.
                                getConsultationStatus();
                            }
                        };
                        countDownTimer.start();
                        break;
                    case 220://已结束，可评价
                        tvConsultationStatus.setText("已结束");
                        tvConsultationStatusDesc.setText("本次咨询已结束");
                        layoutEnd.setVisibility(View.VISIBLE);
                        layoutEvaluate.setVisibility(View.VISIBLE);
                        // The click reads the consultId field when it fires, not when it is set,
                        // so it uses the id from the most recent reply.
                        layoutEvaluate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, EditEvaluationActivity.class);
                                intent.putExtra("consultId", consultId);
                                startActivity(intent);
                            }
                        });
                        break;
                    case 230://已结束
                        tvConsultationStatus.setText("已结束");
                        tvConsultationStatusDesc.setText("本次咨询已结束");
                        layoutEnd.setVisibility(View.VISIBLE);
                        break;
                    case 240://已取消
                        tvConsultationStatus.setText("已取消");
                        tvConsultationStatusDesc.setText("");
                        layoutEnd.setVisibility(View.VISIBLE);
                        break;
                    case 245://退款申请中
                        tvConsultationStatus.setText("退款申请中");
                        tvConsultationStatusDesc.setText("");
                        layoutEnd.setVisibility(View.VISIBLE);
                        break;
                    case 250://退款成功
                        tvConsultationStatus.setText("退款成功");
                        tvConsultationStatusDesc.setText("");
                        layoutEnd.setVisibility(View.VISIBLE);
                        break;
                    case 255://退款失败
                        tvConsultationStatus.setText("退款失败");
                        tvConsultationStatusDesc.setText("");
                        layoutEnd.setVisibility(View.VISIBLE);
                        break;
                    case 270://已结束
                        tvConsultationStatus.setText("已结束");
                        tvConsultationStatusDesc.setText("本次咨询已结束");
                        layoutEnd.setVisibility(View.VISIBLE);
                        break;
                }

                // These listeners are attached again on every successful reply that has a status,
                // and each replaces the previous one.
                llConsultation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        intent.putExtra("doctorId", targetId);
                        startActivity(intent);
                    }
                });

                llHouseKeeper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast(getResources().getString(R.string.unable_function));
                    }
                });

                llRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity, RegisterHospitalListActivity.class));
                    }
                });

            }
        });
    }

    /**
     * A null timer is ignored, so repeated calls do nothing; setting the field to null lets the
     * next 210 reply create a fresh timer.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only the positive button sends finishOrder, and its success queries the status again so the
     * screen shows the server's new state; the negative button just closes the dialog.
     */
    private void finishConsultation(String consultId) {
        new CommonDialog(activity, "", "确认是否结束本次咨询？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                ConsultationApi.finishOrder(consultId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        getConsultationStatus();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }


    @OnClick({R.id.back, butterknife.R.id.title})
    public void onViewClicked(View view) {
        // Only back does something; the title is bound to this handler, but its case is empty.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case butterknife.R.id.title:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown whenever the screen is hidden; onRestart queries again and starts a
        // new timer if the consultation is still in progress.
        cancelCountDownTimer();
    }
}
