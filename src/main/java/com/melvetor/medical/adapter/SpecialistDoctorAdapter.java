/*
 * Binds specialist doctor rows with avatar, name, titles, hospital and department, expertise,
 * rating, consult count and reply speed. An optional service strip is built from the first of the
 * doctor's inquiry services. Taps on that strip are registered as child clicks, so the owning
 * screen handles them through the adapter's child click listener.
 */
package com.melvetor.medical.adapter;

import android.text.TextUtils;

import com.melvetor.medical.bean.consultation.SpecialistDoctorListResult;
import com.melvetor.medical.bean.consultation.SpecialistInquiryResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 专科医生列表适配器
 */

public class SpecialistDoctorAdapter extends BaseQuickAdapter<SpecialistDoctorListResult, BaseViewHolder> {
    public SpecialistDoctorAdapter(List<SpecialistDoctorListResult> list) {
        super(R.layout.item_specialist_doctor, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialistDoctorListResult item) {
        SimpleDraweeView doctorHeadPic = helper.getView(R.id.sd_doctor_headPic);
        String hospitalName = item.getHospitalName();
        String deptName = item.getDeptName();
        String evaluation = item.getConsultGrade();
        String count = item.getConsultCount();
        String speed = item.getReplySpeed();
        FrescoUtil.loadImageFromNet(doctorHeadPic, item.getDoctorAvatar());
        helper.setText(R.id.tv_doctor_name, item.getDoctorName());
        helper.setText(R.id.tv_doctor_title, item.getDoctorLevelName());
        helper.setText(R.id.tv_hospital_level, item.getHospitalLevelName());
        // A null hospital or department becomes empty, and the two are joined by two spaces, so
        // hospital A with no department shows A followed by two spaces.
        helper.setText(R.id.tv_hospital_name, (hospitalName == null ? "" : hospitalName) + "  " + (deptName == null ? "" : deptName));
        // Expertise entries are joined with a full-width comma, and a null list shows nothing.
        helper.setText(R.id.tv_hospital_skill, item.getDoctorExpertiseList() != null ? TextUtils.join("，", item.getDoctorExpertiseList()) : "");
        helper.setText(R.id.tv_evaluation, evaluation);
        helper.setText(R.id.tv_count, count);
        helper.setText(R.id.tv_speed, speed);
        List<SpecialistInquiryResult> list = item.getSpecialistInquiryList();
        // The strip is visible only when at least one inquiry service exists, and it shows just
        // the first. setGone with true makes the strip visible and false hides it.
        if (list != null && list.size() != 0) {
            helper.setGone(R.id.ll_specialist_service, true);
            helper.setText(R.id.tv_specialist_service_name, list.get(0).getName());
            helper.setText(R.id.tv_specialist_service_price, "￥" + list.get(0).getPrice());
            helper.addOnClickListener(R.id.ll_specialist_service);
        } else {
            helper.setGone(R.id.ll_specialist_service, false);
        }
    }
}
