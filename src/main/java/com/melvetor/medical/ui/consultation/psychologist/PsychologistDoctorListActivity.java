/*
 * Shows a paged list of psychologist doctors and reloads it when the user changes filters. Filters
 * chosen in ConsultationSelectConditionLayout are stored in fields. Both the load-more callback
 * and the filter callback read those fields and call getDoctorList, which fetches page pageNum and
 * either replaces or appends the adapter data. pageNum advances only after a page that delivers
 * data. requestGeneration rises on each filter change, so replies to earlier requests are ignored.
 * Tapping a row opens PsychologistDoctorDetailActivity for that doctor's id.
 */
package com.melvetor.medical.ui.consultation.psychologist;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.PsychologistDoctorAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.DoctorListResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.specialist.SearchSpecialistDoctorActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class PsychologistDoctorListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.rv_consultation_doctor)
    RecyclerView rvConsultationDoctor;
    @BindView(R.id.selectConditionLayout)
    ConsultationSelectConditionLayout selectConditionLayout;

    private PsychologistDoctorAdapter psychologistDoctorAdapter;

    /**
     * One-based index of the next page to request; a filter change resets it to 1.
     */
    private int pageNum = 1;//分页-当前第几页
    private int pageSize = 20;//分页-每页显示多少条
    /**
     * Each request captures this value, and a reply whose captured value differs is dropped.
     * Example: page 3 is requested at 0, then a filter change sets 1 and requests page 1. If the
     * old page-3 reply arrives last, it returns early and neither appends doctors nor bumps
     * pageNum.
     */
    private int requestGeneration;//筛选条件变化次数

    /**
     * These filter fields stay null until the first selection; getDoctorList passes them through
     * as given.
     */
    private String doctorTitle;//职称
    private Integer miniPrice;//最小
    private Integer maxPrice;//最大
    private Integer highToLow;//价格状态
    private String firstDeptId;//一级科室id
    private String secondDeptId;//二级科室id
    private String provinceCode;//地区

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("心理咨询");

        rvConsultationDoctor.setLayoutManager(new LinearLayoutManager(activity));
        psychologistDoctorAdapter = new PsychologistDoctorAdapter(new ArrayList<DoctorListResult>());
        // Shown when the adapter's data is empty, for example after page 1 comes back as an empty
        // list.
        psychologistDoctorAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // Reads the current fields, so later pages use the same filters as the page 1 that
        // preceded them.
        psychologistDoctorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getDoctorList(firstDeptId, secondDeptId, provinceCode, doctorTitle, miniPrice, maxPrice, highToLow);
            }
        }, rvConsultationDoctor);

        psychologistDoctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes getData(), the same list that replaceData and addData fill.
                DoctorListResult doctorListResult = psychologistDoctorAdapter.getData().get(position);
                Intent intent = new Intent(activity, PsychologistDoctorDetailActivity.class);
                intent.putExtra("doctorId", doctorListResult.getDoctorId());
                startActivity(intent);
            }
        });

        rvConsultationDoctor.setAdapter(psychologistDoctorAdapter);

        //选择条件
        selectConditionLayout.setOnSelectCallBack(new ConsultationSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(Integer highToLow, String firstDeptId, String secondDeptId, Integer miniPrice, Integer maxPrice, String doctorTitle, String provinceCode) {
                PsychologistDoctorListActivity.this.firstDeptId = firstDeptId;
                PsychologistDoctorListActivity.this.secondDeptId = secondDeptId;
                PsychologistDoctorListActivity.this.highToLow = highToLow;
                PsychologistDoctorListActivity.this.miniPrice = miniPrice;
                PsychologistDoctorListActivity.this.maxPrice = maxPrice;
                PsychologistDoctorListActivity.this.doctorTitle = doctorTitle;
                PsychologistDoctorListActivity.this.provinceCode = provinceCode;
                // Reset before the call so the reply counts as page 1 and replaces the list, and
                // bump the generation so in-flight replies for the old filters are discarded.
                pageNum = 1;
                requestGeneration++;
                PsychologistDoctorListActivity.this.getDoctorList(PsychologistDoctorListActivity.this.firstDeptId, PsychologistDoctorListActivity.this.secondDeptId, PsychologistDoctorListActivity.this.provinceCode,
                        PsychologistDoctorListActivity.this.doctorTitle, PsychologistDoctorListActivity.this.miniPrice
                        , PsychologistDoctorListActivity.this.maxPrice, PsychologistDoctorListActivity.this.highToLow);
            }
        });
    }

    @Override
    public void initData() {
        // All-null arguments match the fields' initial values, so the first load has no filters.
        getDoctorList(null,null,null,null,null,null,null);
    }

    public void getDoctorList(String firstDeptId, String secondDeptId, String provinceCode, String doctorTitle, Integer miniPrice,
                              Integer maxPrice, Integer highToLow ) {
        //获取心理专家列表
        final int generation = requestGeneration;
        ConsultationApi.getPsychologistDoctorList(pageNum, pageSize, firstDeptId, secondDeptId, provinceCode, null, doctorTitle, miniPrice,
                maxPrice, highToLow, new JsonCallback<BaseResult<List<DoctorListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<DoctorListResult>> response) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        List<DoctorListResult> doctorListResultList = response.getData();
                        // A null payload ends paging and leaves both the list and pageNum
                        // unchanged.
                        if (doctorListResultList == null) {
                            psychologistDoctorAdapter.loadMoreEnd();
                            return;
                        }
                        // Page 1 replaces the data even when the list is empty, which clears old
                        // filter results and lets the empty view appear.
                        if (pageNum == 1) {
                            psychologistDoctorAdapter.replaceData(doctorListResultList);
                        } else {
                            // An empty later page marks the end and returns before pageNum is
                            // incremented.
                            if (doctorListResultList.size() == 0) {
                                psychologistDoctorAdapter.loadMoreEnd();
                                return;
                            }
                            psychologistDoctorAdapter.addData(doctorListResultList);
                        }
                        psychologistDoctorAdapter.loadMoreComplete();
                        // Example: a filter change requests page 1 and 20 doctors arrive; they
                        // replace the list and pageNum becomes 2 for the next load-more.
                        pageNum++;
                    }

                    @Override
                    public void onError(Response<BaseResult<List<DoctorListResult>>> response) {
                        super.onError(response);
                        // Only a reply from the current generation marks the load as failed, and
                        // pageNum stays put so a retry asks for the same page.
                        if (psychologistDoctorAdapter != null && generation == requestGeneration) {
                            psychologistDoctorAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_psychologist_doctor_list;
    }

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
