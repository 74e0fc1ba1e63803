/*
 * Shows the introduction of one health assessment and leads into it. initData reads an index from
 * the "position" extra, fetches the assessment list and fills in the name, estimated time,
 * introduction and basis from the entry at that index. onViewClicked closes the screen, opens the
 * report list for the cached user, or starts the question screen with the same index and then
 * finishes.
 */
package com.melvetor.medical.ui.health.test;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.HealthTestListResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.BarUtils;

import java.util.List;

/**
 * 健康评测介绍
 */
public class HealthTestIntroductionActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.ll_rootView)
    LinearLayout llRootView;
    @BindView(R.id.tv_health_test_name)
    TextView tvHealthTestName;
    @BindView(R.id.tv_health_time)
    TextView tvHealthTime;
    @BindView(R.id.tv_health_test_intro)
    TextView tvHealthTestIntro;
    @BindView(R.id.tv_health_test_basis)
    TextView tvHealthTestBasis;

    /**
     * Index into the full list returned by getHealthTestQuestionList. The list screen drops the
     * first entry before display and sends its row position plus one, so the index still addresses
     * the same element here, where nothing is removed.
     */
    private int position;


    @Override
    public int getLayoutId() {
        return R.layout.activity_health_test_introduction;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        title.setText("健康测评");
        right.setText("测评报告");
        // The cast requires llRootView's parent to be a RelativeLayout. Using the status bar
        // height as the top margin keeps the content below the status bar when the immersive bar
        // is on.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llRootView.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        llRootView.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        position = getIntent().getIntExtra("position",0);
        HealthApi.getHealthTestQuestionList(1000, new JsonCallback<BaseResult<List<HealthTestListResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<HealthTestListResult>> o) {
                // get(position) needs position to be below the size of the returned list;
                // otherwise it throws before any text is set.
                HealthTestListResult healthTestListResult = o.getData().get(position);
                tvHealthTestName.setText(healthTestListResult.getAssessName());
                // With assessMinute 10 and assessQuantity 20 this reads "预估10分钟（共20道题）".
                tvHealthTime.setText("预估"+healthTestListResult.getAssessMinute()+"分钟（共"+healthTestListResult.getAssessQuantity()+"道题）");
                tvHealthTestIntro.setText(healthTestListResult.getAssessIntroduction());
                tvHealthTestBasis.setText(healthTestListResult.getAssessBasis());
            }
        });
    }

    @OnClick({R.id.back, R.id.right, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                Intent intent = new Intent(activity, HealthTestResultListActivity.class);
                intent.putExtra("userId", CacheManager.getUserId());
                startActivity(intent);
                break;
            case R.id.btn_next:
                Intent intent1 = new Intent(activity, HealthTestDetailActivity.class);
                intent1.putExtra("position", position);
                // Passes on whatever "userId" extra this screen received, which is null when the
                // caller set none.
                intent1.putExtra("userId", getIntent().getStringExtra("userId"));
                startActivity(intent1);
                // Finishing here means Back from the question screen skips this introduction.
                finish();
                break;
        }
    }
}
