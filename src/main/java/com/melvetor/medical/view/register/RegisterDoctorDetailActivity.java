/*
 * Shows one doctor's full profile. initData reads the "id" extra and requests the same
 * registration detail used by DoctorRegisterActivity. onSuccess fills the header, counts,
 * shortened intro and skill text, builds a DoctorHospitalDetailDialog holding the full intro and
 * skills, and records tenantId. onViewClicked later reads these two fields. Tapping the hospital
 * name opens RegisterHospitalDetailActivity only when tenantId is non-zero, and tapping ll_detail
 * shows the dialog only once it exists. Both taps therefore do nothing until a request has
 * succeeded.
 */
package com.melvetor.medical.view.register;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterDoctorDetailResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.DoctorHospitalDetailDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RegisterDoctorDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_register_count)
    TextView tvRegisterCount;
    @BindView(R.id.tv_ask_count)
    TextView tvAskCount;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_doctor_intro)
    TextView tvDoctorIntro;
    @BindView(R.id.tv_doctor_skill)
    TextView tvDoctorSkill;
    @BindView(R.id.tv_register_count1)
    TextView tvRegisterCount1;
    @BindView(R.id.tv_ask_count1)
    TextView tvAskCount1;
    private String id;
    /**
     * Hospital id from the detail response; it stays 0 until onSuccess sets it.
     */
    private int tenantId;
    /**
     * Created in onSuccess and null before the first successful response.
     */
    private DoctorHospitalDetailDialog doctorHospitalDetailDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_doctor_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        // A missing extra leaves id null, and that null is sent with the request.
        id = getIntent().getStringExtra("id");
        getRegistrationDoctorDetail();
    }

    /**
     * 获取挂号医生详情
     */
    private void getRegistrationDoctorDetail() {
        RegisterApi.getRegistrationDoctorDetail(id,
                new DialogJsonCallback<BaseResult<RegisterDoctorDetailResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<RegisterDoctorDetailResult> result) {
                        RegisterDoctorDetailResult data = result.getData();
                        // Intro and expertise text are joined with no separator; a missing part
                        // counts as empty text.
                        String intro = (data.getIntroduce() == null ? "" : data.getIntroduce())
                                + (data.getExpertiseIntroduce() == null ? "" : data.getExpertiseIntroduce());
                        // The avatar here is 68dp square, e.g. 136 px at density 2.0.
                        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, data.getAvatar(),
                                SizeUtils.dp2px(68), SizeUtils.dp2px(68));
                        tvDoctorName.setText(data.getRealname());
                        tvDoctorTitle.setText(data.getDoctorLevel());
                        tvHospitalLevel.setText(data.getTenantLevel());
                        tvHospitalName.setText(data.getTenantName());
                        tvScore.setText("9.7");
                        // Appending "" turns the count into text; a numeric count passed straight
                        // to setText would pick the resource-id overload.
                        tvRegisterCount.setText(data.getOutCallsCount() + "");
                        tvAskCount.setText(data.getReceptionCount() + "");
                        // Same counts with Chinese suffixes, e.g. 12 gives 12人预约.
                        tvRegisterCount1.setText(data.getOutCallsCount() + "人预约");
                        tvAskCount1.setText(data.getReceptionCount() + "人已问诊");

                        // the list shows a shortened intro, the dialog gets the full text
                        if (intro.length() > 40) {
                            // Keeps the first 40 chars and appends "...", so a 55-char intro shows
                            // 43 chars, while one of exactly 40 is shown whole.
                            String shortIntro = intro.substring(0, 40) + "...";
                            tvDoctorIntro.setText(shortIntro);
                        } else {
                            tvDoctorIntro.setText(intro);
                        }
                        // Starts empty so the dialog still gets a string when the list is null;
                        // each name is followed by 、, so [A, B] gives A、B、.
                        String skilledName = "";
                        List<String> names = data.getSkilledName();
                        if (names != null) {
                            for (String name : names) {
                                skilledName += name + "、";
                            }
                            tvDoctorSkill.setText("                   " + skilledName);
                        }

                        // Rebuilt on each successful load, replacing any earlier dialog; it
                        // receives the untruncated intro and the joined skill names.
                        doctorHospitalDetailDialog = new DoctorHospitalDetailDialog(
                                RegisterDoctorDetailActivity.this.activity, 1,
                                intro, skilledName);
                        // A response carrying 0 leaves the hospital tap inactive, just as before
                        // loading.
                        tenantId = data.getTenantId();
                    }
                });
    }

    /**
     * Five views are wired here by the binding class; back closes the screen, and the hospital and
     * detail taps depend on state that onSuccess sets.
     */
    @OnClick({R.id.iv_like, R.id.iv_share, R.id.back, R.id.ll_detail, R.id.tv_hospital_name})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_hospital_name:
                if (tenantId == 0) {
                    break;
                }
                intent = new Intent(activity, RegisterHospitalDetailActivity.class);
                // tenantId goes as an int extra under "id", unlike the String id this screen
                // receives, so the receiving screen has to read it as an int.
                intent.putExtra("id", tenantId);
                startActivity(intent);
                break;
            case R.id.ll_detail:
                if (doctorHospitalDetailDialog != null) {
                    doctorHospitalDetailDialog.show();
                }
                break;
            default:
                break;
        }
    }
}
