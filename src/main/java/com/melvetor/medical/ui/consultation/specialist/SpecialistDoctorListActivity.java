/*
 * Shows a paged list of specialist doctors that the filter bar can narrow. initData loads the
 * first page with no filters. Each filter selection stores its criteria in fields, resets to page
 * one and reloads. The adapter's load-more hook asks for the next page with the same stored
 * criteria. Every request goes through getSpecialistDoctorList, whose callback replaces or appends
 * rows and advances pageNum. A generation counter drops replies to requests made before the latest
 * filter change. Tapping a row, or its service area, opens that doctor's detail screen by
 * doctorId.
 */
package com.melvetor.medical.ui.consultation.specialist;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.SpecialistDoctorAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.SpecialistDoctorListResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SpecialistDoctorListActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    private SpecialistDoctorAdapter specialistDoctorAdapter;
    /**
     * Next page to request, counted from 1. The success callback advances it, except when the data
     * is null or a later page comes back empty.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request, including load-more requests.
     */
    private int pageSize = 20;
    /** Bumped on each filter change; responses from an older generation are ignored. */
    private int requestGeneration;
    @BindView(R.id.rv_consultation_doctor)
    RecyclerView rvConsultationDoctor;
    @BindView(R.id.selectConditionLayout)
    ConsultationSelectConditionLayout selectConditionLayout;
    /**
     * Last criteria chosen in the filter bar. They stay null until a selection arrives, and
     * load-more reuses them so extra pages match the list already shown.
     */
    private String firstDeptId;
    private String secondDeptId;
    private String provinceCode;
    private String doctorTitle;
    private Integer miniPrice;
    private Integer maxPrice;
    private Integer highToLow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialist_doctor_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("专家问诊");

        rvConsultationDoctor.setLayoutManager(new LinearLayoutManager(activity));
        specialistDoctorAdapter = new SpecialistDoctorAdapter(new ArrayList<>());
        // The adapter shows this view whenever its data is empty, for example after a first page
        // with no rows.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        specialistDoctorAdapter.setEmptyView(emptyView);

        // Uses the stored fields rather than fresh values, so paging continues the current filter.
        specialistDoctorAdapter.setOnLoadMoreListener(() -> {
            getSpecialistDoctorList(firstDeptId, secondDeptId, provinceCode, doctorTitle, miniPrice, maxPrice, highToLow);
        }, rvConsultationDoctor);
        specialistDoctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's data list directly.
            SpecialistDoctorListResult result = specialistDoctorAdapter.getData().get(position);
            Intent intent = new Intent(activity, SpecialistDoctorDetailActivity.class);
            intent.putExtra("doctorId", result.getDoctorId());
            startActivity(intent);

        });

        specialistDoctorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_specialist_service:
                    Intent intent = new Intent(activity, SpecialistDoctorDetailActivity.class);
                    intent.putExtra("doctorId", specialistDoctorAdapter.getData().get(position).getDoctorId());
                    startActivity(intent);
                    break;
                default:
                    break;
            }

        });

        rvConsultationDoctor.setAdapter(specialistDoctorAdapter);


        // Stores every criterion before requesting, because later load-more calls read them back
        // from these fields.
        selectConditionLayout.setOnSelectCallBack((highToLow, firstDepartmentId, secondDepartmentId, miniPrice, maxPrice, doctorTitle, provinceCode) -> {
            this.firstDeptId = firstDepartmentId;
            this.secondDeptId = secondDepartmentId;
            this.highToLow = highToLow;
            this.miniPrice = miniPrice;
            this.maxPrice = maxPrice;
            this.doctorTitle = doctorTitle;
            this.provinceCode = provinceCode;
            // Resetting to page 1 makes the next reply replace the list instead of appending to
            // it. Bumping the generation before the call means a reply still in flight for the old
            // filter no longer matches and is ignored.
            pageNum = 1;
            requestGeneration++;
            getSpecialistDoctorList(this.firstDeptId, this.secondDeptId, this.provinceCode, this.doctorTitle, this.miniPrice, this.maxPrice, this.highToLow);

        });

    }

    @Override
    public void initData() {
        // First load with no criteria, which matches the still-null filter fields.
        getSpecialistDoctorList(null, null, null, null, null, null, null);
    }

    /**
     * Requests page pageNum with the given criteria and applies the reply to the adapter. Callers
     * pass the criteria, but the page number comes from the shared pageNum field.
     */
    public void getSpecialistDoctorList(String firstDeptId, String secondDeptId, String provinceCode, String doctorTitle,
                                        Integer miniPrice, Integer maxPrice, Integer highToLow) {
        // Captured per request so the callback can tell whether a newer filter has replaced this
        // one.
        final int generation = requestGeneration;
        ConsultationApi.getSpecialistDoctorList(pageNum, pageSize, firstDeptId, secondDeptId, provinceCode, null, doctorTitle, miniPrice, maxPrice, highToLow, new JsonCallback<BaseResult<List<SpecialistDoctorListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<SpecialistDoctorListResult>> baseResult) {
                // Example: a request is made at generation 0, then the user picks a filter, so the
                // generation becomes 1. The old reply sees 0 != 1 and returns without touching the
                // list or pageNum.
                if (generation != requestGeneration) {
                    return;
                }
                List<SpecialistDoctorListResult> data = baseResult.getData();
                // Null data stops further load-more calls and leaves pageNum as it was.
                if (data == null) {
                    specialistDoctorAdapter.loadMoreEnd();
                    return;
                }
                // Example: after a filter change pageNum is 1, a reply with 20 rows replaces the
                // list, and pageNum becomes 2. The next load-more then asks for page 2. An empty
                // page 3 calls loadMoreEnd and leaves pageNum at 3.
                if (pageNum == 1) {
                    specialistDoctorAdapter.replaceData(data);
                } else {
                    if (data.size() == 0) {
                        specialistDoctorAdapter.loadMoreEnd();
                        return;
                    }
                    specialistDoctorAdapter.addData(data);
                }
                specialistDoctorAdapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<SpecialistDoctorListResult>>> response) {
                super.onError(response);
                // A stale failure is ignored as well, so it cannot mark the current list's loading
                // as failed.
                if (generation != requestGeneration) {
                    return;
                }
                if (specialistDoctorAdapter != null) {

                    // pageNum is not advanced on failure, so a retry asks for the same page again.
                    specialistDoctorAdapter.loadMoreFail();
                }

            }
        });
    }

    /**
     * Back closes the screen; the search bar opens the separate doctor search screen.
     */
    @OnClick({R.id.back, R.id.al_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_search:
                startActivity(new Intent(activity, SearchSpecialistDoctorActivity.class));
                break;
        }
    }
}
