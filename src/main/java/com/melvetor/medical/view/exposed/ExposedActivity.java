/*
 * Lets the user pick exposure-history categories with four checkboxes and returns the picks to the
 * calling screen. The "none" box, cb_wu, excludes the other three: checking it clears and disables
 * them. On save, onViewClicked builds parallel comma-joined id and name strings in checkbox order,
 * puts them in an intent under "blsIds" and "blsNames", and finishes with result code 444.
 */
package com.melvetor.medical.view.exposed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;

public class ExposedActivity extends MVPBaseActivity<ExposedContract.View, ExposedPresenter> implements ExposedContract.View {
    /**
     * Filters repeated taps: onViewClicked ignores a click whenever check reports true for that
     * view id.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @BindView(R.id.cb_wu)
    CheckBox cb_wu;
    @BindView(R.id.cb_hx)
    CheckBox cb_hx;
    @BindView(R.id.cb_dw)
    CheckBox cb_dw;
    @BindView(R.id.cb_sx)
    CheckBox cb_sx;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exposed);
        ButterKnife.bind(this);
        // The status bar view has to be bound first, so this call follows ButterKnife.bind.
        setImmersionBar(statusBarView, true);
        right.setText("保存");
        title.setText("暴露史");

        // Enforces that "none" cannot be saved together with another category.
        cb_wu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The other boxes are unchecked before being disabled, so no stale selection
                    // survives.
                    cb_hx.setChecked(false);
                    cb_dw.setChecked(false);
                    cb_sx.setChecked(false);
                    cb_hx.setEnabled(false);
                    cb_dw.setEnabled(false);
                    cb_sx.setEnabled(false);
                } else {
                    cb_hx.setEnabled(true);
                    cb_dw.setEnabled(true);
                    cb_sx.setEnabled(true);
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        // The guard runs before the switch, so it covers both back and save.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Every entry is prefixed with a comma, so ids and names stay in the same order
                // and count.
                StringBuffer blsId = new StringBuffer();
                StringBuffer blsName = new StringBuffer();
                if (cb_wu.isChecked()) {
                    blsId.append(",");
                    blsId.append("1");
                    blsName.append(",");
                    blsName.append("无");
                }
                if (cb_hx.isChecked()) {
                    blsId.append(",");
                    blsId.append("2");
                    blsName.append(",");
                    blsName.append("化学品");
                }
                if (cb_dw.isChecked()) {
                    blsId.append(",");
                    blsId.append("3");
                    blsName.append(",");
                    blsName.append("毒物");
                }
                // Example: with hx and sx checked, blsId is ",2,4" and blsName is ",化学品,射线" before
                // the leading comma is trimmed.
                if (cb_sx.isChecked()) {
                    blsId.append(",");
                    blsId.append("4");
                    blsName.append(",");
                    blsName.append("射线");
                }
                Intent intent = new Intent();
                // If nothing is checked, both builders are empty and empty strings go through
                // StringStartTrim.
                intent.putExtra("blsIds", Utils.StringStartTrim(blsId.toString(), ","));
                intent.putExtra("blsNames", Utils.StringStartTrim(blsName.toString(), ","));
                // The caller tells this result apart by code 444.
                ExposedActivity.this.setResult(444, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
