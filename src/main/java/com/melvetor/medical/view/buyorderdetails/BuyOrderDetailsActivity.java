/*
 * Shows one purchase order's details: onCreate reads the "orderid" extra and asks the presenter
 * for the order. MessageSuccess then fills the views and stores the values that the click handler
 * later passes to the pay and invoice screens. The payment status decides which blocks are
 * visible, and an unpaid order also gets a countdown. A "refreshVoice" event reloads the order
 * with the stored id. onDestroy stops the countdown and unregisters from EventBus.
 */
package com.melvetor.medical.view.buyorderdetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.BuyOrderDetailsEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.PeterTimeCountRefresh;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.fillinvoice.FillVoiceActivity;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.view.voicedetails.VoiceDetailsActivity;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyOrderDetailsActivity extends MVPBaseActivity<BuyOrderDetailsContract.View, BuyOrderDetailsPresenter> implements BuyOrderDetailsContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_zt)
    TextView tv_zhuangtai;
    @BindView(R.id.tv_sh_name)
    TextView tv_sh_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_ddh)
    TextView tv_ddh;
    @BindView(R.id.tv_spmc)
    TextView tv_spmc;
    @BindView(R.id.tv_kddh)
    TextView tv_kddh;
    @BindView(R.id.tv_jysj)
    TextView tv_jysj;
    @BindView(R.id.tv_fp_look)
    TextView tv_fp_look;
    @BindView(R.id.ll_fp)
    LinearLayout ll_fp;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.ll_zf)
    LinearLayout ll_zf;

    /**
     * Payment url from the server, handed to PayActivity as "url" when the pay button is clicked.
     */
    String dfurl;
    /**
     * Invoice id from the server, handed to VoiceDetailsActivity when an invoice already exists.
     */
    String voiceId;

    /**
     * Starts as the intent extra and is then replaced by the server's order id in MessageSuccess,
     * so later reloads and the invoice screen use the server value.
     */
    String orderid;
    /**
     * Real amount kept as text and parsed to a double only when the pay button is clicked.
     */
    String money;
    String orderCode;
    /**
     * Invoice type as text; "4" selects the fill-invoice path in both the status display and the
     * click handler.
     */
    String invoiceType;

    //防止多次点击
    AntiShake util = new AntiShake();
    String ddh;
    /**
     * Kept in a field so a reload can cancel the previous countdown and onDestroy can stop it.
     */
    PeterTimeCountRefresh peterTimeCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_order_details);
        // Binding must run after setContentView and before the next lines, which use the bound
        // statusBarView and title.
        ButterKnife.bind(this);
        // Registration lets Event receive "refreshVoice"; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        setImmersionBar(statusBarView, true);
        title.setText("购买订单详情");

        orderid=getIntent().getStringExtra("orderid");

        getBuyOrderDetails(orderid);
    }

    @OnClick({R.id.back, R.id.tv_zhifu, R.id.right, R.id.tv_fp_look})
    public void onViewClicked(View view) {
        // A click that util.check flags for this view id returns here and does nothing.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_fp_look:
                // Type "4" opens FillVoiceActivity with the order code sent as "orderid"; any
                // other type opens VoiceDetailsActivity with the invoice id and server order id.
                // Both paths pass zfType "2".
                if(invoiceType.equals("4")){
                    tv_fp_look.setText("去开票");
                    Intent intent = new Intent(this, FillVoiceActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("orderid", orderCode);
                    intent.putExtra("zfType", "2");
                    startActivity(intent);
                }else {
                    tv_fp_look.setText("查看");
                    Intent intent = new Intent(this, VoiceDetailsActivity.class);
                    intent.putExtra("id", voiceId);
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("zfType", "2");
                    startActivity(intent);
                }

                break;
            case R.id.tv_zhifu:
                // The pay screen gets the order code, the amount as a double, the payment url and
                // a fixed lx of 3.
                Intent intent2=new Intent(this, PayActivity.class);
                intent2.putExtra("numer",ddh);
                intent2.putExtra("money", Double.parseDouble(money));
                intent2.putExtra("url",dfurl);
                intent2.putExtra("lx",3);
                startActivity(intent2);
                break;
        }

    }

    /**
     * Builds the request map from RMParams with a fresh timestamp and the id, signs it for
     * "/sbddb/getSbId", adds the result under "verify", and sends the map to the presenter as a
     * JSON string.
     */
    void getBuyOrderDetails(String id) {
        RMParams rmParams = new RMParams(getContext());
        Map params = rmParams.BuyOrderDetails(DateUtil.createTimeStamp(), id);
        // The signature covers the map as it stands here, so every other parameter has to be in
        // the map before this call.
        params.put("verify", SignUtils.getSign((SortedMap) params, "/sbddb/getSbId"));
        mPresenter.GetMessage(new Gson().toJson(params));
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * Only the loading indicator is hidden; no message is shown, and the views keep whatever they
     * showed before.
     */
    @Override
    public void onFailure(String errorMsg) {
        LoadingUtil.hideLoad();
    }

    @Override
    public void MessageSuccess(BuyOrderDetailsEntity entity) {
        // Concatenating with "" turns the value into text, so a null code becomes "null" rather
        // than failing.
        ddh=""+entity.getData().getFacilityOrdersCode();
        tv_money.setText("" + entity.getData().getFacilityOrdersRealityMoney());
        tv_sh_name.setText(entity.getData().getFacilityOrdersDwellerName() + "\t\t" + entity.getData().getFacilityOrdersPhone());
        tv_address.setText("" + entity.getData().getFacilityOrdersAddress());
        tv_ddh.setText(entity.getData().getFacilityOrdersCode());
        tv_spmc.setText(entity.getData().getFacilityOrdersName());
        tv_kddh.setText(" ");
        tv_jysj.setText(DateUtil.stampToDate(entity.getData().getFacilityOrdersCreatedate()+""));

        // These fields feed onViewClicked and Event, so they are refreshed on every successful
        // load.
        money=entity.getData().getFacilityOrdersRealityMoney()+"";
        orderCode=entity.getData().getFacilityOrdersCode();
        voiceId=entity.getData().getFacilityOrdersInvoiceId();
        orderid=entity.getData().getFacilityOrdersId();
        dfurl=entity.getData().getDfurl();
        invoiceType=entity.getData().getInvoiceType()+"";

        // Status 1 shows the pay block and a countdown. Status 2 shows the paid text and the
        // invoice block. Statuses 3 and 4 show their status text and hide the pay block. Any other
        // value leaves the views unchanged.
        switch (entity.getData().getFacilityOrdersPaymentStatus()) {
            case 1:
                ll_zf.setVisibility(View.VISIBLE);
                tv_zhuangtai.setVisibility(View.GONE);
                // The remaining time is multiplied by 1000 and ticks every 1000; for example, 900
                // becomes 900000.
                long time = Long.parseLong(entity.getData().getSyTime()+"");
                tv_time.setTextColor(Color.parseColor("#FF4081"));
                // A reload runs this method again, so the old countdown is cancelled first to keep
                // two timers from writing to tv_time.
                if (peterTimeCount != null) {
                    peterTimeCount.cancel();
                }
                peterTimeCount = new PeterTimeCountRefresh(time * 1000, 1000, tv_time, new PeterTimeCountRefresh.onTimeEndListener() {
                    @Override
                    public void onFinish() {
                        Log.i("123456", "倒计时结束");
                        tv_zhuangtai.setText("支付失败");
                        tv_zhuangtai.setVisibility(View.VISIBLE);
                        ll_zf.setVisibility(View.GONE);
                        EventBus.getDefault().post("refreshGooddd");
                    }
                });
                peterTimeCount.start();

                break;
            case 2:
                tv_zhuangtai.setVisibility(View.VISIBLE);
                tv_zhuangtai.setText("已付款");
                ll_zf.setVisibility(View.GONE);
                ll_fp.setVisibility(View.VISIBLE);
                if(invoiceType.equals("4")){
                    tv_fp_look.setText("去开票");
                }else {
                    tv_fp_look.setText("查看");
                }
                break;
            case 3:
                tv_zhuangtai.setVisibility(View.VISIBLE);
                tv_zhuangtai.setText("付款失败");
                ll_zf.setVisibility(View.GONE);
                break;
            case 4:
                tv_zhuangtai.setVisibility(View.VISIBLE);
                tv_zhuangtai.setText("已退款");
                ll_zf.setVisibility(View.GONE);
                break;
        }
        // Hidden whatever the payment status is.
        ll_write.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread; any string other than "refreshVoice" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("refreshVoice")) {
            getBuyOrderDetails(orderid);
        }
    }

    /**
     * Cancelling the countdown stops its callbacks from touching views after destroy; the
     * unregister is guarded so it runs only while registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (peterTimeCount != null) {
            peterTimeCount.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
