/*
 * Shows a paged, filterable list of exam combos and opens a combo's detail screen on tap. The
 * parent screen calls setFilterConditions, which stores the filters, resets paging to page one and
 * fetches. The adapter's load-more hook then fetches later pages with the same stored filters.
 * Each fetch records the current requestGeneration, and its reply is used only if no filter change
 * has happened since, because all fetches share pageNum and the adapter. initView must have run
 * before any reply arrives, since the replies write to the adapter.
 */
package com.melvetor.medical.ui.exam.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.ExamComboAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.exam.ExamComboDetailActivity;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ExamHotComboFragment extends BaseFragment {
    @BindView(R.id.rv_exam_combo)
    RecyclerView rvExamCombo;
    private ExamComboAdapter examComboAdapter;
    /**
     * Next page to request, 1-based; reset to 1 on each filter change and advanced only after a
     * page is shown. Example: a filter is set, page 1 loads and pageNum becomes 2; a scroll then
     * loads page 2 and it becomes 3.
     */
    private int pageNum = 1;
    /** Bumped on every filter change so replies to earlier requests are ignored. */
    private int requestGeneration;
    /**
     * Filter values reused unchanged by every load-more fetch until the next setFilterConditions
     * call; null values are sent to the API as null.
     */
    private String provinceCode;
    private Integer combo_sortBy;
    private Integer combo_sortOrder;
    private Integer combo_merchantType;
    private Integer combo_suitCrowd;
    private Integer combo_merchantAppointment;
    private Integer combo_comboType;
    private Integer combo_suitGender;

    public static ExamHotComboFragment newInstance() {
        Bundle args = new Bundle();
        ExamHotComboFragment fragment = new ExamHotComboFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        rvExamCombo.setLayoutManager(new LinearLayoutManager(activity));
        examComboAdapter = new ExamComboAdapter(activity, new ArrayList<>());
        examComboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamComboDetailActivity.class);
                // Position indexes the adapter's current data list, so the tapped row's comboId is
                // sent as the comboId extra.
                intent.putExtra("comboId", examComboAdapter.getData().get(position).getComboId());
                startActivity(intent);
            }
        });
        examComboAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getComboList();
            }
        }, rvExamCombo);
        rvExamCombo.setAdapter(examComboAdapter);
    }

    public void setFilterConditions(String provinceCode, Integer combo_sortBy, Integer combo_sortOrder, Integer combo_merchantType, Integer combo_suitCrowd, Integer combo_merchantAppointment, Integer combo_comboType, Integer combo_suitGender) {
        // Resetting pageNum and bumping requestGeneration before fetching makes the reply replace
        // the rows instead of appending, and drops any load-more still in flight for the old
        // filters.
        this.pageNum = 1;
        this.requestGeneration++;
        this.provinceCode = provinceCode;
        this.combo_sortBy = combo_sortBy;
        this.combo_sortOrder = combo_sortOrder;
        this.combo_merchantType = combo_merchantType;
        this.combo_suitCrowd = combo_suitCrowd;
        this.combo_merchantAppointment = combo_merchantAppointment;
        this.combo_comboType = combo_comboType;
        this.combo_suitGender = combo_suitGender;
        getComboList();
    }

    private void getComboList() {
        final int generation = requestGeneration;
        // Page size is fixed at 20. The API's argument order differs from setFilterConditions:
        // suitGender comes before comboType and merchantAppointment, so keep them matched by name.
        ExamDemoApi.getComboList(pageNum, 20, null, null, provinceCode, combo_sortBy, combo_sortOrder, combo_merchantType, combo_suitCrowd, combo_suitGender, combo_comboType, combo_merchantAppointment, new JsonCallback<BaseResult<List<ExamComboListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamComboListResult>> baseResult) {
                if (generation != requestGeneration) {
                    return;
                }
                List<ExamComboListResult> data = baseResult.getData();
                // A null list ends load-more on any page and leaves the current rows and pageNum
                // unchanged.
                if (data == null) {
                    examComboAdapter.loadMoreEnd();
                } else {
                    // Page 1 replaces the rows even when it is empty, so a new filter with no
                    // results clears the list, and pageNum still moves to 2.
                    if (pageNum == 1) {
                        examComboAdapter.replaceData(data);
                    } else {
                        // An empty later page ends load-more and returns before pageNum is
                        // advanced.
                        if (data.size() == 0) {
                            examComboAdapter.loadMoreEnd();
                            return;
                        }
                        examComboAdapter.addData(data);
                    }
                    examComboAdapter.loadMoreComplete();
                    pageNum++;
                }
            }

            @Override
            public void onError(Response<BaseResult<List<ExamComboListResult>>> response) {
                super.onError(response);
                // A stale reply's failure is ignored so it cannot mark the new list's load-more as
                // failed.
                if (examComboAdapter != null && generation == requestGeneration) {
                    examComboAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_hot_combo;
    }

}
