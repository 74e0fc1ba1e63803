/*
 * Shows the live state of one queue entry, identified by hisQueueId: hospital info, queue number,
 * people ahead, timestamps and a message chosen by the entry's status. A fetch happens on first
 * load, on the refresh button, on onRestart and on an UpdateQueueEvent for the same id. Each
 * successful response repaints the whole screen. It also rebinds the navigation and phone rows so
 * that they use the newest hospital data.
 */
package com.melvetor.medical.ui.hospital.queue;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.QueueDetailResult;
import com.melvetor.medical.event.UpdateQueueEvent;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.MapUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：排队详情
 */

public class QueueDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_hospital_distance)
    TextView tvHospitalDistance;
    @BindView(R.id.tv_hospital_address)
    TextView tvHospitalAddress;
    @BindView(R.id.tv_queue_current_number)
    TextView tvQueueCurrentNumber;       //当前就诊人排队号：A0000 张三
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_queue_person_count)
    TextView tvQueuePersonCount;        //还剩多少人
    @BindView(R.id.tv_queue_lasted_time)
    TextView tvQueueLastedTime;          //预计耗时
    @BindView(R.id.tv_queue_start_time)
    TextView tvQueueStartTime;         //开始排队的时间
    @BindView(R.id.tv_queue_refresh_time)
    TextView tvQueueRefreshTime;       //最后刷新时间
    @BindView(R.id.tv_queue_status)
    TextView tvQueueStatus;         //叫号中
    @BindView(R.id.ll_waiting)
    LinearLayout llWaiting;
    @BindView(R.id.ll_hospital_guide)
    LinearLayout llHospitalGuide;        //医院导航
    @BindView(R.id.ll_hospital_tel)
    LinearLayout llHospitalTel;          //医院客服电话

    /**
     * Holds -1 when the intent has no id. Every refetch and the event filter compare against this
     * value.
     */
    private Long hisQueueId;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("排队详情");
    }

    @Override
    public void initData() {
        hisQueueId = getIntent().getLongExtra("hisQueueId", -1);
        getQueueDetail(hisQueueId);
    }

    /**
     * Back closes the screen. The refresh button repeats the same request as the first load.
     */
    @OnClick({R.id.back, R.id.al_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_refresh:
                getQueueDetail(hisQueueId);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getQueueDetail(hisQueueId);
    }

    /**
     * Reads the cached location's longitude and latitude at each call and sends them with the
     * queue id, so the distance shown follows the cached location at the time of the request.
     */
    public void getQueueDetail(Long hisQueueId) {
        Double longitude = CacheManager.getLocation().getLongitude();
        Double latitude = CacheManager.getLocation().getLatitude();
        HospitalApi.getQueueDetail(hisQueueId, longitude, latitude, new DialogJsonCallback<BaseResult<QueueDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<QueueDetailResult> result) {
                QueueDetailResult queueDetailResult = result.getData();
                tvHospitalName.setText(queueDetailResult.getHospitalName());
                // The value is divided by 1000 and cast to int, which drops the fraction: 2750
                // shows "2km" and 999 shows "0km".
                int distance = (int) (queueDetailResult.getDistance() / 1000.0);
                tvHospitalDistance.setText(distance + "km");
                tvHospitalAddress.setText(queueDetailResult.getHospitalAddress());
                // The queue number and patient name are joined by one space.
                tvQueueCurrentNumber.setText(queueDetailResult.getQueueNo() + " " + queueDetailResult.getPatientName());
                tvQueuePersonCount.setText(String.valueOf(queueDetailResult.getRemainingNumber()));
                tvQueueStartTime.setText("排队时间：" + TimeUtils.millis2String(queueDetailResult.getJoinTime()));
                tvQueueRefreshTime.setText("最后刷新时间：\n" + TimeUtils.millis2String(queueDetailResult.getLastRefreshTime()));

                // 就诊前期状态
                llWaiting.setVisibility(View.GONE);
                // Both status areas are hidden first, so a view shown for an earlier status does
                // not stay visible after a refresh. Each case turns on only what it needs. A
                // status outside 1–5 and 8 leaves both hidden and tvDepartmentName with its
                // previous text.
                tvQueueStatus.setVisibility(View.GONE);
                switch (queueDetailResult.getStatus()) {
                    case 1:  //就诊前（称号前）
                        llWaiting.setVisibility(View.VISIBLE);
                        // Shows the clinic name, or the department name when the clinic name is
                        // empty (see getClinicName).
                        tvDepartmentName.setText("请前往" + getClinicName(queueDetailResult));

                        Long remainTime = queueDetailResult.getRemainTime();         //预计耗时
                        // This label follows the people count. With no estimate it reads just "人";
                        // otherwise the formatted remaining time is appended in brackets.
                        if (remainTime == null) tvQueueLastedTime.setText("人");
                        else {
                            String text = "人（预计" + DateUtil.formatRemainTime(remainTime) + "）";
                            tvQueueLastedTime.setText(text);
                        }
                        break;
                    // Statuses 2, 3 and 4 show how long the queue took, using the same formatter
                    // as the remaining-time estimate.
                    case 2:    //叫号中
                        tvQueueStatus.setVisibility(View.VISIBLE);
                        tvDepartmentName.setText("叫号中！请及时前往" + getClinicName(queueDetailResult) + "就诊");
                        String useTimeStr = "本次排队耗时：约" + DateUtil.formatRemainTime(queueDetailResult.getUsedTime());
                        tvQueueStatus.setText(useTimeStr);
                        break;
                    case 3:          //就诊中
                        tvQueueStatus.setVisibility(View.VISIBLE);
                        tvDepartmentName.setText(getClinicName(queueDetailResult) + "就诊中");
                        String useTimeStr1 = "本次排队耗时：约" + DateUtil.formatRemainTime(queueDetailResult.getUsedTime());
                        tvQueueStatus.setText(useTimeStr1);
                        break;
                    case 4:             //就诊完（已就诊）
                        tvQueueStatus.setVisibility(View.VISIBLE);
                        tvDepartmentName.setText("本次就诊已结束");
                        String useTimeStr4 = "本次排队耗时：约" + DateUtil.formatRemainTime(queueDetailResult.getUsedTime());
                        tvQueueStatus.setText(useTimeStr4);
                        break;
                    // Statuses 5 and 8 show a fixed hint in place of a duration.
                    case 5:                 //过号
                        tvQueueStatus.setVisibility(View.VISIBLE);
                        tvDepartmentName.setText("请前往" + getClinicName(queueDetailResult));
                        tvQueueStatus.setText("本次排队已过号，请及时联系医师");
                        break;
                    case 8:       //未激活
                        tvQueueStatus.setVisibility(View.VISIBLE);
                        tvDepartmentName.setText("请前往" + getClinicName(queueDetailResult));
                        tvQueueStatus.setText("请耐心等待工作人员分诊");
                        break;
                }


                // Listeners are replaced on every success so that they capture the latest result.
                // Until the first success, this code sets no listener on these rows.
                llHospitalGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the hospital's latitude first, then its longitude, then its
                        // address.
                        MapUtils.intoGaoDeMap(activity, queueDetailResult.getHospitalLat(), queueDetailResult.getHospitalLng(), queueDetailResult.getHospitalAddress());
                    }
                });

                // 医院客服电话
                llHospitalTel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the hospital phone number from the latest response.
                        PhoneUtils.dial(queueDetailResult.getHospitalTel());
                    }
                });
            }
        });
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
     * department name.
     */
    private String getClinicName(QueueDetailResult queueDetailResult) {
        String hisClinicName = queueDetailResult.getClinicName();
        String hisDeptName = queueDetailResult.getDeptName();
        return TextUtils.isEmpty(hisClinicName) ? hisDeptName : hisClinicName;
    }

    /**
     * 刷新排队数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateQueueEvent event) {
        // The subscription runs on the main thread, so the views can be updated directly. Events
        // for other queue ids are ignored.
        if (event.hisQueueId.equals(hisQueueId)) {
            getQueueDetail(hisQueueId);
        }
    }


    @Override
    public int getLayoutId() {
        // Layout used for this screen.
        return R.layout.activity_queue_detail;
    }

}
