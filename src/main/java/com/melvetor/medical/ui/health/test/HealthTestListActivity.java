/*
 * Lists the health assessments and opens the introduction of the one tapped. initData fetches the
 * assessment list, drops its first entry and builds a HealthTestAdapter over the rest inside the
 * response callback. A tap starts HealthTestIntroductionActivity with the tapped row's index
 * shifted by one back into the full list. The report button opens the result list for the cached
 * user id.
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

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.HealthTestListResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 健康测评列表
 */
public class HealthTestListActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.ll_rootView)
    LinearLayout llRootView;
    @BindView(R.id.rv_health_test)
    RecyclerView rvHealthTest;


    @Override
    public int getLayoutId() {
        return R.layout.activity_health_test_list;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        title.setText("健康测评");
        right.setText("测评报告");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llRootView.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        llRootView.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // The RecyclerView gets its layout manager and adapter only in this callback, so it shows
        // nothing until the request succeeds.
        HealthApi.getHealthTestQuestionList(1000, new JsonCallback<BaseResult<List<HealthTestListResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<HealthTestListResult>> o) {
                List<HealthTestListResult> healthTestListResults = o.getData();
                // The size check keeps an empty response from throwing on remove(0). The removal
                // edits the list returned in the response itself.
                if (healthTestListResults.size() > 0) {
                    healthTestListResults.remove(0);
                }
                HealthTestAdapter healthTestAdapter = new HealthTestAdapter(healthTestListResults);
                healthTestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, HealthTestIntroductionActivity.class);
                        // Rows start at the server list's second element, so row 0 sends 1, the
                        // index the introduction screen uses on its unfiltered copy of the same
                        // list.
                        intent.putExtra("position",position+1);
                        startActivity(intent);
                    }
                });
                rvHealthTest.setLayoutManager(new LinearLayoutManager(activity));
                rvHealthTest.setAdapter(healthTestAdapter);
            }
        });
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                Intent intent = new Intent(activity, HealthTestResultListActivity.class);
                // Same report entry as on the introduction screen, with the user id read from
                // CacheManager.
                intent.putExtra("userId", CacheManager.getUserId());
                startActivity(intent);
                break;
        }
    }


    /**
     * Binds each assessment to item_health_test, filling in the cover image, name and description.
     */
    class HealthTestAdapter extends BaseQuickAdapter<HealthTestListResult, BaseViewHolder> {

        public HealthTestAdapter(List<HealthTestListResult> data) {
            super(R.layout.item_health_test, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, HealthTestListResult item) {
            SimpleDraweeView sdHealthTestImg = holder.getView(R.id.sd_health_test_img);
            String assessImage = item.getAssessImage();
            // TextUtils.isEmpty is true for both null and "", so in either case a fixed default
            // image URL is loaded instead.
            FrescoUtil.loadImageFromNet(sdHealthTestImg, TextUtils.isEmpty(assessImage) ? "http://image.example/2024/03/09/d42e5500-2033-4a62-a760-f2c2faa752b3/208a74148532417f85b39c75840ae0de.jpeg" : assessImage);
            holder.setText(R.id.tv_health_test_name, item.getAssessName());
            holder.setText(R.id.tv_health_test_desc, item.getAssessDescribe());

        }
    }
}
