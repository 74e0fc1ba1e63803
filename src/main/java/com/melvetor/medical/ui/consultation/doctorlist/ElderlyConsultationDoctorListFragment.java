/*
 * Shows a doctor list that pages in from the server, with a grid of popular departments above it.
 * initData fetches both. The filter panel stores its choices in fields, resets paging and
 * refetches. The load-more listener reuses the same fields, so later pages follow the current
 * filters. pageNum and requestGeneration are shared by every request. Replies are dropped when a
 * newer filter change has happened since they were sent. When the host intent carries
 * from=breeding, each popular department whose name contains 妇产 opens its own search screen.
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

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.consultation.DoctorListResult;
import com.melvetor.medical.bean.consultation.HotDepartmentResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.AllDepartmentActivity;
import com.melvetor.medical.ui.consultation.SearchDoctorActivity;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.utils.AppBarStateChangeListener;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 问诊  在这个界面获取科室，医生信息
 */
public class ElderlyConsultationDoctorListFragment extends BaseFragment {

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

    /**
     * Created in initView and reused by every getDoctorList callback. Page 1 replaces its data and
     * later pages append.
     */
    private ConsultationDoctorAdapter consultationDoctorAdapter;

    /**
     * Next page to request. It starts at 1, goes up only after a successful page and drops back to
     * 1 on each filter change.
     */
    private int pageNum = 1;
    /**
     * Fixed page size. The list ends on a null or empty page, not on a page shorter than this
     * size.
     */
    private int pageSize = 20;
    /**
     * Bumped on each filter change. Every request captures its value, and callbacks whose captured
     * value no longer matches do nothing.
     */
    private int requestGeneration;

    /**
     * Current filter values. They are all null until the filter panel first reports, and load more
     * resends them unchanged.
     */
    private String firstDeptId;
    private String secondDeptId;
    private String provinceCode;
    private String doctorTitle;
    private Integer highToLow;
    private Integer miniPrice;
    private Integer maxPrice;

    public static ElderlyConsultationDoctorListFragment newInstance() {
        Bundle args = new Bundle();
        ElderlyConsultationDoctorListFragment fragment = new ElderlyConsultationDoctorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elderly_consultation_doctor_list;
    }

