/*
 * Shows a list of audit records fetched from the server. initData requests every record through
 * NingBoApi.getAllDwellerAduit, and when the response carries a list it installs a vertical layout
 * manager and an Adapter over that list. The Adapter fills one item_check_log row per record and
 * uses the audit status to pick the status label, its color and the flags passed to setGone for
 * three detail rows. The title and recyclerView fields are filled by CheckLogActivity_ViewBinding,
 * and the back view finishes the activity.
 */
package com.melvetor.medical.view.personaldata;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.NingBoApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.DwellerCheckLogResult;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckLogActivity extends BaseActivity {

    /**
     * Both view fields are package-private so CheckLogActivity_ViewBinding can assign and clear
     * them directly.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_log;
    }

    @Override
    public void initView() {
        title.setText("审核记录");
    }

    @Override
    public void initData() {
        // The request is asynchronous and the list is only configured inside onSuccess, so until a
        // response arrives the RecyclerView has neither a layout manager nor an adapter.
        NingBoApi.getAllDwellerAduit(new JsonCallback<BaseResult<List<DwellerCheckLogResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DwellerCheckLogResult>> response) {
                List<DwellerCheckLogResult> dwellerCheckLogResults = response.getData();
                // A null data field returns before any adapter is set, so the empty layout is not
                // shown in that case; an empty but non-null list does reach the adapter and shows
                // the empty view.
                if (dwellerCheckLogResults == null) {
                    return;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(dwellerCheckLogResults);
                // The empty layout is inflated with a null parent, so layout_ attributes on its
                // root are not applied from a parent.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                recyclerView.setAdapter(adapter);
            }
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A non-static inner class, so convert can reach the activity's activity field to read colors.
     */
    class Adapter extends BaseQuickAdapter<DwellerCheckLogResult, BaseViewHolder> {

        public Adapter(@Nullable List<DwellerCheckLogResult> data) {
            super(R.layout.item_check_log, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DwellerCheckLogResult item) {
            // All five text fields are set for every row before the status switch, so a recycled
            // row never keeps text from a previous record.
            helper.setText(R.id.tv_area, item.getRegionName());
            helper.setText(R.id.tv_name, item.getAdminName());
            helper.setText(R.id.tv_reason, item.getAuditOpinion());
            helper.setText(R.id.tv_submit_date, item.getCreateTime());
            helper.setText(R.id.tv_check_date, item.getUpdateTime());

            // 1: pending, 5: rejected, 10: approved
            switch (item.getAuditStatus()) {
                // Pending passes false to setGone for the reason, name and check-date rows,
                // rejected (5) passes true for all three, and approved (10) passes true for name
                // and check date but false for reason. Any other status matches no case, so the
                // status text, color and rows keep whatever the layout or a previously bound
                // record left.
                case 1:
                    helper.setGone(R.id.ll_reason, false);
                    helper.setGone(R.id.ll_name, false);
                    helper.setGone(R.id.ll_check_date, false);
                    helper.setTextColor(R.id.tv_auditStatus, activity.getResources().getColor(R.color.color_999999));
                    helper.setText(R.id.tv_auditStatus, "审核中");
                    break;
                case 5:
                    helper.setGone(R.id.ll_reason, true);
                    helper.setGone(R.id.ll_name, true);
                    helper.setGone(R.id.ll_check_date, true);
                    helper.setTextColor(R.id.tv_auditStatus, activity.getResources().getColor(R.color.color_666666));
                    helper.setText(R.id.tv_auditStatus, "审核失败");
                    break;
                case 10:
                    helper.setGone(R.id.ll_reason, false);
                    helper.setText(R.id.tv_auditStatus, "审核通过");
                    helper.setGone(R.id.ll_name, true);
                    helper.setGone(R.id.ll_check_date, true);
                    // Approved uses themeColor, while pending and rejected use fixed grey colors.
                    helper.setTextColor(R.id.tv_auditStatus, activity.getResources().getColor(R.color.themeColor));
                    break;
            }

        }
    }
}
