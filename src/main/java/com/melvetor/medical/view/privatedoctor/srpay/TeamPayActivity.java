/*
 * Shows a payment confirmation for a doctor team service, works out the amount due from a unit
 * price, a quantity and an optional wallet deduction, and submits the order. Prices and doctor
 * details come from the launching intent, which branches on teamType. Wallet values come from the
 * custom-team data or from the NlSuccess reply to the signed request that getPower sends. The
 * quantity buttons, the deduction checkbox, the wallet reply and the recipient-selection result
 * each recompute tv_mumubi and the shared fields dikoutype and kdkmmb from docfy and tv_sl. The
 * pay click reads those fields to build the savePayTeam call.
 */
package com.melvetor.medical.view.privatedoctor.srpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CustomTeamMemberMoneyResult;
import com.melvetor.medical.bean.SavePayTeamResult;
import com.melvetor.medical.bean.ShengYuNengliangEntity;
import com.melvetor.medical.bean.SrPayEntity;
import com.melvetor.medical.bean.TeamDetailResult;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.view.privatedoctor.selectpeople.SelectPeopleActivity;
import com.melvetor.medical.ui.WebViewActivity;
import com.melvetor.medical.widget.AlertDialog;
import com.melvetor.medical.widget.RoundImageView;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

/**
 * Acts as the MVP view for SrPayContract, so mPresenter, used in getPower, is an SrPayPresenter;
 * the contract callbacks VoiceMesSuccess and success are left empty here.
 */
