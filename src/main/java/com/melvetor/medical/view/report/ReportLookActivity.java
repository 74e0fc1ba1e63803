/*
 * Shows a report query screen with a title, start and end date fields and three patient fields,
 * and opens other screens on button taps. Every bound click goes through onViewClicked, which
 * drops the tap when util.check reports the view id and otherwise dispatches on the id. The date
 * fields are filled from date-picker dialogs. The patient fields are filled only in
 * onActivityResult, from a result with request code 3 and RESULT_OK. The contract callbacks have
 * empty bodies, and the screen never calls its presenter.
 */
package com.melvetor.medical.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.EvaluateEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.view.hosselect.HospitalSelectActivity;

import java.util.List;

public class ReportLookActivity extends MVPBaseActivity<ReportContract.View, ReportPresenter> implements ReportContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.tv_xm)
    TextView tv_xm;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Checked with each clicked view id before dispatch; a true result drops the click.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_look);
        // Must follow setContentView, because binding looks up views in the layout just set; title
        // and the other fields stay null until this runs.
        ButterKnife.bind(this);
        title.setText("报告查询");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void success(List<EvaluateEntity.DataBean> data) {

    }

    @Override
    public void onFailure(String err) {

    }

    @OnClick({R.id.back, R.id.ll_start_time, R.id.ll_end_time, R.id.tv_cx, R.id.ll_jzr, R.id.ll_hos})
    public void onViewClicked(View view) {
        // Returning here drops the tap before any dialog or screen is opened.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_start_time:
                // Each tap builds a fresh dialog. Only a confirmed pick writes into the start
                // field; dateFalse leaves the old text in place.
                new DialogGetDateAA(ReportLookActivity.this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_start_time.setText(time);
                    }

                    @Override
                    public void dateFalse() {
                    }
                }.show();
                break;
            case R.id.ll_end_time:
                new DialogGetDateAA(ReportLookActivity.this, 1) {
                    @Override
                    public void dateSure(String time) {
                        tv_end_time.setText(time);
                    }

                    @Override
                    public void dateFalse() {
                    }
                }.show();
                break;
            case R.id.tv_cx:
                // Opens the report list without adding any extras, so the chosen dates and patient
                // fields are not passed along.
                startActivity(new Intent(getContext(),ReportActivity.class));
                break;
            case R.id.ll_hos:
                startActivity(new Intent(this, HospitalSelectActivity.class));
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 3 is read.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                // The extras nickName, phone and idCard go to the name, phone and id card fields.
                String taijr_name = data.getStringExtra("nickName");
                String taijr_phone = data.getStringExtra("phone");
                String taijr_idcard = data.getStringExtra("idCard");
                tv_xm.setText(taijr_name);
                tv_idcard.setText(taijr_idcard);
                tv_phone.setText(taijr_phone);
            }
        }
    }
}
