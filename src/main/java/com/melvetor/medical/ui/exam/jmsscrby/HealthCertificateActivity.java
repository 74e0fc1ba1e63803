/*
 * Shows one person's health certificate. initData reads the "idcard" extra and asks ExamApi for
 * the certificate. On success it fills the person and certificate fields and decodes the avatar
 * from Base64. It then shows one of three status panels, chosen by the returned state. initView
 * only sets up the status bar and the title.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.exam.ExamHealthCertificateInfoResult;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

public class HealthCertificateActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;


    @Override
    public int getLayoutId() {
        return R.layout.activity_health_certificate;
    }


    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_gender)
    TextView tvUserGender;
    @BindView(R.id.tv_user_age)
    TextView tvUserAge;
    @BindView(R.id.tv_certificate_type)
    TextView tvCertificateType;
    @BindView(R.id.tv_certificate_no)
    TextView tvCertificateNo;
    @BindView(R.id.tv_certificate_startTime_endTime)
    TextView tvCertificateStartTimeEndTime;
    @BindView(R.id.tv_certificate_orgName)
    TextView tvCertificateOrgName;
    @BindView(R.id.iv_certificate_qualified)
    ImageView ivCertificateQualified;
    @BindView(R.id.rl_status_qualified)
    RelativeLayout rlStatusQualified;
    @BindView(R.id.ll_status_checking)
    LinearLayout llStatusChecking;
    @BindView(R.id.ll_status_null)
    LinearLayout llStatusNull;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("健康证");
    }

    @Override
    public void initData() {
        // Read as-is: if the launching intent has no "idcard" extra, this is null and null goes to
        // the request.
        String idcard = getIntent().getStringExtra("idcard");
        ExamApi.getHealthCertificateInfo(idcard, new JsonCallback<BaseResult<ExamHealthCertificateInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamHealthCertificateInfoResult> baseResult) {
                ExamHealthCertificateInfoResult result = baseResult.getData();
                // With no data, only the "no certificate" panel is shown and the method returns
                // early, so every other field keeps its layout default.
                if (result == null) {
                    showToast("未查询到健康证信息");
                    llStatusNull.setVisibility(View.VISIBLE);
                    return;
                }
                tvUserName.setText(result.getName());
                tvUserGender.setText("性别：" + result.getSex());
                tvUserAge.setText("年龄：" + result.getAge());
                tvCertificateType.setText(result.getExamType());
                tvCertificateNo.setText(result.getExamCode());
                // The end date is formatted first and spliced into the start date's pattern as
                // literal text, giving "start至end". This works only because the formatted end
                // holds just digits and dots, which SimpleDateFormat does not read as pattern
                // letters.
                tvCertificateStartTimeEndTime.setText(TimeUtils.millis2String(result.getRegisterDate(), "yyyy.MM.dd至" + TimeUtils.millis2String(result.getEndDate(), "yyyy.MM.dd")));
                // The organisation name is not in the response; it comes from the "tenantName"
                // extra of the launching intent.
                tvCertificateOrgName.setText(getIntent().getStringExtra("tenantName"));
                byte[] decode = Base64.decode(result.getAvatar(), Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not a decodable image, and
                // setImageBitmap(null) then leaves the avatar empty.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                ivUserAvatar.setImageBitmap(bitmap);
                String state = result.getState();// 0通过1审核中 null 无健康证
                // A null or empty state shows the "no certificate" panel. "0" shows the qualified
                // panel and "1" shows the checking panel. Any other value makes no panel visible.
                if (TextUtils.isEmpty(state)) {
                    llStatusNull.setVisibility(View.VISIBLE);
                } else if (state.equals("0")) {
                    rlStatusQualified.setVisibility(View.VISIBLE);
                    ivCertificateQualified.setImageResource(R.drawable.healthcertificate_qualified);
                } else if (state.equals("1")) {
                    llStatusChecking.setVisibility(View.VISIBLE);
                    // In the checking case the "unqualified" drawable is loaded into the image
                    // view that sits with the qualified status.
                    ivCertificateQualified.setImageResource(R.drawable.healthcertificate_unqualified);
                }
            }
        });
    }

    /**
     * The back view is wired to this method by the binding class through a debounced listener.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
