/*
 * Shows one order's details, in one of two kinds picked by the "type" intent extra: 1 loads an
 * online-consult order and 2 loads a private order. onCreate builds a signed JSON request and
 * hands it to the presenter. The presenter answers through onPrivateDetailsSuccess or
 * OnZxDetailsSuccess, which fill the views and store the doctor, order and invoice fields. Later
 * clicks read those fields to open a RongIM chat, the pay screen or an invoice screen. So the
 * clicks depend on a details callback having run first; until then invoiceType is null and the
 * invoice click does nothing.
 */
package com.melvetor.medical.view.askdetials;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CommonResult;
import com.melvetor.medical.bean.PrivateOrderDetailsBean;
import com.melvetor.medical.bean.ZxOrderDetailsBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.fillinvoice.FillVoiceActivity;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.view.voicedetails.VoiceDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.SortedMap;

public class AskDetailsActivity extends MVPBaseActivity<AskDetailsContract.View, AskDetailsPresenter> implements AskDetailsContract.View {
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_qzx)
    TextView tv_qzx;
    @BindView(R.id.tv_bt)
    TextView tv_bt;
    @BindView(R.id.tv_ddh)
    TextView tv_ddh;
    @BindView(R.id.tv_zxys)
    TextView tv_zxys;
    @BindView(R.id.tv_zxhb)
    TextView tv_zxhb;
    @BindView(R.id.tv_zxks)
    TextView tv_zxks;
    @BindView(R.id.tv_zxsc)
    TextView tv_zxsc;
    @BindView(R.id.tv_zxfy)
    TextView tv_zxfy;
    @BindView(R.id.tv_dknl)
    TextView tv_dknl;
    @BindView(R.id.ll_dk_nl)
    LinearLayout ll_dk_nl;
    @BindView(R.id.tv_yxsc)
    TextView tv_yxsc;
    @BindView(R.id.ll_yxsc)
    LinearLayout ll_yxsc;
    @BindView(R.id.ll_zx_sc)
    LinearLayout ll_zx_sc;
    /*健康管家name,obj*/
    @BindView(R.id.tv_ser_obj)
    TextView tvSerObj;
    @BindView(R.id.tv_ser_name)
    TextView tvSerName;
    @BindView(R.id.ll_ser)
    LinearLayout llSer;
    //支付
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_fp_look)
    TextView tv_fp_look;
    @BindView(R.id.ll_fp)
    LinearLayout ll_fp;
    /*下单获取医生id*/
    private String doctorId, doctorName, orderId;
    /**
     * Defaults to 0 when the extra is absent; then neither branch in onCreate runs, so no request
     * is sent and zfType stays null.
     */
    private int type;
    private String OneID;
    /**
     * Assigned only by onPrivateDetailsSuccess, so it stays null in the type 1 flow; the pay click
     * and the type 2 chat branch read it.
     */
    private PrivateOrderDetailsBean.DataBean data;
    /**
     * Filled by both callbacks; orderid is the order number in both paths and is separate from
     * orderId above. invoiceType holds a String form so that "4" can be compared as text.
     */
    String voiceId, orderid,invoiceType;
    /**
     * "3" for type 1 and "4" for type 2; it is passed on to both invoice screens.
     */
    String zfType;
    /**
     * Keyed by view id in onViewClicked; a true result drops the click.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_details);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        // The write row is hidden in both order kinds.
        ll_write.setVisibility(View.GONE);
        type = getIntent().getIntExtra("type", 0);
        OneID = getIntent().getStringExtra("id");
        //1为在线咨询2为健康管家
        if (type == 1) {
            title.setText("咨询订单详情");
            getZxDetails();
            zfType="3";
        } else if (type == 2) {
            title.setText("健康管家订单详情");
            getPrivateDetails();
            // The llSer row is made visible only for private orders.
            llSer.setVisibility(View.VISIBLE);
            zfType="4";
        }
    }

    /*查询单条个人咨询的数据*/
    void getPrivateDetails() {
        // The map carries a fresh timestamp and the order id. It is cast to SortedMap, so RMParams
        // must return one or the cast throws. The signature is computed before "verify" is added,
        // so "verify" is not part of the signed content; the path string selects the endpoint that
        // is signed for.
        Map<String, Object> mixMap = new RMParams(getContext()).AskPrivateData(DateUtil.createTimeStamp(), OneID);
        mixMap.put("verify", SignUtils.getSign((SortedMap) mixMap, "/wzddb/getSrysByOne"));
        // The whole map, "verify" included, becomes the JSON body handed to the presenter.
        String zdjson = new Gson().toJson(mixMap);
        mPresenter.getPrivateDetailsData(zdjson);
    }

    /*查询在线咨询的单条数据*/
    void getZxDetails() {
        // Same signing sequence as getPrivateDetails, with the online-consult builder and the
        // online-consult path.
        Map<String, Object> mixMap = new RMParams(getContext()).AskNewS(DateUtil.createTimeStamp(), OneID);
        mixMap.put("verify", SignUtils.getSign((SortedMap) mixMap, "/wzddb/getWzId"));
        String zdjson = new Gson().toJson(mixMap);
        mPresenter.getZxDetailsData(zdjson);
    }

    @OnClick({R.id.back, R.id.tv_qzx, R.id.tv_pay, R.id.tv_fp_look})
    public void onViewClicked(View view) {
        // The activity's own check runs on top of the binding's debouncing listener.
        if (util.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_qzx://连接融云
                // The chat only opens in the onSuccess callback of connect.
                String token = CacheManager.getImToken();
                connect(token);
                break;
            case R.id.tv_pay:
                /*支付订单*/
                Intent intent = new Intent(this, PayActivity.class);
                // Reads the private-order bean, so this path assumes onPrivateDetailsSuccess has
                // already stored data; the "lx" value is 5.
                intent.putExtra("numer", data.getPrivatedoctorDdh());
                intent.putExtra("money", data.getPrivatedoctorSfje());
                intent.putExtra("lx", 5);
                startActivity(intent);
                break;
            case R.id.tv_fp_look:
                // invoiceType stays null until a details callback has run, so an early tap is
                // ignored.
                if (invoiceType == null) {
                    break;
                }
                // "4" opens the fill screen with type "2", and any other value opens the detail
                // screen with the invoice id. The label is set again here, matching what the
                // callbacks already set.
                if (invoiceType.equals("4")){//去开发票
                    tv_fp_look.setText("去开票");
                    Intent intentFp = new Intent(this, FillVoiceActivity.class);
                    intentFp.putExtra("type","2");
                    intentFp.putExtra("orderid",orderid);
                    intentFp.putExtra("zfType",zfType);
                    startActivity(intentFp);
                }else{
                    tv_fp_look.setText("查看");
                    Intent intentFpDetails = new Intent(this, VoiceDetailsActivity.class);
                    intentFpDetails.putExtra("id",voiceId);
                    intentFpDetails.putExtra("orderid",orderid);
                    intentFpDetails.putExtra("zfType",zfType);
                    startActivity(intentFpDetails);
                }
                break;
        }
    }

    /**
     * Connects to RongIM with the cached token; a bad token or an error shows a toast, and success
     * opens the chat that matches the order kind.
     */
    private void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            public void onTokenIncorrect() {
                ToastUtils.setToast("聊天连接失败，请稍后重试！");
            }

            @Override
            public void onSuccess(String s) {
                // This static flag is set on every successful connect, before any chat screen
                // opens.
                RetrofitHelper.EntranceType = 1;
                /**
                 * 启动单聊界面。
                 * @param context      应用上下文。
                 * @param targetUserId 要与之聊天的用户 Id。
                 * @param title        聊天的标题，如果传入空值，则默认显示与之聊天的用户名称。
                 */
                switch (type) {
                    //type 1 在线咨询 2健康管家
                    case 1:
                        // The user info is cached first so the chat shows doctorName (with an
                        // empty portrait Uri) rather than the bare id.
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(doctorId, doctorName, Uri.parse("")));
                        RongIM.getInstance().startPrivateChat(AskDetailsActivity.this, doctorId, doctorName);
                        break;
                    case 2:
                        // Values 5, 6 and 7 are the only ones handled; any other value connects
                        // but opens nothing.
                        switch (data.getPrivatedoctorWzlx()) {
                            case 5://名医在线
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(doctorId, doctorName, Uri.parse("")));
                                RongIM.getInstance().startPrivateChat(AskDetailsActivity.this, doctorId, doctorName);
                                break;

                            case 6://推荐团体
                                // For team orders, doctorId is used as the group id.
                                RongIM.getInstance().startConversation(AskDetailsActivity.this, Conversation.ConversationType.GROUP, doctorId, doctorName, null);
                                Api.getGroupMemberInfo(doctorId);
                                break;
                            case 7://定制团队
                                /*如果是0元订单，自动支付*/
                                if (data.getPrivatedoctorSfje() == 0) {
                                    Api.updatePayCustomTeamZeroMoney(orderId, new JsonCallback<BaseResult<CommonResult>>(TAG) {
                                        @Override
                                        public void onSuccess(BaseResult<CommonResult> commonResultBaseResult) {
                                            /*拉起群聊界面*/
                                            RongIM.getInstance().startConversation(AskDetailsActivity.this, Conversation.ConversationType.GROUP, doctorId, doctorName, null);
                                        }
                                    });
                                } else {
                                    RongIM.getInstance().startConversation(AskDetailsActivity.this, Conversation.ConversationType.GROUP, doctorId, doctorName, null);
                                }
                                Api.getGroupMemberInfo(doctorId);
                                break;

                        }
                        break;
                }
            }

            // A connection error shows a toast, and the screen stays as it was.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.setToast("聊天连接失败，请稍后重试！");

            }
        });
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
    public void onFail(String errorInfo) {
        // errorInfo is ignored, and the same fixed toast is shown for every failure.
        ToastUtils.setToast("网络连接失败，请稍后重试！");
    }

    @Override
    public void onPrivateDetailsSuccess(PrivateOrderDetailsBean orderDetail) {
        // Kept in the field because the pay and chat clicks read it later; a null payload leaves
        // every view and field unchanged.
        data = orderDetail.getData();
        if (data == null) {
            return;
        }
        /*团队*/
        int privatedoctorTeamType = data.getPrivatedoctorTeamType();
        switch (data.getPrivatedoctorWzlx()) { //问诊类型 5名医咨询 6推荐团体 7定制团队
            case 5://名医在线咨询
                tv_bt.setText("名医在线");//该订单标题
                /*支付状态*/
                switch (data.getPrivatedoctorFkzt()) {
                    case 2://支付成功
                        tv_qzx.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 6://推荐团体
                tv_bt.setText("推荐团队");
                /*支付状态*/
                switch (data.getPrivatedoctorFkzt()) {
                    case 2://支付成功
                        tv_qzx.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 7://定制团队
                tv_bt.setText("定制团队");//该订单标题
                /*支付状态*/
                switch (data.getPrivatedoctorFkzt()) {
                    // Unpaid custom team: review states 1 and 2 only change the status text. State
                    // 3 with amount 0 shows the consult button, whose chat path then auto-pays;
                    // with amount 50 it shows the pay button instead.
                    case 1:
                        /*定制团队确认状态：1审核中 2审核失败 3审核通过*/
                        switch (privatedoctorTeamType) {
                            case 1://审核中
                                tv_zt.setText("审核中");
                                break;
                            case 2://审核失败
                                tv_zt.setText("审核失败");
                                break;
                            case 3://审核通过
                                /*支付费用等于0元*/
                                if (data.getPrivatedoctorSfje() == 0) {
                                    tv_qzx.setVisibility(View.VISIBLE);
                                } else {
                                    tvPay.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                        break;
                    case 2://支付成功
                        tv_qzx.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
        // These are captured after the switch, for every consult type, so chat and payment can use
        // them.
        doctorId = data.getPrivatedoctorYsbh();
        doctorName = data.getPrivatedoctorZxys();
        orderId = data.getPrivatedoctorDdh();
        ll_yxsc.setVisibility(View.VISIBLE);
        // Each timestamp is turned into a String with + "" before formatting, and the two dates
        // are joined with " - ".
        tv_zxsc.setText(DateUtil.stampToDate(data.getPrivatedoctorStarttime() + "")
                + " - " + DateUtil.stampToDate(data.getPrivatedoctorEndtime() + ""));

        /*抵扣能量值*/
        if (String.valueOf(data.getPrivatedoctorKdnlz()).equals("0")) {
            ll_dk_nl.setVisibility(View.GONE);
        } else {
            ll_dk_nl.setVisibility(View.VISIBLE);
        }
        tv_ddh.setText(data.getPrivatedoctorDdh());
        tv_zxys.setText(doctorName);
        tv_zxks.setText(data.getPrivatedoctorZxks());
        tv_zxfy.setText(data.getPrivatedoctorSfje() + "元");
        tv_dknl.setText(data.getPrivatedoctorKdnlz() + "");
        // The value is shown with the day suffix appended.
        tv_yxsc.setText(data.getPrivatedoctorWzStarttime() + "天");
        tvSerName.setText(data.getCh());
        voiceId = data.getInvoiceId();
        orderid=data.getPrivatedoctorDdh();
        // String.valueOf gives a non-null String here, so invoice clicks stop being ignored once
        // this runs.
        invoiceType = String.valueOf(data.getInvoiceType());
        if (invoiceType.equals("4")){
            tv_fp_look.setText("去开票");
        }else{
            tv_fp_look.setText("查看");
        }

    }

    @Override
    public void OnZxDetailsSuccess(ZxOrderDetailsBean orderDetail) {
        // This local shadows the field data, so the field stays null in the type 1 flow. As on
        // the private path, a null payload returns before any field is set.
        ZxOrderDetailsBean.DataBean data = orderDetail.getData();
        if (data == null) {
            return;
        }
        doctorId = data.getWzddbYsbh();
        // Types 1 to 3 each set the title and hide ll_yxsc, and only type 1 also hides ll_zx_sc.
        // Any other value leaves the title and duration rows untouched.
        if (data.getWzddbWzlx() == 1) {
            tv_bt.setText("图文咨询");
            ll_yxsc.setVisibility(View.GONE);
            ll_zx_sc.setVisibility(View.GONE);
            // The duration and its unit are concatenated with no separator.
            tv_zxsc.setText(data.getWzddbWzsc() + data.getWzddbDw());
        } else if (data.getWzddbWzlx() == 2) {
            tv_bt.setText("语音咨询");
            ll_yxsc.setVisibility(View.GONE);
            tv_zxsc.setText(data.getWzddbWzsc() + data.getWzddbDw());
        } else if (data.getWzddbWzlx() == 3) {
            tv_bt.setText("视频咨询");
            ll_yxsc.setVisibility(View.GONE);
            tv_zxsc.setText(data.getWzddbWzsc() + data.getWzddbDw());
        }
        /*抵扣能量值*/
        if (String.valueOf(data.getWzddbKdnlz()).equals("0")) {
            ll_dk_nl.setVisibility(View.GONE);
        } else {
            ll_dk_nl.setVisibility(View.VISIBLE);
        }
        tv_ddh.setText(data.getWzddbDdh());
        doctorName = data.getWzddbZxys();
        tv_zxys.setText(doctorName);
        tv_zxks.setText(data.getWzddbZxks());
        tv_zxfy.setText(data.getWzddbSfje() + "元");
        tv_dknl.setText(data.getWzddbKdnlz() + "");
        tv_yxsc.setText(data.getWzddbWzEndtime());
        voiceId = data.getInvoiceId();
        orderid=data.getWzddbDdh();
        invoiceType = String.valueOf(data.getInvoiceType());
        if (invoiceType.equals("4")){
            tv_fp_look.setText("去开票");
        }else{
            tv_fp_look.setText("查看");
        }
        // Only status 3 shows the consult button, and statuses 1, 2 and 4 hide it. Any other value
        // leaves both the status text and the button as they were.
        if (data.getWzddbDdzt() == 1) {
            tv_zt.setText("已完成");
            tv_qzx.setVisibility(View.GONE);
        } else if (data.getWzddbDdzt() == 2) {
            tv_zt.setText("失败");
            tv_qzx.setVisibility(View.GONE);
        } else if (data.getWzddbDdzt() == 3) {
            tv_zt.setText("未完成");
            tv_qzx.setVisibility(View.VISIBLE);
        } else if (data.getWzddbDdzt() == 4) {
            tv_zt.setText("退款中");
            tv_qzx.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
