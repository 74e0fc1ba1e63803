/*
 * Shows a paged list of service records from SocialWorkerApi. Tapping a row's evaluate button
 * opens an evaluation form, tapping elsewhere on the row opens the record, and the title bar's
 * right button opens MyEvaluationActivity. initView builds the adapter and its listeners, initData
 * loads the first page, and the adapter's load-more callback fetches later pages through the same
 * method. pageNum is the only paging state and advances only after a page is shown, so an ended or
 * failed request leaves it on the page last asked for.
 */
package com.melvetor.medical.ui.evaluation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.ServiceRecordListResult;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluationManagementActivity extends BaseActivity {

    @BindView(com.melvetor.medical.view.R.id.rv)
    RecyclerView rv;
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;

    private SocialWorkerAdapter socialWorkerAdapter;

    /**
     * Next page to request, starting at 1. Only the success path increments it, so a retry after
     * loadMoreFail asks for the same page again.
     */
    private int pageNum = 1;
    @BindView(R.id.right)
    TextView right;

    @Override
    public int getLayoutId() {

        return com.melvetor.medical.view.R.layout.activity_evaluation_management;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("社工服务评价");
        right.setText("我的评价");
        right.setTextColor(getResources().getColor(com.melvetor.medical.view.R.color.newBlue));
        // Starts empty; rows arrive later through replaceData or addData in getServiceRecordList.
        socialWorkerAdapter = new SocialWorkerAdapter(new ArrayList<>());
        socialWorkerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == com.melvetor.medical.view.R.id.tv_evaluate) {
                    Intent intent = new Intent(activity, AddEvaluationDetailActivity.class);
                    // The form's heading joins the organisation and worker names, so an org "A"
                    // and worker "B" give "A - B". The record id travels under the serviceRecordId
                    // extra.
                    intent.putExtra("title", socialWorkerAdapter.getData().get(i).getOrgName() + " - " + socialWorkerAdapter.getData().get(i).getWorkerName());
                    intent.putExtra("serviceRecordId", socialWorkerAdapter.getData().get(i).getServiceRecordId());
                    startActivity(intent);
                }

            }
        });
        // A tap elsewhere on the row opens EditVisitRecordActivity, keyed by the same
        // serviceRecordId extra.
        socialWorkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(activity, EditVisitRecordActivity.class);
                intent.putExtra("serviceRecordId",socialWorkerAdapter.getData().get(i).getServiceRecordId());
                startActivity(intent);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(socialWorkerAdapter);
        // Passing rv lets the adapter fire this when the list scrolls to its end. Each call
        // requests pageNum, which the previous success has already advanced.
        socialWorkerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getServiceRecordList();
            }
        }, rv);
    }

    @Override
    public void initData() {
        getServiceRecordList();
    }

    private void getServiceRecordList() {
        SocialWorkerApi.getServiceRecordList(pageNum, new DialogJsonCallback<BaseResult<List<ServiceRecordListResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<ServiceRecordListResult>> result) {
                List<ServiceRecordListResult> data = result.getData();
                // A null payload ends loading on any page and returns before pageNum is advanced.
                if (data == null) {
                    socialWorkerAdapter.loadMoreEnd();
                    return;
                }

                // Page 1 replaces whatever the adapter holds, and later pages append. For example,
                // the first call shows page 1 and sets pageNum to 2, scrolling down appends page
                // 2, and an empty page 3 ends loading with pageNum left at 3.
                if (pageNum == 1) {
                    socialWorkerAdapter.replaceData(data);
                } else {
                    // An empty list ends loading only after the first page. An empty first page is
                    // shown as an empty list and still moves pageNum to 2.
                    if (data.size() == 0) {
                        socialWorkerAdapter.loadMoreEnd();
                        return;
                    }
                    socialWorkerAdapter.addData(data);
                }
                socialWorkerAdapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<ServiceRecordListResult>>> response) {
                super.onError(response);
                // The superclass reacts to the error first. The null check covers an adapter not
                // yet created, and loadMoreFail lets the user retry the same page.
                if (socialWorkerAdapter != null) {
                    socialWorkerAdapter.loadMoreFail();
                }
            }
        });

    }


    @OnClick({com.melvetor.medical.view.R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case R.id.right:
                startActivity(new Intent(activity, MyEvaluationActivity.class));
                break;
        }
    }

    class SocialWorkerAdapter extends BaseQuickAdapter<ServiceRecordListResult, BaseViewHolder> {

        public SocialWorkerAdapter(List<ServiceRecordListResult> data) {
            super(com.melvetor.medical.view.R.layout.item_service_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceRecordListResult item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(com.melvetor.medical.view.R.id.sd_img), item.getImgUrl());
            // The line shows the creation time as a year-month-day date, followed by a label for
            // serviceType 1 or 2. Any other type gets no label.
            helper.setText(com.melvetor.medical.view.R.id.tv_object, TimeUtils.millis2String(item.getCreateTime(), "yyyy年MM月dd日") + "的" + (item.getServiceType() == 1 ? "走访" : item.getServiceType() == 2 ? "帮扶" : ""));
            helper.setText(com.melvetor.medical.view.R.id.tv_createTime, "服务社工：" + item.getWorkerName());
            // Registering tv_evaluate sends taps on it to the item-child listener from initView
            // instead of the row click listener.
            helper.addOnClickListener(com.melvetor.medical.view.R.id.tv_evaluate);
        }
    }


}
