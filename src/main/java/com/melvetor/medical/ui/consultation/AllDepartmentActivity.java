/*
 * Lets the user choose a department in two levels, then opens SearchDoctorActivity. initData
 * fetches the department tree; a synthetic "全部科室" entry goes at the head of the parent list, and
 * setChildDepartmentData puts a synthetic "全部" entry at the head of each child list. Tapping the
 * top parent entry or any child starts the search with firstDeptId, secondDeptId and deptName
 * extras and finishes this screen. Tapping a real parent only refills the child list. Each
 * parent's check flag sets its row colour.
 */
package com.melvetor.medical.ui.consultation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.AllDepartmentResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AllDepartmentActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_parentDepartment)
    RecyclerView rvParentDepartment;
    @BindView(R.id.rv_childDepartment)
    RecyclerView rvChildDepartment;
    /**
     * Label of the entry added to each child list; its deptId is null, which the child click
     * handler checks to choose the deptName.
     */
    public final String 全部 = "全部";
    /**
     * Label of the entry added to the parent list; parent clicks compare the tapped name with it
     * to choose between launching the search and showing children.
     */
    public final String 全部科室 ="全部科室";
    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_all_department;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("全部科室");
    }

    @Override
    public void initData() {
        getAllDepartment();
    }

    public void getAllDepartment() {
        ConsultationApi.getAllDepartment(new JsonCallback<BaseResult<List<AllDepartmentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AllDepartmentResult>> result) {
                // The server's list is changed in place so that real departments start at index 1.
                // If the data is null, both RecyclerViews stay without an adapter.
                List<AllDepartmentResult> data = result.getData();
                if (data == null) return;
                data.add(0, new AllDepartmentResult(null,全部科室,null,null));
                rvParentDepartment.setLayoutManager(new LinearLayoutManager(activity));
                ParentDepartmentAdapter adapter = new ParentDepartmentAdapter(data);
                rvParentDepartment.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                        // Every check flag is cleared before the tapped one is set, so only one
                        // parent is highlighted. notifyDataSetChanged then redraws all rows to
                        // remove the old highlight.
                        for (AllDepartmentResult allDepartmentResult : adapter.getData()) {
                            allDepartmentResult.setCheck(false);
                        }
                        AllDepartmentResult allDepartmentResult = adapter.getData().get(i);
                        allDepartmentResult.setCheck(true);
                        adapter.notifyDataSetChanged();

                        if (allDepartmentResult.getName().equals(全部科室)) {
                            Intent intent = new Intent(activity, SearchDoctorActivity.class);
                            // The synthetic top entry was built with a null deptId, so in this
                            // branch the firstDeptId extra is null and deptName is "全部科室".
                            intent.putExtra("firstDeptId", allDepartmentResult.getDeptId());
                            intent.putExtra("deptName", allDepartmentResult.getName());
                            startActivity(intent);
                            finish();
                        } else {
                            setChildDepartmentData(allDepartmentResult, allDepartmentResult.getChildren());
                        }
                    }
                });

                // Preselect the first real department (index 0 is the "all departments" entry)
                if (data.size() > 1) {
                    // Runs only when the server returned at least one department. It does not go
                    // through the click listener, so it highlights the first department and fills
                    // its children without launching anything.
                    AllDepartmentResult allDepartmentResult = data.get(1);
                    allDepartmentResult.setCheck(true);
                    adapter.notifyDataSetChanged();
                    setChildDepartmentData(allDepartmentResult, allDepartmentResult.getChildren());
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * convert colours a row with newThemeColor when isCheck is true and with color_333333
     * otherwise, so the colour follows the flag set by clicks.
     */
    class ParentDepartmentAdapter extends BaseQuickAdapter<AllDepartmentResult, BaseViewHolder> {

        public ParentDepartmentAdapter(List<AllDepartmentResult> data) {
            super(R.layout.item_consultation_parent_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllDepartmentResult item) {
            helper.setText(R.id.tv_name, item.getName());
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.newThemeColor));
            } else {
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.color_333333));
            }
        }
    }

    class ChildDepartmentAdapter extends BaseQuickAdapter<AllDepartmentResult, BaseViewHolder> {

        public ChildDepartmentAdapter(List<AllDepartmentResult> list) {
            super(R.layout.item_consultation_child_department, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllDepartmentResult item) {
            helper.setText(R.id.tv_name, item.getName());
        }
    }

    /**
     * Fills the child RecyclerView for one parent. A null children list becomes a new empty list
     * that is not stored back, so "全部" is its only row. Otherwise the parent's own list is changed
     * in place. The contains check uses AllDepartmentResult.equals to decide whether a "全部" entry
     * is already there, so selecting the same parent again does not insert a second one.
     */
    private void setChildDepartmentData(AllDepartmentResult firstDepartmentResult, List<AllDepartmentResult> list) {
        if (list == null) list = new ArrayList<>();
        AllDepartmentResult secondDepartmentResult = new AllDepartmentResult(null, 全部, null,null);
        if (!list.contains(secondDepartmentResult)) {
            list.add(0, secondDepartmentResult);
        }
        // Each parent selection creates a new layout manager and adapter, replacing the previous
        // ones.
        rvChildDepartment.setLayoutManager(new LinearLayoutManager(activity));
        ChildDepartmentAdapter childDepartmentAdapter = new ChildDepartmentAdapter(list);
        rvChildDepartment.setAdapter(childDepartmentAdapter);
        childDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                AllDepartmentResult secondDepartmentResult = childDepartmentAdapter.getData().get(i);
                Intent intent = new Intent(activity, SearchDoctorActivity.class);
                intent.putExtra("firstDeptId", firstDepartmentResult.getDeptId());
                String deptId = secondDepartmentResult.getDeptId();
                intent.putExtra("secondDeptId", deptId);
                // For the "全部" row, deptId is null, so secondDeptId is null and deptName falls
                // back to the parent's name. For example, tapping "全部" under a parent sends that
                // parent's name. isEmpty also treats "" as empty.
                if (!TextUtils.isEmpty(deptId)) {
                    intent.putExtra("deptName", secondDepartmentResult.getName());
                } else {
                    intent.putExtra("deptName", firstDepartmentResult.getName());
                }
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Callback shape that receives the chosen parent and child department together.
     */
    public interface OnSelectCallBack {
        void onSelected(AllDepartmentResult firstDepartmentResult, AllDepartmentResult secondDepartmentResult);
    }
}