    @Override
    public void initView() {
        // The empty view appears while the adapter has no rows, such as after page 1 comes back
        // empty.
        rvConsultationDoctor.setLayoutManager(new LinearLayoutManager(activity));
        consultationDoctorAdapter = new ConsultationDoctorAdapter(new ArrayList<>());
        consultationDoctorAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // Load more reads the filter fields at the moment of scrolling and requests the current
        // pageNum. After a failure pageNum has not advanced, so a retry asks for the same page.
        consultationDoctorAdapter.setOnLoadMoreListener(() -> getDoctorList(firstDeptId, secondDeptId, provinceCode, doctorTitle, miniPrice, maxPrice, highToLow), rvConsultationDoctor);
        consultationDoctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is looked up by adapter position and its doctorId is passed to the detail
            // screen.
            DoctorListResult doctorListResult = consultationDoctorAdapter.getData().get(position);
            Intent intent = new Intent(activity, DoctorDetailActivity.class);
            intent.putExtra("doctorId", doctorListResult.getDoctorId());
            startActivity(intent);
        });
        rvConsultationDoctor.setAdapter(consultationDoctorAdapter);

        // The callback's first value is stored as highToLow. Resetting pageNum to 1 makes the next
        // reply replace the list. Bumping requestGeneration before the call discards any older
        // page still in flight. For example, page 3 of an old filter arriving after this change is
        // ignored.
        selectConditionLayout.setOnSelectCallBack((ascending, firstDeptId, secondDeptId, miniPrice, maxPrice, doctorTitle, provinceCode) -> {
            this.firstDeptId = firstDeptId;
            this.secondDeptId = secondDeptId;
            this.highToLow = ascending;
            this.miniPrice = miniPrice;
            this.maxPrice = maxPrice;
            this.doctorTitle = doctorTitle;
            this.provinceCode = provinceCode;
            pageNum = 1;
            requestGeneration++;
            getDoctorList(this.firstDeptId, this.secondDeptId, this.provinceCode, this.doctorTitle, this.miniPrice, this.maxPrice, this.highToLow);
        });

        // Only the collapsed state passes false to the filter panel. Expanded and any in-between
        // state both pass true.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, true);
                } else if (state == State.COLLAPSED) {
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, false);
                } else {
                    selectConditionLayout.setAppBarLayoutState(appBarLayout, true);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The two requests run independently, and neither waits for the other.
        getHotDepartment();
        // The first list request has no filters, matching the null fields. It uses pageNum 1 and
        // generation 0.
        getDoctorList(null, null, null, null, null, null, null);
    }

    /**
     * 获取热门科室
     */
    public void getHotDepartment() {
        ConsultationApi.getHotDepartment(new JsonCallback<BaseResult<List<HotDepartmentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HotDepartmentResult>> baseResult) {
                List<HotDepartmentResult> hotDepartmentResultList = baseResult.getData();
                // With no data the grid gets neither layout manager nor adapter and stays empty.
                if (hotDepartmentResultList == null) return;
                // This entry is appended last and has a null department id. Clicking it therefore
                // takes the empty-id branch below and opens the full department list.
                hotDepartmentResultList.add(new HotDepartmentResult(null, "全部科室", "http://image.medical.example/quanbukeshi2.png", ""));
                // The grid has four columns. Nested scrolling is off so it scrolls with the
                // surrounding app bar content instead of on its own.
                rvHotDepartment.setLayoutManager(new GridLayoutManager(activity, 4));
                rvHotDepartment.setNestedScrollingEnabled(false);
                HotDepartmentAdapter hotDepartmentAdapter = new HotDepartmentAdapter(hotDepartmentResultList);
                hotDepartmentAdapter.setOnItemClickListener((adapter, view, position) -> {
                    HotDepartmentResult hotDepartmentResult = hotDepartmentAdapter.getData().get(position);
                    // A department with a null or empty id opens the all-departments screen.
                    // Otherwise its id and name go to the doctor search screen.
                    if (TextUtils.isEmpty(hotDepartmentResult.getDeptId())) {
                        Intent intent = new Intent(activity, AllDepartmentActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, SearchDoctorActivity.class);
                        intent.putExtra("firstDeptId", hotDepartmentResult.getDeptId());
                        intent.putExtra("deptName", hotDepartmentResult.getName());
                        startActivity(intent);
                    }
                });
                rvHotDepartment.setAdapter(hotDepartmentAdapter);
                // The from extra is read from the host activity's intent after the grid is built.
                // The check does not run if the department request fails.
                String from = getActivity().getIntent().getStringExtra("from");
                if (!TextUtils.isEmpty(from) && from.equals("breeding")) {
                    // The loop does not stop at the first match. Two departments whose names
                    // contain 妇产 would start two search screens.
                    for (HotDepartmentResult departmentResult : hotDepartmentResultList) {
                        if (departmentResult.getName().contains("妇产")) {
                            Intent intent = new Intent(activity, SearchDoctorActivity.class);
                            intent.putExtra("firstDeptId", departmentResult.getDeptId());
                            intent.putExtra("deptName", departmentResult.getName());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取医生信息
     */
    public void getDoctorList(String firstDeptId, String secondDeptId, String provinceCode, String doctorTitle, Integer miniPrice, Integer maxPrice, Integer highToLow) {
        // The generation is captured before the request so both callbacks can tell whether a
        // filter change happened while it was pending.
        final int generation = requestGeneration;
        // The sixth argument to getDoctorList is always null from this screen.
        ConsultationApi.getDoctorList(pageNum, pageSize, firstDeptId, secondDeptId, provinceCode, null, doctorTitle, miniPrice, maxPrice, highToLow, new JsonCallback<BaseResult<List<DoctorListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorListResult>> baseResult) {
                // Stale replies return before touching the adapter or pageNum, so they can neither
                // overwrite nor advance the current list.
                if (generation != requestGeneration) return;
                List<DoctorListResult> doctorListResults = baseResult.getData();
                // Null data ends paging without changing the rows already shown, whatever the page
                // number.
                if (doctorListResults == null) {
                    consultationDoctorAdapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the data even when the list is empty, so a filter with no
                // matches clears the old rows and shows the empty view. On later pages an empty
                // list ends paging instead.
                if (pageNum == 1) {
                    consultationDoctorAdapter.replaceData(doctorListResults);
                } else {
                    if (doctorListResults.size() == 0) {
                        consultationDoctorAdapter.loadMoreEnd();
                        return;
                    }
                    consultationDoctorAdapter.addData(doctorListResults);
                }
                // pageNum advances only here. After page 1 succeeds it becomes 2, and the next
                // load more requests page 2.
                consultationDoctorAdapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<DoctorListResult>>> response) {
                // The base callback's error handling runs first, and the stale-reply check comes
                // after it. The adapter's null check covers an error arriving before initView has
                // created it.
                super.onError(response);
                if (generation != requestGeneration) return;
                if (consultationDoctorAdapter != null) {
                    // Marking the load as failed keeps pageNum unchanged, so trying again requests
                    // the same page.
                    consultationDoctorAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Each grid cell shows the department icon loaded from its URL and the department name.
     */
    class HotDepartmentAdapter extends BaseQuickAdapter<HotDepartmentResult, BaseViewHolder> {
        public HotDepartmentAdapter(List<HotDepartmentResult> data) {
            super(R.layout.item_elderly_hot_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotDepartmentResult item) {
            SimpleDraweeView sd_department_pic = helper.getView(R.id.sd_department_pic);
            FrescoUtil.loadImageFromNet(sd_department_pic, item.getIconUrl());
            helper.setText(R.id.tv_department_name, item.getName());
        }
    }

    /**
     * Each row shows the doctor's avatar, name, title, hospital level and hospital and department.
     * It also shows the text, voice and video consultation prices.
     */
    class ConsultationDoctorAdapter extends BaseQuickAdapter<DoctorListResult, BaseViewHolder> {
        public ConsultationDoctorAdapter(List<DoctorListResult> data) {
            super(R.layout.item_elderly_consultation_doctor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorListResult item) {
            SimpleDraweeView sd_doctor_headPic = helper.getView(R.id.sd_doctor_headPic);
            String hospitalName = item.getHospitalName();
            String deptName = item.getDeptName();
            FrescoUtil.loadImageFromNet(sd_doctor_headPic, item.getDoctorAvatar());
            helper.setText(R.id.tv_doctor_name, item.getDoctorName());
            helper.setText(R.id.tv_doctor_title, item.getDoctorLevelName());
            helper.setText(R.id.tv_hospital_level, item.getHospitalLevelName());
            // A null hospital name or department name becomes an empty string, and the two spaces
            // follow the hospital name only. For example, hospital "A" with a null department
            // shows "A  ".
            helper.setText(R.id.tv_hospital_name, (hospitalName == null ? "" : (hospitalName + "  ")) + (deptName == null ? "" : deptName));
            // Status 0 hides the price block and status 1 shows it with its price per session. Any
            // other value leaves the visibility the recycled row already had. The voice and video
            // switches below follow the same rule.
            switch (item.getImageStatus()) {
                case 0:
                    helper.setGone(R.id.ll_text_price, false);
                    break;
                case 1:
                    helper.setGone(R.id.ll_text_price, true);
                    helper.setText(R.id.tv_text_price, item.getImagePrice() + "元/次");
                    break;
                default:
                    break;
            }
            switch (item.getVoiceStatus()) {
                case 0:
                    helper.setGone(R.id.ll_audio_price, false);
                    break;
                case 1:
                    helper.setGone(R.id.ll_audio_price, true);
                    helper.setText(R.id.tv_audio_price, item.getVoicePrice() + "元/次");
                    break;
                default:
                    break;
            }
            switch (item.getVideoStatus()) {
                case 0:
                    helper.setGone(R.id.ll_video_price, false);
                    break;
                case 1:
                    helper.setGone(R.id.ll_video_price, true);
                    helper.setText(R.id.tv_video_price, item.getVideoPrice() + "元/次");
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * The search button opens the search screen without any department or filter extras.
     */
    @OnClick(R.id.al_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.al_search) {
            startActivity(new Intent(activity, SearchDoctorActivity.class));
        }
    }
}
