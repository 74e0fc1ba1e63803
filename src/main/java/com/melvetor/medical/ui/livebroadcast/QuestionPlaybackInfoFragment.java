/*
 * Shows a played-back question together with the lecturing doctor. newInstance stores videoId and
 * question in the arguments, initView prints the question, and initData requests the live details
 * for videoId and fills in the doctor name and hospital from the response. Once that response has
 * arrived, tapping the consult icon opens DoctorDetailActivity for the doctor's relationId.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.live.LiveAppointDetailResult;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.view.R;

public class QuestionPlaybackInfoFragment extends BaseFragment {
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.al_doctor_consult)
    ImageView alDoctorConsult;
    private OnQuestionLayoutVisibleListener onQuestionLayoutVisibleListener;
    private String videoId;

    /**
     * Both values travel in the arguments Bundle and are read back from it in initView and
     * initData.
     */
    public static QuestionPlaybackInfoFragment newInstance(String videoId, String question) {
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putString("question", question);
        QuestionPlaybackInfoFragment fragment = new QuestionPlaybackInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_playback_info;
    }

    @Override
    public void initView() {
        String question = getArguments().getString("question");
        // For question "Q" the text is "问题：Q"; a null question yields "问题：null" through string
        // concatenation.
        tvQuestion.setText("问题：" + question);
    }

    @Override
    public void initData() {
        videoId = getArguments().getString("videoId");
        LiveApi.getLiveDetail(videoId, new JsonCallback<BaseResult<LiveAppointDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LiveAppointDetailResult> result) {
                LiveAppointDetailResult data = result.getData();
                // For full name "A" and label1 "B" the line reads "主讲：A  B", with two spaces
                // between the name and the label.
                tvDoctorName.setText("主讲：" + data.getFullName() + "  " + data.getLabel1());
                tvHospitalName.setText(data.getLabel2());
                // The click listener is set only inside the success callback, so the icon does
                // nothing until the request succeeds.
                alDoctorConsult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String relationId = data.getRelationId();
                        // An empty or null relationId makes the tap do nothing.
                        if (TextUtils.isEmpty(relationId)) {
                            return;
                        }
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        intent.putExtra("doctorId", relationId);
                        activity.startActivity(intent);
                    }
                });
            }
        });
    }

    public void setOnQuestionLayoutVisibleListener(OnQuestionLayoutVisibleListener onQuestionLayoutVisibleListener) {
        this.onQuestionLayoutVisibleListener = onQuestionLayoutVisibleListener;
    }

    public interface OnQuestionLayoutVisibleListener {
        void onVisible();
    }


}
