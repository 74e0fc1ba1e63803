/*
 * Shows, for one family member, each health-record field as a row, with the values selected for it
 * shown as tags; the data is loaded from the server by member id. initView reads the member from
 * the fragment arguments, and setData or an UpdateReportListEvent triggers a reload. Each reply
 * builds a new adapter. Tapping a row title opens IllnessHistoryActivity with that row's item, but
 * only when the member is the current user.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.HealthInfoSelectValueResult;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.event.UpdateReportListEvent;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.health.record.healthinfo.IllnessHistoryActivity;
import com.melvetor.medical.utils.CacheManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康信息Fragment
 */
public class HealthInfoFragment extends BaseFragment {
    /**
     * Tag text for the option whose label is swapped for the user's own free text from
     * item.getOther().
     */
    public static final String 其他 = "其他";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String dwellerId;

    /**
     * The member is stored as a Serializable argument under patientResult, which initView reads
     * back, so the fragment needs this argument before initView runs.
     */
    public static HealthInfoFragment newInstance(FamilyMemberResult.MemberListBean patientResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientResult", patientResult);
        HealthInfoFragment fragment = new HealthInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.fragment_health_info;
    }

    @Override
    public void initView() {
        FamilyMemberResult.MemberListBean patientResult = (FamilyMemberResult.MemberListBean) getArguments().getSerializable("patientResult");
        dwellerId = patientResult.getUserId();
        getHealthInfoSelectValue();
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread and reloads the values for whichever member dwellerId holds at that
     * moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateReportListEvent event) {
        getHealthInfoSelectValue();
    }

    /**
     * 查询所有的健康档案明细字段信息及每个字段中选中的值
     */
    private void getHealthInfoSelectValue() {
        // The id is captured when the request is sent so that a late reply for an earlier member
        // is dropped. For example, if setData switches from member A to B before A's reply
        // arrives, requestedId is A and dwellerId is B, so onSuccess returns without touching the
        // list.
        final String requestedId = dwellerId;
        HealthRecordApi.getHealthInfoSelectValue(dwellerId, new DialogJsonCallback<BaseResult<List<HealthInfoSelectValueResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<HealthInfoSelectValueResult>> response) {
                if (!requestedId.equals(dwellerId)) {
                    return;
                }
                List<HealthInfoSelectValueResult> data = response.getData();

                // A new layout manager and adapter are set on every accepted reply, replacing
                // whatever list was shown before.
                recyclerView.setLayoutManager(new LinearLayoutManager(HealthInfoFragment.this.activity));
                Adapter adapter = new Adapter(data);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * dwellerId changes before the new request is sent, so any reply still pending for the old
     * member fails the id check and is ignored.
     */
    public void setData(FamilyMemberResult.MemberListBean entity) {
        dwellerId = entity.getUserId();
        getHealthInfoSelectValue();
    }

    class Adapter extends BaseQuickAdapter<HealthInfoSelectValueResult, BaseViewHolder> {

        public Adapter(List<HealthInfoSelectValueResult> data) {
            super(com.melvetor.medical.view.R.layout.item_healthinfo_parent, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthInfoSelectValueResult item) {
            helper.setText(io.rong.imkit.R.id.tv_title, item.getTitle());
            TagFlowLayout tagFlowLayout = helper.getView(com.melvetor.medical.view.R.id.tagFlowLayout);
            // The values are copied so that the reordering below changes only the displayed tags
            // and not the list held by item, which the title click passes to
            // IllnessHistoryActivity. A null list shows as no tags.
            List<String> healthValues = item.getHealthValues() == null ? null : new ArrayList<>(item.getHealthValues());
            if (healthValues == null) {
                healthValues = new ArrayList<>();
            }
            // Move the "other" entry to the end, replaced by the user's own text
            for (String name : healthValues) {
                String other = item.getOther();
                if (name.equals(其他) && !TextUtils.isEmpty(other)) {
                    // Removing inside the for-each works only because the loop breaks right after;
                    // another iteration would make the iterator throw
                    // ConcurrentModificationException. For example, [A, 其他, B] with other text X
                    // becomes [A, B, X], and with empty other text the list stays as it is.
                    healthValues.remove(name);
                    healthValues.add(healthValues.size(), other);
                    break;
                }
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(healthValues) {
                @Override
                public View getView(FlowLayout parent, int position, String name) {
                    View view = LayoutInflater.from(HealthInfoFragment.this.activity).inflate(com.melvetor.medical.view.R.layout.item_healthinfo_child, null);
                    TextView tv = view.findViewById(com.melvetor.medical.view.R.id.tv);
                    tv.setText(name);
                    return view;
                }
            });
            helper.setOnClickListener(R.id.rl_title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dwellerId is read when the title is tapped, not when the row was bound, so
                    // the check uses the member selected at tap time.
                    if (CacheManager.isCurrentUser(dwellerId)) {
                        Intent intent = new Intent(HealthInfoFragment.this.activity, IllnessHistoryActivity.class);
                        intent.putExtra("healthInfoSelectValueResult", item);
                        HealthInfoFragment.this.startActivity(intent);
                    }
                }
            });
        }
    }
}
