/*
 * Lists the depression task records of one dweller. The dweller id from the starting intent is
 * sent to HealthApi, and the returned list is shown in a vertical RecyclerView through the inner
 * Adapter, with an empty layout when there are no rows. Rows reuse the custom task record layout
 * and fill the same date, time and task name views. The back button only closes the screen.
 */
package com.melvetor.medical.ui.health.manage.task.depression;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.DepressionTaskRecordResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.List;

public class DepressionTaskRecordListActivity extends BaseActivity {

    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_depression_task_record_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("打卡记录");
    }

    @Override
    public void initData() {
        // The key is dwellerId, not a task id; if the extra is missing, null is passed to the
        // request.
        String id = getIntent().getStringExtra("dwellerId");
        HealthApi.getDepressionTaskRecordList(id, new JsonCallback<BaseResult<List<DepressionTaskRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DepressionTaskRecordResult>> response) {
                // The list gets its layout manager and adapter only after a successful response,
                // so it stays blank until then, and every success replaces the adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(response.getData());
                // This empty layout replaces the rows whenever response.getData() holds no items.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty, null));
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @OnClick(com.melvetor.medical.view.R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Maps each DepressionTaskRecordResult to one row; convert runs for every position shown.
     */
    class Adapter extends BaseQuickAdapter<DepressionTaskRecordResult, BaseViewHolder> {

        public Adapter(List<DepressionTaskRecordResult> data) {
            // Reuses item_custom_task_record, so convert depends on that layout keeping the
            // tv_date, tv_time and tv_task_name ids.
            super(com.melvetor.medical.view.R.layout.item_custom_task_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepressionTaskRecordResult item) {
            // Formats needTaskDate milliseconds as yyyy-MM-dd, then adds a space and the week text
            // into the date view.
            helper.setText(com.melvetor.medical.view.R.id.tv_date, TimeUtils.millis2String(item.getNeedTaskDate(), "yyyy-MM-dd") + " " + item.getWeek());
            helper.setText(com.melvetor.medical.view.R.id.tv_time, item.getCompleteTaskTime());
            helper.setText(com.melvetor.medical.view.R.id.tv_task_name, item.getTaskName());
        }
    }
}
