/*
 * Bottom sheet that shows a doctor's name, title and consultation type and lets the user pick a
 * time slot. init binds the views and sets up confirm. It then loads either the audio schedule,
 * for AUDIO and SPECIALIST, or the video schedule for the doctor's id, for VIDEO; any other type
 * loads nothing. Each loader preselects the first slot, copies it into scheduleId, beginTime and
 * endTime, reports it to the callback at once and then shows the list. Row taps update the same
 * three fields, and confirm passes them on. setOnSelectCallBack has to be called before a schedule
 * arrives.
 */
package com.melvetor.medical.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.bean.consultation.DoctorAudioSchedulingResult;
import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.bean.consultation.DoctorVideoSchedulingResult;
import com.melvetor.medical.enumeration.ConsultationTypeEnum;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ConsultationSelectTimeDialog extends BottomSheetDialog {
    @BindView(R.id.rv_audio_scheduling)
    RecyclerView rvScheduling;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_consultation_type)
    TextView tvConsultationType;
    @BindView(R.id.bt_confirm)
    CommonCornerButton bt_confirm;
    /**
     * Chooses which schedule init loads and supplies the type name shown in the header.
     */
    private ConsultationTypeEnum consultationTypeEnum;
    private DoctorDetailResult doctorDetailResult;
    public interface OnSelectCallBack {
        void onSelect(String scheduleId,Long beginTime,Long endTime);
    }
    private OnSelectCallBack onSelectCallBack;
    /**
     * The current slot, shared by the loaders, both adapters' tap handlers and confirm. beginTime
     * stays null until some slot has been copied in, and confirm treats that as meaning no time is
     * available.
     */
    private String scheduleId;
    private Long beginTime,endTime;
    /**
     * doctorDetailResult must not be null, because init reads it straight away. The callback is
     * not a constructor argument and is supplied through setOnSelectCallBack.
     */
    public ConsultationSelectTimeDialog(@NonNull Context context,ConsultationTypeEnum consultationTypeEnum,DoctorDetailResult doctorDetailResult) {
        super(context);
        this.doctorDetailResult=doctorDetailResult;
        this.consultationTypeEnum=consultationTypeEnum;
        init(context);
    }

    public void init(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_consultation_select_time,null);
        setContentView(view);
        // Binding against the inflated root view rather than the window lets the lookups run as
        // soon as the view is inflated.
        ButterKnife.bind(this,view);
        tvDoctorName.setText(doctorDetailResult.getDoctorName());
        tvDoctorTitle.setText(doctorDetailResult.getDoctorTitle());
        tvConsultationType.setText(consultationTypeEnum.getTypeName());
        // The sheet is dismissed before beginTime is checked. An empty or never-loaded schedule
        // therefore closes the sheet with a toast instead of reporting a slot.
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (beginTime==null){
                    ToastUtils.showShort("暂无可咨询的时间");
                    return;
                }
                onSelectCallBack.onSelect(scheduleId, beginTime, endTime);
            }
        });
        if (consultationTypeEnum==ConsultationTypeEnum.AUDIO || consultationTypeEnum==ConsultationTypeEnum.SPECIALIST){
            getDoctorAudioScheduling(context);
        }else if (consultationTypeEnum==ConsultationTypeEnum.VIDEO){
            getDoctorVideoScheduling(context);
        }
    }

    /**
     * Requests the schedule for the doctor's id. A null list returns before any adapter is set.
     * With three slots, for example, slot 0 is checked, its id and times are copied and reported
     * before any tap, and the slots are then shown in a single column.
     */
    public void getDoctorVideoScheduling(Context context){
        //加载视频排班
        ConsultationApi.getDoctorVideoScheduling(doctorDetailResult.getDoctorId(),new JsonCallback<BaseResult<List<DoctorVideoSchedulingResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<DoctorVideoSchedulingResult>> result) {
                List<DoctorVideoSchedulingResult> list=result.getData();
                if (list==null) return;
                if (list.size()>0){
                    list.get(0).setCheck(true);
                    getVideoSchedulingTime(list.get(0));
                    onSelectCallBack.onSelect(scheduleId, beginTime, endTime);
                }
                rvScheduling.setLayoutManager(new LinearLayoutManager(context));
                VideoSchedulingAdapter videoSchedulingAdapter=new VideoSchedulingAdapter(list);
                rvScheduling.setAdapter(videoSchedulingAdapter);
            }
        });
    }
    /**
     * Follows the same steps as the video loader, but the request carries no doctor id and the
     * slots are laid out in a two-column grid.
     */
    public void getDoctorAudioScheduling(Context context){
        ConsultationApi.getDoctorAudioScheduling(new JsonCallback<BaseResult<List<DoctorAudioSchedulingResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<DoctorAudioSchedulingResult>> result) {
                List<DoctorAudioSchedulingResult> list=result.getData();
                if (list==null) return;
                if (list.size()>0){
                    list.get(0).setCheck(true);
                    getAudioSchedulingTime(list.get(0));
                    onSelectCallBack.onSelect(scheduleId, beginTime, endTime);
                }
                rvScheduling.setLayoutManager(new GridLayoutManager(context,2));
                AudioSchedulingAdapter audioSchedulingAdapter = new AudioSchedulingAdapter(list);
                rvScheduling.setAdapter(audioSchedulingAdapter);
            }
        });
    }
    public void getVideoSchedulingTime(DoctorVideoSchedulingResult schedulingResult){
        this.scheduleId=schedulingResult.getScheduleId();
        this.beginTime=schedulingResult.getBeginTime();
        this.endTime=schedulingResult.getEndTime();

    }
    /**
     * Audio slots provide no schedule id, so scheduleId is set to null, which also clears any id
     * left from an earlier video slot.
     */
    public void getAudioSchedulingTime(DoctorAudioSchedulingResult schedulingResult){
        this.scheduleId=null;
        this.beginTime=schedulingResult.getBeginTime();
        this.endTime=schedulingResult.getEndTime();

    }

    /**
     * Must be called before a schedule response arrives, because the loaders and confirm call the
     * stored callback without checking it.
     */
    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack){
        this.onSelectCallBack=onSelectCallBack;
    }
    /**
     * Each row shows the slot's date with its Chinese weekday and an HH:mm range. For example, a
     * slot from 09:00 to 09:30 shows "09:00 - 09:30".
     */
    class VideoSchedulingAdapter extends BaseQuickAdapter<DoctorVideoSchedulingResult, BaseViewHolder> {
        public VideoSchedulingAdapter(@Nullable List<DoctorVideoSchedulingResult> data) {
            super(R.layout.item_consultation_vedio_scheduling, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorVideoSchedulingResult item) {
            String beginTime = TimeUtils.millis2String(item.getBeginTime(), "HH:mm");
            String endTime = TimeUtils.millis2String(item.getEndTime(), "HH:mm");
            helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getBeginTime(), "yyyy-MM-dd") + TimeUtils.getChineseWeek(item.getBeginTime()));
            helper.setText(R.id.tv_time, beginTime + " - " + endTime);
            AnsenLinearLayout alTime = helper.getView(R.id.al_time);
            if (item.isCheck()) {
                alTime.setSolidColor(Color.parseColor("#330CC696"));
                helper.setTextColor(R.id.tv_time, Color.parseColor("#FF0CC696"));

            } else {
                alTime.setSolidColor(Color.parseColor("#FFE8E8E8"));
                helper.setTextColor(R.id.tv_time, Color.parseColor("#FF333333"));
            }
            alTime.resetBackground();
            // Only the time text responds to taps. The listener is attached again on every bind
            // and captures that row's item. A tap updates the check flags and the shared selection
            // but does not call the callback; the callback gets the value only when confirm is
            // pressed.
            helper.setOnClickListener(R.id.tv_time, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<DoctorVideoSchedulingResult> parmaList = getData();
                    for (DoctorVideoSchedulingResult schedulingResult : parmaList) {
                        schedulingResult.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    getVideoSchedulingTime(item);
                }
            });
        }

    }
    /**
     * Works like the video adapter but has no date line; the time range is followed on a second
     * line by the slot's time-quantum label.
     */
    class AudioSchedulingAdapter extends BaseQuickAdapter<DoctorAudioSchedulingResult, BaseViewHolder> {
        public AudioSchedulingAdapter(@Nullable List<DoctorAudioSchedulingResult> data) {
            super(R.layout.item_consultation_audio_scheduling, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorAudioSchedulingResult item) {
            String beginTime = TimeUtils.millis2String(item.getBeginTime(), "HH:mm");
            String endTime = TimeUtils.millis2String(item.getEndTime(), "HH:mm");
            helper.setText(R.id.tv_time, beginTime + " - " + endTime+"\n"+item.getTimeQuantum());
            AnsenLinearLayout alTime = helper.getView(R.id.al_time);
            if (item.isCheck()) {
                alTime.setSolidColor(Color.parseColor("#330CC696"));
                helper.setTextColor(R.id.tv_time, Color.parseColor("#FF0CC696"));

            } else {
                alTime.setSolidColor(Color.parseColor("#FFE8E8E8"));
                helper.setTextColor(R.id.tv_time, Color.parseColor("#FF333333"));
            }
            alTime.resetBackground();
            // Same single-select handling as the video rows, except that scheduleId ends up null
            // for the chosen slot.
            helper.setOnClickListener(R.id.tv_time, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<DoctorAudioSchedulingResult> parmaList = getData();
                    for (DoctorAudioSchedulingResult schedulingResult : parmaList) {
                        schedulingResult.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    getAudioSchedulingTime(item);
                }
            });
        }

    }
}
