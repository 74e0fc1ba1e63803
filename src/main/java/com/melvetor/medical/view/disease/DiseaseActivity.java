/*
 * Collects a relative's family-history conditions from a set of checkboxes and returns them to the
 * screen that launched it. The launching intent's "tag" extra picks which relative the result
 * describes, and so which extra keys are written. Checking cb_wu clears and locks every other box,
 * which makes it an exclusive choice. On save, the checked boxes become a comma-separated code
 * list and a matching name list. These are put on a result intent with code 666, together with the
 * other-disease and cancer text fields, while the back button just finishes.
 */
package com.melvetor.medical.view.disease;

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
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

/**
 * 类描述:家族史界面
 */
public class DiseaseActivity extends MVPBaseActivity<DiseaseContract.View, DiseasePresenter>
        implements DiseaseContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.cb_wu)
    CheckBox cb_wu;
    @BindView(R.id.cb_zsx)
    CheckBox cb_zsx;
    @BindView(R.id.cb_tnb)
    CheckBox cb_tnb;
    @BindView(R.id.cb_gxb)
    CheckBox cb_gxb;
    @BindView(R.id.cb_ncz)
    CheckBox cb_ncz;
    @BindView(R.id.cb_jhb)
    CheckBox cb_jhb;
    @BindView(R.id.cb_gy)
    CheckBox cb_gy;
    @BindView(R.id.et_exzl)
    EditText et_exzl;
    @BindView(R.id.cb_exzl)
    CheckBox cb_exzl;
    @BindView(R.id.cb_gxy)
    CheckBox cb_gxy;
    @BindView(R.id.cb_jsza)
    CheckBox cb_jsza;
    @BindView(R.id.cb_xtjx)
    CheckBox cb_xtjx;
    @BindView(R.id.cb_qt)
    CheckBox cb_qt;
    @BindView(R.id.et_qt)
    EditText et_qt;
    /**
     * Read once in onCreate from the "tag" extra. On save, "1" to "4" select the father, mother,
     * siblings or children keys, and any other value leaves only jzsNames in the result.
     */
    String tag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease);
        // Must run after setContentView so the ids exist, and before any bound field is used; it
        // fills every @BindView field and wires the @OnClick handler.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        right.setText("保存");
        title.setText("家族史");
        tag = getIntent().getStringExtra("tag");
        // Makes cb_wu exclusive: checking it unchecks and disables the other eleven boxes, and
        // unchecking it only re-enables them, so earlier choices stay cleared.
        cb_wu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_zsx.setChecked(false);
                    cb_tnb.setChecked(false);
                    cb_gxb.setChecked(false);
                    cb_ncz.setChecked(false);
                    cb_jhb.setChecked(false);
                    cb_gy.setChecked(false);
                    cb_exzl.setChecked(false);
                    cb_gxy.setChecked(false);
                    cb_jsza.setChecked(false);
                    cb_xtjx.setChecked(false);
                    cb_qt.setChecked(false);
                    // Disabling stops the user ticking these again while cb_wu is on; the two
                    // EditTexts are not touched and keep their text.
                    cb_zsx.setEnabled(false);
                    cb_tnb.setEnabled(false);
                    cb_gxb.setEnabled(false);
                    cb_ncz.setEnabled(false);
                    cb_jhb.setEnabled(false);
                    cb_gy.setEnabled(false);
                    cb_exzl.setEnabled(false);
                    cb_gxy.setEnabled(false);
                    cb_jsza.setEnabled(false);
                    cb_xtjx.setEnabled(false);
                    cb_qt.setEnabled(false);
                } else {
                    cb_zsx.setEnabled(true);
                    cb_tnb.setEnabled(true);
                    cb_gxb.setEnabled(true);
                    cb_ncz.setEnabled(true);
                    cb_jhb.setEnabled(true);
                    cb_gy.setEnabled(true);
                    cb_exzl.setEnabled(true);
                    cb_gxy.setEnabled(true);
                    cb_jsza.setEnabled(true);
                    cb_xtjx.setEnabled(true);
                    cb_qt.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        // Back finishes without calling setResult, so the caller gets the default canceled result
        // and none of the extras built below.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Each checked box adds a comma and then its code (and its name), in the fixed
                // order below rather than screen order. For example, cb_gxy and cb_exzl checked
                // give ",2,6" and ",高血压,恶性肿瘤", and with nothing checked both buffers stay empty.
                StringBuffer jzsCodes = new StringBuffer();
                StringBuffer jzsNames = new StringBuffer();
                if (cb_wu.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("1");
                    jzsNames.append(",");
                    jzsNames.append("无");
                }
                if (cb_gxy.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("2");
                    jzsNames.append(",");
                    jzsNames.append("高血压");
                }
                if (cb_tnb.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("3");
                    jzsNames.append(",");
                    jzsNames.append("糖尿病");
                }
                if (cb_gxb.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("4");
                    jzsNames.append(",");
                    jzsNames.append("冠心病");
                }
                if (cb_zsx.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("5");
                    jzsNames.append(",");
                    jzsNames.append("慢性阻塞肺疾病");
                }
                if (cb_exzl.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("6");
                    jzsNames.append(",");
                    jzsNames.append("恶性肿瘤");
                }
                if (cb_ncz.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("7");
                    jzsNames.append(",");
                    jzsNames.append("脑卒中");
                }
                if (cb_jsza.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("8");
                    jzsNames.append(",");
                    jzsNames.append("严重精神障碍");
                }
                if (cb_jhb.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("9");
                    jzsNames.append(",");
                    jzsNames.append("结核病");
                }
                if (cb_gy.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("10");
                    jzsNames.append(",");
                    jzsNames.append("肝炎");
                }
                if (cb_xtjx.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("11");
                    jzsNames.append(",");
                    jzsNames.append("先天畸形");
                }
                if (cb_qt.isChecked()) {
                    jzsCodes.append(",");
                    jzsCodes.append("12");
                    jzsNames.append(",");
                    jzsNames.append("其他");
                    // Code 12 needs a typed name: with et_qt empty, a toast is shown and the
                    // method returns before any result is set, so the screen stays open.
                    if (et_qt.getText().toString().equals("")) {
                        ToastUtils.showToast(this, "请输入其他疾病的名字！");
                        return;
                    }
                }

                Intent intent = new Intent();
                // The leading comma added by each entry above is why both lists pass through
                // Utils.StringStartTrim with ",". The names go out under one key for every tag.
                intent.putExtra("jzsNames", Utils.StringStartTrim(jzsNames.toString(), ","));
                // Each branch writes the same three values under keys for one relative. The et_qt
                // and et_exzl text is sent as typed, even when cb_qt or cb_exzl is unchecked.
                if (tag.equals("1")) {
                    intent.putExtra("healthFatherDisease", Utils.StringStartTrim(jzsCodes.toString(), ","));
                    intent.putExtra("healthFatherOther", et_qt.getText().toString());
                    intent.putExtra("healthFatherCancer", et_exzl.getText().toString());
                } else if (tag.equals("2")) {
                    intent.putExtra("healthMotherDisease", Utils.StringStartTrim(jzsCodes.toString(), ","));
                    intent.putExtra("healthMotherOther", et_qt.getText().toString());
                    intent.putExtra("healthMotherCancer", et_exzl.getText().toString());
                } else if (tag.equals("3")) {
                    intent.putExtra("healthSiblingsDisease", Utils.StringStartTrim(jzsCodes.toString(), ","));
                    intent.putExtra("healthSiblingsOther", et_qt.getText().toString());
                    intent.putExtra("healthSiblingsCancer", et_exzl.getText().toString());
                } else if (tag.equals("4")) {
                    intent.putExtra("healthChildrenDisease", Utils.StringStartTrim(jzsCodes.toString(), ","));
                    intent.putExtra("healthChildrenOther", et_qt.getText().toString());
                    intent.putExtra("healthChildrenCancer", et_exzl.getText().toString());
                }
                // The result code is 666 rather than RESULT_OK, so a caller reading these extras
                // has to compare against 666.
                setResult(666, intent);
                finish();
                break;
        }
    }
}
