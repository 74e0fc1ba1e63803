/*
 * Shows the enterprises the user can apply to join and drives the join, re-apply and quit requests
 * from their rows, with each row's action chosen by its audit status. initData and pull-to-refresh
 * both call getAllTenantAndDwellerStatus, which replaces the whole adapter on each successful
 * load. A row click opens either the area picker or a confirm dialog. After a join or quit
 * succeeds the list is fetched again so the row shows the server's new status, and a quit also
 * posts SwitchCompanyEvent on the default EventBus. The right title button opens CheckLogActivity.
 */
package com.melvetor.medical.view.personaldata;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.NingBoApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TenantResult;
import com.melvetor.medical.event.SwitchCompanyEvent;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.SelectAreaBottomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交审核
 */
public class SubmitCheckActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Title-bar button that opens CheckLogActivity; it is bound both as a field and as a click
     * source.
     */
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("申请加入企业");

        // Pull-to-refresh reloads the full list, so manual refreshes and the first load from
        // initData share one path.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getAllTenantAndDwellerStatus();
        });
    }

    @Override
    public void initData() {
        getAllTenantAndDwellerStatus();
    }

    private void getAllTenantAndDwellerStatus() {
        // Called with the fixed arguments 1 and 1000, and no further request is made, so the list
        // holds only what this single response returns.
        NingBoApi.getAllTenantAndDwellerStatus(1, 1000, new JsonCallback<BaseResult<List<TenantResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<TenantResult>> result) {
                List<TenantResult> tenantResultList = result.getData();
                // The refresh is finished before the null check, which stops the spinner even when
                // the response carries no data.
                smartRefreshLayout.finishRefresh();
                // With null data the method returns early, and any adapter already shown stays in
                // place.
                if (tenantResultList == null){
                    return;
                }

                // A new layout manager and adapter are set on every successful load, so a refresh
                // replaces rows rather than appending them; an empty but non-null list shows
                // layout_empty.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(tenantResultList);
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                recyclerView.setAdapter(adapter);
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
                startActivity(new Intent(activity, CheckLogActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_check;
    }

    /**
     * Binds each TenantResult to item_tenant, using the activity's activity, TAG and showToast,
     * and calls back into getAllTenantAndDwellerStatus to reload after a change.
     */
    class Adapter extends BaseQuickAdapter<TenantResult, BaseViewHolder> {

        public Adapter(@Nullable List<TenantResult> data) {
            super(R.layout.item_tenant, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TenantResult item) {
            holder.setText(R.id.tv_name, item.getTenantName());

            // setGone(id, true) makes a view visible and false hides it, so each handled status
            // shows exactly one of ll_1, ll_2 and ll_3 and binds a click listener to that one. For
            // example, auditStatus 5 shows ll_3 with the text for a failed review, and tapping it
            // asks whether to apply again before opening the area picker.
            switch (item.getAuditStatus()) {
                // Status 0 shows the join action, which opens the area picker directly.
                case 0:
                    holder.setGone(R.id.ll_1, true);
                    holder.setGone(R.id.ll_2, false);
                    holder.setGone(R.id.ll_3, false);
                    holder.setOnClickListener(R.id.ll_1, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSelectAreaBottomDialog(item);
                        }
                    });
                    break;
                // Status 1 shows the under-review label, and tapping it only repeats the wait
                // message.
                case 1:
                    holder.setGone(R.id.ll_1, false);
                    holder.setGone(R.id.ll_2, false);
                    holder.setGone(R.id.ll_3, true);
                    holder.setText(R.id.tv_check, "审核中");
                    holder.setOnClickListener(R.id.ll_3, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showToast("您的申请正在审核中，请耐心等待");
                        }
                    });
                    break;
                case 5:
                    holder.setGone(R.id.ll_1, false);
                    holder.setGone(R.id.ll_2, false);
                    holder.setGone(R.id.ll_3, true);
                    holder.setText(R.id.tv_check, "审核失败");
                    holder.setOnClickListener(R.id.ll_3, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new CommonDialog(activity, "提示", "是否重新申请加入？", new CommonDialog.OnClickCallBack() {
                                @Override
                                public void onPositiveButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    showSelectAreaBottomDialog(item);
                                }

                                @Override
                                public void onNegativeButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    });
                    break;
                // Status 10 shows the quit action.
                case 10:
                    holder.setGone(R.id.ll_1, false);
                    holder.setGone(R.id.ll_2, true);
                    holder.setGone(R.id.ll_3, false);
                    holder.setOnClickListener(R.id.ll_2, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showQuitDialog(item);
                        }
                    });
                    break;
            }
        }

        /**
         * 退出
         */
        private void showQuitDialog(TenantResult item) {
            // The quit request is sent only from the positive button. The dialog stays open while
            // the request runs and is dismissed only in onSuccess, so a failed request leaves it
            // showing.
            new CommonDialog(activity, "提示", "确认要退出吗？", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog dialog) {
                    NingBoApi.quitTenant(item.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("操作成功");
                            dialog.dismiss();
                            getAllTenantAndDwellerStatus();
                            // Posted after the reload starts, so any subscriber to
                            // SwitchCompanyEvent learns that the membership changed.
                            EventBus.getDefault().post(new SwitchCompanyEvent());
                        }
                    });
                }

                @Override
                public void onNegativeButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }

        /**
         * The picker is given the tenant id, and the chosen regionId is sent with that id to join.
         * On success the list is reloaded so the row shows the status the server now reports.
         */
        private void showSelectAreaBottomDialog(TenantResult item) {
            new SelectAreaBottomDialog(activity, item.getId(), new SelectAreaBottomDialog.OnSubmitCallBack() {
                @Override
                public void onSubmitClick(String regionId, String regionName) {
                    // regionId arrives as a string and is parsed with Long.valueOf before it is
                    // sent with the same tenant id that was given to the picker.
                    NingBoApi.joinTenantAndRegion(item.getId(), Long.valueOf(regionId), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("您的申请正在审核中，请耐心等待");
                            getAllTenantAndDwellerStatus();
                        }
                    });
                }
            }).show();
        }
    }
}
