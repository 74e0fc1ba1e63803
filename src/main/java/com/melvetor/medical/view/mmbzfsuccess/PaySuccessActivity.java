/*
 * Shows the result of a paid Sr or Zx order and lets the user open a Rong IM private chat with the
 * paid doctor. onCreate copies doctor and patient details from the RegisterInformationBean
 * singleton, then picks the order kind from the type extra. It has the presenter fetch details for
 * the number extra, and onSuccessSr or onSuccessZx fills the same text views. The chat button
 * connects to Rong IM with the cached token and, on success, opens the chat and posts an event
 * this activity receives to finish. For non-Sr orders it also sends the patient's case to the
 * doctor a second later.
 */
package com.melvetor.medical.view.mmbzfsuccess;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SrOrderDetailsEntity;
import com.melvetor.medical.bean.ZxOrderDetailsEntity;
import com.melvetor.medical.event.OnlineConsultationPaySuccessEvent;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaySuccessActivity extends MVPBaseActivity<MmbZfSuccessContract.View, MmbZfSuccessPresenter> implements MmbZfSuccessContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_ddh)
    TextView tv_ddh;
    @BindView(R.id.tv_zxys)
    TextView tv_zxys;
    @BindView(R.id.tv_zxhb)
    TextView tv_zxhb;
    @BindView(R.id.tv_zxks)
    TextView tv_zxks;
    @BindView(R.id.tv_zxscs)
    TextView tv_zxsc;
    @BindView(R.id.tv_qx)
    TextView tv_qx;
    @BindView(R.id.tv_zxfys)
    TextView tv_zxfys;
    @BindView(R.id.tv_srys)
    TextView tv_srys;
    @BindView(R.id.ll_dk)
    LinearLayout ll_dk;
    @BindView(R.id.tv_dknls)
    TextView tv_dknl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Both come from intent extras in onCreate: number goes into the request params, and type is
     * "1" for Sr or "2" for Zx.
     */
    String number, type;

    /**
     * These are copied from RegisterInformationBean in onCreate and read later by connect, so they
     * keep the values present when the screen was created.
     */
    private String payDoctorName;
    private String payDoctorHeadUrl;
    private String patientH5Url;
    private String patientPhoto;
    private String mEtCondition;
    private String doctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmb_zf_ok);
        ButterKnife.bind(this);
        // Registration lasts until onDestroy and lets the event posted in connect close this
        // screen.
        EventBus.getDefault().register(this);
        setImmersionBar(statusBarView, true);
        back.setVisibility(View.INVISIBLE);
        title.setText("购买结果");
        RegisterInformationBean instance = RegisterInformationBean.getInstance();
        doctorId = instance.getPayDoctorId();
        payDoctorName = instance.getPayDoctorName();
        payDoctorHeadUrl = instance.getPayDoctorHeadUrl();
        mEtCondition = instance.getPatientCondition();
        patientPhoto = instance.getPatientPhoto();
        // This link goes inside the case message and embeds the online consultation id read from
        // the bean.
        patientH5Url = "http://h5.medical.example/illness?postId=" + instance.getOnlinezxId();
        type = getIntent().getStringExtra("type");
        number = getIntent().getStringExtra("number");
        // type must be present: "1" loads Sr details, "2" loads Zx details, and any other value
        // fetches nothing, so the views stay empty.
        if (type.equals("1")) {
            SrOrder();
        } else if (type.equals("2")) {
            ZxOrder();
        }
    }

    void SrOrder() {
        // RMParams builds the map from the order number and a fresh timestamp; the next line casts
        // it, so it must be a SortedMap or a ClassCastException follows.
        Map data = new RMParams(this).GetSrAndZiXun(number, DateUtil.createTimeStamp());
        // The sign is computed before verify is added, so verify is not among the signed entries;
        // Sr and Zx each pass their own path string.
        String verify = SignUtils.getSign((SortedMap) data, "/paysrysgm/queryPaySrysgm");
        data.put("verify", verify);
        Gson gson = new Gson();
        // Gson turns the map, verify included, into the JSON string the presenter sends as the
        // body.
        String jsonData = gson.toJson(data);
        mPresenter.GetSr(jsonData);
    }

    /**
     * Follows the same steps as SrOrder, but uses the Zx path string and calls the presenter's
     * GetZx.
     */
    void ZxOrder() {
        Map data = new RMParams(this).GetSrAndZiXun(number, DateUtil.createTimeStamp());
        String verify = SignUtils.getSign((SortedMap) data, "/paywzddbgm/queryPayWzddgm");
        data.put("verify", verify);
        Gson gson = new Gson();
        String jsonData = gson.toJson(data);
        mPresenter.GetZx(jsonData);
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFail(String msg) {
        // The loader is hidden here as well, so onFail leaves it closed whether or not
        // dismissProgress follows.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onSuccessZx(ZxOrderDetailsEntity entity) {
        // This fills the same views as the Sr path but reads the Zx data object; entity.getData()
        // must be non-null.
        tv_ddh.setText(entity.getData().getWzddbDdh());
        tv_zxys.setText(entity.getData().getWzddbZxys());
        tv_zxks.setText(entity.getData().getWzddbZxks());
        // The two values are joined with no separator.
        tv_zxsc.setText(entity.getData().getWzddbWzsc() + entity.getData().getWzddbDw());
        // The amount gets 元 appended, e.g. a value of 99 shows as 99元.
        tv_zxfys.setText(entity.getData().getWzddbSfje() + "元");
        // Adding an empty string makes the value a String, so setText takes the CharSequence
        // overload rather than the int one that reads a number as a resource id.
        tv_dknl.setText(entity.getData().getWzddbKdnlz() + "");
    }

    @Override
    public void onSuccessSr(SrOrderDetailsEntity entity) {
        tv_ddh.setText(entity.getData().getPrivatedoctorDdh());
        tv_zxys.setText(entity.getData().getPrivatedoctorZxys());
        tv_zxks.setText(entity.getData().getPrivatedoctorZxks());
        // The value gets 天 appended, e.g. 30 shows as 30天.
        tv_zxsc.setText(entity.getData().getPrivatedoctorWzStarttime() + "天");
        tv_zxfys.setText(entity.getData().getPrivatedoctorSfje() + "元");
        tv_dknl.setText(entity.getData().getPrivatedoctorKdnlz() + "");
    }

    /**
     * Every outcome comes back through the callback, and only onSuccess goes on to the chat.
     */
    private void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                ToastUtils.showToast(PaySuccessActivity.this, "聊天连接失败，请稍后重试");
            }

            @Override
            public void onSuccess(String userId) {
                //连接融云成功
                RetrofitHelper.EntranceType = 0;
                //刷新用户信息----------------------
                if (!TextUtils.isEmpty(payDoctorHeadUrl) && !TextUtils.isEmpty(payDoctorName)) {
                    // This caches the doctor's display info for the chat; unless both a name and a
                    // head URL are present, it falls back to 医生 with an empty avatar URI.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                            doctorId, payDoctorName, Uri.parse(payDoctorHeadUrl)
                    ));
                } else {
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                            doctorId, "医生", Uri.parse("")
                    ));
                }
                // The chat title depends on payDoctorName alone, whatever the head URL is.
                if (TextUtils.isEmpty(payDoctorName)) {
                    RongIM.getInstance().startPrivateChat(PaySuccessActivity.this, doctorId, "医生");
                } else {
                    RongIM.getInstance().startPrivateChat(PaySuccessActivity.this, doctorId, payDoctorName);
                }
                // This activity also receives this event, so it finishes once the chat is started.
                EventBus.getDefault().post(new OnlineConsultationPaySuccessEvent());
                // 图文问诊发送病例给医生
                if (!type.equals("1")) {
                    // The handler binds to the current thread's Looper, and the runnable fires
                    // about 1000 ms later, after finish has been requested by the event; the
                    // fields it reads still hold the case data.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The case message carries the title 病人情况, the condition text, the
                            // patient photo and the H5 link, and goes to doctorId as a private
                            // conversation.
                            RichContentMessage richContentMessage = RichContentMessage.obtain("病人情况", mEtCondition, patientPhoto, patientH5Url);
                            Message message = Message.obtain(doctorId, Conversation.ConversationType.PRIVATE, richContentMessage);
                            // Send results are only logged, so a failed send does not reach the
                            // user.
                            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {
                                    Log.e(TAG, "onAttached: ");
                                }

                                @Override
                                public void onSuccess(Message message) {
                                    Log.e(TAG, "onSuccess: ");
                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                    Log.e(TAG, "onError: ");
                                }
                            });
                        }
                    }, 1000);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("LoginActivity==========", "--onError");
                // Both onError and onTokenIncorrect show the same toast and leave the user on this
                // screen to try again.
                ToastUtils.showToast(PaySuccessActivity.this, "聊天连接失败，请稍后重试");
            }
        });
    }

    @OnClick({R.id.tv_srys, R.id.tv_zx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_srys:
                break;
            case R.id.tv_zx:
                Utils.onClickEventObject("id22");
                // The click event is recorded first; a rejected token ends in the connect
                // callback's failure toast.
                connect(CacheManager.getImToken());
                // The chat is opened later from the connect callback, which also closes this
                // screen once the chat is started.
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard makes unregister run only for a subscriber that is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode delivers on the UI thread, so finish runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(OnlineConsultationPaySuccessEvent event) {
        finish();
    }
}
