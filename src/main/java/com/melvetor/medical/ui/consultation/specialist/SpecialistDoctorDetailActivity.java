/*
 * Shows a specialist doctor's profile. On start it reads "doctorId" from the intent and starts
 * three independent network requests: the doctor detail, an evaluation list and a service list.
 * Each request fills its own part of the screen when its callback succeeds, and the callbacks may
 * finish in any order. The detail response is kept in doctorDetailResult, which the service-row
 * click handler, the "more info" dialog and onViewClicked all read later. Until that response
 * arrives, every tap except the back buttons is ignored. A scroll listener shows the compact title
 * bar once the page has scrolled past 80dp.
 */
package com.melvetor.medical.ui.consultation.specialist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ConsultationEvaluationAdapter;
import com.melvetor.medical.adapter.SpecialistServiceAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.bean.consultation.DoctorEvaluationResult;
import com.melvetor.medical.bean.consultation.SpecialistInquiryResult;
import com.melvetor.medical.enumeration.ConsultationTypeEnum;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.EditIllnessDescActivity;
import com.melvetor.medical.ui.consultation.EvaluationListActivity;
import com.melvetor.medical.ui.hospital.register.RegisterDoctorDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.DoctorHospitalDetailDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * @decs: 专家详情
 */
public class SpecialistDoctorDetailActivity extends BaseActivity {

    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_doctor_name)

    TextView tvDoctorName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_doctor_title)

    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_type)
    TextView tvHospitalType;
    @BindView(R.id.tv_hospital_name)

    TextView tvHospitalName;
    @BindView(R.id.tv_doctor_score)
    TextView tvDoctorScore;
    @BindView(R.id.tv_doctor_order_Count)
    TextView tvDoctorOrderCount;
    @BindView(R.id.tv_doctor_reply_speed)
    TextView tvDoctorReplySpeed;
    @BindView(R.id.tv_doctor_intro)
    TextView tvDoctorIntro;
    @BindView(R.id.tv_doctor_skill)
    TextView tvDoctorSkill;
    @BindView(R.id.tv_doctor_notice)
    TextView tvDoctorNotice;
    @BindView(R.id.rl_doctor_notice)
    RelativeLayout rlDoctorNotice;
    @BindView(R.id.rv_evaluation)
    RecyclerView rvEvaluation;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_more_doctor_info)
    LinearLayout llMoreDoctorInfo;
    @BindView(R.id.rv_specialist_service)
    RecyclerView rvSpecialistService;

    /**
     * Null until getDoctorDetail's callback succeeds with data. onViewClicked treats null as "not
     * loaded yet", and the service click handler forwards whatever this holds at the moment of the
     * tap.
     */
    private DoctorDetailResult doctorDetailResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialist_doctor_detail;
    }

    @Override
    public void initView() {
        // setImmersionBar(true) comes first, and then both title bars get a top margin equal to
        // the status bar height so their content sits below the status bar.
        setImmersionBar(true);
        // The cast requires rlTitle1's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        rlTitle1.setLayoutParams(layoutParams);
        // This is the same params object given to rlTitle1, so both bars share it and any later
        // change to it affects both.
        rlTitle2.setLayoutParams(layoutParams);

        // The cast selects the NestedScrollView listener type. For example, on a device where 80dp
        // is 240px, scrollY 241 shows llTitle, while 240 or less hides it again.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > SizeUtils.dp2px(80f)) {
                llTitle.setVisibility(View.VISIBLE);
            } else {
                llTitle.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initData() {
        // Null if the extra is missing, and it is passed on unchanged to all three requests.
        String doctorId = getIntent().getStringExtra("doctorId");
        getDoctorDetail(doctorId);
        getDoctorEvaluationList(doctorId);
        getSpecialistServiceList(doctorId);
    }

    /**
     * On each success it builds a new adapter from the returned list. Tapping a row's
     * al_service_go child opens EditIllnessDescActivity with the SPECIALIST type, the current
     * doctorDetailResult, and that row's price and service id.
     */
    private void getSpecialistServiceList(String doctorId) {
        ConsultationApi.getSpecialistServiceList(doctorId, new JsonCallback<BaseResult<List<SpecialistInquiryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<SpecialistInquiryResult>> listBaseResult) {
                List<SpecialistInquiryResult> specialistInquiryResultList = listBaseResult.getData();
                // Turning off nested scrolling leaves all scrolling to the outer NestedScrollView,
                // so the list moves with the page instead of scrolling on its own.
                rvSpecialistService.setNestedScrollingEnabled(false);
                rvSpecialistService.setLayoutManager(new LinearLayoutManager(activity));
                SpecialistServiceAdapter specialistServiceAdapter = new SpecialistServiceAdapter(specialistInquiryResultList);
                specialistServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.al_service_go:
                            // The row is read from the adapter's own data at the tapped position,
                            // so it matches what is on screen.
                            SpecialistInquiryResult serviceInquiry = specialistServiceAdapter.getData().get(position);
                            Intent intent = new Intent(activity, EditIllnessDescActivity.class);
                            intent.putExtra("from", ConsultationTypeEnum.SPECIALIST);
                            intent.putExtra("doctorDetailResult", doctorDetailResult);
                            intent.putExtra("amount", serviceInquiry.getPrice());
                            intent.putExtra("specialistInquiryId", serviceInquiry.getSpecialistInquiryId());
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                });
                rvSpecialistService.setAdapter(specialistServiceAdapter);
            }
        });

    }

    /**
     * Calls the API with the arguments 1 and 4. A null or empty result hides the list. Otherwise
     * the list gets a layout manager and an adapter, with nested scrolling off for the same reason
     * as the service list.
     */
    public void getDoctorEvaluationList(String doctorId) {
        ConsultationApi.getDoctorEvaluationList(1, 4, doctorId, new JsonCallback<BaseResult<List<DoctorEvaluationResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorEvaluationResult>> listBaseResult) {
                List<DoctorEvaluationResult> doctorEvaluationResultList = listBaseResult.getData();
                if (doctorEvaluationResultList == null || doctorEvaluationResultList.size() == 0) {
                    rvEvaluation.setVisibility(View.GONE);
                } else {
                    rvEvaluation.setNestedScrollingEnabled(false);
                    rvEvaluation.setLayoutManager(new LinearLayoutManager(activity));
                    ConsultationEvaluationAdapter consultationEvaluationAdapter = new ConsultationEvaluationAdapter(activity, doctorEvaluationResultList);

                    rvEvaluation.setAdapter(consultationEvaluationAdapter);
                }

            }
        });
    }

    public void getDoctorDetail(String doctorId) {
        // This is the only request of the three that uses DialogJsonCallback, which is given the
        // activity as well as TAG.
        ConsultationApi.getDoctorDetail(doctorId, new DialogJsonCallback<BaseResult<DoctorDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<DoctorDetailResult> doctorDetailResultBaseResult) {

                // The field is assigned before the null check, so a response without data leaves
                // it null and non-back taps stay ignored.
                doctorDetailResult = doctorDetailResultBaseResult.getData();
                if (doctorDetailResult == null) {
                    return;
                }

                //基本信息
                FrescoUtil.loadImageFromNet(sdDoctorHeadPic, doctorDetailResult.getDoctorAvatar());
                tvTitle.setText(doctorDetailResult.getDoctorName());
                tvDoctorName.setText(doctorDetailResult.getDoctorName());
                tvDoctorTitle.setText(doctorDetailResult.getDoctorLevelName());
                tvDoctorDepartment.setText(doctorDetailResult.getDoctorTitle());
                tvHospitalLevel.setText(doctorDetailResult.getHospitalLevelName());
                tvHospitalType.setText(doctorDetailResult.getHospitalType());
                tvHospitalName.setText(doctorDetailResult.getHospitalName());

                //数据
                tvDoctorScore.setText(doctorDetailResult.getConsultGrade());
                tvDoctorOrderCount.setText(doctorDetailResult.getConsultCount());
                tvDoctorReplySpeed.setText(doctorDetailResult.getReplySpeed());

                //公告
                String doctorAnnouncement = doctorDetailResult.getDoctorAnnouncement();
                // The notice is hidden first, so it is shown only for a non-empty announcement.
                // TextUtils.isEmpty treats null and "" alike.
                rlDoctorNotice.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(doctorAnnouncement)) {
                    rlDoctorNotice.setVisibility(View.VISIBLE);
                    // The five leading spaces indent the first line of the notice.
                    tvDoctorNotice.setText("     " + doctorAnnouncement);
                }

                //简介 & 擅长
                tvDoctorIntro.setText(doctorDetailResult.getDoctorIntro());
                // Expertise items are joined with a full-width comma, so ["a","b"] becomes "a，b".
                tvDoctorSkill.setText(TextUtils.join("，", doctorDetailResult.getDoctorExpertiseList()));

                // The dialog gets the constant 1 plus the same intro and joined expertise text
                // that are shown inline. Both are read from doctorDetailResult at the time of the
                // tap.
                llMoreDoctorInfo.setOnClickListener(v -> new DoctorHospitalDetailDialog(activity, 1, doctorDetailResult.getDoctorIntro(),
                        TextUtils.join("，", doctorDetailResult.getDoctorExpertiseList())).show());
            }
        });
    }

    /**
     * Routes taps from the back icons, head picture, hospital name and "all evaluations" row.
     */
    @OnClick({R.id.iv_back1, R.id.iv_back2, R.id.sd_doctor_headPic, R.id.tv_hospital_name, R.id.ll_all_evaluation})
    public void onViewClicked(View view) {
        // The back buttons always work. The other targets are skipped until the detail has loaded,
        // because each one reads an id from doctorDetailResult.
        if (doctorDetailResult == null && view.getId() != R.id.iv_back1 && view.getId() != R.id.iv_back2) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back1:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.sd_doctor_headPic:
                Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                intent.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(intent);
                break;
            case R.id.tv_hospital_name:
                // The hospital screen receives the tenant id under the key "id", while both
                // doctor-related screens use "doctorId".
                startActivity(new Intent(activity, RegisterHospitalDetailActivity.class)
                        .putExtra("id", doctorDetailResult.getTenantId()));
                break;
            case R.id.ll_all_evaluation:
                Intent evaluation = new Intent(activity, EvaluationListActivity.class);
                evaluation.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(evaluation);
                break;
            default:
                break;
        }
    }
}
