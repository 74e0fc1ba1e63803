/*
 * Shows a paged, pull-to-refresh list of hospitals for booking and opens department selection for
 * a tapped hospital. The list can be narrowed by region, sort order and type/level filters. The
 * region event, both filter popups and the refresh gesture first update the shared filter fields,
 * then call refreshList, which resets pageNum to 1 before getRegisterHospitalList sends every
 * filter with the current page. A page-1 response replaces the adapter, and later pages are
 * appended by load-more. pageNum is incremented only on success with non-null data that, past page
 * 1, is non-empty.
 */
package com.melvetor.medical.view.register;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.event.SelectAddressEvent;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.selectaddress.SelectAddressActivity;
import com.melvetor.medical.widget.popup.RegisterCondition1Pop;
import com.melvetor.medical.widget.popup.RegisterCondition2Pop;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterHospitalListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_condition1)
    LinearLayout llCondition1;
    @BindView(R.id.ll_condition2)
    LinearLayout llCondition2;
    @BindView(R.id.tv_condition1)
    TextView tvCondition1;
    @BindView(R.id.iv_condition1)
    ImageView ivCondition1;
    @BindView(R.id.tv_condition2)
    TextView tvCondition2;
    @BindView(R.id.iv_condition2)
    ImageView ivCondition2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Region filter: stays null until a SelectAddressEvent sets it, so the first request goes out
     * without a region.
     */
    private String tenantProvince;
    private String tenantCity;
    private String tenantName;
    /**
     * Coordinates are sent as strings, filled from the cached location in initData, and stay null
     * when no location is cached.
     */
    private String longitude;
    private String latitude;
    /**
     * Sort index chosen in the first popup; positions 0, 1 and 2 have labels, and a region change
     * resets it to 0.
     */
    private int rank;//排序类型
    /**
     * These lists are replaced wholesale by the second popup's callback and cleared on a region
     * change; both empty means no type/level filter.
     */
    private List<String> hospitalTypeList = new ArrayList<>();
    private List<String> hospitalLevelList = new ArrayList<>();
    /**
     * 1-based number of the next page to request; it holds its value after a failure, so a retried
     * load-more asks for the same page.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * The sort popup is rebuilt on every open, while the filter popup is built once and reused, so
     * its instance persists between opens.
     */
    private RegisterCondition1Pop registerCondition1Pop;
    private RegisterCondition2Pop registerCondition2Pop;
    /**
     * These flags choose the highlighted or grey text colour and arrow icon for each condition
     * bar.
     */
    boolean condition1IsSelected;
    boolean condition2IsSelected;
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_hospital_list;
    }

    @Override
    public void initView() {
        // A refresh gesture restarts paging at page 1 with the current filters.
        setImmersionBar(statusBarView, true);
        title.setText("预约挂号");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        // Installs an empty adapter so the empty view shows and the adapter field is non-null
        // before the first response arrives.
        setAdapter(new ArrayList<>());
    }

    @Override
    public void initData() {
        // Coordinates must be set before the first request, because getRegisterHospitalList reads
        // these fields when it sends.
        Location cacheLocation = CacheManager.getLocation();
        if (null != cacheLocation) {
            longitude = String.valueOf(cacheLocation.getLongitude());
            latitude = String.valueOf(cacheLocation.getLatitude());
        }
        getRegisterHospitalList();
    }

    /**
     * A new adapter is built for each page-1 result rather than swapping data, which also resets
     * the adapter's load-more state.
     */
    private void setAdapter(List<RegisterHospitalResult> resultList) {
        adapter = new Adapter(resultList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
        // Load-more reuses pageNum, which the last success already advanced to the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getRegisterHospitalList();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent = new Intent(activity, SelectDepartmentActivity.class);
                // The cast assumes RegisterHospitalResult implements Serializable; the item
                // travels under the "RegisterHospitalResult" extra.
                intent.putExtra("RegisterHospitalResult", (Serializable) adapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Example: page 1 returns 10 items, so the adapter is rebuilt and pageNum becomes 2. Page 2
     * returns 3 items, which are appended and pageNum becomes 3. Page 3 returns an empty list, so
     * loadMoreEnd fires and pageNum stays 3.
     */
    private void getRegisterHospitalList() {
        RegisterApi.getRegisterHospitalList(pageNum, pageSize, tenantProvince, tenantCity, tenantName, longitude, latitude, rank, hospitalTypeList, hospitalLevelList, new DialogJsonCallback<BaseResult<List<RegisterHospitalResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<RegisterHospitalResult>> listBaseResult) {
                List<RegisterHospitalResult> list = listBaseResult.getData();
                // A null data list ends paging and the refresh without advancing pageNum; on page 1
                // it empties the list.
                if (list == null) {
                    smartRefreshLayout.finishRefresh();
                    if (pageNum == 1) {
                        setAdapter(new ArrayList<>());
                    }
                    adapter.loadMoreEnd();
                    return;
                }
                // Only page 1 ends the refresh animation and rebuilds the adapter; an empty page-1
                // list still shows the empty view and advances pageNum.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    setAdapter(list);
                } else {
                    // An empty later page means no more data; returning early keeps pageNum
                    // unchanged.
                    if (list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<RegisterHospitalResult>>> response) {
                super.onError(response);
                // The failure marks load-more as failed so the user can retry, and it always stops
                // the refresh spinner.
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sets the region from the chosen address and resets sort and filters, then reloads from page
     * 1. A city with no province matches none of the branches, so the label stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectAddressEvent event) {
        tenantProvince = event.orgProvince;
        tenantCity = event.orgCity;
        if (!TextUtils.isEmpty(tenantProvince) && TextUtils.isEmpty(tenantCity)) {
            //选择了省
            tvCity.setText(tenantProvince);
        } else if (TextUtils.isEmpty(tenantProvince) && TextUtils.isEmpty(tenantCity)) {
            //选择了全国
            tvCity.setText("全国");
        } else if (!TextUtils.isEmpty(tenantProvince) && !TextUtils.isEmpty(tenantCity)) {
            //选择了市
            tvCity.setText(tenantCity);
        }
        rank = 0;
        condition1IsSelected = false;
        condition2IsSelected = false;
        //筛选条件置为初始
        tvCondition1.setText("综合排序");
        hospitalTypeList.clear();
        hospitalLevelList.clear();
        tvCondition1.setTextColor(getResources().getColor(R.color.color_999999));
        tvCondition2.setTextColor(getResources().getColor(R.color.color_999999));
        ivCondition1.setImageResource(R.drawable.register_normal_img_down);
        ivCondition2.setImageResource(R.drawable.register_normal_img_down);
        //网络获取挂号医院列表
        refreshList();
    }

    @OnClick({R.id.back, R.id.ll_search, R.id.ll_city, R.id.ll_condition1, R.id.ll_condition2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_search:
                //挂号搜索
                Intent intent = new Intent(this, SearchRegisterHospitalListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_city:
                //选择城市
                Intent intent2 = new Intent(this, SelectAddressActivity.class);
                // Starts the address picker with request code 222; region changes are applied in
                // onEventBus.
                startActivityForResult(intent2, 222);
                break;
            case R.id.ll_condition1:
                showRegisterCondition1Pop();
                break;
            case R.id.ll_condition2:
                showRegisterCondition2Pop();
                break;
        }
    }

    /**
     * 显示排序方式筛选pop
     */
    private void showRegisterCondition1Pop() {
        // While the popup is open the arrow points up, in its selected style if a sort was already
        // picked.
        if (condition1IsSelected) {
            ivCondition1.setImageResource(R.drawable.register_selected_img_up);
        } else {
            ivCondition1.setImageResource(R.drawable.register_normal_img_up);
        }
        registerCondition1Pop = new RegisterCondition1Pop(activity, new RegisterCondition1Pop.OnSelectCallBack() {
            @Override
            public void onSelected(int position) {
                // The list is reloaded before the label is updated; a position outside 0–2 changes
                // rank but leaves the label text as it was.
                rank = position;
                //网络获取挂号医院列表
                refreshList();
                switch (rank) {
                    case 0:
                        tvCondition1.setText("综合排序");
                        break;
                    case 1:
                        tvCondition1.setText("距离优先");
                        break;
                    case 2:
                        tvCondition1.setText("挂号数量");
                        break;
                }
                condition1IsSelected = true;
                tvCondition1.setTextColor(activity.getResources().getColor(R.color.newThemeColor));
                ivCondition1.setImageResource(R.drawable.register_selected_img_down);
            }
        });
        registerCondition1Pop.showAsDropDown(llCondition1, 0, 0);
        // The dismiss listener restores the down arrow and colour according to whether a sort has
        // ever been chosen.
        registerCondition1Pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (condition1IsSelected) {
                    tvCondition1.setTextColor(activity.getResources().getColor(R.color.newThemeColor));
                    ivCondition1.setImageResource(R.drawable.register_selected_img_down);
                } else {
                    tvCondition1.setTextColor(activity.getResources().getColor(R.color.color_999999));
                    ivCondition1.setImageResource(R.drawable.register_normal_img_down);
                }
            }
        });
    }

    /**
     * 显示筛选条件pop
     */
    private void showRegisterCondition2Pop() {
        if (condition2IsSelected) {
            ivCondition2.setImageResource(R.drawable.register_selected_img_up);
        } else {
            ivCondition2.setImageResource(R.drawable.register_normal_img_up);
        }
        // Listeners are attached only when the popup is first created, since the same instance is
        // shown on later opens.
        if (registerCondition2Pop == null) {
            registerCondition2Pop = new RegisterCondition2Pop(activity, new RegisterCondition2Pop.OnSelectCallBack() {
                @Override
                public void onSelected(List<String> typeList, List<String> levelList) {
                    hospitalTypeList = typeList;
                    hospitalLevelList = levelList;
                    //网络获取挂号医院列表
                    refreshList();
                    // Clearing both lists deselects the condition; the grey icon and colour are
                    // then set by the dismiss listener.
                    if (hospitalLevelList.size() == 0 && hospitalTypeList.size() == 0) {
                        condition2IsSelected = false;
                    } else {
                        condition2IsSelected = true;
                        ivCondition2.setImageResource(R.drawable.register_selected_img_down);
                    }

                }
            });
            registerCondition2Pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (condition2IsSelected) {
                        tvCondition2.setTextColor(activity.getResources().getColor(R.color.newThemeColor));
                        ivCondition2.setImageResource(R.drawable.register_selected_img_down);
                    } else {
                        tvCondition2.setTextColor(activity.getResources().getColor(R.color.color_999999));
                        ivCondition2.setImageResource(R.drawable.register_normal_img_down);
                    }
                }
            });
        }
        registerCondition2Pop.showAsDropDown(llCondition2, 0, 0);
    }

    /**
     * Shared entry point for every filter change: it resets to page 1 so the response replaces the
     * list instead of appending.
     */
    private void refreshList() {
        pageNum = 1;
        getRegisterHospitalList();
    }

    /**
     * Binds one hospital row, and its data list is the one getRegisterHospitalList replaces or
     * extends.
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
            // Each department is followed by five spaces, so ["A","B"] becomes "A     B     ".
            // When the list is null, the department text is left empty.
            helper.setText(R.id.tv_hospital_department, "");
            final List<String> tenantKeyDepartment = item.getTenantKeyDepartment();
            if (tenantKeyDepartment != null) {
                String department = "";
                for (String string : tenantKeyDepartment) {
                    department += string + "     ";
                }
                helper.setText(R.id.tv_hospital_department, department);
            }
            SimpleDraweeView sdHospitalImg = helper.getView(R.id.sd_hospital_img);
            // The image is requested at 111×74 dp, converted to pixels for this device.
            FrescoUtil.loadImageFromNet(sdHospitalImg, item.getTenantUrl(), SizeUtils.dp2px(111), SizeUtils.dp2px(74));
        }
    }
}
