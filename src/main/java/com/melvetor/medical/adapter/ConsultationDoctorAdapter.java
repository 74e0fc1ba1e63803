/*
 * Binds doctor list entries to cards that show the avatar, the doctor's and hospital's details,
 * expertise, and summary stats. Missing text fields are shown as empty strings. Each of the three
 * consultation modes (text, voice and video) has its own status flag, which decides whether that
 * mode's price row is shown.
 */
package com.melvetor.medical.adapter;

import android.text.TextUtils;

import com.melvetor.medical.bean.consultation.DoctorListResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ConsultationDoctorAdapter extends BaseQuickAdapter<DoctorListResult, BaseViewHolder> {

    public ConsultationDoctorAdapter(List<DoctorListResult> data) {
        super(R.layout.item_consultation_doctor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorListResult item) {
        SimpleDraweeView sdDoctorHeadPic = helper.getView(R.id.sd_doctor_headPic);
        String hospitalName = item.getHospitalName();
        String deptName = item.getDeptName();
        String consultGrade = item.getConsultGrade();
        String consultCount = item.getConsultCount();
        String replySpeed = item.getReplySpeed();
        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, item.getDoctorAvatar());
        helper.setText(R.id.tv_doctor_name, item.getDoctorName());//医生名字
        helper.setText(R.id.tv_doctor_title, item.getDoctorLevelName());//头衔
        helper.setText(R.id.tv_hospital_level, item.getHospitalLevelName());//医院等级
        // A null hospital or department name becomes empty, so "null" never appears. Hospital "A"
        // with no department shows "A" followed by two spaces.
        helper.setText(R.id.tv_hospital_name, (hospitalName == null ? "" : hospitalName) + "  " + (deptName == null ? "" : deptName));//医院名字
        // Expertise entries are joined with a full-width comma, and a null list shows nothing. For
        // example, ["skin","eye"] shows "skin，eye".
        helper.setText(R.id.tv_hospital_skill, item.getDoctorExpertiseList() != null ? TextUtils.join("，", item.getDoctorExpertiseList()) : "");//擅长
        // Each of the three stats falls back to empty on null, but its label is still shown.
        helper.setText(R.id.tv_evaluation, "综合好评：" + (consultGrade == null ? "" : consultGrade) + "  咨询量：" + (consultCount == null ? "" : consultCount) + "  回复速度：" + (replySpeed == null ? "" : replySpeed));
        //根据价格后台是否隐藏，如果隐藏就不现实，如果开放，则显示
        switch (item.getImageStatus()) {//0 关闭 1 开启
            // Status 0 hides the text-consult price row; status 1 shows it with the price after a
            // ￥ sign. Any other value leaves the row as it is.
            case 0:
                helper.setGone(R.id.ll_text_price, false);
                break;
            case 1:
                helper.setGone(R.id.ll_text_price, true);
                helper.setText(R.id.tv_text_price, "￥" + item.getImagePrice());
                break;
            default:
                break;
        }

        // Same 0/1 rule for the voice-consult price row.
        switch (item.getVoiceStatus()) {//0 关闭 1 开启
            case 0:
                helper.setGone(R.id.ll_audio_price, false);
                break;
            case 1:
                helper.setGone(R.id.ll_audio_price, true);
                helper.setText(R.id.tv_audio_price, "￥" + item.getVoicePrice());
                break;
            default:
                break;
        }

        // Same 0/1 rule for the video-consult price row.
        switch (item.getVideoStatus()) {//0 关闭 1 开启
            case 0:
                helper.setGone(R.id.ll_video_price, false);
                break;
            case 1:
                helper.setGone(R.id.ll_video_price, true);
                helper.setText(R.id.tv_video_price, "￥" + item.getVideoPrice());
                break;
            default:
                break;
        }
    }
}
