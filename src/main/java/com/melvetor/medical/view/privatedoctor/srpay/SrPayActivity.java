/*
 * Shows a screen for confirming payment for a doctor's service, with an optional discount paid
 * from the user's energy wallet, and submits the order. onCreate reads the doctor and price extras
 * and asks the presenter for the wallet; NlSuccess then decides whether the discount applies and
 * fills in the totals. The checkbox, the quantity buttons and the person picked in
 * SelectPeopleActivity each recompute the amount in tv_mumubi from docfy, the quantity in tv_sl
 * and the wallet fields. Paying signs the order map and sends it through the presenter, and
 * success opens PayActivity with the returned order.
 */
package com.melvetor.medical.view.privatedoctor.srpay;

import android.content.Intent;
import android.os.Bundle;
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
import com.melvetor.medical.bean.ShengYuNengliangEntity;
import com.melvetor.medical.bean.SrPayEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.view.privatedoctor.selectpeople.SelectPeopleActivity;
import com.melvetor.medical.ui.WebViewActivity;
import com.melvetor.medical.widget.RoundImageView;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Map;
import java.util.SortedMap;

public class SrPayActivity extends MVPBaseActivity<SrPayContract.View, SrPayPresenter> implements SrPayContract.View {

    @BindView(R.id.tv_mumubi)
    TextView tv_mumubi;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    @BindView(R.id.rb_ok)
    RadioButton rb_ok;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.rg_kfp)
    RadioGroup rg_kfp;
    @BindView(R.id.tv_fp_lx)
    TextView tv_fp_lx;
    @BindView(R.id.tv_fp_tt)
    TextView tv_fp_tt;
    @BindView(R.id.tv_fp_sh)
    TextView tv_fp_sh;
    @BindView(R.id.tv_fp_line)
    TextView tv_fp_line;
    @BindView(R.id.ll_bj_fp)
    LinearLayout ll_bj_fp;
    @BindView(R.id.tv_select_sl)
    TextView tv_select_sl;
    @BindView(R.id.tv_slect_jr)
    TextView tv_slect_jr;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_gm_zh)
    TextView tv_gm_zh;
    @BindView(R.id.tv_sl)
    TextView tv_sl;
    @BindView(R.id.tv_fw_time)
    TextView tv_fw_time;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_touxiang)
    RoundImageView iv_touxiang;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_ks)
    TextView tv_ks;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_dikou_mumubi)
    TextView tv_dikou_mumubi;
    @BindView(R.id.ll_kedikou)
    LinearLayout ll_kedikou;
    @BindView(R.id.ll_budikou)
    LinearLayout ll_budikou;
    /**
     * Invoice mode passed to getSrZf as its last argument: 1 needs an invoice id before paying, 2
     * pays without one.
     */
    int kf = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sr_pay);
        // Views must be bound here, before setImmersionBar and the text setters below touch them.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("确认支付");
        // Starts the wallet request first; NlSuccess later parses docfy and tv_sl, so both must
        // hold values by the time the response is delivered.
        getPower();
        // The service person defaults to the logged-in user, so paying works without opening the
        // selection screen; onActivityResult replaces it.
        strId = CacheManager.getUserId();
        tv_gm_zh.setText(CacheManager.getUserPhone());
        one = getIntent().getDoubleExtra("one", 0.0);
        two = getIntent().getDoubleExtra("two", 0.0);
        thre = getIntent().getDoubleExtra("thre", 0.0);
        four = getIntent().getDoubleExtra("four", 0.0);
        five = getIntent().getDoubleExtra("five", 0.0);

        docname = getIntent().getStringExtra("docname");
        docks = getIntent().getStringExtra("docks");
        docid = getIntent().getStringExtra("docid");
        doctx = getIntent().getStringExtra("doctx");
        hosCode = getIntent().getStringExtra("hosCode");
        // Unit price as text, taken from the first price extra, so 50.0 becomes "50.0"; totals are
        // rebuilt by parsing it back and multiplying by the quantity.
        docfy = String.valueOf(one);
        tv_ys.setText(docname);
        tv_ks.setText(docks);
        Glide.with(getContext()).load(doctx).into(iv_touxiang);
        // Checking applies the discount: the offer is 10% of price × quantity, capped by docmmb.
        // With docfy 50 and quantity 2 the offer is 10; if docmmb is 8 the total is 92 and the
        // text cites all available energy, otherwise the total is 90 and 1000 energy is cited.
        // Unchecking sets dikoutype 2 and shows the undiscounted total.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Quantity comes from the text of tv_sl, which the add and remove buttons keep as
                // a plain integer.
                int sl = Integer.parseInt(tv_sl.getText().toString());
                if (b) {
                    dikoutype = 1;
                    kdkmmb = Double.parseDouble(Utils.calculateDecimal(Double.parseDouble(docfy) * sl * 0.1));
                    if (kdkmmb <= docmmb){
                        tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl - kdkmmb));
                        tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (kdkmmb*100))+"能量抵扣"+String.format("%.2f", (kdkmmb))+"元");
                    }else {
                        tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl - docmmb));
                        tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (dockynl))+"能量抵扣"+String.format("%.2f", (docmmb))+"元");
                    }

                } else {
                    dikoutype = 2;
                    tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl));
                }

            }
        });

    }


    String hosCode;
    String selectedPeopleCount;
    String strName;
    String strId;
    AntiShake util = new AntiShake();

    /**
     * orderNum is the undiscounted total, orderAmount the amount left to pay, paySrysgm the
     * deduction in yuan, amount the quantity, decZypz the energy count and kadpType the invoice
     * mode, as the pay case passes them.
     */
    void getSrZf(String orderNum, String orderAmount, String paySrysgm, String amount, String appUserCode, String decZypz, int kadpType) {
        RMParams rmParams = new RMParams(getContext());
        // The deduction is re-formatted to two decimals; the doctor id, hospital code and the
        // doctorPersonFirm extra come from the activity, not from the arguments.
        Map<String, Object> map = rmParams.SrDoctorZhifu(orderNum, orderAmount, docid, DateUtil.createTimeStamp(), String.format("%.2f", (Double.parseDouble(paySrysgm))), amount, appUserCode, decZypz, hosCode, getIntent().getStringExtra("doctorPersonFirm"), kadpType);
        // The cast needs RMParams to return a sorted map; the signature is built from the
        // parameters and the request path, and verify is added only afterwards so it is not part
        // of what it signs.
        String verify = SignUtils.getSign((SortedMap) map, "/paysrysgm/savePaySrysgm");
        map.put("verify", verify);
        String jsonString = new Gson().toJson(map);
        mPresenter.getSrZf(jsonString);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the request code used when opening SelectPeopleActivity, and the result code must
        // be 111 for the selection to be taken.
        if (requestCode == 222 && resultCode == 111) {
            strId = data.getStringExtra("strId");
            strName = data.getStringExtra("strName");
            money = data.getStringExtra("money");
            selectedPeopleCount = data.getStringExtra("rs");
            tv_slect_jr.setText(strName);
            tv_select_sl.setText(selectedPeopleCount);
            // The selected person's price replaces the unit price and the quantity resets to 1, so
            // the recalculation below works on a single unit.
            docfy = money;
            tv_sl.setText("1");
            tv_fw_time.setText("1");
            // setChecked(true) runs the checkbox listener only if the box was unchecked; the block
            // below then rewrites the totals either way, using the wallet fields from NlSuccess.
            cb.setChecked(true);




            // Below 10 available energy the discount rows are hidden and the price is shown
            // exactly as it came from the selection screen, without rounding.
            if (dockynl < 10){
                tv_nl.setText(""+docallnlz);
                ll_budikou.setVisibility(View.VISIBLE);
                ll_kedikou.setVisibility(View.GONE);
                tv_dikou_mumubi.setVisibility(View.GONE);
                dikoutype = 2;
                tv_mumubi.setText( docfy + "");
            }else {
                dikoutype = 1;
                ll_kedikou.setVisibility(View.VISIBLE);
                tv_dikou_mumubi.setVisibility(View.VISIBLE);
                ll_budikou.setVisibility(View.GONE);
                kdkmmb = Double.parseDouble(Utils.calculateDecimal(Double.parseDouble(docfy) * 0.1));
                // With a price of 30 the offer is 3; a docmmb of 5 gives a total of 27, a docmmb
                // of 2 gives 28.
                if (kdkmmb < docmmb){
                    tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy)  - kdkmmb));
                    tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (kdkmmb*100))+"能量抵扣"+String.format("%.2f", (kdkmmb))+"元");
                }else {
                    tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy)  - docmmb));
                    tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (dockynl))+"能量抵扣"+String.format("%.2f", (docmmb))+"元");
                }
            }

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
    public void onFailure(String msg) {
        ToastUtils.showToast(this, msg);
        // Hides the loading dialog too, so a failed request does not leave it on screen.
        LoadingUtil.hideLoad();
    }

    /**
     * Wallet state: dockynl is the available energy, docmmb the largest deduction in yuan, and
     * kdkmmb the deduction currently offered for the total.
     */
    double dockynl, kdkmmb, docmmb;

    @Override
    public void NlSuccess(ShengYuNengliangEntity entity) {

        // Goes through the value's text form, so whatever numeric type getKynl returns ends up as
        // a double.
        dockynl = Double.parseDouble(entity.getData().getKynl() + "");
        docallnlz = entity.getData().getNlz();
        docmmb = entity.getData().getKdmmb();
        int sl = Integer.parseInt(tv_sl.getText().toString());
        // Fewer than 10 units of available energy disables the discount: the non-deduction row
        // shows and dikoutype becomes 2, so payment sends a zero deduction.
        if (dockynl < 10){
            tv_nl.setText(""+docallnlz);
            ll_budikou.setVisibility(View.VISIBLE);
            ll_kedikou.setVisibility(View.GONE);
            tv_dikou_mumubi.setVisibility(View.GONE);
            dikoutype = 2;
            tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl));
        }else {
            dikoutype = 1;
            ll_kedikou.setVisibility(View.VISIBLE);
            tv_dikou_mumubi.setVisibility(View.VISIBLE);
            ll_budikou.setVisibility(View.GONE);
            // The offer is 10% of the current total, rounded by Utils.calculateDecimal and parsed
            // back; price 80 × quantity 3 = 240 gives 24, and with docmmb 15 the total shown is
            // 225.
            kdkmmb = Double.parseDouble(Utils.calculateDecimal(Double.parseDouble(docfy) * sl * 0.1));

            if (kdkmmb < docmmb){
                tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl - kdkmmb));
                tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (kdkmmb*100))+"能量抵扣"+String.format("%.2f", (kdkmmb))+"元");
            }else {
                tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl - docmmb));
                tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (dockynl))+"能量抵扣"+String.format("%.2f", (docmmb))+"元");
            }
        }


    }

    @Override
    public void success(SrPayEntity entity) {

    // Hands the returned order number, amount and URL to PayActivity, with lx fixed at 1.
    Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("numer", entity.getData().getDdh());
        intent.putExtra("money",entity.getData().getMoney());
        intent.putExtra("lx", 1);
        intent.putExtra("url",entity.getData().getUrl());
    startActivity(intent);
    }


    String docid,docname,docks,doctx;

    /**
     * Set from the first price extra in onCreate and replaced by the selection screen's money.
     */
    String docfy;
    int qytype;
    int docallnlz;
    /**
     * 1 when the energy deduction applies, 2 when it does not; it stays 0 until NlSuccess, the
     * checkbox or a selection sets it, and the pay case sends nothing while it is 0.
     */
    int dikoutype;
    /**
     * Price extras handed unchanged to SelectPeopleActivity; one also seeds docfy.
     */
    double one, two, thre, four, five;

    String money;




    @Override
    public void VoiceMesSuccess(VoiceInfoEntity entity) {

        // Title type 1 is shown as personal with an empty tax number; any other value is shown as
        // an enterprise with its tax number.
        tv_fp_lx.setText(entity.getData().getInvoiceTtType() == 1 ? "抬头类型：\t\t个人" : "抬头类型：\t\t企业类型");
        tv_fp_tt.setText("发票抬头：\t\t" + entity.getData().getInvoiceTt());
        if (entity.getData().getInvoiceTtType() == 1) {
            tv_fp_sh.setText("发票税号：");
        } else {
            tv_fp_sh.setText("发票税号：\t\t" + entity.getData().getInvoiceSh());
        }
        // A null id leaves the previous invoiceId in place.
        if (entity.getData().getInvoiceId() != null) {
            invoiceId = entity.getData().getInvoiceId();
        }
    }

    /**
     * Stays empty until VoiceMesSuccess stores an id; with kf 1, paying only shows the
     * fill-invoice toast while it is empty.
     */
    String invoiceId = "";
    String fptt, fpsh;

    @OnClick({2131296371, 2131297205, 2131298162, 2131298654, 2131296961, 2131296886, 2131296960})
    public void onViewClicked(View view) {
        // Clicks that util.check reports for this view id are ignored before any case runs.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_gm_xz:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("tag", "8");
                intent1.putExtra("url", "http://h5.example/buynotice?protocolName=购买须知&protocolPort=1");
                startActivity(intent1);
                break;
            case R.id.iv_select_fwdx:
                Utils.onClickEventObject("id19");
                // Passes the price extras and the current strId; the chosen person returns through
                // onActivityResult under request code 222.
                intent1 = new Intent(this, SelectPeopleActivity.class);
                intent1.putExtra("docId", docid);
                intent1.putExtra("one", one);
                intent1.putExtra("two", two);
                intent1.putExtra("thre", thre);
                intent1.putExtra("four", four);
                intent1.putExtra("five", five);
                intent1.putExtra("strId", strId);
                startActivityForResult(intent1, 222);
                break;
            case R.id.ll_pay:
                Utils.onClickEventObject("id20");
                // strId starts as the cached user id, so this only blocks payment when that id was
                // null and no person was chosen.
                if (strId == null) {
                    ToastUtils.showToast(this, "请先选择服务对象！");
                    return;
                }
                // Order amount before any deduction, e.g. 50 × 2 gives 100; tv_mumubi supplies the
                // amount after the deduction.
                String oder = Utils.calculateDecimal(Double.parseDouble(docfy) * Integer.parseInt(tv_sl.getText().toString()));


                if (dikoutype == 1){

                    if (kf == 1) {
                        if (invoiceId.equals("")) {
                            ToastUtils.showToast(this, "请填写发票信息");
                        } else {
                            // Sends the smaller of the offer and docmmb as the deduction; when
                            // they are equal both branches send the same value.
                            if (kdkmmb < docmmb){
                                // The energy count sent is the deduction in yuan × 100, rounded
                                // to the nearest integer.
                                getSrZf(oder,tv_mumubi.getText().toString(), Utils.calculateDecimal(kdkmmb), tv_sl.getText().toString(), strId, (int) Math.round(kdkmmb*100)+"",1);//1是开发票
                            }else {
                                getSrZf(oder,tv_mumubi.getText().toString(), Utils.calculateDecimal(docmmb), tv_sl.getText().toString(), strId, (int) Math.round(docmmb*100)+"",1);//1是开发票
                            }

                        }
                    } else if (kf == 2) {//不开发票
                        // Same deduction choice as the invoice branch, but with mode 2 and no
                        // invoice id needed.
                        if (kdkmmb < docmmb){
                            getSrZf(oder,tv_mumubi.getText().toString(), Utils.calculateDecimal(kdkmmb), tv_sl.getText().toString(), strId, (int) Math.round(kdkmmb*100)+"",2);
                        }else {
                            getSrZf(oder,tv_mumubi.getText().toString(), Utils.calculateDecimal(docmmb), tv_sl.getText().toString(), strId, (int) Math.round(docmmb*100)+"",2);
                        }

                    }




                }else if (dikoutype == 2){
                    // Without a deduction the invoice check still applies, and the deduction and
                    // energy count are both sent as 0.
                    if (kf == 1) {
                        if (invoiceId.equals("")) {
                            ToastUtils.showToast(this, "请填写发票信息");
                        } else {
                            getSrZf(oder,tv_mumubi.getText().toString(), 0+"", tv_sl.getText().toString(), strId, 0+"",1);//1是开发票


                        }
                    } else if (kf == 2) {//不开发票
                        getSrZf(oder,tv_mumubi.getText().toString(), 0+"", tv_sl.getText().toString(), strId, 0+"",2);

                    }



                }

                break;
            case R.id.tv_add:
                // Increments the quantity, mirrors it into tv_fw_time and recomputes; going from 2
                // to 3 at price 50 makes the offer 15, so the total is 135 when docmmb exceeds 15.
                int num = Integer.parseInt(tv_sl.getText().toString());
                tv_sl.setText(String.valueOf(num + 1));
                tv_fw_time.setText( String.valueOf( Integer.parseInt(tv_sl.getText().toString())));

                if (dikoutype == 1){
                    double moneyxx = Double.parseDouble(tv_sl.getText().toString()) * Double.parseDouble(docfy);
                    kdkmmb = Double.parseDouble(Utils.calculateDecimal( (moneyxx) * 0.1 ));


                    if (kdkmmb < docmmb){
                        tv_mumubi.setText(Utils.calculateDecimal((moneyxx) - kdkmmb));
                        tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (kdkmmb*100))+"能量抵扣"+String.format("%.2f", (kdkmmb))+"元");
                    }else {
                        tv_mumubi.setText(Utils.calculateDecimal((moneyxx) - docmmb));
                        tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (dockynl))+"能量抵扣"+String.format("%.2f", (docmmb))+"元");
                    }
                }else if (dikoutype == 2) {
                    double moneyxx = Double.parseDouble(tv_sl.getText().toString()) * Double.parseDouble(docfy);
                    tv_mumubi.setText(Utils.calculateDecimal((moneyxx)));
                }

                break;
            case R.id.tv_remove:
                num = Integer.parseInt(tv_sl.getText().toString());
                // The quantity is kept at 1 or more.
                if (num <= 1) {
                    ToastUtils.showToast(this, "数量不能少于1！");
                    return;
                }
                // The decrement happens inside each discount branch, so with dikoutype 0 the
                // quantity stays as it is.
                if (dikoutype == 1){
                    tv_sl.setText(String.valueOf(num - 1));
                    tv_fw_time.setText( String.valueOf( Integer.parseInt(tv_sl.getText().toString())));
                    double moneyxx = Double.parseDouble(tv_sl.getText().toString()) * Double.parseDouble(docfy);
                    kdkmmb = Double.parseDouble(Utils.calculateDecimal( (moneyxx) * 0.1 ));


                    // Going from 3 to 2 at price 50 gives 100 and an offer of 10; with docmmb 6
                    // the total is 94.
                    if (kdkmmb < docmmb){
                        tv_mumubi.setText(Utils.calculateDecimal((moneyxx) - kdkmmb));
                        tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (kdkmmb*100))+"能量抵扣"+String.format("%.2f", (kdkmmb))+"元");
                    }else {
                        tv_mumubi.setText(Utils.calculateDecimal((moneyxx) - docmmb));
                        tv_dikou_mumubi.setText("共"+docallnlz+"能量，可用"+ String.format("%.2f", (dockynl))+"能量抵扣"+String.format("%.2f", (docmmb))+"元");
                    }
                }else if (dikoutype == 2) {
                    tv_sl.setText(String.valueOf(num - 1));
                    tv_fw_time.setText( String.valueOf( Integer.parseInt(tv_sl.getText().toString())));
                    double moneyxx = Double.parseDouble(tv_sl.getText().toString()) * Double.parseDouble(docfy);
                    tv_mumubi.setText(Utils.calculateDecimal((moneyxx)));

                }

                break;
        }
    }


    /**
     * Builds the timestamped wallet request, signs it for its path the same way getSrZf does, and
     * passes the JSON to the presenter's getNL.
     */
    void getPower() {

        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> GetsyemmbyeMap = rmParams.GetMmbye(DateUtil.createTimeStamp());
        String verify = SignUtils.getSign((SortedMap) GetsyemmbyeMap, "/zsxx/getWallet");
        GetsyemmbyeMap.put("verify", verify);
        String jsonString = new Gson().toJson(GetsyemmbyeMap);
        mPresenter.getNL(jsonString);
    }

}
