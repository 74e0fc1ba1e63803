/*
 * Shows a grid of popular departments above a paged doctor list that the user can filter. initData
 * starts both requests. The department grid is built only when its response arrives, and one extra
 * entry with no department id is added to it. The doctor list keeps its filter values in fields,
 * so load-more requests reuse the current filters. A filter change overwrites those fields, resets
 * pageNum to 1 and increments requestGeneration, so callbacks from requests made under older
 * filters are ignored. App bar collapse state is passed on to the condition layout.
 */
package com.melvetor.medical.ui.consultation.doctorlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ConsultationDoctorAdapter;
import com.melvetor.medical.adapter.HotDepartmentAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.consultation.DoctorListResult;
import com.melvetor.medical.bean.consultation.HotDepartmentResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.AllDepartmentActivity;
import com.melvetor.medical.ui.consultation.SearchDoctorActivity;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.utils.AppBarStateChangeListener;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class StandardConsultationDoctorListFragment extends BaseFragment {
    @BindView(R.id.rv_hot_department)
    RecyclerView rvHotDepartment;
    @BindView(R.id.rv_consultation_doctor)
    RecyclerView rvConsultationDoctor;
    @BindView(R.id.selectConditionLayout)
    ConsultationSelectConditionLayout selectConditionLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    private ConsultationDoctorAdapter consultationDoctorAdapter;
    /**
     * Next page to request. A successful page 1 replaces the list, later pages append, and it
     * rises by one after each accepted page.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every doctor list request.
     */
    private int pageSize = 20;
    /**
     * Goes up by one whenever the filters change, so responses to requests made under older
     * filters can be told apart and skipped.
     */
    private int requestGeneration = 0;

    // 筛选条件
    private String firstDeptId;
    private String secondDeptId;
    private String provinceCode;
    private String doctorTitle;
    /**
     * Boxed so they can stay null, as they are until the first filter selection; initData also
     * sends null for every filter.
     */
    private Integer miniPrice;
    private Integer maxPrice;
    private Integer highToLow;

    /**
     * The Bundle is empty, and no arguments are read anywhere in this class.
     */
    public static StandardConsultationDoctorListFragment newInstance() {
        Bundle args = new Bundle();
        StandardConsultationDoctorListFragment fragment = new StandardConsultationDoctorListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_consultation_doctor_list;
    }

    @Override
    public void initView() {
        rvConsultationDoctor.setLayoutManager(new LinearLayoutManager(activity));
        consultationDoctorAdapter = new ConsultationDoctorAdapter(new ArrayList<>());
        // The empty view appears whenever the adapter holds no data, for example after an empty
        // first page.
        consultationDoctorAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // The listener reads the filter fields when it fires, so paging continues under whichever
        // filters were last selected.
        consultationDoctorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getDoctorList(firstDeptId, secondDeptId, provinceCode, doctorTitle,
                        miniPrice, maxPrice, highToLow);
            }
        }, rvConsultationDoctor);

        consultationDoctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, and only the doctor's id is
                // passed on to the detail screen.
                DoctorListResult item = consultationDoctorAdapter.getData().get(position);
                Intent intent = new Intent(activity, DoctorDetailActivity.class);
                intent.putExtra("doctorId", item.getDoctorId());
                startActivity(intent);
            }
        });
        rvConsultationDoctor.setAdapter(consultationDoctorAdapter);
        selectConditionLayout.setOnSelectCallBack(new ConsultationSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(Integer highToLow, String firstDeptId, String secondDeptId, Integer miniPrice, Integer maxPrice, String doctorTitle, String provinceCode) {
                // The fields must be updated before the request, because later load-more calls
                // read them rather than these parameters.
                StandardConsultationDoctorListFragment.this.firstDeptId = firstDeptId;
                StandardConsultationDoctorListFragment.this.secondDeptId = secondDeptId;
                StandardConsultationDoctorListFragment.this.highToLow = highToLow;
                StandardConsultationDoctorListFragment.this.miniPrice = miniPrice;
                StandardConsultationDoctorListFragment.this.maxPrice = maxPrice;
                StandardConsultationDoctorListFragment.this.doctorTitle = doctorTitle;
                StandardConsultationDoctorListFragment.this.provinceCode = provinceCode;
                // Resetting to 1 makes the next accepted response replace the list instead of
                // appending to the old filter's results.
                pageNum = 1;
                // Incrementing before the request means any response still pending from the old
                // filters no longer matches and is discarded, while the new request captures the
                // new value.
                requestGeneration++;
                getDoctorList(StandardConsultationDoctorListFragment.this.firstDeptId, StandardConsultationDoctorListFragment.this.secondDeptId, StandardConsultationDoctorListFragment.this.provinceCode, StandardConsultationDoctorListFragment.this.doctorTitle,
                        StandardConsultationDoctorListFragment.this.miniPrice, StandardConsultationDoctorListFragment.this.maxPrice, StandardConsultationDoctorListFragment.this.highToLow);
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully collapsed state passes false; the intermediate state is treated
                // like expanded.
                if (state == State.EXPANDED) {
                    //展开状态
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, true);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, false);
                } else {
                    //中间状态
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, true);
                }

            }
        });
    }

    @Override
    public void initData() {
        // Both requests start together; the doctor list starts at page 1 with every filter null
        // and generation 0.
        getHotDepartment();
        getDoctorList(null, null, null, null, null, null, null);
    }

    /**
     * 获取热门科室列表
     */
    public void getHotDepartment() {
        // A null data list leaves the grid with no adapter at all.
        ConsultationApi.getHotDepartment(new JsonCallback<BaseResult<List<HotDepartmentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HotDepartmentResult>> baseResult) {
                List<HotDepartmentResult> data = baseResult.getData();
                if (data == null) return;
                // The appended entry has a null department id, which is what the click handler
                // uses to send it to the all-departments screen.
                data.add(new HotDepartmentResult(null, "全部科室", "http://image.medical-app.example/quanbukeshi2.png", ""));
                // The layout manager and adapter are created inside the callback, so the grid
                // stays empty until the response arrives.
                rvHotDepartment.setLayoutManager(new GridLayoutManager(activity, 4));
                rvHotDepartment.setNestedScrollingEnabled(false);
                HotDepartmentAdapter adapter = new HotDepartmentAdapter(data);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                        HotDepartmentResult hotDepartmentResult = adapter.getData().get(position);
                        // An empty or null department id opens the full department list; any other
                        // entry opens the doctor search with that department's id and name.
                        if (TextUtils.isEmpty(hotDepartmentResult.getDeptId())) {
                            Intent intent = new Intent(activity, AllDepartmentActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, SearchDoctorActivity.class);
                            intent.putExtra("firstDeptId", hotDepartmentResult.getDeptId());
                            intent.putExtra("deptName", hotDepartmentResult.getName());
                            startActivity(intent);
                        }
                    }
                });
                rvHotDepartment.setAdapter(adapter);
                //判断 Activity 是从哪里跳转来的
                String intentString = getActivity().getIntent().getStringExtra("from");
                if (!TextUtils.isEmpty(intentString) && intentString.equals("breeding")) {
                    //根据科室列表 校验是否有 【妇产科】
                    for (HotDepartmentResult department : data) {
                        String name = department.getName();
                        // Every department whose name contains the substring starts its own search
                        // screen, so two matches start two activities.
                        if (name.contains("妇产")) {
                            //跳到【妇产科】的医生列表页面
                            Intent intent = new Intent(activity, SearchDoctorActivity.class);
                            intent.putExtra("firstDeptId", department.getDeptId());
                            intent.putExtra("deptName", department.getName());
                            startActivity(intent);
                        }
                    }
                }


            }
        });
    }

    /**
     * 获取医生列表
     */
    public void getDoctorList(String firstDeptId, String secondDeptId, String provinceCode, String name, Integer minPrice, Integer maxPrice, Integer highToLow) {
        // Captures the generation at call time so both callbacks can compare it with the value
        // current when they run.
        final int generation = requestGeneration;
        ConsultationApi.getDoctorList(pageNum, pageSize, firstDeptId, secondDeptId, provinceCode, null, name, minPrice, maxPrice, highToLow, new JsonCallback<BaseResult<List<DoctorListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorListResult>> baseResult) {
                // Responses for filters that have since changed are skipped.
                if (generation != requestGeneration) return;
                // Example: with requestGeneration 0 and pageNum 1, a response with 20 doctors
                // replaces the list, completes the load and sets pageNum to 2; the next scroll
                // requests page 2.
                List<DoctorListResult> data = baseResult.getData();
                // 如果未请求到数据
                if (data == null) {
                    // A null list stops further loading and leaves pageNum and the list unchanged,
                    // even on page 1.
                    consultationDoctorAdapter.loadMoreEnd();
                    return;
                }

                // Page 1 replaces the list even when it is empty, and pageNum still advances to 2.
                if (pageNum == 1) {
                    consultationDoctorAdapter.replaceData(data);
                } else {
                    // An empty later page ends paging without advancing pageNum.
                    if (data.size() == 0) {
                        consultationDoctorAdapter.loadMoreEnd();
                        return;
                    }
                    consultationDoctorAdapter.addData(data);
                }
                // Marks this load finished so the adapter can ask for the next page on further
                // scrolling.
                consultationDoctorAdapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<DoctorListResult>>> response) {
                // The base callback's error handling runs even for stale responses, since it comes
                // before the generation check.
                super.onError(response);
                if (generation != requestGeneration) return;
                if (consultationDoctorAdapter != null) {
                    // Lets the adapter show a failed load-more state; pageNum is unchanged, so a
                    // retry asks for the same page.
                    consultationDoctorAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * Both clickable views are routed here by the generated binding.
     */
    @OnClick({R.id.al_search, R.id.iv_banner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_search:
                Intent intent = new Intent(activity, SearchDoctorActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_banner:
                Intent intent1 = new Intent(activity, SearchDoctorActivity.class);
                // The banner opens the doctor search prefilled with the cached location's ad code
                // as the province code and its province name.
                Location location = CacheManager.getLocation();
                intent1.putExtra("provinceCode",location.getAdCode());
                intent1.putExtra("provinceName",location.getProvince());
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
