/*
 * Shows one hospital passed in through the intent, lists its departments in two columns, and opens
 * the registration screen for a chosen sub-department. initView shows the tip dialog; initData
 * fills the hospital header and makes the first department request. getDepartments rebuilds the
 * left list from each reply and pre-selects its first entry, and setChildDepartmentData rebuilds
 * the right list for whichever parent is picked. A single selectedDepartment collects the parent
 * code and name on a left pick and the child code and name on a right pick, then goes with the
 * hospital to DepartmentRegisterActivity. The search box re-runs the request with the typed text.
 */
package com.melvetor.medical.view.register;

import com.melvetor.medical.bean.SelectedDepartment;

import android.app.Dialog;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterDepartmentResult;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.RegisterTipDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约挂号选择科室界面
 */
public class SelectDepartmentActivity extends BaseActivity {
    @BindView(R.id.statusBarView) View statusBarView;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.sd_hospital_img) SimpleDraweeView sdHospitalImg;
    @BindView(R.id.tv_hospital_name) TextView tvHospitalName;
    @BindView(R.id.tv_hospital_level) TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_type) TextView tvHospitalType;
    @BindView(R.id.et_search_department) EditText etSearchDepartment;
    @BindView(R.id.rv_parentDepartment) RecyclerView rvParentDepartment;
    @BindView(R.id.rv_childDepartment) RecyclerView rvChildDepartment;
    @BindView(R.id.tv_department1) TextView tvDepartment1;
    @BindView(R.id.tv_department2) TextView tvDepartment2;
    @BindView(R.id.tv_department3) TextView tvDepartment3;

    /**
     * Search text sent with every department request; each time the keyboard's search action fires
     * it is replaced by the trimmed box contents, so later requests keep using the last search.
     */
    String departmentName = "";
    /**
     * One instance is reused for the whole screen: parent fields are overwritten on each left-hand
     * pick and on every reload, child fields on each right-hand pick, just before it is handed to
     * the next screen.
     */
    private SelectedDepartment selectedDepartment = new SelectedDepartment();

    /**
     * Read from the same intent extra as in initView; it stays null when the extra is missing, and
     * then no request is made and the homepage click does nothing.
     */
    private RegisterHospitalResult registerHospitalResult;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("科室选择");

        // The tip dialog opens every time this screen's views are set up with a hospital extra, and
        // its only button just dismisses it.
        RegisterHospitalResult hospitalExtra = (RegisterHospitalResult) getIntent().getSerializableExtra("RegisterHospitalResult");
        // Without the extra there is nothing to give the dialog, so setup stops after the title.
        if (hospitalExtra == null) {
            return;
        }
        new RegisterTipDialog(activity, hospitalExtra.getTenantRegistrationInformation(), new RegisterTipDialog.OnClickCallBack() {
            @Override
            public void onConfirmClick(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void initData() {
        //获取上级页面传递过来的医院信息
        registerHospitalResult = (RegisterHospitalResult) getIntent().getSerializableExtra("RegisterHospitalResult");
        if (registerHospitalResult == null) {
            return;
        }
        // The image is requested at 111×74 dp converted to device pixels, e.g. 333×222 px at a
        // screen density of 3.
        FrescoUtil.loadImageFromNet(sdHospitalImg, registerHospitalResult.getTenantUrl(), SizeUtils.dp2px(111), SizeUtils.dp2px(74));
        tvHospitalName.setText(registerHospitalResult.getTenantName());
        tvHospitalType.setText(registerHospitalResult.getTenantType());
        tvHospitalLevel.setText(registerHospitalResult.getTenantLevelName());
        List<String> tenantKeyDepartment = registerHospitalResult.getTenantKeyDepartment();
        // Up to three key departments fill the three fixed labels in list order; entries past the
        // third are ignored, and labels beyond the list size are not set here. For a list of two,
        // only the first two labels get text.
        if (tenantKeyDepartment != null) {
            int size = tenantKeyDepartment.size();
            if (size == 1) {
                tvDepartment1.setText(tenantKeyDepartment.get(0));
            } else if (size == 2) {
                tvDepartment1.setText(tenantKeyDepartment.get(0));
                tvDepartment2.setText(tenantKeyDepartment.get(1));
            } else if (size >= 3) {
                tvDepartment1.setText(tenantKeyDepartment.get(0));
                tvDepartment2.setText(tenantKeyDepartment.get(1));
                tvDepartment3.setText(tenantKeyDepartment.get(2));
            }
        }
        //禁止输入表情
        etSearchDepartment.setFilters(new InputFilter[]{EditTextUtils.getDisableEmojiInputFilter()});
        etSearchDepartment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload; returning false for other
                // actions leaves them to the EditText's normal handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    departmentName = etSearchDepartment.getText().toString()
                            .trim();
                    // The field must be updated first because getDepartments reads departmentName
                    // rather than taking it as an argument.
                    getDepartments(registerHospitalResult.getId());
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });
        // First load, made with the initial search text.
        getDepartments(registerHospitalResult.getId());
    }

    /**
     * Asks the server for the hospital's departments matching departmentName and rebuilds both
     * lists from the reply; each successful call replaces the left adapter, and each parent
     * selection replaces the right one.
     */
    private void getDepartments(int tenantId) {
        RegisterApi.getDepartments(tenantId, departmentName, new JsonCallback<BaseResult<List<RegisterDepartmentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegisterDepartmentResult>> result) {
                // Both lists are made visible again here because an earlier failed request hides
                // them.
                rvParentDepartment.setVisibility(View.VISIBLE);
                rvChildDepartment.setVisibility(View.VISIBLE);
                final List<RegisterDepartmentResult> dataList = result.getData();

                rvParentDepartment.setLayoutManager(new LinearLayoutManager(activity));
                final ParentDepartmentAdapter adapter = new ParentDepartmentAdapter(dataList);
                rvParentDepartment.setAdapter(adapter);
                // Selecting a parent clears the check flag on every row, sets it on the tapped row
                // and redraws, so exactly one row is highlighted; it then shows that parent's
                // children and records its code and name.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        //再次处理左边科室的颜色
                        for (RegisterDepartmentResult registerDepartmentResult : adapter.getData()) {
                            registerDepartmentResult.setCheck(false);
                        }
                        adapter.getData().get(position).setCheck(true);
                        adapter.notifyDataSetChanged();
                        //处理右边科室的显示
                        setChildDepartmentData(dataList.get(position).getChildrenDepartmentVoList());
                        selectedDepartment.setParentDepartmentCode(adapter.getData().get(position).getDepartmentsCode());
                        selectedDepartment.setParentDepartmentName(adapter.getData().get(position).getDepartmentsName());
                    }
                });
                // After every successful load the first parent is pre-selected just as a tap would
                // do it; e.g. a search returning three parents highlights the first and lists its
                // children. With no results the right list is cleared with an empty adapter
                // instead.
                if (dataList.size() > 0) {
                    //给第一个科室的选中色
                    adapter.getData().get(0).setCheck(true);
                    adapter.notifyDataSetChanged();

                    setChildDepartmentData(dataList.get(0).getChildrenDepartmentVoList());
                    selectedDepartment.setParentDepartmentCode(adapter.getData().get(0).getDepartmentsCode());
                    selectedDepartment.setParentDepartmentName(adapter.getData().get(0).getDepartmentsName());
                } else {
                    setChildDepartmentData(new ArrayList<RegisterDepartmentResult.ChildrenDepartmentVoListBean>());
                }
            }

            @Override
            public void onError(Response<BaseResult<List<RegisterDepartmentResult>>> response) {
                super.onError(response);
                // On failure both lists are hidden rather than left showing the previous results.
                rvParentDepartment.setVisibility(View.GONE);
                rvChildDepartment.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces the right-hand list with a new adapter for the given children; the click listener
     * has to be attached to each new adapter because the previous one is discarded.
     */
    private void setChildDepartmentData(List<RegisterDepartmentResult.ChildrenDepartmentVoListBean> childrenDepartmentVoListBeans) {
        rvChildDepartment.setLayoutManager(new LinearLayoutManager(activity));
        final ChildDepartmentAdapter childDepartmentAdapter = new ChildDepartmentAdapter(childrenDepartmentVoListBeans);
        rvChildDepartment.setAdapter(childDepartmentAdapter);

        childDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a child completes the selection: its code and name are written into the
                // same object that already holds the parent from the latest left-hand pick, and
                // that object and the hospital are passed to DepartmentRegisterActivity.
                selectedDepartment.setChildDepartmentCode(childDepartmentAdapter.getData().get(position).getDepartmentsCode());
                selectedDepartment.setChildDepartmentName(childDepartmentAdapter.getData().get(position).getDepartmentsName());
                Intent departmentIntent = new Intent(activity, DepartmentRegisterActivity.class);
                departmentIntent.putExtra("registerHospitalResult", registerHospitalResult);
                departmentIntent.putExtra("selectedDepartment", selectedDepartment);
                startActivity(departmentIntent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_select_department;
    }

    @OnClick({R.id.back, R.id.ll_hospital_homepage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.ll_hospital_homepage:
                // The hospital detail screen is opened by id only, and only when initData found a
                // hospital.
                if (registerHospitalResult != null) {
                    Intent intent = new Intent(activity, RegisterHospitalDetailActivity.class);
                    intent.putExtra("id", registerHospitalResult.getId());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Left column: draws each parent's name and uses its check flag to choose a white background,
     * visible indicator and dark text for the selected row, versus the background colour, hidden
     * indicator and grey text for the others.
     */
    class ParentDepartmentAdapter extends BaseQuickAdapter<RegisterDepartmentResult, BaseViewHolder> {

        public ParentDepartmentAdapter(@Nullable List<RegisterDepartmentResult> data) {
            super(R.layout.item_parent_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterDepartmentResult item) {
            helper.setText(R.id.tv_name, item.getDepartmentsName());
            if (item.isCheck()) {
                helper.setBackgroundColor(R.id.ll_rootView, activity.getResources().getColor(R.color.white));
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
     * Right column: shows only each child department's name; clicks are handled by the listener
     * attached in setChildDepartmentData.
     */
    class ChildDepartmentAdapter extends BaseQuickAdapter<RegisterDepartmentResult.ChildrenDepartmentVoListBean, BaseViewHolder> {

        public ChildDepartmentAdapter(@Nullable List<RegisterDepartmentResult.ChildrenDepartmentVoListBean> data) {
            super(R.layout.item_child_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterDepartmentResult.ChildrenDepartmentVoListBean item) {
            helper.setText(R.id.tv_name, item.getDepartmentsName());
        }
    }
}
