/*
 * Collects a past-medical-history form and hands it back to the calling screen as an activity
 * result. The form has a "none" box and twelve condition checkboxes, each with a tappable date
 * text view, and four of the conditions also have a free-text name field. onCreate inflates and
 * binds the views and links the "none" box to the enabled state of the others. onViewClicked
 * handles three kinds of tap: back, save, and the date views. Save validates the required names,
 * packs codes, names, dates and free text into an Intent, and finishes with result code 555. Each
 * date view opens a date dialog whose confirm callback writes the chosen time back into that same
 * view.
 */
package com.melvetor.medical.view.genetic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.widget.ToastUtils;

/**
 * 既往病史
 * GeneticActivity
 */

public class GeneticActivity extends MVPBaseActivity<GeneticContract.View, GeneticPresenter> implements GeneticContract.View {

    /**
     * Page heading, filled in onCreate; it is not clickable.
     */
    @BindView(R.id.title)
    TextView title;
    /**
     * Toolbar text that acts as the save button; its id R.id.right routes taps to the save branch
     * of onViewClicked.
     */
    @BindView(R.id.right)
    TextView right;


    /**
     * The "none" option; while it is checked, the twelve condition boxes below are unchecked and
     * disabled.
     */
    @BindView(R.id.cb_wu)
    CheckBox cb_wu;
    @BindView(R.id.cb_gxy)
    CheckBox cb_gxy;
    /**
     * Date views show either the placeholder text "请选择时间" or a time chosen in the date dialog. On
     * save, the placeholder is turned into an empty string.
     */
    @BindView(R.id.tv_gxy)
    TextView tv_gxy;
    @BindView(R.id.cb_tnb)
    CheckBox cb_tnb;
    @BindView(R.id.tv_tnb)
    TextView tv_tnb;
    @BindView(R.id.cb_gxb)
    CheckBox cb_gxb;
    @BindView(R.id.tv_gxb)
    TextView tv_gxb;
    @BindView(R.id.cb_zsx)
    CheckBox cb_zsx;
    @BindView(R.id.tv_zsx)
    TextView tv_zsx;
    /**
     * Cancer checkbox; its date view tv_exzl and name field et_exzl are declared further down.
     * Checking it makes et_exzl mandatory on save.
     */
    @BindView(R.id.cb_exzl)
    CheckBox cb_exzl;

    @BindView(R.id.cb_ncz)
    CheckBox cb_ncz;
    @BindView(R.id.tv_ncz)
    TextView tv_ncz;

