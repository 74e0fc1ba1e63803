/*
 * Binds one consultation-doctor row to item_psychologist_doctor: avatar, name, title, hospital
 * level and name, expertise, a combined evaluation line, and a price row for each of image-text,
 * voice and video consultation. Nullable text fields become empty strings before they are joined
 * into a line. Each price row is shown or hidden by its own 0/1 status flag.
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

/**
 * 心理咨询医生列表适配器
 *
 */
public class PsychologistDoctorAdapter extends BaseQuickAdapter<DoctorListResult, BaseViewHolder> {

    /**
     * Every row uses the one item_psychologist_doctor layout.
     */
    public PsychologistDoctorAdapter(List<DoctorListResult> data) {
        super(R.layout.item_psychologist_doctor, data);
    }

    /**
     * Expertise entries are joined with a full-width comma, so [a, b] becomes "a，b", and a null
     * list gives "". In the hospital line, a null hospital or department becomes "" on its side of
     * the two-space separator.
     */
    @Override
    protected void convert(BaseViewHolder helper, DoctorListResult item) {
        //医生头像
        SimpleDraweeView sdDoctorHeadPic = helper.getView(R.id.sd_doctor_headPic);

        //防空：以下字段可能为空，展示时需判空
        String hospitalName = item.getHospitalName();
        // These are read into locals so the concatenations below can swap null for "" rather than
        // print the word null.
        String deptName = item.getDeptName();
        String consultGrade = item.getConsultGrade();
        String consultCount = item.getConsultCount();
        String replySpeed = item.getReplySpeed();

        //医生头像
        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, item.getDoctorAvatar());
        //医生姓名
        helper.setText(R.id.tv_doctor_name, item.getDoctorName());
        //医生职称
        helper.setText(R.id.tv_doctor_title, item.getDoctorLevelName()
        );
        //所在医院等级
        helper.setText(R.id.tv_hospital_level, item.getHospitalLevelName());
        //所在医院
        helper.setText(R.id.tv_hospital_name, (hospitalName == null ? "" : hospitalName) + "  " + (deptName == null ? "" : deptName));
        //擅长
        helper.setText(R.id.tv_hospital_skill, item.getDoctorExpertiseList() != null
                ? TextUtils.join("，", item.getDoctorExpertiseList())
                : "");
        //评价
        helper.setText(R.id.tv_evaluation,
                "综合好评：" + (consultGrade == null ? "" : consultGrade) + "  " +
                        "咨询量：" + (consultCount == null ? "" : consultCount) + "  " +
                        "回复速度：" + (replySpeed == null ? "" : replySpeed));

        //图文咨询：0 不支持 1 支持
        switch (item.getImageStatus()) {
            // BaseViewHolder.setGone takes visibility: true shows the view and false sets it to
            // GONE. A status of 0 therefore hides the price row, and any value other than 0 or 1
            // leaves it as it was.
            case 0:
                helper.setGone(R.id.ll_text_price, false);
                break;
            case 1:
                // The price is set only when the row is shown, so a hidden row keeps whatever text
                // it had before.
                helper.setGone(R.id.ll_text_price, true);
                //图文咨询价格
                helper.setText(R.id.tv_text_price, "￥" + item.getImagePrice());
                break;
        }

        //语音咨询：0 不支持 1 支持
        switch (item.getVoiceStatus()) {
            // This follows the same show-or-hide rule as the image-text price, applied to the
            // voice price row.
            case 0:
                helper.setGone(R.id.ll_audio_price, false);
                break;
            case 1:
                helper.setGone(R.id.ll_audio_price, true);
                //语音咨询价格
                helper.setText(R.id.tv_audio_price, "￥" + item.getVoicePrice());
                break;
        }

        //视频咨询：0 不支持 1 支持
        switch (item.getVideoStatus()) {
            // This follows the same show-or-hide rule again for the video price row. A status
            // outside 0 and 1 changes neither visibility nor text.
            case 0:
                helper.setGone(R.id.ll_video_price, false);
                break;
            case 1:
                helper.setGone(R.id.ll_video_price, true);
                //视屏咨询价格
                helper.setText(R.id.tv_video_price, "￥" + item.getVideoPrice());
                break;
        }
    }

}
