/*
 * Lists the illness history records of one family member in a three-column grid and opens a
 * record's detail screen when it is tapped. initData reads the member id from the arguments, and
 * setData or an UpdateReportListEvent reloads the list. The upload button is shown only when the
 * member is the current user. It puts a fresh IllnessHistoryInfo in the cache and then starts the
 * upload screen.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;
import com.melvetor.medical.bean.health.record.IllnessHistoryResult;
import com.melvetor.medical.event.UpdateReportListEvent;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryDetailActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.UploadIllnessHistoryActivity;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IllnessHistoryFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.melvetor.medical.view.R.id.tv_upload)
    TextView tvUpload;
    private String dwellerId;

    /**
     * Stores the member under patientResult, which initData reads back to set dwellerId.
     */
    public static IllnessHistoryFragment newInstance(FamilyMemberResult.MemberListBean patientResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientResult", patientResult);
        IllnessHistoryFragment fragment = new IllnessHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.fragment_illness_history;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        FamilyMemberResult.MemberListBean patientResult = (FamilyMemberResult.MemberListBean) getArguments().getSerializable("patientResult");
        dwellerId = patientResult.getUserId();
        queryIllnessHistoryList();
    }
     /**
      * Switches to another member and reloads. The view must already be bound, because
      * queryIllnessHistoryList uses tvUpload at once.
      */
     public void setData(FamilyMemberResult.MemberListBean entity){
        dwellerId = entity.getUserId();
         queryIllnessHistoryList();
     }

    /**
     * Requires dwellerId to be set first by initData or setData, since it is compared with equals
     * before the request is sent.
     */
    public void queryIllnessHistoryList() {
        // Only the current user may upload records
        if (dwellerId.equals(CacheManager.getUserId())) {
            tvUpload.setVisibility(View.VISIBLE);
        } else {
            tvUpload.setVisibility(View.GONE);
        }
        // The id captured when the request is sent guards the reply: if the member changes before
        // the reply arrives, the reply is dropped. The same id is sent to the detail screen, so a
        // tap opens a record of the member the list was loaded for.
        final String requestId = dwellerId;
        HealthRecordApi.queryIllnessHistoryList(requestId, new JsonCallback<BaseResult<List<IllnessHistoryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<IllnessHistoryResult>> response) {
                if (!requestId.equals(dwellerId)) {
                    return;
                }
                recyclerView.setLayoutManager(new GridLayoutManager(IllnessHistoryFragment.this.activity, 3));
                Adapter adapter = new Adapter(response.getData());
                // The adapter shows this view, with its no-records text, when the returned list is
                // empty.
                View emptyView = LayoutInflater.from(IllnessHistoryFragment.this.activity).inflate(com.melvetor.medical.view.R.layout.layout_empty, null);
                TextView text = (TextView) emptyView.findViewById(butterknife.R.id.text);
                text.setText("暂无病历");
                adapter.setEmptyView(emptyView);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(IllnessHistoryFragment.this.activity, IllnessHistoryDetailActivity.class);
                        // The position indexes the adapter's own data, so the id belongs to the
                        // tapped cell.
                        intent.putExtra("id", ((IllnessHistoryResult) adapter.getData().get(position)).getId());
                        intent.putExtra("dwellerId", requestId);
                        IllnessHistoryFragment.this.startActivity(intent);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @OnClick(com.melvetor.medical.view.R.id.tv_upload)
    public void onViewClicked() {
        // Replaces any IllnessHistoryInfo left in the cache with a blank one before the upload
        // screen starts, and passes type 1 to that screen.
        CacheManager.setIllnessHistoryInfo(new IllnessHistoryInfo());
        Intent intent = new Intent(activity, UploadIllnessHistoryActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    class Adapter extends BaseQuickAdapter<IllnessHistoryResult, BaseViewHolder> {

        public Adapter(List<IllnessHistoryResult> data) {
            super(com.melvetor.medical.view.R.layout.item_health_report, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IllnessHistoryResult item) {
            helper.setText(com.melvetor.medical.view.R.id.tv_reportName, item.getDepartmentName());
            // getHospitalizeTime is converted from milliseconds and shown in yyyy-MM-dd form, so
            // the time of day is dropped.
            helper.setText(com.melvetor.medical.view.R.id.tv_reportTime, TimeUtils.millis2String(item.getHospitalizeTime(), "yyyy-MM-dd"));
        }
    }

    /**
     * Runs on the main thread, which queryIllnessHistoryList needs because it sets tvUpload's
     * visibility directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateReportListEvent event) {
        queryIllnessHistoryList();
    }
}
