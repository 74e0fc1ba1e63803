/*
 * Shows the doctors returned by ConsultationApi.getMyPrivateDoctorList in a vertical list and
 * opens ConsultationConversationActivity for the doctor tapped. initView builds the adapter with
 * an empty list and an empty-state layout. initData then fetches the doctors and replaces the
 * adapter's data, so the empty view stays visible until a list arrives. Views are looked up
 * directly instead of through ButterKnife.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.adapter.ConsultationDoctorAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.DoctorListResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.rongyun.ConsultationConversationActivity;
import com.melvetor.medical.view.R;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的私人医生：已签约的私人医生列表，点击与医生会话
 */
public class MyPrivateDoctorListActivity extends BaseActivity {

    /**
     * Created in initView and filled in initData, so initView must run first.
     */
    private ConsultationDoctorAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_private_doctor_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("我的私人医生");
        RecyclerView rvDoctor = findViewById(R.id.rv_doctor);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        rvDoctor.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ConsultationDoctorAdapter(new ArrayList<>());
        // The empty view shows whenever the data list is empty, including when the request fails
        // or returns no data.
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The doctor is read from the adapter at tap time, so it reflects the latest
            // replaceData.
            DoctorListResult doctor = adapter.getData().get(position);
            Intent intent = new Intent(activity, ConsultationConversationActivity.class);
            // The chat type is passed as the lowercase name of the RongCloud PRIVATE type, with
            // the doctor id as the chat target and the doctor name as the title.
            intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase());
            intent.putExtra("targetId", doctor.getDoctorId());
            intent.putExtra("title", doctor.getDoctorName());
            startActivity(intent);
        });
        rvDoctor.setAdapter(adapter);
    }

    @Override
    public void initData() {
        ConsultationApi.getMyPrivateDoctorList(new JsonCallback<BaseResult<List<DoctorListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorListResult>> result) {
                // A null list keeps the current data, while a non-null list replaces it even when
                // it is empty.
                if (result.getData() != null) {
                    adapter.replaceData(result.getData());
                }
            }
        });
    }
}
