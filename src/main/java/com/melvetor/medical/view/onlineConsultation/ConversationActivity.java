/*
 * Runs a RongIM chat screen whose title and target come from the launching Intent's data URI, and
 * opens the input bar only for the paid service the server reports. The screen starts with input
 * hidden and a service-ended panel shown, then requests the service type. getServiceTypeSuccess
 * picks a mode from wzlx and type, writes a service code into the shared RegisterInformationBean
 * that MyAudioPlugin reads, and may install a send listener. Image-text mode counts sent messages
 * against an allowance and saves the count on restart and on back. After a call, onRestart reports
 * the call status and saveVVStatusSuccess fetches the service type again.
 */
package com.melvetor.medical.view.onlineConsultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ImageTextNumBean;
import com.melvetor.medical.bean.OnlineConsultationBean;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.ui.WebViewActivity;
import com.google.gson.Gson;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.Map;
import java.util.SortedMap;

/**
 * (会话界面)
 */

public class ConversationActivity extends MVPBaseActivity<OnlineConsultationContract.View, OnlineConsultationPresenter> implements OnlineConsultationContract.View {

    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Conversation target read from the URI; every server request and saved chat record below is
     * keyed by it.
     */
    private String targetId;
    private RongExtension rcExtension;

    // 1:[图文聊天]   2:[语音通话]   3:[视频通话]
    private int wzlx;
    /**
     * Second value of the service reply, read together with wzlx: in image-text mode it is the
     * message allowance, and in the other modes 2 marks an active service.
     */
    private int type;

    // 已发送的图文消息数
    private int messageNum = 0;
    // 返回时保存图文次数后关闭界面
    private boolean finishAfterSave;
    /**
     * Message allowance for image-text mode, copied from type; the send listener compares
     * messageNum against it.
     */
    private int converNum;

    private int messageType;
    private String payDoctorId;

