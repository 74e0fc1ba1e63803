/*
 * Shows the details of one invoice record, fetched by the id passed in the launching intent.
 * onCreate binds the views, registers with EventBus and starts the first request.
 * getVoiceDetailsNet builds a signed JSON body and hands it to the presenter. The presenter then
 * calls back showProgress, dismissProgress, success or onFailure. A "refreshVoice" string event
 * repeats the request with the same id, and clicks open either the full-size picture or the
 * invoice form.
 */
package com.melvetor.medical.view.voicedetails;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.VoiceDetailsEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.bigimg.BigImageActivity;
import com.melvetor.medical.view.fillinvoice.FillVoiceActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceDetailsActivity extends MVPBaseActivity<VoiceDetailsContract.View, VoiceDetailsPresenter> implements VoiceDetailsContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;
    @BindView(R.id.tv_ddh)
    TextView tv_ddh;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fp_zt)
    TextView tv_fp_zt;
    @BindView(R.id.tv_fp_je)
    TextView tv_fp_je;
    @BindView(R.id.tv_tt_lx)
    TextView tv_tt_lx;
    @BindView(R.id.tv_fp_tt)
    TextView tv_fp_tt;
    @BindView(R.id.tv_sqkp)
    TextView tv_sqkp;

    /**
     * Id read from the "id" extra; every later refresh reuses it.
     */
    String voiceID;
    /**
     * Set only in success, so before the first successful response the picture click passes a null
     * "photo" extra.
     */
    String invoicePictureUrl;
    /**
     * Taken from the response's order number, not from the intent id; this is what the form
     * receives.
     */
    String orderid;
    String zfType;
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voicedetails);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it Event never receives "refreshVoice".
        EventBus.getDefault().register(this);
        title.setText("发票详情");
        // getStringExtra returns null when the extra is absent, and the value is passed on
        // unchecked.
        voiceID = getIntent().getStringExtra("id");
        zfType = getIntent().getStringExtra("zfType");
        Log.i("RetrofitHelper----->", "" + zfType);
        getVoiceDetailsNet(voiceID);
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
     * Hides the loader here as well; on a non-ok response the presenter also calls dismissProgress
     * right after this.
     */
    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(VoiceDetailsActivity.this, msg);
        LoadingUtil.hideLoad();
    }

    @Override
    public void success(VoiceDetailsEntity entity) {
        tv_sp_name.setText("" + entity.getData().getSpmc());
        tv_ddh.setText(entity.getData().getOrderNum());
        tv_time.setText(entity.getData().getJysj());
        tv_fp_je.setText("" + entity.getData().getInvoiceMoney());
        // Only type 1 gets the personal label; any other value gets the enterprise label.
        tv_tt_lx.setText(entity.getData().getInvoiceTtType() == 1 ? "个人类型发票" : "企业类型发票");
        tv_fp_tt.setText(entity.getData().getInvoiceTt());
        invoicePictureUrl = entity.getData().getInvoicePictureUrl();
        orderid = entity.getData().getOrderNum();
        // Statuses 1 to 4 only set the label. Status 5 also reveals the re-apply view, and nothing
        // shown here hides it again. Any other value leaves the previous text unchanged.
        if (entity.getData().getInvoicecFpzt() == 1) {
            tv_fp_zt.setText("已开票");
        } else if (entity.getData().getInvoicecFpzt() == 2) {
            tv_fp_zt.setText("重开发票");
        } else if (entity.getData().getInvoicecFpzt() == 3) {
            tv_fp_zt.setText("开票中");
        } else if (entity.getData().getInvoicecFpzt() == 4) {
            tv_fp_zt.setText("未开票");
        } else if (entity.getData().getInvoicecFpzt() == 5) {
            tv_fp_zt.setText("开票失败");
            tv_sqkp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the orderid field; callers pass voiceID.
     */
    void getVoiceDetailsNet(String orderid) {
        RMParams params = new RMParams(getContext());
        Map map = params.GetVoiceDetails(DateUtil.createTimeStamp(), orderid);
        // The cast fails with ClassCastException unless GetVoiceDetails returns a SortedMap. The
        // signature covers the timestamped fields plus the path string.
        String sign = SignUtils.getSign((SortedMap) map, "/fp/getFplsxq");
        // "verify" is added after signing, so the signature does not cover itself.
        map.put("verify", sign);
        String json = new Gson().toJson(map);
        mPresenter.GetVoiceDetails(json);
    }

    @OnClick({R.id.back, R.id.tv_chakan, R.id.tv_sqkp})
    public void onViewClicked(View view) {
        // A click for which check returns true is dropped before any branch runs.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_chakan:
                Intent intent = new Intent(this, BigImageActivity.class);
                intent.putExtra("photo", invoicePictureUrl);
                startActivity(intent);
                break;
            case R.id.tv_sqkp:
                Intent intent2 = new Intent(this, FillVoiceActivity.class);
                intent2.putExtra("type", "2");
                intent2.putExtra("orderid", orderid);
                intent2.putExtra("zfType", zfType);
                startActivity(intent2);
                // Closes this screen once the form is launched, so going back from the form does
                // not return here.
                finish();
                break;
        }
    }


    /**
     * Delivered on the main thread because the request path shows the loading UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any other string event is ignored.
        if (event.equals("refreshVoice")) {
            getVoiceDetailsNet(voiceID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
