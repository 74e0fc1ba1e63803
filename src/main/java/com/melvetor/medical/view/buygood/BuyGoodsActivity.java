/*
 * Confirms a goods order before payment, using price, shipping fee, title, picture, item id and
 * type passed in by the launching intent. At start it shows the item and its total, and fetches
 * any saved invoice. The user picks a delivery address (request 222) and, if invoicing is chosen,
 * invoice details (request 333); onActivityResult keeps both in fields. The pay button checks
 * login, address and invoice, then sends a signed parameter map as JSON through the presenter. On
 * success it opens PayActivity with the order number, amount and URL the server returned.
 */
package com.melvetor.medical.view.buygood;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.BuyGoodOrderEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addresslist.AddressListActivity;
import com.melvetor.medical.view.fillinvoice.FillVoiceActivity;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Map;
import java.util.SortedMap;

public class BuyGoodsActivity extends MVPBaseActivity<BuyGoodsContract.View, BuyGoodsPresenter> implements BuyGoodsContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_address)
    RelativeLayout ll_address;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_bt)
    TextView tv_bt;
    @BindView(R.id.tv_yf)
    TextView tv_yf;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.tv_address_details)
    TextView tv_address_details;
    @BindView(R.id.rg_kfp)
    RadioGroup rg_kfp;
    @BindView(R.id.rb_ok)
    RadioButton rb_ok;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.ll_bj_fp)
    LinearLayout ll_bj_fp;
    @BindView(R.id.tv_fp_lx)
    TextView tv_fp_lx;
    @BindView(R.id.tv_fp_tt)
    TextView tv_fp_tt;
    @BindView(R.id.tv_fp_sh)
    TextView tv_fp_sh;
    @BindView(R.id.iv_tp)
    ImageView iv_tp;
    @BindView(R.id.tv_fp_line)
    TextView tv_fp_line;

    /**
     * Item price and shipping fee, parsed from intent strings in onCreate and summed by
     * totalMoney().
     */
    double money;
    double yf;
    String name;
    String phone;
    String address;
    String addressid = "";//地址Id
    /**
     * Changed only by the radio group listener; the pay button submits only when it is 1 or 2.
     */
    int kf = 2;//是否开发票（1：是，2，否）
    /**
     * Empty means no invoice is known yet, and that blocks submission when kf is 1. It is filled
     * either by the invoice result or by the server's saved invoice.
     */
    String invoiceId = "";//发票Id
    int qytype;
    String fptt, fpsh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_goods);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("确认订单");

        // parseDouble throws NullPointerException if either extra is missing and
        // NumberFormatException if it is not numeric, so the launcher must pass both as number
        // strings.
        money = Double.parseDouble(getIntent().getStringExtra("money"));
        yf = Double.parseDouble(getIntent().getStringExtra("facilityConveyMoney"));
        tv_bt.setText(getIntent().getStringExtra("title"));
        tv_money.setText("¥ " + money);
        tv_all_money.setText("¥ " + totalMoney());
        Glide.with(this).load(getIntent().getStringExtra("picture")).into(iv_tp);
        tv_yf.setText("运费： " + getIntent().getStringExtra("facilityConveyMoney") + "元");

        rg_kfp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_no.getId()) {
                    kf = 2;
                    ll_bj_fp.setVisibility(View.GONE);
                    tv_fp_line.setVisibility(View.GONE);
                } else if (checkedId == rb_ok.getId()) {
                    kf = 1;
                    ll_bj_fp.setVisibility(View.VISIBLE);
                    tv_fp_line.setVisibility(View.VISIBLE);
                }
            }
        });

        // Requested at start so that a saved invoice can fill the invoice views and invoiceId
        // through VoiceMesSuccess before the user pays.
        GetVoiceInfoNet();
    }

    /**
     * BigDecimal.valueOf works from each double's shortest decimal form. So 0.1 plus 0.2 gives
     * "0.3" rather than the 0.30000000000000004 that adding the doubles would print, and 99.0 plus
     * 10.0 gives "109.0".
     */
    private String totalMoney() {
        return BigDecimal.valueOf(money).add(BigDecimal.valueOf(yf)).toPlainString();
    }

    //提交订单
    void getMakeBuyOrderData(String denomination, String rmb, String sbId, String phone, String name, String address, int fplx) {
        // Parameters come from RMParams, using the intent's title and its facilityType (0 if
        // absent, sent as a string) along with the given values. The cast requires that map to be
        // a SortedMap. verify is added only after getSign has run, so it is not among the values
        // that were signed.
        String time = DateUtil.createTimeStamp();
        Map signParams = new RMParams(BuyGoodsActivity.this).MakeBuyOrder(getIntent().getStringExtra("title"), denomination, rmb, sbId, time, phone, name, address,
                String.valueOf(getIntent().getIntExtra("facilityType", 0)), fplx);

        String verify = SignUtils.getSign((SortedMap) signParams, "/paysbgm/savePaySbgm");
        signParams.put("verify", verify);

        mPresenter.getMakeBuyOrder(new Gson().toJson(signParams));
    }

    //获取发票信息
    void GetVoiceInfoNet() {
        String time = DateUtil.createTimeStamp();
        Map signParams = new RMParams(getContext()).GetVoiceInfo(time);

        String verify = SignUtils.getSign((SortedMap) signParams, "/fp/getFp");
        signParams.put("verify", verify);

        mPresenter.GetVoiceInfo(new Gson().toJson(signParams));
    }

    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.ll_select, R.id.bt_zhifu, R.id.iv_select_fp})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_select:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("status", "buygood");
                startActivityForResult(intent, 222);
                break;
            case R.id.iv_select_fp:
                // Invoice entry opens only when tv_name_phone does not hold this prompt text; an
                // address result overwrites it with name and phone.
                if (tv_name_phone.getText().toString().equals("请选择收货地址")) {
                    ToastUtils.showToast(this, "请选择收货地址！");
                } else {
                    Intent intent1 = new Intent(this, FillVoiceActivity.class);
                    intent1.putExtra("type", "1");
                    startActivityForResult(intent1, 333);
                }
                break;
            case R.id.bt_zhifu:
                Utils.onClickEventObject("id26");
                // Without a cached user id the login screen opens and nothing is submitted, so the
                // user must tap pay again after logging in.
                if (TextUtils.isEmpty(CacheManager.getUserId())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // ll_select is hidden only when an address result arrives, so while it is
                    // visible no address has been chosen.
                    if (ll_select.getVisibility() == View.VISIBLE) {
                        ToastUtils.showToast(this, "请选择收货地址！");
                    } else if (kf == 1 && invoiceId.equals("")) {
                        ToastUtils.showToast(this, "请填写发票信息");
                    } else {
                        // Example: price 99.0 and fee 10.0 with an invoice send denomination
                        // "99.0", amount "109.0" and flag 1. Without an invoice the same values go
                        // with flag 2.
                        if (kf == 1 && !invoiceId.equals("")) {
                            getMakeBuyOrderData(String.valueOf(money), totalMoney(), getIntent().getStringExtra("sid"), phone, name, address, 1);
                        } else if (kf == 2) {
                            getMakeBuyOrderData(String.valueOf(money), totalMoney(), getIntent().getStringExtra("sid"), phone, name, address, 2);
                        }
                    }
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 111 from the address list carries name, phone, address and addressid. Hiding
        // ll_select here is what lets the pay button through.
        if (requestCode == 222 && resultCode == 111) {
            ll_select.setVisibility(View.GONE);
            ll_address.setVisibility(View.VISIBLE);

            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            address = data.getStringExtra("address");
            addressid = data.getStringExtra("addressid");
            tv_name_phone.setText(name + "\t\t\t" + phone);
            tv_address_details.setText(address);
        } else if (requestCode == 333 && resultCode == 333) {
            qytype = data.getIntExtra("qytype", 0);
            fptt = data.getStringExtra("fptt");
            fpsh = data.getStringExtra("fpsh");
            tv_fp_lx.setText(qytype == 1 ? "抬头类型：\t\t个人" : "抬头类型：\t\t企业类型");
            tv_fp_tt.setText("发票抬头：\t\t" + fptt);
            if (qytype == 1) {
                tv_fp_sh.setText("发票税号：");
            } else {
                tv_fp_sh.setText("发票税号：\t\t" + fpsh);
            }
            invoiceId = data.getStringExtra("invoiceId");

        }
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
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void VoiceMesSuccess(VoiceInfoEntity be) {
        tv_fp_lx.setText(be.getData().getInvoiceTtType() == 1 ? "抬头类型：\t\t个人" : "抬头类型：\t\t企业类型");
        tv_fp_tt.setText("发票抬头：\t\t" + be.getData().getInvoiceTt());
        if (be.getData().getInvoiceTtType() == 1) {
            tv_fp_sh.setText("税号：");
        } else {
            tv_fp_sh.setText("税号：\t\t" + be.getData().getInvoiceSh());
        }
        if (be.getData().getInvoiceId() != null) {
            invoiceId = be.getData().getInvoiceId();
        }
    }

    @Override
    public void onSuccess(BuyGoodOrderEntity be) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("numer", be.getData().getDdh());
        intent.putExtra("money", be.getData().getMoney());
        intent.putExtra("url", be.getData().getUrl());
        intent.putExtra("lx", 3);
        startActivity(intent);
    }
}