    @BindView(R.id.cb_jsza)
    CheckBox cb_jsza;
    @BindView(R.id.tv_jsza)
    TextView tv_jsza;
    @BindView(R.id.cb_jhb)
    CheckBox cb_jhb;
    @BindView(R.id.tv_jhb)
    TextView tv_jhb;
    @BindView(R.id.cb_gy)
    CheckBox cb_gy;
    @BindView(R.id.tv_gy)
    TextView tv_gy;
    /**
     * Checking this box makes et_fdcrb mandatory on save.
     */
    @BindView(R.id.cb_fdcrb)
    CheckBox cb_fdcrb;
    @BindView(R.id.tv_fdcrb)
    TextView tv_fdcrb;
    /**
     * Checking this box makes et_zyb mandatory on save.
     */
    @BindView(R.id.cb_zyb)
    CheckBox cb_zyb;
    @BindView(R.id.tv_zyb)
    TextView tv_zyb;
    /**
     * Checking this box makes et_qt mandatory on save.
     */
    @BindView(R.id.cb_qt)
    CheckBox cb_qt;
    @BindView(R.id.tv_qt)
    TextView tv_qt;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_exzl)
    TextView tv_exzl;
    /**
     * Free-text disease names. Each one is checked for emptiness only when its checkbox is ticked,
     * but all four are sent back on save whatever the checkbox state.
     */
    @BindView(R.id.et_exzl)
    EditText et_exzl;
    @BindView(R.id.et_fdcrb)
    EditText et_fdcrb;

    @BindView(R.id.et_zyb)
    EditText et_zyb;
    @BindView(R.id.et_qt)
    EditText et_qt;

    /**
     * Click filter shared by every handled view. onViewClicked asks it about each view id before
     * doing anything else.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up the @BindView
        // ids in the inflated layout. setImmersionBar uses statusBarView, so it must come after
        // bind; otherwise that field would still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genetic);
        ButterKnife.bind(this);
        this.setImmersionBar(statusBarView, true);
        right.setText("保存");
        title.setText("既往病史");

        // "None" unchecks and disables every other condition
        cb_wu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // On check, the boxes are cleared first and then disabled, so nothing stays ticked
                // while it cannot be changed. On uncheck, the boxes are only re-enabled: earlier
                // selections are not restored, and the user must tick them again.
                if (b) {
                    cb_zsx.setChecked(false);
                    cb_tnb.setChecked(false);
                    cb_gxb.setChecked(false);
                    cb_ncz.setChecked(false);
                    cb_jhb.setChecked(false);
                    cb_gy.setChecked(false);
                    cb_zyb.setChecked(false);
                    cb_exzl.setChecked(false);
                    cb_gxy.setChecked(false);
                    cb_jsza.setChecked(false);
                    cb_fdcrb.setChecked(false);
                    cb_qt.setChecked(false);
                    cb_zsx.setEnabled(false);
                    cb_tnb.setEnabled(false);
                    cb_gxb.setEnabled(false);
                    cb_ncz.setEnabled(false);
                    cb_jhb.setEnabled(false);
                    cb_gy.setEnabled(false);
                    cb_zyb.setEnabled(false);
                    cb_exzl.setEnabled(false);
                    cb_gxy.setEnabled(false);
                    cb_jsza.setEnabled(false);
                    cb_fdcrb.setEnabled(false);
                    cb_qt.setEnabled(false);
                } else {
                    cb_zsx.setEnabled(true);
                    cb_tnb.setEnabled(true);
                    cb_gxb.setEnabled(true);
                    cb_ncz.setEnabled(true);
                    cb_jhb.setEnabled(true);
                    cb_gy.setEnabled(true);
                    cb_zyb.setEnabled(true);
                    cb_exzl.setEnabled(true);
                    cb_gxy.setEnabled(true);
                    cb_jsza.setEnabled(true);
                    cb_fdcrb.setEnabled(true);
                    cb_qt.setEnabled(true);
                }
            }
        });


    }


    /**
     * A single handler for back, save and the twelve date text views, dispatched on the view id.
     */
    @OnClick({R.id.back, R.id.right, R.id.tv_gxy, R.id.tv_tnb, R.id.tv_gxb, R.id.tv_zsx,
            R.id.tv_ncz, R.id.tv_jsza, R.id.tv_jhb, R.id.tv_gy, R.id.tv_fdcrb, R.id.tv_zyb, R.id.tv_qt, R.id.tv_exzl})
    public void onViewClicked(View view) {
        // If the filter flags this view id, the tap is dropped completely, so no dialog opens and
        // nothing is saved.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                // Finishes without calling setResult, so the caller gets Android's default
                // canceled result and no data.
                finish();
                break;
            case R.id.right:
                // Two parallel buffers hold the results: stringBuffer gets the numeric codes 1 to
                // 13 and jwsNames gets the matching readable names. Each entry is written with a
                // leading comma. For example, ticking hypertension and diabetes gives ",2,3" and
                // ",高血压,糖尿病" before the Utils.StringStartTrim calls below.
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer jwsNames = new StringBuffer();
                // The checks run in code order 1 to 13, so the joined strings always list
                // conditions in ascending code order, whatever order they were ticked in.
                if (cb_wu.isChecked()) {
                    stringBuffer.append(",").append("1");
                    jwsNames.append(",").append("无");
                }
                if (cb_gxy.isChecked()) {
                    stringBuffer.append(",").append("2");
                    jwsNames.append(",").append("高血压");
                }
                if (cb_tnb.isChecked()) {
                    stringBuffer.append(",").append("3");
                    jwsNames.append(",").append("糖尿病");
                }
                if (cb_gxb.isChecked()) {
                    stringBuffer.append(",").append("4");
                    jwsNames.append(",").append("冠心病");
                }
                if (cb_zsx.isChecked()) {
                    stringBuffer.append(",").append("5");
                    jwsNames.append(",").append("慢性阻塞肺疾病");
                }
                if (cb_exzl.isChecked()) {
                    stringBuffer.append(",").append("6");
                    jwsNames.append(",").append("恶性肿瘤");
                    // An empty name stops the save here. The toast is shown, setResult is never
                    // called, and the activity stays open; the local buffers are discarded. The
                    // test is against the empty string only, so a name made only of spaces passes.
                    if (et_exzl.getText().toString().equals("")) {
                        ToastUtils.showToast(this, "请输入恶性肿瘤的名字！");
                        return;
                    }
                }
                if (cb_ncz.isChecked()) {
                    stringBuffer.append(",").append("7");
                    jwsNames.append(",").append("脑卒中");
                }
                if (cb_jsza.isChecked()) {
                    stringBuffer.append(",").append("8");
                    jwsNames.append(",").append("严重精神障碍");
                }
                if (cb_jhb.isChecked()) {
                    stringBuffer.append(",").append("9");
                    jwsNames.append(",").append("结核病");
                }
                if (cb_gy.isChecked()) {
                    stringBuffer.append(",").append("10");
                    jwsNames.append(",").append("肝炎");
                }
                if (cb_fdcrb.isChecked()) {
                    stringBuffer.append(",").append("11");
                    jwsNames.append(",").append("法定传染病");
                    // Same early-return validation as the cancer name: the screen stays open and
                    // nothing is returned.
                    if (et_fdcrb.getText().toString().equals("")) {
                        ToastUtils.showToast(this, "请输入法定传染病的名字！");
                        return;
                    }
                }
                if (cb_zyb.isChecked()) {
                    stringBuffer.append(",").append("12");
                    jwsNames.append(",").append("职业病");
                    // Same early-return validation, for the occupational-disease name.
                    if (et_zyb.getText().toString().equals("")) {
                        ToastUtils.showToast(this, "请输入职业病的名字！");
                        return;
                    }
                }
                if (cb_qt.isChecked()) {
                    stringBuffer.append(",").append("13");
                    jwsNames.append(",").append("其他");
                    // Same early-return validation, for the "other" disease name; it is the last
                    // check before the result is built.
                    if (et_qt.getText().toString().equals("")) {
                        ToastUtils.showToast(this, "请输入其他疾病的名字！");
                        return;
                    }
                }

                // The Intent is built only after every required name has passed. The extra keys
                // are what the caller reads back.
                Intent intent = new Intent();
                // Despite its key, "healthDiseaseNames" carries the comma-joined numeric codes;
                // "JwsNames" carries the readable names. Both buffers go through
                // Utils.StringStartTrim with ",", the same separator each entry was prefixed with.
                intent.putExtra("healthDiseaseNames", Utils.StringStartTrim(stringBuffer.toString(), ","));
                intent.putExtra("JwsNames", Utils.StringStartTrim(jwsNames.toString(), ","));
                // Each date extra is the empty string while its view still shows "请选择时间", and the
                // chosen time otherwise. All twelve are sent whether or not the matching box is
                // checked, so an unchecked condition can still carry a date set earlier.
                intent.putExtra("healthHypertenTime", (tv_gxy.getText().toString().equals("请选择时间") ? "" : tv_gxy.getText().toString()));
                intent.putExtra("healthDiabetesTime", (tv_tnb.getText().toString().equals("请选择时间") ? "" : tv_tnb.getText().toString()));
                intent.putExtra("healthHeartTime", (tv_gxb.getText().toString().equals("请选择时间") ? "" : tv_gxb.getText().toString()));
                intent.putExtra("healthPulmonaryTime", (tv_zsx.getText().toString().equals("请选择时间") ? "" : tv_zsx.getText().toString()));
                intent.putExtra("healthApoplexyTime", (tv_ncz.getText().toString().equals("请选择时间") ? "" : tv_ncz.getText().toString()));
                intent.putExtra("healthMentalTime", (tv_jsza.getText().toString().equals("请选择时间") ? "" : tv_jsza.getText().toString()));
                intent.putExtra("healthTuberculosisTime", (tv_jhb.getText().toString().equals("请选择时间") ? "" : tv_jhb.getText().toString()));
                intent.putExtra("healthHepatitisTime", (tv_gy.getText().toString().equals("请选择时间") ? "" : tv_gy.getText().toString()));
                intent.putExtra("healthContagionTime", (tv_fdcrb.getText().toString().equals("请选择时间") ? "" : tv_fdcrb.getText().toString()));
                intent.putExtra("healthCancerTime", (tv_exzl.getText().toString().equals("请选择时间") ? "" : tv_exzl.getText().toString()));
                intent.putExtra("healthOccupationalTime", (tv_zyb.getText().toString().equals("请选择时间") ? "" : tv_zyb.getText().toString()));
                intent.putExtra("healthOtherTime", (tv_qt.getText().toString().equals("请选择时间") ? "" : tv_qt.getText().toString()));
                // The name fields are sent exactly as typed, including when their checkbox is
                // unchecked.
                intent.putExtra("healthCancerName", (et_exzl.getText().toString()));
                intent.putExtra("healthOccupationalName", (et_zyb.getText().toString()));
                intent.putExtra("healthContagion", (et_fdcrb.getText().toString()));
                intent.putExtra("healthDiseaseOther", (et_qt.getText().toString()));
                // The caller has to match result code 555 to pick up these extras; finish() then
                // returns control to it.
                setResult(555, intent);
                finish();

                break;

            case R.id.tv_gxy:
                // Opens the date dialog for hypertension. dateSure writes the picked time into
                // tv_gxy, which is where the save branch reads it. dateFalse is empty, so
                // cancelling keeps the previous text, either the placeholder or an earlier pick.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_gxy.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_tnb:
                // Same dialog pattern, writing the picked time into the diabetes date view.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_tnb.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_gxb:
                // Same pattern, writing into tv_gxb.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_gxb.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_zsx:
                // Same pattern, writing into tv_zsx; its value is sent as healthPulmonaryTime.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_zsx.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_exzl:
                // Same pattern for the cancer date view. Its value is sent as healthCancerTime,
                // which is separate from the required name in et_exzl.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_exzl.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_ncz:
                // Same pattern, writing into tv_ncz; its value is sent as healthApoplexyTime.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_ncz.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_jsza:
                // Same pattern, writing into tv_jsza; its value is sent as healthMentalTime.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_jsza.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_jhb:
                // Same pattern, writing into tv_jhb; its value is sent as healthTuberculosisTime.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_jhb.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_gy:
                // Same pattern, writing into tv_gy; its value is sent as healthHepatitisTime.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_gy.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_fdcrb:
                // Same pattern, writing into tv_fdcrb; its value is sent as healthContagionTime.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_fdcrb.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_zyb:
                // Same pattern, writing into tv_zyb; its value is sent as healthOccupationalTime.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_zyb.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.tv_qt:
                // Last date view, for "other". Its value is sent as healthOtherTime, and
                // cancelling leaves the current text unchanged.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_qt.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;

        }
    }

}
