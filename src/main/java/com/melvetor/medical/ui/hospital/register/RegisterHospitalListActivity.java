/*
 * Shows a paged, pull-to-refresh list of hospitals for registration, filtered by city, a sort rank
 * and hospital type and level lists. initData reads the cached coordinates and loads page 1. Every
 * filter change (city event, either condition popup, pull-down) goes through refreshList, which
 * resets pageNum to 1 and reloads, while the adapter's load-more requests the next page with the
 * same filter fields. The response either replaces the adapter (page 1) or appends to it, and
 * pageNum advances only after a page has been applied. Tapping a row opens department selection or
 * a mini program, depending on the row's registration channel.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.event.SelectCityEvent;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.SelectCityActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.WXLaunchMiniUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.RegisterCondition1Pop;
import com.melvetor.medical.widget.popup.RegisterCondition2Pop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
    @BindView(R.id.tv_condition1)
    TextView tvCondition1;
    @BindView(R.id.iv_condition1)
    ImageView ivCondition1;
    /**
     * Set true by any rank choice, including rank 0, and reset only by a city change; it picks the
     * highlighted or plain arrow and text colour when popup 1 opens and closes.
     */
    boolean condition1IsSelected;
    @BindView(R.id.tv_condition2)
    TextView tvCondition2;
    @BindView(R.id.iv_condition2)
    ImageView ivCondition2;
    /**
     * True while at least one type or level is chosen in popup 2; it drives popup 2's arrow and
     * text colour the same way.
     */
    boolean condition2IsSelected;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_condition1)
    LinearLayout llCondition1;
    @BindView(R.id.ll_condition2)
    LinearLayout llCondition2;
    private RegisterCondition2Pop registerCondition2Pop;
    private RegisterCondition1Pop registerCondition1Pop;
    /**
     * Province and city codes stay null until a SelectCityEvent arrives and are sent to the
     * request as they are.
     */
    private String provinceCode;
    private String cityCode;
    private String tenantName;
    /**
     * Replaced by the lists handed back from popup 2 and cleared on a city change; both are sent
     * with every page request.
     */
    private List<String> hospitalTypeList = new ArrayList<>();
    private List<String> hospitalLevelList = new ArrayList<>();
    /**
     * Coordinates stay null when the cached location lacks them, and the request is then sent
     * without a position.
     */
    private String longitude;
    private String latitude;
    /**
     * Sort choice from popup 1; values 0, 1 and 2 have labels in onSelected, and a city change
     * resets it to 0.
     */
    private int rank;
    private Adapter adapter;
    /**
     * The next page to request: 1 after a reset, then one more for each page applied. For example,
     * after page 1 loads it is 2, so load-more asks for page 2.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_hospital_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("预约挂号");
        // Pull-down goes through refreshList, so a refresh always restarts from page 1 with the
        // current filters.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        // An empty adapter is installed up front so the RecyclerView has an adapter, empty view
        // and load-more listener before the first response arrives.
        setAdapter(new ArrayList<>());
    }


    @Override
    public void initData() {
        Location location = CacheManager.getLocation();
        if (location.getLongitude() != null) {
            longitude = String.valueOf(location.getLongitude());
        }
        if (location.getLatitude() != null) {
            latitude = String.valueOf(location.getLatitude());
        }
        getRegisterHospitalList();
    }

    /**
     * Each call builds a new adapter and reattaches the empty view and listeners, which also
     * resets its load-more state; page-1 results use this instead of appending.
     */
    private void setAdapter(List<RegisterHospitalResult> list) {
        adapter = new Adapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the current pageNum, which only a successful page has advanced.
                getRegisterHospitalList();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter field, the one currently installed, rather than the
                // callback's adapter parameter.
                RegisterHospitalResult result = RegisterHospitalListActivity.this.adapter.getData().get(position);
                // Channel 1 opens department selection with the tapped result as an extra. Channel
                // 2 opens a mini program by the hospital's original id. Any other value ignores
                // the tap.
                switch (result.getRegChannel()) {
                    case 1:
                        Intent intent = new Intent(RegisterHospitalListActivity.this.activity, SelectDepartmentActivity.class);
                        intent.putExtra("registerHospitalResult", result);
                        startActivity(intent);
                        break;
                    case 2:
                        new WXLaunchMiniUtil(RegisterHospitalListActivity.this.activity).openMiniApp(result.getWxMpOriginalId());
                        break;
                    default:
                }
            }
        });
    }

    private void getRegisterHospitalList() {
        // Every filter field is sent on each call, so page 2 onward uses whatever filters were set
        // when that page is requested.
        HospitalApi.getRegisterHospitalList(pageNum, pageSize, provinceCode, cityCode, tenantName, longitude, latitude, rank, hospitalTypeList, hospitalLevelList, new DialogJsonCallback<BaseResult<List<RegisterHospitalResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<RegisterHospitalResult>> baseResult) {
                List<RegisterHospitalResult> list = baseResult.getData();
                // Null data ends load-more and returns. pageNum does not advance and the refresh
                // indicator is finished here; on page 1 the list is emptied.
                if (list == null) {
                    RegisterHospitalListActivity.this.smartRefreshLayout.finishRefresh();
                    if (RegisterHospitalListActivity.this.pageNum == 1) {
                        RegisterHospitalListActivity.this.setAdapter(new ArrayList<>());
                    }
                    RegisterHospitalListActivity.this.adapter.loadMoreEnd();
                    return;
                }
                // Example: a refresh sets pageNum 1, so the result replaces the list and pageNum
                // becomes 2; a later load-more with 3 items appends them and pageNum becomes 3; an
                // empty page ends load-more and leaves pageNum at 3.
                if (RegisterHospitalListActivity.this.pageNum == 1) {
                    RegisterHospitalListActivity.this.smartRefreshLayout.finishRefresh();
                    RegisterHospitalListActivity.this.setAdapter(list);
                } else {
                    // An empty later page means the list is exhausted; returning here keeps
                    // pageNum unchanged.
                    if (list.size() == 0) {
                        RegisterHospitalListActivity.this.adapter.loadMoreEnd();
                        return;
                    }
                    RegisterHospitalListActivity.this.adapter.addData(list);
                    RegisterHospitalListActivity.this.adapter.loadMoreComplete();
                }
                // Advancing only after success means a failed page is requested again with the
                // same number.
                RegisterHospitalListActivity.this.pageNum++;
            }


            @Override
            public void onError(Response<BaseResult<List<RegisterHospitalResult>>> response) {
                super.onError(response);
                // Marks the load-more as failed so the footer leaves its loading state; the null
                // check covers an error before any adapter exists.
                if (RegisterHospitalListActivity.this.adapter != null) {
                    RegisterHospitalListActivity.this.adapter.loadMoreFail();
                }
                // Called on every error so a pull-down spinner never stays spinning.
                RegisterHospitalListActivity.this.smartRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Delivered on the main thread, so the view updates below are made there. A new city clears
     * the rank, both conditions and their highlight before reloading from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectCityEvent event) {
        provinceCode = event.getProvinceCode();
        cityCode = event.getCityCode();

        rank = 0;
        condition1IsSelected = false;
        condition2IsSelected = false;
        tvCondition1.setText("综合排序");
        hospitalTypeList.clear();
        hospitalLevelList.clear();

        tvCondition1.setTextColor(getResources().getColor(R.color.color_999999));
        tvCondition2.setTextColor(getResources().getColor(R.color.color_999999));
        ivCondition1.setImageResource(R.drawable.register_normal_img_down);
        ivCondition2.setImageResource(R.drawable.register_normal_img_down);

        refreshList();

        // The city label shows a nationwide province as it is, a province with the "all" city
        // option as the province name, and otherwise the city name.
        if (event.getProvinceName().equals("全国")) {
            tvCity.setText("全国");
        } else if (event.getCityName().equals("全部")) {
            tvCity.setText(event.getProvinceName());
        } else {
            tvCity.setText(event.getCityName());
        }

    }

    @OnClick({R.id.back, R.id.ll_city, R.id.ll_condition1, R.id.ll_condition2,R.id.ll_search})
    public void onViewClicked(View view) {
        // All five click targets share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_city:
                startActivity(new Intent(this, SelectCityActivity.class));
                break;
            case R.id.ll_condition1:
                showRegisterCondition1Pop();
                break;
            case R.id.ll_condition2:
                showRegisterCondition2Pop();
                break;
            case R.id.ll_search:
                startActivity(new Intent(this,SearchRegisterHospitalListActivity.class));
                break;
            default:
        }
    }

    private void showRegisterCondition1Pop() {
        // While popup 1 is open the arrow points up, in its highlighted form if a rank was already
        // chosen.
        if (condition1IsSelected) {
            ivCondition1.setImageResource(R.drawable.register_selected_img_up);
        } else {
            ivCondition1.setImageResource(R.drawable.register_normal_img_up);
        }
        // Popup 1 is built anew on every opening, unlike popup 2, which is built once and reused.
        registerCondition1Pop = new RegisterCondition1Pop(activity, new RegisterCondition1Pop.OnSelectCallBack() {
            @Override
            public void onSelected(int selectedRank) {
                // The list reload starts before the label update; ranks other than 0, 1 and 2
                // leave the label text unchanged.
                rank = selectedRank;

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
        // On close the arrow points down again, highlighted or plain according to
        // condition1IsSelected, which also covers closing without a choice.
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

    private void showRegisterCondition2Pop() {
        if (condition2IsSelected) {
            ivCondition2.setImageResource(R.drawable.register_selected_img_up);
        } else {
            ivCondition2.setImageResource(R.drawable.register_normal_img_up);
        }

        // Built once and reused, so its callback and dismiss listener are attached only on the
        // first opening.
        if (registerCondition2Pop == null) {
            registerCondition2Pop = new RegisterCondition2Pop(activity, new RegisterCondition2Pop.OnSelectCallBack() {
                @Override
                public void onSelected(List<String> hospitalTypeList1, List<String> hospitalLevelList1) {
                    RegisterHospitalListActivity.this.hospitalTypeList = hospitalTypeList1;
                    RegisterHospitalListActivity.this.hospitalLevelList = hospitalLevelList1;
                    refreshList();

                    // Clearing both lists counts as no selection; the plain arrow and colour are
                    // then applied by the dismiss listener, not here.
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
     * Resetting pageNum before the request makes the response take the page-1 path, which replaces
     * the adapter instead of appending.
     */
    private void refreshList() {
        pageNum = 1;
        getRegisterHospitalList();
    }


    /**
     * Binds each RegisterHospitalResult to one item_register_hospital row.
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
            // When the list is null the department text is left empty for this row.
            helper.setText(R.id.tv_hospital_department, "");
            // Rows are reused, so the reset above is needed; without it a row with no departments
            // would show the previous item's text.
            List<String> keys = item.getTenantKeyDepartment();
            if (keys != null) {
                // Each department is followed by five spaces; for example ["A","B"] gives "A     B
                // ", trailing spaces included.
                String departments = "";
                for (String tenantKeyDepartment : keys) {
                    departments = departments + tenantKeyDepartment + "     ";
                }
                helper.setText(R.id.tv_hospital_department, departments);
            }

            // Loads the hospital image from its URL into the row's drawee view through FrescoUtil.
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_hospital_img), item.getTenantUrl());
        }
    }
}