public class TeamPayActivity extends MVPBaseActivity<SrPayContract.View, SrPayPresenter> implements SrPayContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_gm_xz)
    ImageView iv_gm_xz;
    @BindView(R.id.tv_select_sl)
    TextView tv_select_sl;
    @BindView(R.id.tv_slect_jr)
    TextView tv_slect_jr;
    @BindView(R.id.tv_add)
    ImageView tv_add;
    @BindView(R.id.tv_sl)
    TextView tv_sl;
    @BindView(R.id.tv_remove)
    ImageView tv_remove;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_ks)
    TextView tv_ks;
    @BindView(R.id.iv_touxiang)
    RoundImageView iv_touxiang;
    @BindView(R.id.tv_fp_tt)
    TextView tv_fp_tt;
    @BindView(R.id.tv_fp_line)
    TextView tv_fp_line;
    @BindView(R.id.tv_fp_sh)
    TextView tv_fp_sh;
    @BindView(R.id.tv_fp_lx)
    TextView tv_fp_lx;
    @BindView(R.id.ll_bj_fp)
    LinearLayout ll_bj_fp;
    @BindView(R.id.rb_ok)
    RadioButton rb_ok;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.rg_kfp)
    RadioGroup rg_kfp;
    @BindView(R.id.tv_fw_time)
    TextView tv_fw_time;
    @BindView(R.id.tv_gm_zh)
    TextView tv_gm_zh;
    @BindView(R.id.tv_mumubi)
    TextView tv_mumubi;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    @BindView(R.id.ll_budikou)
    LinearLayout ll_budikou;
    @BindView(R.id.ll_kedikou)
    LinearLayout ll_kedikou;
    @BindView(R.id.tv_dikou_mumubi)
    TextView tv_dikou_mumubi;
    /**
     * docfy is the unit price kept as a string and parsed with Double.parseDouble wherever a total
     * is computed, so it must hold a numeric string before any recompute or pay click.
     */
    String docname, doctx, docks, docfy;
    /**
     * Starts as the logged-in user id from CacheManager and is replaced by the id returned from
     * the recipient selection screen.
     */
    String strId;//服务对象id
    /**
     * These are filled only by onActivityResult; money also overwrites docfy there.
     */
    String money, selectedCount, strName;
    /**
     * Price tiers are taken from the intent and forwarded unchanged to SelectPeopleActivity.
     */
    double one, two, thre, four, five;
    private String teamDoctorId;
    private String teamDoctorName;
    private String teamGroupId;
    private String teamGroupName;
    private String teamType;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_pay);
        ButterKnife.bind(this);
        title.setText("确认支付");
        // getPower is called before docfy is set below, and NlSuccess later multiplies docfy by
        // the quantity, so the price must be in place by the time the wallet reply arrives.
        getPower();
        strId = CacheManager.getUserId();
        tv_gm_zh.setText(CacheManager.getUserPhone());
        // The intent must carry teamType, because switching on a null String throws
        // NullPointerException.
        teamType = getIntent().getStringExtra("teamType");
        switch (teamType) {
            case "from_custom_team":
                // A custom team carries its own wallet values in the intent, so the deduction
                // layout is settled here at a quantity of 1 without waiting for the wallet reply.
                CustomTeamMemberMoneyResult result = (CustomTeamMemberMoneyResult) getIntent().getSerializableExtra("data");
                if (result == null) return;
                one = result.getOnePrice();
                two = result.getTwoPrice();
                thre = result.getThrPrice();
                four = result.getFourPrice();
                five = result.getFivePrice();
                docname = result.getName();
                doctx = result.getTx();
                // Department text joins two result fields with a pipe, for example office and
                // department giving "A|B".
                docks = result.getDoctorOrgYjoffice() + "|" + result.getKs();

                // Whatever type getKynl returns is turned into a string and parsed, so it must
                // print as a number.
                dockynl = Double.parseDouble(result.getKynl() + "");
                docallnlz = result.getNlz();
                docmmb = result.getKdmmb();
                teamDoctorId = getIntent().getStringExtra("doctorIds");
                teamDoctorName = getIntent().getStringExtra("doctorNames");
                docfy = Utils.calculateDecimal(one);

                // Below 10 in dockynl, the no-deduction panel is shown and the full unit price is
                // displayed; otherwise deduction mode 1 is used.
                if (dockynl < 10) {
                    tv_nl.setText(docallnlz + "");
                    ll_budikou.setVisibility(View.VISIBLE);
                    ll_kedikou.setVisibility(View.GONE);
                    tv_dikou_mumubi.setVisibility(View.GONE);
                    dikoutype = 2;
                    tv_mumubi.setText(one + "");
                } else {
                    dikoutype = 1;
                    ll_kedikou.setVisibility(View.VISIBLE);
                    tv_dikou_mumubi.setVisibility(View.VISIBLE);
                    ll_budikou.setVisibility(View.GONE);
                    // The deduction is a tenth of one unit price, and the smaller of it and docmmb
                    // is applied. For example, docfy 200 gives 20; with docmmb 50 the display is
                    // 180, with 2000.00 shown as the energy used for 20.00.
                    kdkmmb = Double.parseDouble(Utils.calculateDecimal(Double.parseDouble(docfy) * 0.1));
                    if (kdkmmb < docmmb) {
                        tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) - kdkmmb));
                        tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", kdkmmb * 100) + "能量抵扣" + String.format("%.2f", kdkmmb) + "元");
                    } else {
                        tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) - docmmb));
                        tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", dockynl) + "能量抵扣" + String.format("%.2f", docmmb) + "元");
                    }
                }
                break;
            case "from_recommend_team":
                // A recommended team takes its prices from separate double extras, which default
                // to 0 if absent, and gets its wallet values later from NlSuccess.
                TeamDetailResult team = (TeamDetailResult) getIntent().getSerializableExtra("data");
                if (team == null) return;
                one = getIntent().getDoubleExtra("one", 0);
                two = getIntent().getDoubleExtra("two", 0);
                thre = getIntent().getDoubleExtra("thre", 0);
                four = getIntent().getDoubleExtra("four", 0);
                five = getIntent().getDoubleExtra("five", 0);
                docname = team.getTeam().getName();
                doctx = team.getTeam().getTx();
                docks = team.getTeam().getDoctorOrgYjoffice() + "|" + team.getTeam().getKs();
                teamDoctorId = team.getTeam().getTeamDoctorId();
                teamDoctorName = team.getTeam().getTeamDoctorName();
                teamGroupId = team.getTeam().getTeamGroupId();
                teamGroupName = team.getTeam().getTeamGroupName();
                docfy = Utils.calculateDecimal(one);
                break;
        }

        // The avatar, name and department are set after the switch, so they are only reached when
        // the chosen branch did not return early on null data.
        Glide.with(getContext()).load(doctx).into(iv_touxiang);
        tv_ys.setText(docname);
        tv_ks.setText(docks);


        // Toggling the box recomputes the payable amount for the current tv_sl quantity. It
        // switches dikoutype between 1, deducting, and 2, not deducting, and the pay click reads
        // that value.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //isChecked为true是我要进行抵扣
                int sl = Integer.parseInt(tv_sl.getText().toString());
                if (isChecked) {
                    dikoutype = 1;
                    // Example: docfy 200 and quantity 2 give 40; if docmmb is 50, tv_mumubi shows
                    // 360 and the energy text shows 4000.00; if docmmb is 30, it shows 370 and the
                    // text uses dockynl with 30.00.
                    kdkmmb = Double.parseDouble(Utils.calculateDecimal(Double.parseDouble(docfy) * sl * 0.1));
                    if (kdkmmb <= docmmb) {
                        tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl - kdkmmb));
                        tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", kdkmmb * 100) + "能量抵扣" + String.format("%.2f", kdkmmb) + "元");
                    } else {
                        tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl - docmmb));
                        tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", dockynl) + "能量抵扣" + String.format("%.2f", docmmb) + "元");
                    }
                } else {
                    dikoutype = 2;
                    // Without deduction the payable is simply unit price times quantity, for
                    // example 200 × 2 = 400.
                    tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl));
                }
            }
        });

    }

    /**
     * 请求钱包能量信息
     */
    void getPower() {
        // The request map is built with a timestamp. It is signed as a SortedMap against the
        // wallet path, and the signature is stored under "verify" before the map is serialized to
        // JSON. Adding the signature after signing keeps it out of the signed content.
        String time = DateUtil.createTimeStamp();
        Map doctor = new RMParams(getContext()).GetMmbye(time);
        String sign = SignUtils.getSign((SortedMap) doctor, "/zsxx/getWallet");
        doctor.put("verify", sign);
        String json = new Gson().toJson(doctor);
        mPresenter.getNL(json);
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
    public void onFailure(String message) {
        // A failure also hides the loading indicator, so a failed call does not leave it showing.
        ToastUtils.showToast(this, message);
        LoadingUtil.hideLoad();
    }


    /**
     * Wallet fields shared by every recompute path: dockynl is compared with 10, docallnlz is only
     * displayed, and docmmb caps the deduction amount.
     */
    double dockynl;
    int docallnlz;
    double docmmb;
    /**
     * 0 until a branch sets it, 1 when deducting, 2 when not; the quantity buttons and the pay
     * click branch on it.
     */
    int dikoutype;
    /**
     * Last computed deduction amount in yuan, a tenth of price times quantity; pay sends it when
     * it is below docmmb.
     */
    double kdkmmb;

    @Override
    public void NlSuccess(ShengYuNengliangEntity result) {
        dockynl = Double.parseDouble(result.getData().getKynl() + "");
        docallnlz = result.getData().getNlz();
        docmmb = result.getData().getKdmmb();
        int sl = Integer.parseInt(tv_sl.getText().toString());

        if (dockynl < 10) {
            tv_nl.setText(docallnlz + "");
            ll_budikou.setVisibility(View.VISIBLE);
            ll_kedikou.setVisibility(View.GONE);
            tv_dikou_mumubi.setVisibility(View.GONE);
            dikoutype = 2;
            tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl));
        } else {
            dikoutype = 1;
            ll_kedikou.setVisibility(View.VISIBLE);
            tv_dikou_mumubi.setVisibility(View.VISIBLE);
            ll_budikou.setVisibility(View.GONE);
            kdkmmb = Double.parseDouble(Utils.calculateDecimal(Double.parseDouble(docfy) * sl * 0.1));
            if (kdkmmb < docmmb) {
                tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl - kdkmmb));
                tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", kdkmmb * 100) + "能量抵扣" + String.format("%.2f", kdkmmb) + "元");
            } else {
                tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) * sl - docmmb));
                tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", dockynl) + "能量抵扣" + String.format("%.2f", docmmb) + "元");
            }
        }
    }

    @Override
    public void VoiceMesSuccess(VoiceInfoEntity result) {
    }

    @Override
    public void success(SrPayEntity entity) {

    }

    /**
     * One handler covers back, recipient selection, pay, purchase notice and the two quantity
     * buttons, dispatching on the view id.
     */
    @OnClick({R.id.back, R.id.iv_select_fwdx, R.id.ll_pay
            , R.id.tv_add, R.id.iv_gm_xz, R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_select_fwdx:
                // Opens recipient selection with request code 222; onActivityResult only accepts
                // that code with result code 111.
                Intent intent = new Intent(this, SelectPeopleActivity.class);
                intent.putExtra("docId", "");
                intent.putExtra("one", one);
                intent.putExtra("two", two);
                intent.putExtra("thre", thre);
                intent.putExtra("four", four);
                intent.putExtra("five", five);
                intent.putExtra("strId", strId);
                startActivityForResult(intent, 222);
                break;
            case R.id.ll_pay:
                //支付
                Utils.onClickEventObject("id144");
                // strId starts as the cached user id, so this stops the order only when that id is
                // null.
                if (null == strId) {
                    ToastUtils.showToast(this, "请先选择服务对象！");
                    return;
                }
                // hodslf is the undiscounted total. tv_mumubi's text is sent as the payable
                // amount, so it must already reflect the latest recompute.
                String hodslf = Utils.calculateDecimal(Double.parseDouble(docfy) * Integer.parseInt(tv_sl.getText().toString()));
                // The deduction is sent twice: rounded to hundredths-as-integer for the energy
                // argument and as the raw double string. For example, kdkmmb 40 sends "4000" and
                // "40.0", while docmmb 30, when it is smaller, sends "3000" and "30.0".
                if (dikoutype == 1) {//抵扣
                    if (kdkmmb < docmmb) {
                        // Recommended and custom teams differ in the label, the "6" or "7" flags,
                        // and whether the group id and name are sent; custom teams pass empty
                        // strings for them.
                        switch (teamType) {
                            case "from_recommend_team":
                                savePayTeam("1", "推荐团队", hodslf, tv_mumubi.getText().toString(),
                                        Math.round(kdkmmb * 100) + "", tv_sl.getText().toString(), strId, kdkmmb + "", "2", "", "6",
                                        teamGroupId, teamDoctorId, teamDoctorName, teamGroupName, "6");
                                break;
                            case "from_custom_team":
                                savePayTeam("1", "定制团队", hodslf, tv_mumubi.getText().toString(),
                                        Math.round(kdkmmb * 100) + "", tv_sl.getText().toString(), strId, kdkmmb + "", "2", "", "7",
                                        "", teamDoctorId, teamDoctorName, "", "7");
                                break;
                        }
                    } else {
                        switch (teamType) {
                            case "from_recommend_team":
                                savePayTeam("1", "推荐团队", hodslf, tv_mumubi.getText().toString(),
                                        Math.round(docmmb * 100) + "", tv_sl.getText().toString(), strId, docmmb + "", "2", "", "6",
                                        teamGroupId, teamDoctorId, teamDoctorName, teamGroupName, "6");
                                break;
                            case "from_custom_team":
                                savePayTeam("1", "定制团队", hodslf, tv_mumubi.getText().toString(),
                                        Math.round(docmmb * 100) + "", tv_sl.getText().toString(), strId, docmmb + "", "2", "", "7",
                                        "", teamDoctorId, teamDoctorName, "", "7");
                                break;
                        }
                    }
                } else if (dikoutype == 2) {//不抵扣
                    switch (teamType) {
                        case "from_recommend_team":
                            savePayTeam("1", "推荐团队", hodslf, tv_mumubi.getText().toString(),
                                    "0", tv_sl.getText().toString(), strId, "0", "2", "", "6",
                                    teamGroupId, teamDoctorId, teamDoctorName, teamGroupName, "6");
                            break;
                        case "from_custom_team":
                            savePayTeam("1", "定制团队", hodslf, tv_mumubi.getText().toString(),
                                    "0", tv_sl.getText().toString(), strId, "0", "2", "", "7",
                                    "", teamDoctorId, teamDoctorName, "", "7");
                            break;
                    }
                }
                break;
            case R.id.iv_gm_xz:
                Intent ist = new Intent(this, WebViewActivity.class);
                ist.putExtra("tag", "8");
                ist.putExtra("url", "http://h5.medical.example/buynotice?protocolName=购买须知&protocolPort=1");
                startActivity(ist);
                break;
            case R.id.tv_add:
                // Increments the quantity, mirrors it into tv_fw_time and recomputes the payable.
                // Example: going from 1 to 2 at docfy 200 in mode 1 gives sjfy 400 and kdkmmb 40.
                int sl = Integer.parseInt(tv_sl.getText().toString());
                tv_sl.setText(String.valueOf(sl + 1));
                tv_fw_time.setText(String.valueOf(Integer.parseInt(tv_sl.getText().toString())));
                if (dikoutype == 1) {
                    double sjfy = Double.parseDouble(tv_sl.getText().toString()) * Double.parseDouble(docfy);
                    kdkmmb = Double.parseDouble(Utils.calculateDecimal(sjfy * 0.1));
                    if (kdkmmb < docmmb) {
                        tv_mumubi.setText(Utils.calculateDecimal(sjfy - kdkmmb));
                        tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", kdkmmb * 100) + "能量抵扣" + String.format("%.2f", kdkmmb) + "元");
                    } else {
                        tv_mumubi.setText(Utils.calculateDecimal(sjfy - docmmb));
                        tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", dockynl) + "能量抵扣" + String.format("%.2f", docmmb) + "元");
                    }
                } else if (dikoutype == 2) {
                    double sjfy = Double.parseDouble(tv_sl.getText().toString()) * Double.parseDouble(docfy);
                    tv_mumubi.setText(Utils.calculateDecimal(sjfy));
                }
                break;
            case R.id.tv_remove:
                int sl1 = Integer.parseInt(tv_sl.getText().toString());
                // Quantity has a floor of 1; at 1 the click only shows a toast and the price stays
                // as it is.
                if (sl1 > 1) {
                    if (dikoutype == 1) {
                        tv_sl.setText(String.valueOf(sl1 - 1));
                        tv_fw_time.setText(String.valueOf(Integer.parseInt(tv_sl.getText().toString())));
                        double sjfy = Double.parseDouble(tv_sl.getText().toString()) * Double.parseDouble(docfy);
                        kdkmmb = Double.parseDouble(Utils.calculateDecimal(sjfy * 0.1));
                        if (kdkmmb < docmmb) {
                            tv_mumubi.setText(Utils.calculateDecimal(sjfy - kdkmmb));
                            tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", kdkmmb * 100) + "能量抵扣" + String.format("%.2f", kdkmmb) + "元");
                        } else {
                            tv_mumubi.setText(Utils.calculateDecimal(sjfy - docmmb));
                            tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", dockynl) + "能量抵扣" + String.format("%.2f", docmmb) + "元");
                        }
                    } else if (dikoutype == 2) {
                        tv_sl.setText(String.valueOf(sl1 - 1));
                        tv_fw_time.setText(String.valueOf(Integer.parseInt(tv_sl.getText().toString())));
                        double sjfy = Double.parseDouble(tv_sl.getText().toString()) * Double.parseDouble(docfy);
                        tv_mumubi.setText(Utils.calculateDecimal(sjfy));
                    }
                } else {
                    ToastUtils.showToast(this, "数量不能少于1！");
                }
                break;

        }
    }

    /* 保存支付 */
    public void savePayTeam(String zffs, String ddlx, String money, String xnb, String dkcm,
                            String fwsl, String doctorId, String mmbe, String ddzt,
                            String jssj, String jfud, String teamId, String teamDoctorId,
                            String teamDoctorName, String teamGroupName, String teamFlag) {
        Api.savePayTeam(zffs, ddlx, money, xnb, dkcm, fwsl, doctorId, mmbe, ddzt, jssj, jfud,
                teamId, teamDoctorId, teamDoctorName, teamGroupName, teamFlag,
                new JsonCallback<BaseResult<SavePayTeamResult>>(TAG) {

                    // Kept as a field of the callback so the button listener, created in the same
                    // statement, can dismiss the dialog after it is assigned.
                    AlertDialog alertDialog;

                    @Override
                    public void onSuccess(BaseResult<SavePayTeamResult> baseResult) {
                        // A recommended team continues to PayActivity with the returned order
                        // number, amount and url, and lx 5. A custom team gets a dialog that
                        // cannot be cancelled, whose button closes this screen.
                        switch (teamType) {
                            case "from_recommend_team":
                                Intent intent = new Intent(TeamPayActivity.this, PayActivity.class);
                                intent.putExtra("numer", baseResult.getData().getDdh());
                                intent.putExtra("money", baseResult.getData().getMoney());
                                intent.putExtra("lx", 5);
                                intent.putExtra("url", baseResult.getData().getUrl());
                                startActivity(intent);
                                break;
                            case "from_custom_team":
                                alertDialog = new AlertDialog(TeamPayActivity.this).builder().setMsg("您的申请提交成功，请耐心等待医生的审核").setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        finish();
                                    }
                                });
                                alertDialog.show();
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 111 for request 222 is handled, and data is read without a null
        // check, so that result must come with an intent.
        if (requestCode == 222 && resultCode == 111) {
            strId = data.getStringExtra("strId");
            strName = data.getStringExtra("strName");
            money = data.getStringExtra("money");
            selectedCount = data.getStringExtra("rs");
            tv_select_sl.setText(selectedCount);
            tv_slect_jr.setText(data.getStringExtra("strName"));
            // The selection's money becomes the new unit price. The quantity resets to 1, and the
            // deduction recompute below uses that price on its own. Example: money 150 with
            // dockynl ≥ 10 gives 15, and with docmmb 50 the display shows 135.
            docfy = money;
            tv_sl.setText("1");
            tv_fw_time.setText("1");
            // Checking the box can fire its listener with the reset quantity. The block below then
            // sets the layout and amount again from the wallet threshold, so the final state
            // follows the threshold.
            cb.setChecked(true);

            if (dockynl < 10) {
                tv_nl.setText(docallnlz + "");
                ll_budikou.setVisibility(View.VISIBLE);
                ll_kedikou.setVisibility(View.GONE);
                tv_dikou_mumubi.setVisibility(View.GONE);
                dikoutype = 2;
                // Under the threshold the raw money string is shown as is, without being
                // multiplied or passed through Utils.calculateDecimal.
                tv_mumubi.setText(docfy + "");
            } else {
                dikoutype = 1;
                ll_kedikou.setVisibility(View.VISIBLE);
                tv_dikou_mumubi.setVisibility(View.VISIBLE);
                ll_budikou.setVisibility(View.GONE);
                kdkmmb = Double.parseDouble(Utils.calculateDecimal(Double.parseDouble(docfy) * 0.1));
                if (kdkmmb < docmmb) {
                    tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) - kdkmmb));
                    tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", kdkmmb * 100) + "能量抵扣" + String.format("%.2f", kdkmmb) + "元");
                } else {
                    tv_mumubi.setText(Utils.calculateDecimal(Double.parseDouble(docfy) - docmmb));
                    tv_dikou_mumubi.setText("共" + docallnlz + "能量，可用" + String.format("%.2f", dockynl) + "能量抵扣" + String.format("%.2f", docmmb) + "元");
                }
            }
        }

    }
}
