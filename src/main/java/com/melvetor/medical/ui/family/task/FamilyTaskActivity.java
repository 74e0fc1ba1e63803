/*
 * Shows two server-fetched lists of family tasks, each in its own RecyclerView with its own
 * adapter. Type 1 fills the daily list and type 2 fills the random list. initView builds both
 * adapters with empty lists and wires taps so each task's URL is opened through DRouter. initData
 * and onRestart then request both lists and swap the results into the adapters. The inner adapter
 * draws one row per task and styles its status pill by completion status.
 */
package com.melvetor.medical.ui.family.task;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyTaskResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class FamilyTaskActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv_daily_task)
    RecyclerView rvDailyTask;
    @BindView(R.id.rv_random_task)
    RecyclerView rvRandomTask;
    /**
     * Each adapter starts empty and is filled only by its matching network callback. The tap
     * listeners read from these same adapters, so a tapped position indexes the list currently
     * shown.
     */
    private FamilyTaskAdapter dailyTaskAdapter;
    private FamilyTaskAdapter randomTaskAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家庭任务");
        dailyTaskAdapter = new FamilyTaskAdapter(new ArrayList<>());
        dailyTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the tapped row of this adapter, so the URL belongs to
                // the task shown there; where it leads depends only on the URL the server sent.
                DRouter.build(dailyTaskAdapter.getData().get(position).getTaskUrl()).start();
            }
        });
        rvDailyTask.setLayoutManager(new LinearLayoutManager(activity));
        rvDailyTask.setAdapter(dailyTaskAdapter);

        randomTaskAdapter = new FamilyTaskAdapter(new ArrayList<>());
        randomTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DRouter.build(randomTaskAdapter.getData().get(position).getTaskUrl()).start();
            }
        });
        rvRandomTask.setLayoutManager(new LinearLayoutManager(activity));
        rvRandomTask.setAdapter(randomTaskAdapter);
    }

    @Override
    public void initData() {
        getFamilyDailyTaskList();
        getFamilyRandomTaskList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getFamilyDailyTaskList();
        getFamilyRandomTaskList();
    }

    private void getFamilyDailyTaskList() {
        FamilyApi.getFamilyTaskList(1, new JsonCallback<BaseResult<List<FamilyTaskResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FamilyTaskResult>> result) {
                // replaceData drops the previous rows and shows the new list. The two requests
                // finish independently, so either list may update first.
                dailyTaskAdapter.replaceData(result.getData());
            }
        });
    }

    private void getFamilyRandomTaskList() {
        FamilyApi.getFamilyTaskList(2, new JsonCallback<BaseResult<List<FamilyTaskResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FamilyTaskResult>> result) {
                randomTaskAdapter.replaceData(result.getData());
            }
        });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_task;
    }

    /**
     * Used by both lists; it holds no state beyond the BaseQuickAdapter data it was given.
     */
    class FamilyTaskAdapter extends BaseQuickAdapter<FamilyTaskResult, BaseViewHolder> {

        public FamilyTaskAdapter(List<FamilyTaskResult> data) {
            super(R.layout.item_family_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyTaskResult item) {
            // The divider is visible on every row except the last: with three tasks, indices 0 and
            // 1 show it and index 2 hides it.
            helper.setGone(R.id.view_line, getData().indexOf(item) != getData().size() - 1);
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.sd_task_img);
            FrescoUtil.loadImageFromNet(simpleDraweeView, item.getTaskIcon());
            helper.setText(R.id.tv_task_name, item.getTaskName());
            helper.setText(R.id.tv_task_desc, item.getTaskDescribe());
            // Progress reads as completed over required, so 2 done out of 5 shows "(2/5)".
            helper.setText(R.id.tv_task_progress, "(" + item.getTaskCompleteFrequency() + "/" + item.getTaskFrequency() + ")");
            // Status 1 shows the "done" label; any other value shows the "go complete" label and
            // gets the filled style below.
            helper.setText(R.id.tv_complete_status, item.getCompleteStatus() == 1 ? "已完成" : "去完成");
            AnsenLinearLayout frameLayout = helper.getView(R.id.al_complete_status);
            // Done rows get a white fill with a theme-colored outline and text. Other rows get a
            // fixed two-color gradient, no outline and white text.
            if (item.getCompleteStatus() == 1) {
                frameLayout.setStartColor(FamilyTaskActivity.this.getResources().getColor(R.color.white));
                frameLayout.setEndColor(FamilyTaskActivity.this.getResources().getColor(R.color.white));
                frameLayout.setStrokeColor(FamilyTaskActivity.this.getResources().getColor(R.color.newThemeColor));
                frameLayout.setStrokeWidth(2);
                helper.setTextColor(R.id.tv_complete_status, FamilyTaskActivity.this.getResources().getColor(R.color.newThemeColor));
            } else {
                frameLayout.setStartColor(Color.parseColor("#08C0B7"));
                frameLayout.setEndColor(Color.parseColor("#47D5AE"));
                frameLayout.setStrokeColor(Color.TRANSPARENT);
                frameLayout.setStrokeWidth(0);
                helper.setTextColor(R.id.tv_complete_status, FamilyTaskActivity.this.getResources().getColor(R.color.white));
            }
            // Rebuilds the background from the colors and stroke set just above, so the setters
            // only take effect after this call.
            frameLayout.resetBackground();
        }
    }
}
