/*
 * Screen where the user ticks drug allergies and hands them back to the caller as an activity
 * result. onCreate binds the views, sets the header and wires two checkbox listeners. The "none"
 * box clears and disables the four others, and the "other" box shows or hides the free-text row.
 * The save button in onViewClicked gathers the ticked boxes into parallel comma-separated id and
 * name strings and requires text when "other" is ticked. It then sets result code 333 with those
 * extras and finishes, while back finishes without setting a result.
 */
package com.melvetor.medical.view.allergy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

/**
 * 过敏史
 */
public class AllergyActivity extends MVPBaseActivity<AllergyContract.View, AllergyPresenter> implements AllergyContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.cb_wu)
    CheckBox cb_wu;
    @BindView(R.id.cb_qms)
    CheckBox cb_qms;
    @BindView(R.id.cb_ha)
    CheckBox cb_ha;
    @BindView(R.id.cb_lms)
    CheckBox cb_lms;
    @BindView(R.id.cb_qt)
    CheckBox cb_qt;


    @BindView(R.id.ll_qita)
    LinearLayout ll_qita;

    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Shared by both buttons in onViewClicked; a click is dropped whenever check returns true for
     * the view id.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allergy);
        // Must run after setContentView so the annotated fields are found; every listener below
        // reads them.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        right.setText("保存");
        title.setText("药物过敏史");

        // Ticking "none" unticks the other four boxes before disabling them. Unticking it only
        // re-enables them and leaves them unticked. Unticking cb_qt here also fires its own
        // listener below, which hides the text row.
        cb_wu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_qms.setChecked(false);
                    cb_ha.setChecked(false);
                    cb_lms.setChecked(false);
                    cb_qt.setChecked(false);
                    cb_qms.setEnabled(false);
                    cb_ha.setEnabled(false);
                    cb_lms.setEnabled(false);
                    cb_qt.setEnabled(false);

                } else {
                    cb_qms.setEnabled(true);
                    cb_ha.setEnabled(true);
                    cb_lms.setEnabled(true);
                    cb_qt.setEnabled(true);
                }
            }
        });
        // INVISIBLE keeps the row's space in the layout, so the form does not shift when the row
        // toggles.
        cb_qt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_qita.setVisibility(View.VISIBLE);

                } else {
                    ll_qita.setVisibility(View.INVISIBLE);

                }
            }
        });

    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Ids and names are appended in the same order, so entry n in one string matches
                // entry n in the other. Each entry is prefixed with a comma. With penicillin (2)
                // and streptomycin (4) ticked, the raw strings are ",2,4" and ",青霉素,链霉素" before
                // StringStartTrim is applied with ",".
                StringBuffer bufferIds = new StringBuffer();
                StringBuffer bufferNames = new StringBuffer();
                if (cb_wu.isChecked()) {
                    bufferIds.append(",");
                    bufferIds.append("1");
                    bufferNames.append(",");
                    bufferNames.append("无");
                }
                if (cb_qms.isChecked()) {
                    bufferIds.append(",");
                    bufferIds.append("2");
                    bufferNames.append(",");
                    bufferNames.append("青霉素");
                }
                if (cb_ha.isChecked()) {
                    bufferIds.append(",");
                    bufferIds.append("3");
                    bufferNames.append(",");
                    bufferNames.append("磺胺");
                }
                if (cb_lms.isChecked()) {
                    bufferIds.append(",");
                    bufferIds.append("4");
                    bufferNames.append(",");
                    bufferNames.append("链霉素");
                }
                if (cb_qt.isChecked()) {
                    bufferIds.append(",");
                    bufferIds.append("5");
                    bufferNames.append(",");
                    bufferNames.append("其他");
                    // Empty text blocks saving while "other" is ticked: a toast is shown and the
                    // screen stays open with no result set.
                    if (et_content.getText().toString().equals("")) {
                        ToastUtils.showToast(this, "请输入其他过敏药物的名字！");
                        return;
                    }

                }


                Intent intent = new Intent();
                intent.putExtra("ywgmIds", Utils.StringStartTrim(bufferIds.toString(), ","));
                intent.putExtra("ywgmNames", Utils.StringStartTrim(bufferNames.toString(), ","));
                // qtName is sent even when "other" is not ticked, carrying whatever text the field
                // holds.
                intent.putExtra("qtName", et_content.getText().toString());
                // The caller must match result code 333 to read ywgmIds, ywgmNames and qtName.
                setResult(333, intent);
                finish();
                break;
        }
    }
}
