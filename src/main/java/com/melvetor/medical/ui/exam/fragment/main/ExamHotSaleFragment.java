/*
 * Lists exam combos ordered by sales, descending, in pages of 20, with endless scrolling. The
 * first page loads lazily when the fragment first becomes visible. Later pages load when the
 * adapter asks for more, and pageNum is advanced only after a successful response. Tapping a row
 * opens the combo detail for its comboId; the header offers back and a shopping-cart shortcut.
 */
package com.melvetor.medical.ui.exam.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ExamComboAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.exam.ExamComboDetailActivity;
import com.melvetor.medical.ui.exam.ExamShoppingCartListActivity;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销页面：按销量排序的体检套餐
 */
public class ExamHotSaleFragment extends BaseFragment {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_exam_combo)
    RecyclerView rvExamCombo;

    private ExamComboAdapter examComboAdapter;
    /**
     * Next page to request, starting at 1; it grows by one only after a page arrives with data, so
     * a failed request is retried with the same page number.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_hot_sale;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        rvExamCombo.setLayoutManager(new LinearLayoutManager(activity));
        examComboAdapter = new ExamComboAdapter(activity, new ArrayList<>());
        examComboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamComboDetailActivity.class);
                // The position indexes the adapter's current data, which holds every page loaded
                // so far.
                intent.putExtra("comboId", examComboAdapter.getData().get(position).getComboId());
                startActivity(intent);
            }
        });
        // The adapter calls this when the user scrolls to the end of rvExamCombo; it shares
        // getComboList with the initial load and relies on pageNum to fetch the next page.
        examComboAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getComboList();
            }
        }, rvExamCombo);
        rvExamCombo.setAdapter(examComboAdapter);
    }

    /**
     * Loading starts here rather than in initData, so no request is made until the fragment is
     * first shown.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getComboList();
    }

    /**
     * Left empty because the first request is sent from onLazyInitView.
     */
    @Override
    public void initData() {

    }

    /**
     * 获取套餐列表  排序方式 1-销量  排序规则 2-降序
     */
    private void getComboList() {
        ExamDemoApi.getComboList(pageNum, 20, null, null, null, 1, 2, null, null, null, null, null, new JsonCallback<BaseResult<List<ExamComboListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamComboListResult>> result) {
                List<ExamComboListResult> data = result.getData();
                // A null result always ends paging. An empty list ends it only after page 1, so an
                // empty first page still replaces the list and lets another load-more request go
                // out.
                if (data == null || (pageNum > 1 && data.size() == 0)) {
                    examComboAdapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the adapter's data so that stale rows are dropped; later pages
                // are appended.
                if (pageNum == 1) {
                    examComboAdapter.replaceData(data);
                } else {
                    examComboAdapter.addData(data);
                }
                examComboAdapter.loadMoreComplete();
                // Example: after page 1 is shown, pageNum becomes 2 and the next load-more request
                // asks for page 2.
                pageNum++;
            }
        });
    }

    @OnClick({R.id.back, R.id.iv_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.iv_shopping_cart:
                startActivity(new Intent(activity, ExamShoppingCartListActivity.class));
                break;
        }
    }
}
