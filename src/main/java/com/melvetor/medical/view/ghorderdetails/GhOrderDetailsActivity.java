/*
 * Shows one registration order's details and lets the user pay, cancel the registration for a
 * refund, read the registration notice, or consult a doctor. onCreate reads orderId and
 * orderNumber from the intent and asks the MVP presenter for details; the presenter answers
 * through messageSuccess, delSuccess or onFailure. messageSuccess fills the views and uses the
 * numeric status to pick the status text and the actions shown, starting a payment countdown for
 * unpaid orders. Each request is a parameter map signed for its endpoint path under the key verify
 * and sent as JSON. Changes to the order are announced by posting refreshghdd on EventBus.
 */
package com.melvetor.medical.view.ghorderdetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GhOrderDetailsEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.PeterTimeCountRefresh;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.view.webdetails.WebDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 挂号订单详情
 */

public class GhOrderDetailsActivity extends MVPBaseActivity<GhOrderDetailsContract.View, GhOrderDetailsPresenter> implements GhOrderDetailsContract.View {
    @BindView(R.id.tv_rq)
    TextView tv_rq;
    @BindView(R.id.tv_yy)
    TextView tv_yy;
    @BindView(R.id.ll_gh_xz)
    LinearLayout ll_gh_xz;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_ddh)
    TextView tv_ddh;
    @BindView(R.id.tv_xm)
    TextView tv_xm;
    @BindView(R.id.tv_ks)
    TextView tv_ks;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_dd)
    TextView tv_dd;
    @BindView(R.id.tv_fy)
    TextView tv_fy;
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    @BindView(R.id.tv_djs)
    TextView tv_djs;
    @BindView(R.id.tv_th)
    TextView tv_th;
    @BindView(R.id.tv_hh)
    TextView tv_hh;
    @BindView(R.id.tv_lb)
    TextView tv_lb;
    @BindView(R.id.ll_yyys)
    LinearLayout ll_yyys;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_hx_sjd)
    TextView tv_hx_sjd;
    @BindView(R.id.tv_hx_sj)
    TextView tv_hx_sj;
    @BindView(R.id.tv_gh_sj)
    TextView tv_gh_sj;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.ll_djs)
    LinearLayout ll_djs;
    /**
     * orderId loads the details, while orderNumber is used for the refund and for payment.
     */
    String orderId;
    String orderNumber;
    /**
     * The payment URL and amount are filled from the details response and read by the pay button.
     */
    String url;
    String money;
    private RegisterInformationBean instance;
    /**
     * Holds the last loaded details; it stays null until messageSuccess receives data.
     */
    private GhOrderDetailsEntity.DataBean data;
    /**
     * Checked at the start of every click so that repeated clicks on the same view are dropped.
     */
    AntiShake util = new AntiShake();
    /**
     * Countdown for unpaid orders; it is cancelled and cleared in onDestroy so it stops updating
     * views after the screen closes.
     */
    private PeterTimeCountRefresh countTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghorder_details);
        ButterKnife.bind(this);
        instance = RegisterInformationBean.getInstance();
        title.setText("挂号订单详情");
        ll_write.setVisibility(View.INVISIBLE);
        orderId = getIntent().getStringExtra("orderId");
        orderNumber = getIntent().getStringExtra("orderNumber");
        // Details arrive asynchronously through messageSuccess; until then the views keep their
        // layout defaults.
        getGhOrderDetails(orderId);
    }

    @OnClick({2131296371, 2131297120, 2131298898, 2131298447, 2131298770, 2131298180})
    public void onViewClicked(View view) {
        // When the check flags a repeated tap, the click is ignored.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_gh_xz:
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("url", "http://h5.example/buynotice?protocolName=挂号须知&protocolPort=1");
                intent.putExtra("tag", "3");
                startActivity(intent);
                break;
            case R.id.tv_th:
                // Requests cancellation and refund for this order; the outcome arrives in
                // delSuccess or onFailure.
                getDelRegisterNet(orderNumber);
                break;
            case R.id.tv_zhifu:
                Intent intent2 = new Intent(this, PayActivity.class);
                // The payment screen gets type 4, the order number, the amount parsed back to a
                // double, and the payment URL from the last details response.
                intent2.putExtra("lx", 4);
                intent2.putExtra("numer", orderNumber);
                intent2.putExtra("money", Double.parseDouble(money));
                intent2.putExtra("url", url);
                startActivity(intent2);
                break;
            case R.id.tv_ask:
                // Before the details have loaded, the consult click does nothing.
                if (data == null) return;
                // An order with an online id opens a RongIM private chat with the registration
                // doctor, titled with the doctor's name; otherwise the user picks a doctor from
                // the order's organisation.
                if (!TextUtils.isEmpty(data.getRegistrationOnlineId())) {
                    RongIM.getInstance().startPrivateChat(this.getContext(), data.getRegistrationDoctorId(), data.getRegistrationYyys());
                } else {
                    Intent intent3 = new Intent(this.getContext(), SelectRegistrationDoctorActivity.class);
                    intent3.putExtra("doctorOrgId", data.getRegistrationOrgId());
                    intent3.putExtra("registrationOrders", data.getRegistrationOrders());
                    startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        super.onDestroy();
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
    public void onFailure(String failure) {
        // Also hides the loading view, so a failure does not leave it on screen.
        ToastUtils.showToast(this, failure);
        LoadingUtil.hideLoad();
    }

    @Override
    public void messageSuccess(GhOrderDetailsEntity entity) {
        // A response without data leaves every view as it was.
        data = entity.getData();
        if (data == null) return;
        tv_ddh.setText(data.getRegistrationOrders());
        tv_xm.setText(data.getRegistrationPatientName());
        tv_ks.setText(data.getRegistrationYyks());
        tv_ys.setText(data.getRegistrationYyys() + "");
        tv_rq.setText(data.getRegistrationJzrq() + "");
        tv_yy.setText(data.getRegistrationJzyy());
        tv_dd.setText(data.getRegistrationJzdd());
        tv_fy.setText(data.getRegistrationRealityMoney() + "元");
        // Loads the order's code image from its URL into iv_ewm.
        Glide.with(this.getContext()).load(data.getRegistrationDdtxmUrl()).into(iv_ewm);
        tv_hx_sjd.setText(data.getRegistrationYysd());
        tv_hx_sj.setText(data.getRegistrationHxHxsjd());
        tv_gh_sj.setText(data.getRegistrationCreatedate());
        url = data.getDfurl();
        String str = "";
        int registrationStatus = data.getRegistrationStatus();
        // Kept as text and parsed back to a double when the pay button is pressed.
        money = data.getRegistrationRealityMoney() + "";
        // Status values 1 to 7 each choose a label, and any other value leaves the status text
        // empty; only status 1 keeps the countdown row visible and shows the pay button.
        if (1 == registrationStatus) {
            str = "待支付";
            tv_zhifu.setText("支付");
            tv_zhifu.setVisibility(View.VISIBLE);
            // Remaining seconds, converted to a long through a string; for example, 900 becomes a
            // 900000 ms countdown that ticks every 1000 ms on tv_djs.
            long time = Long.parseLong(data.getSyTime() + "");
            tv_djs.setTextColor(Color.parseColor("#FF4081"));
            // The timer is kept so it can be cancelled. When it ends it marks the order as failed, hides the
            // countdown and pay button, and posts "refreshghdd" so subscribers reload.
            countTimer = new PeterTimeCountRefresh(time * 1000, 1000, tv_djs, new PeterTimeCountRefresh.onTimeEndListener() {
                @Override
                public void onFinish() {
                    tv_zt.setText("订单支付失败");
                    ll_djs.setVisibility(View.GONE);
                    tv_zhifu.setVisibility(View.GONE);
                    EventBus.getDefault().post("refreshghdd");
                }
            });
            countTimer.start();
        } else if (2 == registrationStatus) {
            str = "待就诊";
            ll_djs.setVisibility(View.GONE);
            int registrationIsrefund = data.getRegistrationIsrefund();
            // The refund button is shown for flag 1 and hidden for 2; any other value leaves it as
            // laid out.
            if (1 == registrationIsrefund) {
                tv_th.setVisibility(View.VISIBLE);
            } else if (2 == registrationIsrefund) {
                tv_th.setVisibility(View.GONE);
            }
        } else if (3 == registrationStatus) {
            str = "已就诊";
            ll_djs.setVisibility(View.GONE);
        } else if (4 == registrationStatus) {
            str = "已取消";
            ll_djs.setVisibility(View.GONE);
        } else if (5 == registrationStatus) {
            str = "退款中";
            ll_djs.setVisibility(View.GONE);
        } else if (6 == registrationStatus) {
            str = "已退款";
            ll_djs.setVisibility(View.GONE);
        }else if (7 == registrationStatus) {
            str = "已过期";
            ll_djs.setVisibility(View.GONE);
        }
        tv_zt.setText(str);
    }

    @Override
    public void delSuccess(Base base) {
        // Hides the refund button so it cannot be pressed again, and shows the cancelled state in
        // the status text.
        tv_th.setVisibility(View.GONE);
        tv_zt.setText("退号成功");
        EventBus.getDefault().post("refreshghdd");
    }

    void getGhOrderDetails(String registrationRegisteredId) {
        // Builds the parameter map with a fresh timestamp and the order id.
        Map params = new RMParams(getContext()).Get_GhOrderDetails(DateUtil.createTimeStamp(), registrationRegisteredId);
        // The cast relies on RMParams returning a SortedMap; the signature covers the ordered
        // parameters plus the endpoint path, and it is added under verify only afterwards, so it
        // is never part of its own input.
        String sign = SignUtils.getSign((SortedMap) params, "/dd/getYyghId");
        params.put("verify", sign);
        String json = new Gson().toJson(params);
        mPresenter.GetDetailsMessage(json);
    }

    void getDelRegisterNet(String preOrderNumber) {
        // Same signing steps as the details request, but for the refund path and the order number.
        Map params = new RMParams(this.getContext()).Get_DelReserveOrder(DateUtil.createTimeStamp(), preOrderNumber);
        String sign = SignUtils.getSign((SortedMap) params, "/wxgh/refundGhOrders");
        params.put("verify", sign);
        String json = new Gson().toJson(params);
        mPresenter.DeleRegistered(json);
    }
}