    /**
     * The service-ended panel and the input bar are toggled together: one is visible while the
     * other is hidden.
     */
    private TextView tvServiceEnd;
    private LinearLayout llService;


    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning to this screen, image-text mode stores the current count without closing,
        // because finishAfterSave is still false unless back was pressed.
        switch (wzlx) {
            case 1:
                // 更新图文次数
                updateMessageNumber();
                break;
            case 2:
            case 3:
                if (type == 2) {
                    // The static flag is set to true in onCreate; only if it has been cleared
                    // since then is the call status reported, with status 1, the recorded total
                    // time, and wzlx as is (2 for audio, 3 for video).
                    if (!MySingleCallActivity.isCallEnable) {
                        updateVideoOrAudioStatus(wzlx, 1, MySingleCallActivity.totalTime);
                    }
                }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resetting the shared static flag here means onRestart reports a call status only when
        // the flag was cleared after this screen opened.
        MySingleCallActivity.isCallEnable = true;
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        // 设置沉浸式状态栏
        setImmersionBar(statusBarView, true, true);


        ImageView back = (ImageView) findViewById(R.id.back);
        TextView title = (TextView) findViewById(R.id.title);

        // The Intent must carry a data URI, since a null getData() would throw here; a missing
        // query parameter leaves title or targetId null.
        String tit = getIntent().getData().getQueryParameter("title");
        targetId = getIntent().getData().getQueryParameter("targetId");
        title.setText(tit);

        // 获取购买后的支付ID
        payDoctorId = RegisterInformationBean.getInstance().getPayDoctorId();

        rcExtension = (RongExtension) findViewById(R.id.rc_extension);
        tvServiceEnd = (TextView) findViewById(R.id.tv_service_end);
        llService = (LinearLayout) findViewById(R.id.ll_service);
        tvServiceEnd.setText("本次服务已结束");

        // Input stays hidden until the service check succeeds, so nothing can be sent before the
        // allowance is known; only getServiceTypeSuccess shows it again.
        rcExtension.setVisibility(View.INVISIBLE);
        llService.setVisibility(View.VISIBLE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backHome();
            }
        });

        // 获取服务类型
        getServiceType();
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {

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
                String objectName = message.getObjectName();
                Log.e(TAG, "onMessageClick: " + objectName);
                // Clicks on messages with this object name are consumed with no action; returning
                // true marks the click as handled.
                if (objectName.equals("RC:VSTMsg")) {
                    return true;
                }
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof RichContentMessage) {
                    RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                    String url = richContentMessage.getUrl();
                    // Rich-content links containing this base address open inside WebViewActivity
                    // with the tag "rongyun"; other URLs fall through to false. A null URL would
                    // throw here.
                    if (url.contains("http://h5.medical.example")) {
                        Intent intent = new Intent(ConversationActivity.this, WebViewActivity.class);
                        intent.putExtra("tag", "rongyun");
                        intent.putExtra("url", url);
                        startActivity(intent);
                        return true;
                    }
                }


                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                Log.e(TAG, "onMessageLinkClick: " + s);

                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {


                return false;
            }
        });

    }

    /**
     * 获取服务类型
     */
    private void getServiceType() {
        // 准备请求接口所需的参数
        Map map = new RMParams(getContext()).GetImgTextNumData(DateUtil.createTimeStamp(), targetId);
        // The signature is computed from the sorted parameters plus the endpoint path and added
        // last, so it is not part of its own input; any parameter added after this line would not
        // be covered by it.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/wzddbnumber/getWzddbysjlNumber"));
        mPresenter.getImgText(new Gson().toJson(map));
    }

    /**
     * 获取用户服务类型成功
     *
     * @param bean
     */
    @Override
    public void getServiceTypeSuccess(ImageTextNumBean bean) {
        // Input is shown first and hidden again by every branch without an active service, so only
        // the paid branches leave it visible.
        rcExtension.setVisibility(View.VISIBLE);
        llService.setVisibility(View.INVISIBLE);

        wzlx = bean.getData().getWzlx();
        type = bean.getData().getType();
        // For wzlx 1, type is a count rather than a flag: with type 3, three messages may be sent
        // before input closes, and 0 or less hides input at once. The other modes require type to
        // equal 2.
        if (wzlx == 1) {
            // [图文问诊]
            if (type > 0) {
                // 获取图文次数
                converNum = bean.getData().getType();
                // Code 1 makes MyAudioPlugin refuse calls, while codes 2 and 3 let it start one.
                RegisterInformationBean.getInstance().setDoctorServiceType(1);
                // 设置图文发送信息的监听
                setSend_20_MessageListener();
            } else {
                rcExtension.setVisibility(View.INVISIBLE);
                llService.setVisibility(View.VISIBLE);
            }
        } else if (wzlx == 2) {
            // [语音通话]
            if (type == 2) {
                RegisterInformationBean.getInstance().setDoctorServiceType(2);
                // 设置监听
                setSendMessageListener();
            } else {
                rcExtension.setVisibility(View.INVISIBLE);
                llService.setVisibility(View.VISIBLE);
            }
        } else if (wzlx == 3) {
            // [视频通话]
            if (type == 2) {
                RegisterInformationBean.getInstance().setDoctorServiceType(3);
                // 设置监听
                setSendMessageListener();
            } else {
                rcExtension.setVisibility(View.INVISIBLE);
                llService.setVisibility(View.VISIBLE);
            }
        } else if (wzlx == 5) {
            // [面诊(定时)]
            if (type == 2) {
                RegisterInformationBean.getInstance().setDoctorServiceType(5);
            } else {
                rcExtension.setVisibility(View.INVISIBLE);
                llService.setVisibility(View.VISIBLE);
            }
        } else if (wzlx == 6) {
            //直接面诊
            if (type == 2) {
                // Scheduled and direct face-to-face consultations both map to service code 5, and
                // wzlx 7 or 8 to code 6; none of these branches installs a send listener.
                RegisterInformationBean.getInstance().setDoctorServiceType(5);
            } else {
                rcExtension.setVisibility(View.INVISIBLE);
                llService.setVisibility(View.VISIBLE);
            }
        } else if (wzlx == 7 || wzlx == 8) {
            if (type == 2) {
                RegisterInformationBean.getInstance().setDoctorServiceType(6);
            } else {
                rcExtension.setVisibility(View.INVISIBLE);
                llService.setVisibility(View.VISIBLE);
            }
        } else {
            // 无[服务类型]
            rcExtension.setVisibility(View.INVISIBLE);
            llService.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置发送图文消息的次数限制
     */
    private void setSend_20_MessageListener() {
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                // Once the allowance is used up, onSend returns null instead of the message and
                // the panel replaces the input. Trace with converNum 2: sends one and two pass and
                // raise messageNum to 2, and a third attempt returns null here.
                if (messageNum >= converNum) {
                    rcExtension.setVisibility(View.INVISIBLE);
                    llService.setVisibility(View.VISIBLE);
                    return null;
                }
                // 保存消息到服务器
                Api.saveChatsRecord(1, targetId, message.getContent());
                messageNum++;
                // Checking again after the increment hides input as soon as the last allowed
                // message goes out, instead of waiting for the next attempt.
                if (messageNum >= converNum) {
                    rcExtension.setVisibility(View.INVISIBLE);
                    llService.setVisibility(View.VISIBLE);
                }
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                return false;
            }
        });
    }

    /**
     * 设置发送消息的监听
     */
    private void setSendMessageListener() {
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                // 保存消息到服务器
                Api.saveChatsRecord(1, targetId, message.getContent());
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                return false;
            }
        });
    }

    /**
     * 返回处理
     */
    private void backHome() {
        // Image-text mode must save the count before closing, so finish waits for
        // saveImgTextSuccess. Modes 2 to 8 leave the screen open from here, while wzlx 0 (the
        // value before any reply arrives) or an unknown mode closes at once.
        switch (wzlx) {
            case 1:
                // 更新图文次数
                finishAfterSave = true;
                updateMessageNumber();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                break;
            default:
                finish();
                break;
        }
    }

    /** 更新语音、视频状态 */
    private void updateVideoOrAudioStatus(int wzlx, int type, long totalTime) {
        // The wzlx parameter shadows the field; onRestart passes the field's current value.
        Map map = new RMParams(getContext()).SaveVVStatusData(DateUtil.createTimeStamp(), wzlx, targetId,
                type, totalTime);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/wzddb/updateWzddbysjlList"));
        mPresenter.saveVVStatus(new Gson().toJson(map));
    }

    /** 更新图文次数 */
    private void updateMessageNumber() {
        Map map = new RMParams(getContext()).SaveImgTextNumData(DateUtil.createTimeStamp(), 1, targetId, messageNum);
        // Saves messageNum under type 1, signed against the update path in the same way as the
        // service query.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/wzddbnumber/updateWzddbysjlNumber"));
        mPresenter.saveImgText(new Gson().toJson(map));
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // backHome runs after the superclass handling, so its switch on wzlx still decides whether
        // and when this method calls finish.
        backHome();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The send listener lives on the RongIM singleton; clearing it stops the counting or
        // saving listener from acting for a closed screen.
        RongIM.getInstance().setSendMessageListener(null);
        // Hides any loading view still shown by a request that was in flight when the screen
        // closed.
        LoadingUtil.hideLoad();
    }

    public void clearMessages(final Conversation.ConversationType conversationType, final String targetId, final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            public void onSuccess(Boolean bl) {
                // The clear event is posted on the RongContext event bus only when the result is
                // true, while the caller's callback, if any, receives the result either way.
                if (bl.booleanValue()) {
                    RongContext.getInstance().getEventBus().post(new Event.MessagesClearEvent(conversationType, targetId));
                }

                if (callback != null) {
                    callback.onSuccess(bl);
                }

            }

            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }

            }
        });
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void success(OnlineConsultationBean bean) {

    }

    @Override
    public void onPhotoSuccess(PhotoEntity photoEntity) {

    }

    @Override
    public void saveImgTextSuccess(Base base) {
        // When leaving via back, the activity closes only after the message count was saved. If the
        // save fails, the screen stays open.
        if (finishAfterSave) {
            finish();
        }
    }

    @Override
    public void saveVVStatusSuccess(Base baseBean) {
        // Fetching again re-reads wzlx and type, so the input bar shows whether the service is
        // still active after the call.
        getServiceType();
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }
}
