/*
 * Shows a paged list of doctors for the organization code in the launching Intent, ten per page,
 * and opens a doctor's details on tap. Pull-to-refresh resets to page one, and the adapter's
 * load-more hook asks for the next page. Both go through one fetch method and share the pageNum
 * counter. A first-page result replaces the whole adapter, later pages are appended, and pageNum
 * advances only after a page is accepted.
 */
package com.melvetor.medical.view.hos;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.HospitalDoctorAdapter;
import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.YsEntity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.privatedoctor.details.PrivateDoctorDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreHospitalDoctorListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The next page to request, starting at 1. It advances only after a successful page with data,
     * so a failed load retries the same page.
     */
    private int pageNum = 1;

    private HospitalDoctorAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_hospital_doctorlist;
    }

    @Override
    public void initView() {
        title.setText("医生列表");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum =1;
                getOnlineConsultationDoctorList();
            }
        });
        // An empty adapter is installed up front so the list has an adapter and an empty view
        // before the first response arrives.
        setAdapter(new ArrayList<YsEntity.DataBean>());
    }
    @Override
    public void initData() {
        getOnlineConsultationDoctorList();
    }

    private void setAdapter(List<YsEntity.DataBean> list) {
        // Each call builds a new adapter and registers its load-more, empty-view and click
        // listeners again, so a page-one reload drops any appended pages.
        adapter = new HospitalDoctorAdapter(activity, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> getOnlineConsultationDoctorList(), recyclerView);
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the item from the activity's current adapter field, not from the adapter
                // argument, and passes its doctor id as the docid extra.
                String docid = MoreHospitalDoctorListActivity.this.adapter.getData().get(i).getDoctorId();
                Intent intent = new Intent(activity, PrivateDoctorDetailsActivity.class);
                intent.putExtra("docid", docid);
                intent.putExtra("from", "from_team_member");
                startActivity(intent);
            }
        });
    }

    /**
     * 线上问诊医师列表查询
     */
    private void getOnlineConsultationDoctorList() {
        // orgCode is read again on every request and is null if the launching Intent had no such
        // extra.
        String orgCode = getIntent().getStringExtra("orgCode");
        // Records the page this request asked for. Example: a refresh resets pageNum to 1 while a
        // page-2 request is still pending; when that reply arrives it sees 2 != 1 and is ignored.
        final int requestPage = pageNum;
        Api.getOnlineConsultationDoctorList(orgCode, pageNum, 10, new JsonCallback<BaseResult<List<YsEntity.DataBean>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<YsEntity.DataBean>> result) {
                if (requestPage != pageNum) {
                    return;
                }
                List<YsEntity.DataBean> dataBeans = result.getData();
                // A null data list stops both the refresh and load-more without advancing pageNum.
                if (dataBeans == null) {
                    smartRefreshLayout.finishRefresh();
                    adapter.loadMoreEnd();
                    return;
                }
                // Example: the first load with 10 items replaces the adapter and sets pageNum to
                // 2; the next load-more asks for page 2 and appends to that adapter.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    setAdapter(dataBeans);
                } else {
                    // An empty later page, such as page 3 after two full pages, ends load-more and
                    // leaves pageNum at 3.
                    if (dataBeans.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(dataBeans);
                    adapter.loadMoreComplete();
                }
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<YsEntity.DataBean>>> response) {
                // Both loading indicators are stopped; pageNum is unchanged, so the next attempt
                // asks for the same page.
                super.onError(response);
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
