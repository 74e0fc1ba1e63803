/*
 * Shows the result of one ECG measurement. Launched from the measuring screen, it uploads the
 * recorded file and displays what the server returns. Launched from the record list, it fetches
 * that record's detail by id. Both paths end in setEcgValue, which fills the result labels and
 * sends the wave samples to the replay buffer that DrawThreadPC80B draws on its own thread. The
 * thread is started in initData, paused in onStop and stopped in onDestroy.
 */
package com.melvetor.medical.ui.health.ecg;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.EcgMeasureResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.melvetor.medical.view.health.ecg.EcgActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ECGMeasureResultActivity extends BaseActivity {
    @BindView(R.id.main_pc80B_view_draw)
    DrawThreadPC80B drawThreadPC80B;
    /**
     * Runs drawThreadPC80B as its Runnable. It is null before the first start and again after
     * onStop.
     */
    Thread drawThread;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_ecg_result)
    TextView tvEcgResult;
    @BindView(R.id.iv_ecgState)
    ImageView ivEcgState;
    @BindView(R.id.iv_heartRateState)
    ImageView ivHeartRateState;
    @BindView(R.id.tv_ecgState)
    TextView tvEcgState;
    @BindView(R.id.tv_heartRateState)
    TextView tvHeartRateState;
    //  来源
    public static final int ACTIVITY_MEASURE = 1;//来自测量界面
    public static final int ACTIVITY_RECORD_LIST = 2;//来自记录页面

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("本次结果");
    }

    @Override
    public void initData() {
        // A new Thread is created only while the reference is null. That happens on the first run
        // and after onStop has cleared it, and each new thread wraps the same drawThreadPC80B.
        if (drawThread == null) {
            drawThread = new Thread(drawThreadPC80B, "DrawPC80BThread");
            drawThread.start();
        }
        // Resumes drawing that onStop paused.
        if (drawThreadPC80B.isPause()) {
            drawThreadPC80B.Continue();
        }
        // The value defaults to -1 when the extra is absent. Any value other than 1 or 2 matches
        // no case, so no result is loaded and only the empty wave thread runs.
        int from = getIntent().getIntExtra("from", -1);
        switch (from) {
            case ACTIVITY_MEASURE:
                //保存心电文件
                saveEcgData(getIntent().getStringExtra("filePath"),
                        getIntent().getStringExtra("ecgResult"),
                        getIntent().getIntExtra("heartRate", -1),
                        getIntent().getLongExtra("measureTime", -1));
                break;
            case ACTIVITY_RECORD_LIST:
                //获取心电详情
                getEcgRecordDetail(((EcgMeasureResult) getIntent().getSerializableExtra("ecgMeasureResult")));
                break;
        }
    }

    /**
     * 获取心电详情,包括波形
     */
    public void getEcgRecordDetail(EcgMeasureResult ecgMeasureResult) {
        // Fetches by the record's id. A response with null data returns early and leaves the
        // labels as the layout set them.
        HealthDataApi.getEcgRecordDetail(ecgMeasureResult.getEcgRecordId(), new DialogJsonCallback<BaseResult<EcgMeasureResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<EcgMeasureResult> eChartBodyResultBaseResult) {
                EcgMeasureResult data = eChartBodyResultBaseResult.getData();
                if (data == null) return;
                setEcgValue(data);
            }
        });
    }

    /**
     * 保存心脏数据
     */
    public void saveEcgData(String filePath, String rri, int hr, long measureTime) {
        // filePath must not be null, because the File constructor throws on a null path. The rri
        // argument is the "ecgResult" extra passed in from initData.
        HealthDataApi.saveEcgData(new File(filePath), rri, hr, measureTime, new DialogJsonCallback<BaseResult<EcgMeasureResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<EcgMeasureResult> result) {
                // The data goes straight to setEcgValue, which dereferences it, so this path needs
                // the server to return a non-null result.
                setEcgValue(result.getData());
            }
        });
    }

    /**
     * @param item 设置结果
     */
    public void setEcgValue(EcgMeasureResult item) {
        //心电结果
        tvEcgResult.setText(item.getEcgResult() + "  心率：" + item.getHeartRate());
        // An ECG state of 0 shows the abnormal icon and colour and 1 shows the normal ones. Any
        // other value leaves the icon and text untouched.
        switch (item.getEcgState()) {
            case 0:
                ivEcgState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvEcgState.setText("波形异常");
                tvEcgState.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 1:
                ivEcgState.setImageResource(R.drawable.blood_oxygen_normal);
                tvEcgState.setText("波形未见异常");
                tvEcgState.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;
        }
        // A heart-rate state of -1 is too slow, 0 is normal and 1 is too fast. Both -1 and 1 use
        // the abnormal icon and colour, and other values change nothing.
        switch (item.getHeartRateState()) {
            case -1:
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvHeartRateState.setText("心率过慢");
                tvHeartRateState.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 0:
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_normal);
                tvHeartRateState.setText("心率正常");
                tvHeartRateState.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;
            case 1:
                tvHeartRateState.setText("心率过快");
                tvHeartRateState.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_abnormal);
                break;
        }
        List<Integer> ecgValueList = item.getEcgValues();
        replayEcgData(ecgValueList);
        // The listener captures the same list, so tapping the wave view clears it and replays the
        // identical samples from the start.
        drawThreadPC80B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replayEcgData(ecgValueList);
            }
        });

    }

    /**
     * Clears what the view has drawn, then publishes the shifted samples through the static
     * EcgActivity.mECGReplayBuffer. That replaces any earlier buffer, which is shared by
     * everything that reads the field. ecgValueList must be non-null because toArray is called on
     * it.
     */
    private void replayEcgData(List<Integer> ecgValueList) {
        drawThreadPC80B.cleanWaveData();
        Integer[] value = ecgValueList.toArray(new Integer[ecgValueList.size()]);
        // An empty list only clears the view and leaves the static buffer as it was.
        if (value.length > 0) {
            List<Integer> Wave = new ArrayList();
            for (Integer v : value) {
                // Each sample is offset by 2048; for example, a stored -300 becomes 1748 and a
                // stored 0 becomes 2048.
                v = v + 2048;
                Wave.add(v);
            }
            EcgActivity.mECGReplayBuffer = Wave;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing only happens once a thread has been started, and only if drawing is not already
        // paused. Clearing the reference afterwards makes the next initData start a fresh thread.
        if (drawThread != null) {
            if (!drawThreadPC80B.isPause()) {
                drawThreadPC80B.Pause();
            }
        }
        drawThread = null;
    }

    @Override
    protected void onDestroy() {
        drawThreadPC80B.Stop(); // before super, which unbinds the view
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.al_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the statistics screen without finishing this one, so back returns here.
            case R.id.al_know:
                Intent intent = new Intent(activity, ECGStatisticActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_ecg_measure_result;
    }
}
