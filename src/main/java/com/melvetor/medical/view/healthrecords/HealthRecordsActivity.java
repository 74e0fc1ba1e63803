/*
 * Shows the health records hub: a titled screen whose rows each open a separate records screen.
 * BaseActivity drives it through getLayoutId, initView and initData. Clicks arrive in
 * onViewClicked, which branches on the clicked view's id. Every row except back first passes a
 * fixed tag to Utils.onClickEventObject, then starts its target activity. Back just finishes this
 * activity.
 */
package com.melvetor.medical.view.healthrecords;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.caseclip.MedicalRecordClipActivity;
import com.melvetor.medical.view.checkreport.CheckReportActivity;
import com.melvetor.medical.view.healthdata.HealthDataActivity;
import com.melvetor.medical.view.lookhealthmessage.BasicHealthInfoActivity;

public class HealthRecordsActivity extends BaseActivity {

    /**
     * title and statusBarView are assigned by HealthRecordsActivity_ViewBinding and set back to
     * null by its unbind, so they are only usable while bound.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_records;
    }

    /**
     * Nothing is loaded here; the screen's content is static.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Hands the status bar placeholder to setImmersionBar before the title is filled in.
        setImmersionBar(statusBarView, true);
        title.setText("健康档案");
    }

    /**
     * Each id listed here must also be a case below, or a click on that view does nothing.
     */
    @OnClick({R.id.back, R.id.rl_tj_bg, R.id.rl_bl_jia, R.id.rl_health_msg, R.id.rl_health_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_tj_bg:
                // Each row sends its own tag before the screen change, so the tag goes out even if
                // the new activity fails to open.
                Utils.onClickEventObject("id108");
                startActivity(new Intent(HealthRecordsActivity.this, CheckReportActivity.class));
                break;
            case R.id.rl_bl_jia:
                Utils.onClickEventObject("id111");
                startActivity(new Intent(HealthRecordsActivity.this, MedicalRecordClipActivity.class));
                break;
            case R.id.rl_health_msg:
                //健康信息
                Utils.onClickEventObject("id103");
                startActivity(new Intent(HealthRecordsActivity.this, BasicHealthInfoActivity.class));
                break;
            case R.id.rl_health_data:
                Utils.onClickEventObject("id102");
                startActivity(new Intent(HealthRecordsActivity.this, HealthDataActivity.class));
                break;
        }
    }
}
