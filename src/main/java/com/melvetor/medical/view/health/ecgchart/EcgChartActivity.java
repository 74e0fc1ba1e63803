/*
 * Shows a recorded ECG trace in landscape. onCreate binds the views, passes the activity's handler
 * to the drawing view, shows the "xinlv" extra as text and runs replay. replay parses the
 * "ecgDataString" extra and puts the samples into the static EcgActivity.mECGReplayBuffer.
 * onResume then starts the drawing thread once, or continues it if paused. The handler shows a
 * toast only for MSG_NO_EXIST_ECGFILE.
 */
package com.melvetor.medical.view.health.ecgchart;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.melvetor.medical.view.health.ecg.EcgActivity;
import com.melvetor.medical.view.health.mesureecg.ecguthils.BackGround;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class EcgChartActivity extends MVPBaseActivity<EcgChartContract.View, EcgChartPresenter> implements EcgChartContract.View {

    @BindView(R.id.main_pc80B_view_draw)
    DrawThreadPC80B drawRunable;
    @BindView(R.id.main_pc80B_view_bg)
    BackGround drawBG;
    @BindView(R.id.main_pc80B_MSG)
    TextView tv_MSG;
    Thread drawThread;
    private static final int MSG_NO_EXIST_ECGFILE = 46;

    @BindView(R.id.tv_xinlve)
    TextView tv_xinlve;
    String xinlv;

    @Override
    protected void onResumeFragments() {
        // This is requested on every fragment resume, so the screen returns to landscape each time
        // it comes back to the foreground.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onResumeFragments();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_chart);
        ButterKnife.bind(this);
        // onCreate runs before onResume, so the handler is in place before the draw thread starts.
        drawRunable.setmHandler(mHandler);
        xinlv = getIntent().getStringExtra("xinlv");
        tv_xinlve.setText(xinlv);
        replay();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Any
     * message code other than MSG_NO_EXIST_ECGFILE is ignored.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_NO_EXIST_ECGFILE:
                    Toast.makeText(EcgChartActivity.this, "there is not ecg file", Toast.LENGTH_SHORT)
                            .show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Only one thread is made per activity instance. Later resumes just continue the runnable
        // if it is paused.
        if (drawThread == null) {
            drawThread = new Thread(drawRunable, "DrawPC80BThread");
            drawThread.start();
        }
        if (drawRunable.isPause()) {
            drawRunable.Continue();
        }

    }

    public static List<Integer> mECGReplayBuffer;

    /**
     * A null or empty extra, or an empty JSON array, returns early and leaves the shared buffer as
     * it was. For example, "[0,-5,100]" becomes [2048, 2043, 2148].
     */
    private void replay() {
        if (drawRunable.isPause()) {
            drawRunable.Continue();
        }
        String intList = getIntent().getStringExtra("ecgDataString");
        if (TextUtils.isEmpty(intList)) {
            return;
        }
        Integer[] intsNew = GsonUtils.fromJson(intList, Integer[].class);
        if (intsNew.length>0){
            List<Integer> ints = new ArrayList<>();
            // offset each sample by 2048 before handing it to the replay buffer
            for (int i = 0; i <intsNew.length ; i++) {
                ints.add(intsNew[i]+2048);
            }
            EcgActivity.mECGReplayBuffer = ints;
        }
    }
}
