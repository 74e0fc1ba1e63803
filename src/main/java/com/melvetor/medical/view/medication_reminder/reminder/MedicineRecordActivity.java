/*
 * Shows a family member's medication-taking history. The member id comes from the "dwellerId"
 * intent extra. initData requests the history through ReminderApi. On success it binds the
 * returned list to a RecyclerView through the inner Adapter, which fills one row per record with
 * the medicine, dose, time and taker.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.MedicineRemindHistoryResult;
import com.melvetor.medical.network.api.ReminderApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能：成员的服药记录
 */
public class MedicineRecordActivity extends BaseActivity {
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine_record;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ((TextView) findViewById(R.id.title)).setText("用药记录");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra passes null as the id. The list is built only in the success callback.
        ReminderApi.getMedicineRemindHistory(getIntent().getStringExtra("dwellerId"),
                new DialogJsonCallback<BaseResult<List<MedicineRemindHistoryResult>>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<List<MedicineRemindHistoryResult>> response) {
                        // The layout manager and adapter are attached only after data arrives, so
                        // nothing is laid out before then.
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        Adapter adapter = new Adapter(response.getData());
                        // The inflated empty layout is shown by the adapter whenever the returned
                        // list has no items.
                        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    class Adapter extends BaseQuickAdapter<MedicineRemindHistoryResult, BaseViewHolder> {

        public Adapter(List<MedicineRemindHistoryResult> data) {
            super(R.layout.item_medicine_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicineRemindHistoryResult item) {
            helper.setText(R.id.tv_medicineName, item.getMedicineName());
            // The dose and unit are joined with no separator. For example, "2" and "片" show as
            // "2片".
            helper.setText(R.id.tv_dose, item.getDose() + item.getDoseUnit());
            // takeMedicineTime is read as epoch milliseconds and formatted to the minute, for
            // example "2024-01-05 08:30".
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getTakeMedicineTime(), "yyyy-MM-dd HH:mm"));
            helper.setText(R.id.tv_taker, item.getTakeDwellerName());
        }
    }
}
