/*
 * Shows one family member's health reports in a three-column grid, with an upload button that is
 * visible only when that member is the logged-in user. The member comes from the serialized
 * "patientResult" argument in initData, or later from setData. Both store the member's user id in
 * dwellerId and call queryInspectionReportList. Each query remembers the id it was sent for, and
 * its success callback drops the response if dwellerId has changed in the meantime. An
 * UpdateReportListEvent reruns the query for the current member.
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
import com.melvetor.medical.bean.health.record.HealthReportResult;
import com.melvetor.medical.event.UpdateReportListEvent;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.record.report.CustomReportDetailActivity;
import com.melvetor.medical.ui.health.record.report.UploadReportActivity;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportCenterFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.melvetor.medical.view.R.id.tv_upload)
    TextView tvUpload;

    /**
     * Holds the user id of the member whose reports are shown. It must be set by initData or
     * setData before queryInspectionReportList runs, because that method calls equals on it.
     */
    private String dwellerId;

    /**
     * Stores the member under the "patientResult" key, which is the key initData reads back.
     */
    public static ReportCenterFragment newInstance(FamilyMemberResult.MemberListBean patientResult) {
        Bundle args = new Bundle();
        args.putSerializable("patientResult", patientResult);
        ReportCenterFragment fragment = new ReportCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_report_center;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Expects the arguments set by newInstance, because it reads them without a null check.
        FamilyMemberResult.MemberListBean patientResult = (FamilyMemberResult.MemberListBean) getArguments().getSerializable("patientResult");
        dwellerId = patientResult.getUserId();
        queryInspectionReportList();
    }


    /**
     * Switches to another member and reloads. A request still in flight for the previous member is
     * ignored when it returns, because its captured id no longer matches.
     */
    public void setData(FamilyMemberResult.MemberListBean patientResult) {
        dwellerId = patientResult.getUserId();
        queryInspectionReportList();
    }



    /**
     * Renders each report as its name and its inspection time. The time is given in epoch
     * milliseconds and formatted as a yyyy-MM-dd date.
     */
    class Adapter extends BaseQuickAdapter<HealthReportResult, BaseViewHolder> {

        public Adapter(List<HealthReportResult> data) {
            super(com.melvetor.medical.view.R.layout.item_health_report, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthReportResult item) {
            helper.setText(com.melvetor.medical.view.R.id.tv_reportName, item.getReportName());
            helper.setText(com.melvetor.medical.view.R.id.tv_reportTime, TimeUtils.millis2String(item.getInspectionTime(),"yyyy-MM-dd"));
        }
    }

    public void queryInspectionReportList() {
        // Only the logged-in user may upload reports for their own record
        if(dwellerId.equals(CacheManager.getUserId())){
            tvUpload.setVisibility(View.VISIBLE);
        }else{
            tvUpload.setVisibility(View.GONE);
        }
        // Captures the id at request time so that the callback can tell whether the answer is
        // still wanted.
        final String requestedId = dwellerId;
        HealthRecordApi.queryInspectionReportList(dwellerId,
                new JsonCallback<BaseResult<List<HealthReportResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<HealthReportResult>> healthReportResultBaseResult) {
                        // Example: the list is requested for member A, then setData switches to
                        // member B. A's response then finds requestedId A not equal to dwellerId B
                        // and returns without touching the grid.
                        if (!requestedId.equals(dwellerId)) {
                            return;
                        }
                        // A new layout manager and adapter are installed on every accepted
                        // response, so the new list fully replaces the previous one.
                        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                        Adapter adapter = new Adapter(healthReportResultBaseResult.getData());
                        // The adapter shows this inflated view with its placeholder text in place
                        // of rows when the returned list is empty.
                        View inflate = LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty, null);
                        TextView text = inflate.findViewById(butterknife.R.id.text);
                        text.setText("暂无报告");
                        adapter.setEmptyView(inflate);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(activity, CustomReportDetailActivity.class);
                                // The position indexes into the adapter's own data, which is the
                                // list from this response.
                                HealthReportResult healthReportResult = (HealthReportResult) adapter.getData().get(position);
                                intent.putExtra("id", healthReportResult.getId());
                                // The member this list was loaded for is passed, so the id and
                                // dwellerId always belong together.
                                intent.putExtra("dwellerId", requestedId);
                                startActivity(intent);
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    /**
     * The button can only be clicked while it is visible, and queryInspectionReportList makes it
     * visible only for the logged-in user's own record.
     */
    @OnClick(com.melvetor.medical.view.R.id.tv_upload)
    public void onViewClicked() {
        Intent intent = new Intent(activity, UploadReportActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    /**
     * Delivery on the main thread matters because the query changes tvUpload's visibility. The
     * reload uses whatever dwellerId is current when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateReportListEvent event) {
        queryInspectionReportList();
    }
}
