/*
 * Shows a two-column department picker for an illness-history record: parent departments fetched
 * through HospitalApi on the left, and the children of the selected parent on the right. initData
 * reads the "id" extra and getDepartments requests the list. On success the first parent is
 * preselected and its children are shown, and tapping another parent swaps in that parent's
 * children. Tapping a child writes its id and name into the IllnessHistoryInfo held by
 * CacheManager, resets the doctor, opens IllnessHistoryDoctorListActivity for that department and
 * closes this screen.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterDepartmentResult;
import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/***
 * 就诊史只能选择一个科室
 */

public class IllnessHistoryDepartmentListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_parentDepartment)
    RecyclerView rvParentDepartment;
    @BindView(R.id.rv_childDepartment)
    RecyclerView rvChildDepartment;


    //关键字 可为null
    String departmentName = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_illnesshostory_department_list;
    }


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择科室");

    }

    @Override
    public void initData() {
        //传入的科室id
        int departmentId = getIntent().getIntExtra("id", 0);
        // If the extra is missing this is 0, and 0 is sent as the department id unchanged.
        getDepartments(departmentId);

    }


    /**
     * Fetches the parent departments, each carrying its list of children, and rebuilds both
     * columns from the result. On error, both columns are hidden.
     */
    private void getDepartments(int deptId) {
        HospitalApi.getIllnessHistoryDepartments(deptId, departmentName, new JsonCallback<BaseResult<List<RegisterDepartmentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegisterDepartmentResult>> result) {
                rvParentDepartment.setVisibility(View.VISIBLE);
                rvChildDepartment.setVisibility(View.VISIBLE);
                List<RegisterDepartmentResult> dataList = result.getData();
                // A new layout manager and adapter are built each time a result arrives, replacing
                // any earlier ones.
                rvParentDepartment.setLayoutManager(new LinearLayoutManager(activity));
                ParentDepartmentAdapter adapter = new ParentDepartmentAdapter(dataList);
                rvParentDepartment.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // Selection is single: every parent is unchecked before the tapped one is
                        // checked, and notifyDataSetChanged redraws all rows so the old highlight
                        // disappears. Example: with three parents and the second one tapped, items
                        // 0 and 2 end unchecked, item 1 ends checked, and its children fill the
                        // right column.
                        for (RegisterDepartmentResult registerDepartmentResult : adapter.getData()) {
                            registerDepartmentResult.setCheck(false);
                        }
                        adapter.getData().get(position).setCheck(true);
                        adapter.notifyDataSetChanged();
                        setChildDepartmentData(dataList.get(position).getChildrenDepartmentVoList());
                    }
                });
                // Preselecting item 0 keeps the right column in step with the left on first load.
                // With no parents, an empty list is bound so the right column is cleared.
                if (dataList.size() > 0) {
                    adapter.getData().get(0).setCheck(true);
                    adapter.notifyDataSetChanged();
                    setChildDepartmentData(dataList.get(0).getChildrenDepartmentVoList());
                } else {
                    setChildDepartmentData(new ArrayList<>());
                }
            }

            @Override
            public void onError(Response<BaseResult<List<RegisterDepartmentResult>>> response) {
                // super.onError runs first so the callback's shared error handling still applies
                // before both columns are hidden.
                super.onError(response);
                rvParentDepartment.setVisibility(View.GONE);
                rvChildDepartment.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The child adapter is replaced on each call, so its click listener reads from the list
     * currently shown.
     */
    private void setChildDepartmentData(List<RegisterDepartmentResult.ChildrenDepartmentVoListBean> list) {
        rvChildDepartment.setLayoutManager(new LinearLayoutManager(activity));
        ChildDepartmentAdapter childDepartmentAdapter = new ChildDepartmentAdapter(list);
        rvChildDepartment.setAdapter(childDepartmentAdapter);
        childDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // The cached record is read, changed and written back. The doctor code and name
                // are set to null so that no earlier doctor choice stays paired with the newly
                // chosen department.
                IllnessHistoryInfo illnessHistoryInfo = CacheManager.getIllnessHistoryInfo();
                illnessHistoryInfo.setDepartmentId(childDepartmentAdapter.getData().get(position).getDepartmentsId());
                illnessHistoryInfo.setDepartmentName(childDepartmentAdapter.getData().get(position).getDepartmentsName());
                illnessHistoryInfo.setDoctorCode(null);
                illnessHistoryInfo.setDoctorName(null);
                CacheManager.setIllnessHistoryInfo(illnessHistoryInfo);


                // The department id goes both into the cache and into the "id" extra. finish
                // closes this picker once the doctor list has been started.
                Intent intent = new Intent(activity, IllnessHistoryDoctorListActivity.class);
                intent.putExtra("id", childDepartmentAdapter.getData().get(position).getDepartmentsId());
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * 父科室
     */
    class ParentDepartmentAdapter extends BaseQuickAdapter<RegisterDepartmentResult, BaseViewHolder> {

        public ParentDepartmentAdapter(List<RegisterDepartmentResult> data) {
            super(R.layout.item_parent_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterDepartmentResult item) {
            helper.setText(R.id.tv_name, item.getDepartmentsName());
            // Checked rows get a white background, a visible indicator and color_333333 text.
            // Other rows get the background color, a hidden indicator and color_999999 text.
            if (item.isCheck()) {
                helper.setBackgroundColor(R.id.ll_rootView, activity.getResources().getColor(com.chinaums.pppay.R.color.white));
                helper.setVisible(R.id.ll_indicator, true);
                helper.setTextColor(R.id.tv_name, activity.getResources().getColor(R.color.color_333333));
            } else {
                helper.setBackgroundColor(R.id.ll_rootView, activity.getResources().getColor(R.color.background));
                helper.setVisible(R.id.ll_indicator, false);
                helper.setTextColor(R.id.tv_name, activity.getResources().getColor(R.color.color_999999));
            }
        }
    }

    /**
     * 子科室
     */
    class ChildDepartmentAdapter extends BaseQuickAdapter<RegisterDepartmentResult.ChildrenDepartmentVoListBean, BaseViewHolder> {

        public ChildDepartmentAdapter(List<RegisterDepartmentResult.ChildrenDepartmentVoListBean> data) {
            super(R.layout.item_child_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterDepartmentResult.ChildrenDepartmentVoListBean item) {
            // Child rows show only the name; their clicks are handled by the listener set in
            // setChildDepartmentData.
            helper.setText(R.id.tv_name, item.getDepartmentsName());
        }
    }


    /**
     * The view binding class calls this method for clicks on both ids.
     */
    @OnClick({R.id.back, R.id.ll_other_department})
    public void onViewClicked(View view) {
        // back closes the picker without changing the cache, while the other-department row opens
        // InputCustomDepartmentActivity and leaves this screen open beneath it.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_other_department:
                startActivity(new Intent(activity, InputCustomDepartmentActivity.class));
                break;
        }
    }

}
