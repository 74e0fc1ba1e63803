/*
 * Shows the latest ECG measurement for a chosen family member, with a member picker, a replayable
 * waveform and links to binding, measuring and the record list. initView sets the layout, and
 * initData records the current user as the selected member, loads the family list and requests
 * that member's latest reading. Picking a member in the list changes dwellerId and calls getData
 * again. onRestart also calls getData again. getData decides between the no-data and data layouts,
 * starts the waveform thread once per visible period and hands the samples to the waveform view's
 * replay buffer. onStop stops that thread and clears drawThread, so the next successful load
 * starts a fresh one.
 */
package com.melvetor.medical.ui.health.ecg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.FamilyNameAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.health.EcgMeasureResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.melvetor.medical.view.health.ecg.EcgActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ECGStatisticActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.ll_emptyData)
    LinearLayout llEmptyData;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.tv_heartRateValue)
    TextView tvHeartRateValue;
    @BindView(R.id.ll_hasData)
    LinearLayout llHasData;
    @BindView(R.id.rv_family)
    RecyclerView rv_family;
    @BindView(R.id.al_addECGRecord)
    AnsenLinearLayout alAddECGRecord;
    @BindView(R.id.main_pc80B_view_draw)
    DrawThreadPC80B drawThreadPC80B;
    @BindView(R.id.tv_ecg_result)
    TextView tvEcgResult;
    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;


    /**
     * User id of the family member whose data is shown; it starts as the current user and changes
     * when a member is tapped in the list.
     */
    private String dwellerId;
    /**
     * 波形绘制Thread
     */
    Thread drawThread;
    //判断当前的用户是否存在心电记录
    private static final int MSG_NO_EXIST_ECGFILE = 0x2e;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ecg_statistic;
    }

    /**
     * Sets up the title bar. It also chooses between the empty placeholder and the data area,
     * based on a flag saved in SharedPreferences.
     */
    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("心电");
        right.setText("绑定设备");
        right.setTextColor(getResources().getColor(R.color.color_333333));
        // The flag defaults to true, so only the first visit shows the empty placeholder, and only
        // for 5000 ms before switching to the data area. The flag is saved as false right away, so
        // later visits skip the delay.
        if(SPUtils.getInstance().getBoolean("is_show_empty_ecg",true)){
            llHasData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When the bindings have been cleared by unbind before the 5 seconds pass, the
                    // view field is null and the delayed task does nothing.
                    if(llEmptyData == null){
                        return;
                    }
                    llEmptyData.setVisibility(View.GONE);
                    llHasData.setVisibility(View.VISIBLE);
                }
            },5000);
            SPUtils.getInstance().put("is_show_empty_ecg",false);
        }else{
            llEmptyData.setVisibility(View.GONE);
            llHasData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        dwellerId = CacheManager.getUserId();
        getFamilyList();
        getData();
    }

    /**
     * Reloads the latest reading when the activity returns to the foreground, for example after a
     * measurement screen is closed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    /**
     * Requests the family members. In the response, the entry whose user id equals the current
     * user is marked checked, and the list is shown horizontally.
     */
    public void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> response) {
                FamilyMemberResult data = response.getData();
                List<FamilyMemberResult.MemberListBean> memberList = data.getMemberList();
                for (FamilyMemberResult.MemberListBean memberListBean : memberList) {
                    if (memberListBean.getUserId().equals(CacheManager.getUserId())) {
                        memberListBean.setCheck(true);
                    }
                }
                rv_family.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                FamilyNameAdapter familyNameAdapter = new FamilyNameAdapter(memberList);
                familyNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<FamilyMemberResult.MemberListBean> data = familyNameAdapter.getData();
                        FamilyMemberResult.MemberListBean item = data.get(position);
                        for (FamilyMemberResult.MemberListBean memberListBean : data) {
                            memberListBean.setCheck(false);
                        }
                        item.setCheck(true);
                        familyNameAdapter.notifyDataSetChanged();
                        ECGStatisticActivity.this.dwellerId = item.getUserId();
                        if (CacheManager.isCurrentUser(dwellerId)) {
                            alAddECGRecord.setVisibility(View.VISIBLE);
                        } else {
                            alAddECGRecord.setVisibility(View.GONE);
                        }
                        getData();
                    }
                });
                rv_family.setAdapter(familyNameAdapter);
            }
        });
    }

    /**
     * Requests the latest ECG reading for dwellerId. The id at request time is captured so that
     * stale responses can be recognised.
     */
    private void getData() {
        final String requestedId = dwellerId;
        HealthDataApi.getLastedEcgData(dwellerId, new DialogJsonCallback<BaseResult<EcgMeasureResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<EcgMeasureResult> result) {
                // Drops a response whose member is no longer selected. For example, if A is tapped
                // and then B, and A's reply arrives last, requestedId A does not match dwellerId B
                // and the reply is ignored.
                if (!TextUtils.equals(requestedId, dwellerId)) {
                    return;
                }
                EcgMeasureResult data = result.getData();
                if (data == null) {
                    setNoDataExistLayout();
                    return;
                }
                // A reading that was not taken today is treated the same as no reading.
                if (!TimeUtils.isToday(data.getMeasureTime())) {
                    setNoDataExistLayout();
                    return;
                }
                setDataExistLayout();
                tvHeartRateValue.setText(data.getHeartRate() + "");
                tvMeasureTime.setText(TimeUtils.millis2String(data.getMeasureTime()));
                tvEcgResult.setText(data.getEcgResult() + "  心率：" + data.getHeartRate());

                // The draw thread is created and started only when none is running; onStop resets
                // this field.
                if (drawThread == null) {
                    drawThread = new Thread(drawThreadPC80B, "DrawPC80BThread");
                    drawThread.start();
                }
                // Resumes drawing if the view is paused.
                if (drawThreadPC80B.isPause()) {
                    drawThreadPC80B.Continue();
                }
                if (drawThreadPC80B.isPause()) {
                    drawThreadPC80B.Continue();
                }

                // Loads the samples into the replay buffer now. Tapping the waveform later reloads
                // the same captured list, which replays it.
                List<Integer> ecgValues = data.getEcgValues();
                replayEcgData(ecgValues);
                drawThreadPC80B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        replayEcgData(ecgValues);
                    }
                });
            }
        });
    }


    /**
     * Hides every reading view. The "no data" text stays visible only when the selected member is
     * the current user.
     */
    public void setNoDataExistLayout() {
        tvNoData.setVisibility(View.VISIBLE);
        tvHeartRateValue.setVisibility(View.GONE);
        tvMeasureTime.setVisibility(View.GONE);
        tvEcgResult.setVisibility(View.GONE);
        drawThreadPC80B.setVisibility(View.GONE);
        if (!CacheManager.isCurrentUser(dwellerId)) {
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    public void setDataExistLayout() {
        tvNoData.setVisibility(View.GONE);
        tvHeartRateValue.setVisibility(View.VISIBLE);
        tvMeasureTime.setVisibility(View.VISIBLE);
        tvEcgResult.setVisibility(View.VISIBLE);
        drawThreadPC80B.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the waveform view and then publishes the samples, each shifted up by 2048, to the
     * shared replay buffer. For example, a sample of -100 becomes 1948. An empty list clears the
     * view but leaves the buffer as it was.
     */
    private void replayEcgData(List<Integer> ecgValues) {
        //查询选中的数据，进行心电波形的绘画
        drawThreadPC80B.cleanWaveData();
        Integer[] ecgDatas = ecgValues.toArray(new Integer[ecgValues.size()]);
        if (ecgDatas.length > 0) {
            List<Integer> mValues = new ArrayList<>();
            for (Integer temp : ecgDatas) {
                mValues.add(temp + 2048);
            }
            EcgActivity.mECGReplayBuffer = mValues;
        }
    }

    /**
     * Handles clicks from the five views bound to this method. Both add-record views open the
     * measurement screen, and the all-records link passes the selected member's id.
     */
    @OnClick({R.id.back, R.id.right, R.id.tv_allRecord, R.id.al_addECGRecord, R.id.tv_empty_addRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                //绑定设备
                Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                // Tells the device category screen to show ECG devices.
                intent.putExtra("type", DeviceTypeEnum.ECG.getType());
                startActivity(intent);
                break;
            case R.id.al_addECGRecord:
            case R.id.tv_empty_addRecord:
                startActivity(new Intent(activity, ECGDeviceMeasureActivity.class));

                break;
            case R.id.tv_allRecord:
                Intent intent1 = new Intent(activity, ECGRecordListActivity.class);
                intent1.putExtra("dwellerId", dwellerId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 结束波形绘制线程
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Stops the draw thread when one was started in this visible period.
        if (drawThread != null) {
            drawThreadPC80B.Stop();
        }
        drawThread = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
