/*
 * Shows presenter details and action buttons under a broadcast replay, loading the details for the
 * "videoId" argument in initData. The "videoType" argument decides which buttons appear. -1 or 1
 * shows the playback and question buttons, plus the consult button for relation type 1. 2 hides
 * all three, and a failed request also hides all three. Tapping the question button calls
 * OnQuestionLayoutVisibleListener, which must be set before the tap or nothing happens.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.live.LiveAppointDetailResult;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.lzy.okgo.model.Response;

public class LivePlaybackInfoFragment extends BaseFragment {

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.al_playback)
    AnsenLinearLayout alPlayback;
    @BindView(R.id.al_scan_question)
    ImageView alScanQuestion;
    @BindView(R.id.al_doctor_consult)
    ImageView alDoctorConsult;


    /**
     * Read from the arguments in initData instead of in newInstance.
     */
    private String videoId;
    private OnQuestionLayoutVisibleListener onQuestionLayoutVisibleListener;

    /**
     * LivePlaybackActivity passes its liveId as videoId and its -1-defaulted videoType.
     */
    public static LivePlaybackInfoFragment newInstance(String videoId, int videoType) {
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putInt("videoType", videoType);
        LivePlaybackInfoFragment fragment = new LivePlaybackInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_playback_info;
    }

    /**
     * Left empty; all view setup waits for the response.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        videoId = getArguments().getString("videoId");
        LiveApi.getLiveDetail(videoId, new JsonCallback<BaseResult<LiveAppointDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LiveAppointDetailResult> data) {
                LiveAppointDetailResult result = data.getData();
                //职称
                String label1 = TextUtils.isEmpty(result.getLabel1()) ? "" : result.getLabel1();
                //医院名称
                String label2 = TextUtils.isEmpty(result.getLabel2()) ? "" : result.getLabel2();
                // label1 follows the name after two spaces; the "" fallback keeps that slot blank
                // instead of printing null.
                tvDoctorName.setText(String.format("主讲：%s  %s", result.getFullName(), label1));
                // Only label2 is shown here; label3 is not read.
                tvHospitalName.setText(label2);
                alDoctorConsult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String doctorId = result.getRelationId();
                        // Without a relation id the consult click does nothing.
                        if (TextUtils.isEmpty(doctorId)) return;
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        intent.putExtra("doctorId", doctorId);
                        activity.startActivity(intent);
                    }
                });
                // Read again when the response arrives, with -1 when the argument is absent.
                int videoType = getArguments().getInt("videoType", -1);
                // Other values leave the three buttons as the layout set them.
                switch (videoType){
                    case -1:
                    case 1:
                        //直播回放
                        alPlayback.setVisibility(View.VISIBLE);
                        alScanQuestion.setVisibility(View.VISIBLE);
                        // The consult button appears only for relation type 1; any other type
                        // hides it.
                        alDoctorConsult.setVisibility(result.getRelationType()==1?View.VISIBLE:View.GONE);
                        break;
                    case 2:
                        alPlayback.setVisibility(View.GONE);
                        alScanQuestion.setVisibility(View.GONE);
                        alDoctorConsult.setVisibility(View.GONE);
                        break;
                }

            }

            @Override
            public void onError(Response<BaseResult<LiveAppointDetailResult>> response) {
                // super keeps the base callback's error handling, and then all three buttons are
                // hidden.
                super.onError(response);
                alPlayback.setVisibility(View.GONE);
                alScanQuestion.setVisibility(View.GONE);
                alDoctorConsult.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.al_scan_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_scan_question:
                // With no listener set, the tap is ignored.
                if (onQuestionLayoutVisibleListener != null) {
                    onQuestionLayoutVisibleListener.onVisible();
                }
                break;
        }
    }

    public void setOnQuestionLayoutVisibleListener(OnQuestionLayoutVisibleListener onQuestionLayoutVisibleListener) {
        this.onQuestionLayoutVisibleListener = onQuestionLayoutVisibleListener;
    }

    /**
     * LivePlaybackActivity implements this to show fl_live_question and call the question
     * fragment's initData.
     */
    public interface OnQuestionLayoutVisibleListener {
        void onVisible();
    }
}
