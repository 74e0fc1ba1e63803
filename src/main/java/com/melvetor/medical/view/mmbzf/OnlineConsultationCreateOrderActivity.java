/*
 * Runs the order confirmation screen for an online consultation. onCreate fills the doctor and
 * service views from the "entity" and "fy" intent extras, then sends two signed requests through
 * the presenter: one for the energy balance and one for saved invoice details. The presenter
 * answers through NlSuccess, VoiceMesSuccess, success and onFailure. NlSuccess and the checkbox
 * choose a deduction and set dikoutype. The pay click reads dikoutype, fy, kdkmmb, kdkje and kf to
 * build the order, success opens PayActivity, and a pay-success event on the EventBus closes this
 * screen.
 */
package com.melvetor.medical.view.mmbzf;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.ConsultationDoctorDetailsBean;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.ShengYuNengliangEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.bean.ZxPayEntity;
import com.melvetor.medical.event.OnlineConsultationPaySuccessEvent;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.fillinvoice.FillVoiceActivity;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.RoundImageView;
import com.melvetor.medical.widget.ToastUtils;
import com.melvetor.medical.widget.dialog.OnlineConsultationTipDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of MmbZfContract, and every server result reaches it as a callback from
 * MmbZfPresenter.
 */
public class OnlineConsultationCreateOrderActivity extends MVPBaseActivity<MmbZfContract.View, MmbZfPresenter> implements MmbZfContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_gm_zh)
    TextView tv_gm_zh;
    @BindView(R.id.tv_mumubi)
    TextView tv_mumubi;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_ks)
    TextView tv_ks;
    @BindView(R.id.tv_fw_nr)
    TextView tv_fw_nr;
    @BindView(R.id.tv_fw_money)
    TextView tv_fw_money;
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    @BindView(R.id.tv_zx_sc)
    TextView tv_zx_sc;
    @BindView(R.id.iv_touxiang)
    RoundImageView iv_touxiang;
    @BindView(R.id.ll_budikou)
    LinearLayout ll_budikou;
    @BindView(R.id.ll_kedikou)
    LinearLayout ll_kedikou;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_dikou_mumubi)
    TextView tv_dikou_mumubi;
    private String patientName;
    String wzddbBq;
    String type;
    @BindView(R.id.statusBarView)
    View statusBarView;
    int qytype;
    /**
     * 1 means a deduction is applied and 2 means none. It stays 0 until NlSuccess runs, and while
     * it is 0 a pay click sends no order because neither branch matches.
     */
    int dikoutype;
    /**
     * Total energy from getNlz, kept so the checkbox listener can rebuild the deduction text.
     */
    int allnlz;
    String fptt, fpsh;
    @BindView(R.id.ll_bj_fp)
    LinearLayout ll_bj_fp;
    @BindView(R.id.tv_fp_lx)
    TextView tv_fp_lx;
    @BindView(R.id.tv_fp_tt)
    TextView tv_fp_tt;
    @BindView(R.id.tv_fp_sh)
    TextView tv_fp_sh;
    @BindView(R.id.rg_kfp)
    RadioGroup rg_kfp;
    @BindView(R.id.rb_ok)
    RadioButton rb_ok;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    /**
     * Passed as fpkfTag. It is 1 when rb_ok is checked and 2 when rb_no is checked, and it starts
     * at 2, matching the hidden invoice panel.
     */
    int kf = 2;

    ConsultationDoctorDetailsBean.DataBean entity;
    /**
     * Fee from the "fy" extra after Utils.calculateDecimal, and the base of every amount shown or
     * sent.
     */
    double fy;
    /**
     * Cap reported by the server (getKdmmb). The deduction used is the smaller of this and kdkmmb.
     */
    double kdkje;
    /**
     * Ten percent of fy, set in NlSuccess.
     */
    double kdkmmb;
    /**
     * Usable energy; a value below 10 turns deduction off in NlSuccess.
     */
    int kdknl;
    /**
     * Starts empty and is replaced by VoiceMesSuccess or by a FillVoiceActivity result.
     */
    String invoiceId = "";

    /**
     * Checked by view id at the top of onViewClicked; a true result drops the click.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mumubi_zhifu);
        ButterKnife.bind(this);
        // Registration lets onEventBus receive the pay-success event, and onDestroy removes it.
        EventBus.getDefault().register(this);
        setImmersionBar(statusBarView, true);
        title.setText("确认支付");
        // Both requests are sent before fy is assigned further down. NlSuccess reads fy, so its
        // result must arrive after onCreate finishes.
        getNlYe();
        GetVoiceInfoNet();
        patientName = RegisterInformationBean.getInstance().getPatientName();
        wzddbBq = RegisterInformationBean.getInstance().getPatientCondition();
        // Turns the service type into a String so it can be compared with "1", "2" and "3" here
        // and in the pay click.
        type = RegisterInformationBean.getInstance().getDoctorServiceType() + "";
        tv_gm_zh.setText(CacheManager.getUserPhone());
        // The caller must supply this extra, because the next line dereferences it and a null
        // would throw NullPointerException.
        entity = (ConsultationDoctorDetailsBean.DataBean) getIntent().getSerializableExtra("entity");
        Log.i("123456", entity.toString());
        tv_ys.setText(entity.getList().getName());
        tv_ks.setText(entity.getList().getDoctorOrgYjoffice() + "|" + entity.getList().getKs());
        String tx = entity.getList().getTx();
        if (!TextUtils.isEmpty(tx)) {
            Glide.with(getContext()).load(tx).into(iv_touxiang);
        }
        // The "fy" extra must be a numeric string. Double.parseDouble throws on null or
        // non-numeric text.
        fy = Double.parseDouble(Utils.calculateDecimal(Double.parseDouble(getIntent().getStringExtra("fy"))));
        // A type other than 1, 2 or 3 leaves the service labels as they are in the layout.
        if (type.equals("1")) {
            tv_fw_nr.setText("图文咨询");
            tv_fw_money.setText(fy + " 元/次");
            tv_zx_sc.setText("");
            tv_zx_sc.setText("20条");
        } else if (type.equals("2")) {
            tv_fw_nr.setText("语音咨询");
            tv_fw_money.setText(fy + " 元/次");
            tv_zx_sc.setText("10分钟");
        } else if (type.equals("3")) {
            tv_fw_nr.setText("视频咨询");
            tv_fw_money.setText(fy + " 元/次");
            tv_zx_sc.setText("10分钟");
        }
        // Recomputes the payable amount with the same rule as NlSuccess. For example, with fy 50,
        // kdkmmb 5.0 and kdkje 3.0, 5.0 < 3.0 is false, so the else branch shows 47.00 and a
        // deduction of 3.0.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dikoutype = 1;
                    if (kdkmmb < kdkje) {
                        tv_mumubi.setText(Utils.calculateDecimal(fy - kdkmmb));
                        tv_dikou_mumubi.setText("共" + allnlz + "能量，可用" + Utils.calculateDecimal(kdkmmb * 100) + "能量抵扣" + kdkmmb + "元！");
                    } else {
                        // String.format uses the default locale, so the decimal separator follows
                        // the device.
                        tv_mumubi.setText(String.format("%.2f", fy - kdkje));
                        tv_dikou_mumubi.setText("共" + allnlz + "能量，可用" + Utils.calculateDecimal(kdkje * 100) + "能量抵扣" + kdkje + "元！");
                    }

                } else {
                    dikoutype = 2;
                    tv_mumubi.setText(String.format("%.2f", fy));
                }
            }
        });
        // Keeps kf and the invoice panel in step with the radio choice.
        rg_kfp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_no.getId()) {
                    kf = 2;
                    ll_bj_fp.setVisibility(View.GONE);
                } else if (checkedId == rb_ok.getId()) {
                    kf = 1;
                    ll_bj_fp.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Sends the order. The fy argument is parsed and written with two decimals into both amount
     * slots, so it must be numeric text. The ZxZhifu map also adds a fresh timestamp, the hospital
     * code and the doctor firm.
     */
    void getZxOrder(String code, String fy, String type, String doctorCode, String userName,
                    String integralBalance, String pc, String mmb, int fpkfTag) {
        Map map = new RMParams(getContext()).ZxZhifu(code, String.format("%.2f", Double.parseDouble(fy)), String.format("%.2f", Double.parseDouble(fy)), type, doctorCode, DateUtil.createTimeStamp(),
                userName, integralBalance, pc, mmb,
                RegisterInformationBean.getInstance().getHospitalCode(),
                RegisterInformationBean.getInstance().getDoctorPersonFirm(), fpkfTag);
        // The signature is added after all other entries so that it covers them. The cast requires
        // ZxZhifu to return a SortedMap, or it throws ClassCastException.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/paywzddbgm/savePayWzddgm"));
        mPresenter.getZxOrder(new Gson().toJson(map));
    }

    /**
     * Requests the wallet balance; the result comes back as NlSuccess.
     */
    void getNlYe() {
        Map map = new RMParams(getContext()).GetMmbye(DateUtil.createTimeStamp());
        map.put("verify", SignUtils.getSign((SortedMap) map, "/zsxx/getWallet"));
        mPresenter.getNL(new Gson().toJson(map));
    }

    /**
     * Requests saved invoice details; the result comes back as VoiceMesSuccess.
     */
    void GetVoiceInfoNet() {
        Map map = new RMParams(getContext()).GetVoiceInfo(DateUtil.createTimeStamp());
        map.put("verify", SignUtils.getSign((SortedMap) map, "/fp/getFp"));
        mPresenter.GetVoiceInfo(new Gson().toJson(map));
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
     * Hides the loader as well, so a failed request does not leave it on screen.
     */
    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(this, message);
        LoadingUtil.hideLoad();
    }

    /**
     * Works out both deduction candidates and picks the smaller. For example, with fy 30 and
     * getKdmmb 5, kdkmmb is 3.0. Since 3.0 < 5 it shows 27 payable and dikoutype becomes 1.
     */
    @Override
    public void NlSuccess(ShengYuNengliangEntity entity) {
        //抵扣金额
        kdkmmb = Double.parseDouble(Utils.calculateDecimal(fy * 0.1));
        kdkje = Double.parseDouble(Utils.calculateDecimal(entity.getData().getKdmmb()));
        kdknl = entity.getData().getKynl();
        allnlz = entity.getData().getNlz();
        // Below 10 usable energy, only the total is shown, the deduction views are hidden and the
        // full fee is charged.
        if (kdknl < 10) {
            tv_nl.setText("" + entity.getData().getNlz());
            ll_budikou.setVisibility(View.VISIBLE);
            ll_kedikou.setVisibility(View.GONE);
            tv_dikou_mumubi.setVisibility(View.GONE);
            dikoutype = 2;
            tv_mumubi.setText(Utils.calculateDecimal(fy));
        } else {
            dikoutype = 1;
            ll_kedikou.setVisibility(View.VISIBLE);
            tv_dikou_mumubi.setVisibility(View.VISIBLE);
            ll_budikou.setVisibility(View.GONE);
            if (kdkmmb < kdkje) {
                tv_mumubi.setText(Utils.calculateDecimal(fy - kdkmmb));
                tv_dikou_mumubi.setText("共" + entity.getData().getNlz() + "能量，可用" + Utils.calculateDecimal(kdkmmb * 100) + "能量抵扣" + kdkmmb + "元！");
            } else {
                tv_mumubi.setText(Utils.calculateDecimal(fy - kdkje));
                tv_dikou_mumubi.setText("共" + entity.getData().getNlz() + "能量，可用" + Utils.calculateDecimal(kdkje * 100) + "能量抵扣" + kdkje + "元！");
            }
        }
    }

    /**
     * Hands the order number, amount, lx 2 and url to PayActivity. This screen stays open until
     * the pay-success event arrives.
     */
    @Override
    public void success(ZxPayEntity entity) {
        //订单创建成功，进入支付
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("numer", entity.getData().getDdh());
        intent.putExtra("money", entity.getData().getMoney());
        intent.putExtra("lx", 2);
        intent.putExtra("url", entity.getData().getUrl());
        startActivity(intent);
    }

    /**
     * An invoice type of 1 is shown as personal and any other value as enterprise. A null id
     * becomes "" so invoiceId is never null after this call.
     */
    @Override
    public void VoiceMesSuccess(VoiceInfoEntity entity) {
        tv_fp_lx.setText(entity.getData().getInvoiceTtType() == 1 ? "抬头类型：\t\t个人" : "抬头类型：\t\t企业类型");
        tv_fp_tt.setText("发票抬头：\t\t" + entity.getData().getInvoiceTt());
        tv_fp_sh.setText("发票税号：\t\t" + entity.getData().getInvoiceSh());
        if (entity.getData().getInvoiceId() == null) {
            invoiceId = "";
        } else {
            invoiceId = entity.getData().getInvoiceId();
        }
    }

    @OnClick({R.id.back, R.id.tv_zf, R.id.iv_select_fp, R.id.iv_gm_xz})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.tv_zf:
                //支付
                if (type.equals("1")) {
                    Utils.onClickEventObject("id146");
                } else if (type.equals("2")) {
                    Utils.onClickEventObject("id147");
                } else if (type.equals("3")) {
                    Utils.onClickEventObject("id145");
                }
                // Sends the same minimum that NlSuccess and the checkbox chose, so the order
                // matches the amount on screen.
                if (dikoutype == 1) {
                    if (kdkmmb < kdkje) {
                        // The points figure is the amount times 100, rounded to the nearest
                        // integer, e.g. 3.00 gives "300". The amount charged is fy minus the
                        // smaller of kdkmmb and kdkje, the same choice NlSuccess and the checkbox
                        // make.
                        getZxOrder(Utils.calculateDecimal(fy), Utils.calculateDecimal(fy - kdkmmb), type, entity.getList().getDoctorId(), patientName, (int) Math.round(kdkmmb * 100) + "", wzddbBq, Utils.calculateDecimal(kdkmmb), kf);
                    } else {
                        getZxOrder(Utils.calculateDecimal(fy), Utils.calculateDecimal(fy - kdkje), type, entity.getList().getDoctorId(), patientName, (int) Math.round(kdkje * 100) + "", wzddbBq, Utils.calculateDecimal(kdkje), kf);
                    }
                } else if (dikoutype == 2) {
                    // With no deduction, the displayed tv_mumubi text is sent as both amounts,
                    // with "0" energy and "0" mmb. That text must parse as a number inside
                    // getZxOrder.
                    getZxOrder(tv_mumubi.getText().toString(), tv_mumubi.getText().toString(), type, entity.getList().getDoctorId(), patientName, "0", wzddbBq, "0", kf);
                }
                break;
            case R.id.iv_select_fp:
                //选择发票
                Intent intent = new Intent(this, FillVoiceActivity.class);
                intent.putExtra("type", "1");
                // The request code 333 is matched in onActivityResult, which also requires a
                // result code of 333.
                startActivityForResult(intent, 333);
                break;
            case R.id.iv_gm_xz:
                // Shows the notice dialog only; no state changes.
                new OnlineConsultationTipDialog(getContext()).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 333 is read, and data is dereferenced without a null check.
        if (requestCode == 333 && resultCode == 333) {
            qytype = data.getIntExtra("qytype", 0);
            fptt = data.getStringExtra("fptt");
            fpsh = data.getStringExtra("fpsh");
            // A missing tax number, or the literal text "null", is shown as empty.
            if (data.getStringExtra("fpsh") == null || data.getStringExtra("fpsh").equals("null")) {
                fpsh = "";
            } else {
                fpsh = data.getStringExtra("fpsh");
            }
            tv_fp_lx.setText(qytype == 1 ? "抬头类型：\t\t个人" : "抬头类型：\t\t企业类型");
            tv_fp_tt.setText("发票抬头：\t\t" + fptt);
            tv_fp_sh.setText("发票税号：\t\t" + fpsh);
            // If the result omits "invoiceId", this sets invoiceId to null.
            invoiceId = data.getStringExtra("invoiceId");
        }
    }

    /**
     * 消息订阅者
     *
     * @param onlineConsultationPaySuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(OnlineConsultationPaySuccessEvent onlineConsultationPaySuccessEvent) {
        // Runs on the main thread and closes this screen once payment succeeds.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids the error EventBus raises when unregistering an object
        // that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
