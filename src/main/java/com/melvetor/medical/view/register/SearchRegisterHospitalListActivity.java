/*
 * Lets the user search hospitals by name and choose one to continue to department selection. A
 * search starts either from the keyboard's search action or from a tap on a tag from the cached
 * search history. Both paths reset pageNum to 1, set tenantName and call getRegisterHospitalList,
 * which sends the stored filters and the cached location to RegisterApi. The result for the first
 * page replaces the list adapter and swaps the history panel for the results, while later pages
 * are appended. Tapping a result passes that hospital to SelectDepartmentActivity.
 */
package com.melvetor.medical.view.register;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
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
    /**
     * Rebuilt by setAdapter for every first-page result and null until the first non-null result
     * arrives, so each callback checks it before use.
     */
    private Adapter adapter;

    private String tenantProvince;//省
    private String tenantCity;  // 城市
    private String tenantName; // 医院名
    /**
     * Longitude and latitude stay null when no location is cached, and they are sent as they are.
     */
    private String longitude;
    private String latitude;
    private int rank;
    private List<String> hospitalTypeList = new ArrayList<>();//医院类型		数组
    private List<String> hospitalLevelList = new ArrayList<>();//医院等级		数组
    /**
     * The page to request next. It is reset to 1 for each new search and advanced only in the
     * success path that handles data.
     */
    private int pageNum = 1;
    /**
     * Asks for up to 1000 results per page.
     */
    private final int pageSize = 1000;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        etSearchHospital.setFilters(new InputFilter[]{EditTextUtils.getDisableEmojiInputFilter()});
        etSearchHospital.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, and any other editor action returns false so
                // the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    // Trimming means whitespace-only input gives an empty name, which is still
                    // searched but is not saved to history.
                    tenantName = etSearchHospital.getText().toString().trim();
                    getRegisterHospitalList();
                    KeyboardUtils.hideSoftInput(activity);
                    List<String> hospitalSearchHistory = CacheManager.getHospitalSearchHistory();
                    if (!TextUtils.isEmpty(tenantName)) {
                        // Each non-empty name is appended with no check for an equal earlier
                        // entry, and the whole list is then written back to the cache.
                        hospitalSearchHistory.add(tenantName);
                        CacheManager.setHospitalSearchHistory(hospitalSearchHistory);
                    }
                    return true;
                }
                return false;
            }

        });
    }

    @Override
    public void initData() {

        Location location = CacheManager.getLocation();
        if (location != null) {
            longitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
        }
        // The tags show the history as it was cached when this method ran.
        tagFlowLayout.setAdapter(new TagAdapter<String>(CacheManager.getHospitalSearchHistory()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_hospital_hisroty, null);
                TextView tvHospitalName = inflate.findViewById(R.id.tv_hospital_name);
                tvHospitalName.setText(s);
                tvHospitalName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the tag text into the search box so the box matches the search
                        // being run, but this path does not add to history.
                        tenantName = tvHospitalName.getText().toString().trim();
                        etSearchHospital.setText(tenantName);
                        pageNum = 1;
                        getRegisterHospitalList();
                        KeyboardUtils.hideSoftInput(activity);
                    }
                });
                return inflate;
            }
        });
    }

    private void setAdapter(List<RegisterHospitalResult> data) {
        // A new adapter and layout manager are created each time, so earlier results are discarded
        // rather than merged.
        adapter = new Adapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The adapter shows this view while its data is empty, for example when the first page
        // returns an empty list.
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, SelectDepartmentActivity.class);
                // The cast requires RegisterHospitalResult to be Serializable, and the item is
                // read by position from the current adapter's data.
                intent.putExtra("RegisterHospitalResult", (Serializable) SearchRegisterHospitalListActivity.this.adapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    private void getRegisterHospitalList() {
        // Captures the page at send time so the callback handles the response as the page it asked
        // for. For example, a new search sends page 1, and any non-null list, even an empty one,
        // installs a new adapter and sets pageNum to 2. An empty page 2 then calls loadMoreEnd and
        // leaves pageNum at 2.
        final int requestPage = pageNum;
        RegisterApi.getRegisterHospitalList(pageNum, pageSize, tenantProvince, tenantCity, tenantName, longitude, latitude, rank,
                hospitalTypeList, hospitalLevelList, new JsonCallback<BaseResult<List<RegisterHospitalResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<RegisterHospitalResult>> response) {
                        List<RegisterHospitalResult> data = response.getData();
                        if (data == null) {
                            // no adapter exists yet when the first page comes back empty
                            if (adapter != null) {
                                adapter.loadMoreEnd();
                            }
                            return;
                        }
                        // The first page ends the pull-to-refresh, replaces the list and hides the
                        // history panel in favour of the results.
                        if (requestPage == 1) {
                            smartRefreshLayout.finishRefresh();
                            setAdapter(data);
                            llHistory.setVisibility(View.GONE);
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            // An empty later page ends load-more and returns before pageNum is
                            // advanced.
                            if (data.size() == 0) {
                                adapter.loadMoreEnd();
                                return;
                            } else {
                                adapter.addData(data);
                                adapter.loadMoreComplete();
                            }
                        }
                        // Derived from the captured page rather than incremented, so the value
                        // depends only on which request succeeded.
                        pageNum = requestPage + 1;
                    }

                    @Override
                    public void onError(Response<BaseResult<List<RegisterHospitalResult>>> response) {
                        // Runs the base callback's error handling first, then resets the loading
                        // indicators, and leaves pageNum unchanged.
                        super.onError(response);
                        if (adapter != null) {
                            adapter.loadMoreFail();
                        }
                        smartRefreshLayout.finishRefresh();
                    }
                });


    }

    /**
     * Fills one row of item_register_hospital for each RegisterHospitalResult.
     */
    class Adapter extends BaseQuickAdapter<RegisterHospitalResult, BaseViewHolder> {
        public Adapter(@Nullable List<RegisterHospitalResult> data) {
            super(R.layout.item_register_hospital, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterHospitalResult item) {
            helper.setText(R.id.tv_hospital_name, item.getTenantName());
            helper.setText(R.id.tv_hospital_level, item.getTenantLevelName());
            helper.setText(R.id.tv_hospital_type, item.getTenantType());
            helper.setText(R.id.tv_hospital_distance, item.getTenantDistance());
            List<String> tenantKeyDepartment = item.getTenantKeyDepartment();
            // Key departments are joined with five spaces, and the trailing separator is kept.
            // When the list is null, this text view is left empty.
            String s = "";
            if (tenantKeyDepartment != null) {
                for (String tenantKeyDepartment1 : tenantKeyDepartment) {
                    s += tenantKeyDepartment1 + "     ";
                }
            }
            helper.setText(R.id.tv_hospital_department, s);
            // Requests the image at 111 by 74 dp, converted to pixels for the device.
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_hospital_img), item.getTenantUrl(), SizeUtils.dp2px(111), SizeUtils.dp2px(74));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_register_hospital;
    }

    /**
     * The generated binding connects this to tv_cancel, and it hides the keyboard before closing
     * the screen.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(activity);
        finish();
    }
}
