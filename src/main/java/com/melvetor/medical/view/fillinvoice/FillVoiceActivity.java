/*
 * Runs the invoice form screen: it loads previously saved invoice details into the form, validates
 * what the user enters and submits it through FillVoicePresenter. The "type" intent extra sets up
 * the screen and picks the submit path. For type "1", a successful save returns the server's
 * invoice details to the caller as an activity result. For type "2", success shows a toast, posts
 * a "refreshVoice" event and closes the screen. Every request map is signed with SignUtils before
 * the "verify" key is added, then serialized to JSON with Gson.
 */
package com.melvetor.medical.view.fillinvoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.SqVoiceEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class FillVoiceActivity extends MVPBaseActivity<FillVoiceContract.View, FillVoicePresenter>
        implements FillVoiceContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_qy)
    LinearLayout ll_qy;
    @BindView(R.id.rg_lx)
    RadioGroup rg_lx;
    @BindView(R.id.rb_gr)
    RadioButton rb_gr;
    @BindView(R.id.rb_qy)
    RadioButton rb_qy;
    @BindView(R.id.et_fp_tt)
    EditText et_fp_tt;
    @BindView(R.id.et_fp_sh)
    EditText et_fp_sh;
    @BindView(R.id.et_fp_yh)
    EditText et_fp_yh;
    @BindView(R.id.et_fp_zh)
    EditText et_fp_zh;
    @BindView(R.id.et_qy_dz)
    EditText et_qy_dz;
    @BindView(R.id.et_qy_dh)
    EditText et_qy_dh;
    @BindView(R.id.ll_zysx)
    LinearLayout ll_zysx;

    /**
     * type selects both the screen setup and the submit path; orderid and zfType come from the
     * launching intent, and invoiceId is filled from the fetched invoice info.
     */
    String type, orderid, spMz,zfType, money, invoiceId;
    /**
     * 0 means no choice yet, and submit refuses to send until the radio group or the fetched info
     * sets it to 1 or 2.
     */
    int qytype = 0;

    /**
     * A single instance is kept so that AntiShake can compare each click against earlier ones.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fillvoice);
        ButterKnife.bind(this);

        // The fetch only needs a context, so it can start before type is read; its answer arrives
        // later through VoiceMesSuccess and overwrites the form fields.
        GetVoiceInfoNet();  //回显发票信息

        type = getIntent().getStringExtra("type");
        // Values other than "1" or "2" skip both branches, and the submit button then sends
        // nothing.
        if (type.equals("1")) {
            title.setText("开具发票");
            // INVISIBLE hides the section but keeps its layout space.
            ll_zysx.setVisibility(View.INVISIBLE);
            orderid = "";
        } else if (type.equals("2")) {
            title.setText("开具发票");
            ll_zysx.setVisibility(View.VISIBLE);
            orderid = getIntent().getStringExtra("orderid");
            zfType = getIntent().getStringExtra("zfType");
        }

        // This also fires when VoiceMesSuccess checks a button in code, so prefilled data updates
        // qytype and ll_qy visibility too.
        rg_lx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == rb_gr.getId()) {
                    qytype = 1;
                    // Example: choosing rb_gr sets qytype to 1 and hides ll_qy, so an empty
                    // et_fp_sh still passes the check in onViewClicked.
                    ll_qy.setVisibility(View.INVISIBLE);
                } else if (id == rb_qy.getId()) {
                    qytype = 2;
                    ll_qy.setVisibility(View.VISIBLE);
                }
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
    public void onFailure(String msg) {
        ToastUtils.showToast(this, msg);
        LoadingUtil.hideLoad();
    }

    @Override
    public void VoiceMesSuccess(VoiceInfoEntity sqVoiceEntity) {
        // A value other than 1 or 2 leaves the radio group and qytype as they were.
        if (sqVoiceEntity.getData().getInvoiceTtType() == 1) {
            rb_gr.setChecked(true);
            qytype = 1;
        } else if (sqVoiceEntity.getData().getInvoiceTtType() == 2) {
            rb_qy.setChecked(true);
            qytype = 2;
        }
        et_fp_tt.setText(sqVoiceEntity.getData().getInvoiceTt());
        et_fp_sh.setText(sqVoiceEntity.getData().getInvoiceSh());
        et_fp_yh.setText(sqVoiceEntity.getData().getInvoiceKhyh());
        et_fp_zh.setText(sqVoiceEntity.getData().getInvoiceYhzh());
        et_qy_dz.setText(sqVoiceEntity.getData().getInvoiceQydz());
        et_qy_dh.setText(sqVoiceEntity.getData().getInvoiceQydh());
        invoiceId = sqVoiceEntity.getData().getInvoiceId();
    }

    @Override
    public void success(SqVoiceEntity sqVoiceEntity) {
        Intent intent = new Intent();
        // The extras come from the server response, not from the typed fields, and the caller
        // receives them with result code 333.
        intent.putExtra("qytype", sqVoiceEntity.getData().getInvoiceTtType());
        intent.putExtra("fptt", sqVoiceEntity.getData().getInvoiceTt());
        intent.putExtra("fpsh", sqVoiceEntity.getData().getInvoiceSh());
        intent.putExtra("invoiceId", sqVoiceEntity.getData().getInvoiceId());
        setResult(333, intent);
        finish();
    }

    @Override
    public void csSuccess(SqVoiceEntity sqVoiceEntity) {
        ToastUtils.showToast(this, "开票成功！");
        // The event is a plain String, so it reaches subscribers registered for String events on
        // the default bus.
        EventBus.getDefault().post("refreshVoice");
        finish();
    }


    //显示发票信息
    void GetVoiceInfoNet() {
        // RMParams adds a fresh timestamp, and the cast requires the returned map to be a
        // SortedMap. The signature is computed over the endpoint path and the map before "verify"
        // is inserted, so "verify" is not part of its own signature.
        Map map = new RMParams(getContext()).GetVoiceInfo(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap) map,"/fp/getFp");
        map.put("verify", sign);
        String json = new Gson().toJson(map);
        mPresenter.GetVoiceInfo(json);
    }

    //提交发票申请
    void SqVoiceNet(String tt, String sh, String khyh, String yhzh, String qydz, String qydh,String zfType, String qyType, String money,
                    String orderId, String spMz) {
        // GetCsVoiceNet builds the same parameters. Only the signed path and the presenter call
        // differ, and that decides whether success or csSuccess runs.
        Map map = new RMParams(getContext()).GetSqVoice(DateUtil.createTimeStamp(), tt, sh, khyh,
                yhzh, qydz, qydh, zfType, qyType, money, orderId, spMz);
        String sign = SignUtils.getSign((SortedMap) map,"/fp/saveFp");
        map.put("verify", sign);
        String json = new Gson().toJson(map);
        mPresenter.GetSqVoice(json);
    }

    //提交历史订单发票申请
    void GetCsVoiceNet(String tt, String sh, String khyh, String yhzh, String qydz, String qydh, String zfType,String qyType, String money,
                       String orderId, String spMz) {
        Map map = new RMParams(getContext()).GetSqVoice(DateUtil.createTimeStamp(), tt, sh, khyh,
                yhzh, qydz, qydh, zfType, qyType, money, orderId, spMz);
        String sign = SignUtils.getSign((SortedMap) map,"/fp/saveHistoryOrderFp");
        map.put("verify", sign);
        String json = new Gson().toJson(map);
        mPresenter.GetCsVoice(json);
    }

    @OnClick({R.id.back, R.id.tv_ok})
    public void onViewClicked(View view) {
        // A true result means AntiShake treats this click as a repeat, so it is ignored.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_ok:
                // The et_fp_yh text is passed on as the khyh argument.
                String yhmc = et_fp_yh.getText().toString();
                String yhzh = et_fp_zh.getText().toString();
                String qydz = et_qy_dz.getText().toString();
                String qydh = et_qy_dh.getText().toString();
                String fptt = et_fp_tt.getText().toString();
                String fpsh = et_fp_sh.getText().toString();
                if (qytype == 0) {
                    ToastUtils.showToast(this, "请选择企业类型！");
                    return;
                }
                if (StringUtil.isEmpty(fptt)) {
                    ToastUtils.showToast(this, "请填写发票抬头！");
                    return;
                }
                // The et_fp_sh check only applies when qytype is 2. For example, qytype 2 with an
                // empty et_fp_sh is rejected, while qytype 1 with the same input goes through.
                if (StringUtil.isEmpty(fpsh) && qytype == 2) {
                    ToastUtils.showToast(this, "请填写发票税号！");
                    return;
                }
                // Type "1" leads to success, which returns an activity result; type "2" leads to
                // csSuccess, which posts the refresh event.
                if (type.equals("1")) {
                    SqVoiceNet(fptt, fpsh, yhmc, yhzh, qydz, qydh, zfType,String.valueOf(qytype), money, orderid, spMz);
                } else if (type.equals("2")) {
                    GetCsVoiceNet(fptt, fpsh, yhmc, yhzh, qydz, qydh, zfType,String.valueOf(qytype), money, orderid, spMz);
                }
                break;
        }
    }

}
