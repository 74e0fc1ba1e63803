/*
 * Shows the records of one custom task. The task id comes from the starting intent, and HealthApi
 * fetches the record list for it. The list is rendered in a vertical RecyclerView through the
 * inner Adapter, with an empty layout when there are no rows. The view fields are filled by the
 * matching binding class, and the back button only closes the screen.
 */
package com.melvetor.medical.ui.health.manage.task.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.CustomTaskRecordResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.List;

public class CustomTaskRecordListActivity extends BaseActivity {

    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_custom_task_record_list;
    }

    /**
     * Hands statusBarView to the base class's immersion setup and sets a fixed title; both fields
     * must already be bound when this runs, or these calls throw NullPointerException.
     */
    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("打卡记录");
    }

    @Override
    public void initData() {
        // The id is read from the extra named taskId; if the caller did not supply it, id is null
        // and is still passed to the request.
        String id = getIntent().getStringExtra("taskId");
        HealthApi.getCustomTaskRecordList(id, new JsonCallback<BaseResult<List<CustomTaskRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CustomTaskRecordResult>> response) {
                // The layout manager and adapter are installed only when a response succeeds, so
                // until then the list has no adapter and shows nothing; each success builds a new
                // adapter over response.getData().
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(response.getData());
                // BaseQuickAdapter shows this inflated empty layout in place of rows when its data
                // holds no items.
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
     * Binds one record to each row of item_custom_task_record; BaseQuickAdapter calls convert for
     * every position it displays.
     */
    class Adapter extends BaseQuickAdapter<CustomTaskRecordResult, BaseViewHolder> {

        public Adapter(List<CustomTaskRecordResult> data) {
            super(com.melvetor.medical.view.R.layout.item_custom_task_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomTaskRecordResult item) {
            // needTaskDate is treated as epoch milliseconds and formatted as yyyy-MM-dd, then a
            // space and the week text are appended, so the day and weekday share one view.
            helper.setText(com.melvetor.medical.view.R.id.tv_date, TimeUtils.millis2String(item.getNeedTaskDate(), "yyyy-MM-dd") + " " + item.getWeek());
            helper.setText(com.melvetor.medical.view.R.id.tv_time, item.getCompleteTaskTime());
            helper.setText(com.melvetor.medical.view.R.id.tv_task_name, item.getTaskName());
        }
    }
}
