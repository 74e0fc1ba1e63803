/*
 * Shows a finished assessment report and a list of health plans. initView builds an empty
 * HealthPlanAdapter so the list and its item clicks exist before any data arrives. initData draws
 * the score on an arc from the "healthTestSummaryResult" extra, shows the suggestion, then
 * requests the plan list, whose response replaces the adapter's contents. Tapping a plan opens its
 * detail by planId; the family-score entry posts FinishHealthTestEvent and closes the screen.
 */
package com.melvetor.medical.ui.health.test;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.HealthPlanAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.HealthPlanListResult;
import com.melvetor.medical.bean.health.HealthTestSummaryResult;
import com.melvetor.medical.event.FinishHealthTestEvent;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.plan.HealthPlanDetailActivity;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.view.arcseekbar.ArcSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthTestResultDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.arcSeekBar)
    ArcSeekBar arcSeekBar;
    @BindView(R.id.ll_rootView)
    LinearLayout llRootView;
    @BindView(R.id.rv_health_plan)
    RecyclerView rvHealthPlan;
    @BindView(R.id.al_look_family_score)
    AnsenLinearLayout alLookFamilyScore;

    private HealthPlanAdapter healthPlanAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_health_test_result_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        title.setText("健康测评报告");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llRootView.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        llRootView.setLayoutParams(layoutParams);
        healthPlanAdapter = new HealthPlanAdapter(new ArrayList<>());
        healthPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(activity, HealthPlanDetailActivity.class);
                // Reads the item from the adapter at click time, so it reflects the latest
                // replaceData rather than the empty list the adapter started with.
                intent.putExtra("planId", healthPlanAdapter.getData().get(i).getPlanId());
                startActivity(intent);
            }
        });
        rvHealthPlan.setLayoutManager(new LinearLayoutManager(activity));
        rvHealthPlan.setAdapter(healthPlanAdapter);
        // Turns off nested scrolling on the plan list, so it does not pass its scrolls to a
        // scrolling parent.
        rvHealthPlan.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // The extra must be present; a null result would throw at getScore below.
        HealthTestSummaryResult healthTestSummaryResult = (HealthTestSummaryResult) getIntent().getSerializableExtra("healthTestSummaryResult");
        // Defaults to -1 when absent, so the family-score entry shows only for callers that send
        // 0.
        int position = getIntent().getIntExtra("position", -1);
        if (position == 0) {
            alLookFamilyScore.setVisibility(View.VISIBLE);
        } else {
            alLookFamilyScore.setVisibility(View.GONE);
        }
        int score = healthTestSummaryResult.getScore();
        int scoreSum = healthTestSummaryResult.getScoreSum();
        arcSeekBar.setMax(scoreSum);
        arcSeekBar.setProgress(score);
        // The percentage is truncated toward zero: a score of 37 out of 50 gives 74.0 and shows
        // "74", and 2 out of 3 gives 66.66 and shows "66". With scoreSum 0 the float division
        // yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        arcSeekBar.setLabelText((int) (score * 100.0F / scoreSum) + "");
        String suggest = healthTestSummaryResult.getSuggest();
        // A null or empty suggestion shows "暂无建议".
        tvSuggest.setText(TextUtils.isEmpty(suggest) ? "暂无建议" : suggest);
        getPlanList();
    }

    private void getPlanList() {
        HealthApi.getPlanList(new JsonCallback<BaseResult<List<HealthPlanListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HealthPlanListResult>> o) {
                List<HealthPlanListResult> data = o.getData();
                // replaceData swaps in the whole list, so a repeated request does not append
                // duplicates.
                healthPlanAdapter.replaceData(data);
            }
        });
    }

    @OnClick({R.id.back, R.id.al_look_family_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_look_family_score:
                // Every subscriber registered on the default bus for FinishHealthTestEvent is
                // notified first; this screen then closes itself.
                EventBus.getDefault().post(new FinishHealthTestEvent());
                finish();
                break;
        }
    }
}
