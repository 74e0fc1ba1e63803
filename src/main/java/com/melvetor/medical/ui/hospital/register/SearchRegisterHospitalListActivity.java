/*
 * Provides a hospital search screen. A search starts when the user presses the keyboard's search
 * action or taps a history tag. Either path sets tenantName, resets pageNum to 1 and calls
 * getRegisterHospitalList, which queries HospitalApi with that name, the cached location and the
 * filter fields. A first-page result replaces the adapter and swaps the history area for the
 * result list, while later pages are appended. Names searched from the keyboard are added to the
 * cached history that fills the TagFlowLayout, and tapping a result opens SelectDepartmentActivity
 * with that item.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchRegisterHospitalListActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_search_hospital)
    EditText etSearchHospital;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    private String tenantProvince, tenantCity, tenantName;
    private int rank;
    private List<String> hospitalTypeList = new ArrayList<>();
    private List<String> hospitalLevelList = new ArrayList<>();
    /**
     * These stay null when no location is cached, and are sent that way.
     */
    private String latitude, longitude;
    /**
     * This is the page the next request asks for. Each new search resets it to 1, and it advances
     * only after a successful response.
     */
    private int pageNum = 1;
    /**
     * Each request asks for up to 1000 items.
     */
    private final int pageSize = 1000;
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_register_hospital;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        //禁止输入表情
        etSearchHospital.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        etSearchHospital.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here. Returning false for other actions lets
                // the editor handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    tenantName = etSearchHospital.getText().toString().trim();
                    getRegisterHospitalList();
                    KeyboardUtils.hideSoftInput(activity);
                    // The history is saved after the request is sent. A name already in the list
                    // is added again. The tag list is not refreshed here and shows the new entry
                    // only the next time initData builds it.
                    List<String> hospitalSearchHistory = CacheManager.getHospitalSearchHistory();
                    // An empty query still triggers a search but is not stored in the history.
                    if (!TextUtils.isEmpty(tenantName)) {
                        hospitalSearchHistory.add(tenantName);
                        CacheManager.setHospitalSearchHistory(hospitalSearchHistory);
                    }

                    return true;
                }
                return false;
            }
        });
        // The keyboard is shown 100 ms later through a posted Runnable rather than during initView
        // itself.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                KeyboardUtils.showSoftInput(etSearchHospital);
            }
        }, 100);
    }

    @Override
    public void initData() {
        Location location = CacheManager.getLocation();
        if (location != null) {
            longitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
        }

        // The tag adapter gets the history list as it was when initData ran.
        tagFlowLayout.setAdapter(new TagAdapter<String>(CacheManager.getHospitalSearchHistory()) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_hospital_hisroty, null);
                TextView tvHospitalName = view.findViewById(R.id.tv_hospital_name);
                tvHospitalName.setText(str);
                tvHospitalName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tag follows the same path as a keyboard search but does not
                        // add to the history.
                        tenantName = tvHospitalName.getText().toString().trim();
                        etSearchHospital.setText(tenantName);
                        pageNum = 1;
                        getRegisterHospitalList();
                        KeyboardUtils.hideSoftInput(activity);
                    }
                });
                return view;
            }
        });

    }


    /**
     * Binds one search result to the row layout: name, level, type, distance, key departments and
     * image.
     */
    class Adapter extends BaseQuickAdapter<RegisterHospitalResult, BaseViewHolder> {

        public Adapter(List<RegisterHospitalResult> data) {
            super(R.layout.item_register_hospital, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterHospitalResult item) {
            helper.setText(R.id.tv_hospital_name, item.getTenantName());
            helper.setText(R.id.tv_hospital_level, item.getTenantLevelName());
            helper.setText(R.id.tv_hospital_type, item.getTenantType());
            helper.setText(R.id.tv_hospital_distance, item.getTenantDistance());
            List<String> tenantKeyDepartment = item.getTenantKeyDepartment();
            // With a null list the department text is left empty.
            helper.setText(R.id.tv_hospital_department, "");
            if (tenantKeyDepartment != null) {
                // Each name is followed by five spaces, so ["A","B"] becomes "A     B     ",
                // including the trailing spaces.
                String departmentName = "";
                for (String name : tenantKeyDepartment) {
                    departmentName += name + "     ";
                }
                helper.setText(R.id.tv_hospital_department, departmentName);
            }
            SimpleDraweeView sdHospitalImg = helper.getView(R.id.sd_hospital_img);
            FrescoUtil.loadImageFromNet(sdHospitalImg, item.getTenantUrl());
        }
    }

    /**
     * This runs for each first-page result and creates a new adapter and layout manager, which
     * replaces the previous list.
     */
    private void setAdapter(List<RegisterHospitalResult> list) {
        adapter = new Adapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The empty layout appears when the result list has no items.
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, SelectDepartmentActivity.class);
                // The item is read from the field adapter and cast to Serializable for the Intent,
                // so RegisterHospitalResult must implement Serializable.
                intent.putExtra("registerHospitalResult", (Serializable) SearchRegisterHospitalListActivity.this.adapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * 挂号==查询预约挂号机构
     */
    private void getRegisterHospitalList() {
        // The page number is captured when the request is sent, so the callback handles the page
        // it actually asked for even if a new search reset pageNum in the meantime.
        final int requestPage = pageNum;
        HospitalApi.getRegisterHospitalList(pageNum, pageSize, tenantProvince, tenantCity, tenantName, longitude, latitude, rank, hospitalTypeList,
                hospitalLevelList, new JsonCallback<BaseResult<List<RegisterHospitalResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<RegisterHospitalResult>> listBaseResult) {
                        List<RegisterHospitalResult> data = listBaseResult.getData();
                        // With null data, the refresh is not finished and pageNum stays as it was.
                        if (data == null) {
                            if (adapter != null) {
                                adapter.loadMoreEnd();
                            }
                            return;
                        }
                        if (requestPage == 1) {
                            smartRefreshLayout.finishRefresh();
                            setAdapter(data);
                            llHistory.setVisibility(View.GONE);
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            // adapter is non-null on this branch, because pageNum goes above 1
                            // only after a page-1 success has called setAdapter.
                            if (data.size() == 0) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            adapter.addData(data);
                            adapter.loadMoreComplete();
                        }
                        // For example, a successful page 1 sets pageNum to 2. An empty later page
                        // returns early above, so pageNum does not advance.
                        pageNum = requestPage + 1;
                    }

                    @Override
                    public void onError(Response<BaseResult<List<RegisterHospitalResult>>> response) {
                        super.onError(response);
                        // pageNum is left unchanged on error, so the next request asks for the
                        // same page again.
                        if (adapter != null) {
                            adapter.loadMoreFail();
                        }
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(activity);
        // The keyboard is hidden before finish so that it does not stay open over the previous
        // screen.
        finish();
    }
}
