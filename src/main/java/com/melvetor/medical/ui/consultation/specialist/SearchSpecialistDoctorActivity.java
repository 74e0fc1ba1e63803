/*
 * Search screen for specialist-clinic doctors that loads results page by page from ConsultationApi
 * into a RecyclerView. Results are filtered by a keyword from the search box and by department,
 * title, price range, price order and province from the condition layout. The keyboard's search
 * action clears all filters and runs a keyword query from page 1; a filter selection keeps the
 * keyword and replaces the filters; scrolling to the end requests the next page with the current
 * values. Each restart bumps requestGeneration so replies to older requests are dropped, and an
 * accepted reply advances pageNum unless its list is null or is an empty later page.
 */
package com.melvetor.medical.ui.consultation.specialist;

import android.content.Intent;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家门诊-搜索页面
 */
public class SearchSpecialistDoctorActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_consultation_doctor)
    RecyclerView rvConsultationDoctor;
    @BindView(R.id.selectConditionLayout)
    ConsultationSelectConditionLayout selectConditionLayout;
    @BindView(R.id.et_search_hospital)
    EditText etSearchHospital;

    private SpecialistDoctorAdapter specialistDoctorAdapter;
    /**
     * Next page to request, starting at 1; restarts set it back to 1, and onSuccess increments it
     * after a page is applied.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    // Advances when a search or filter change restarts at page 1; older responses are then ignored.
    private int requestGeneration = 0;
    //关键字搜索
    private String keyWord;
    //一级科室
    private String firstDeptId;
    //二级科室
    private String secondDeptId;

    //医生职称
    private String doctorTitle;
    //价格区间
    private Integer miniPrice;
    private Integer maxPrice;
    //价格由高到低
    private Integer highToLow;
    //省份cityCode
    private String provinceCode;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        etSearchHospital.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        etSearchHospital.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query; returning false for other actions lets the
                // field handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Clears the filter layout and fields first, so a keyword search always runs
                    // with no filters. resetParams also nulls keyWord, which is then set again
                    // from the box.
                    selectConditionLayout.reset();
                    resetParams();
                    pageNum = 1;
                    // Bumping before the request causes replies to all earlier requests, including
                    // pending load-more pages, to be ignored.
                    requestGeneration++;
                    // Trimmed, so a box holding only spaces searches with an empty keyword rather
                    // than null.
                    keyWord = etSearchHospital.getText().toString().trim();
                    getSpecialistDoctorList(firstDeptId, secondDeptId, provinceCode, keyWord, doctorTitle, miniPrice, maxPrice, highToLow);
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });

        selectConditionLayout.setOnSelectCallBack(new ConsultationSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(Integer highToLow, String firstDeptId, String secondDeptId, Integer miniPrice, Integer maxPrice, String doctorTitle, String provinceCode) {
                // Filters replace the stored ones while keyWord is kept, so a filter change
                // narrows the current keyword search.
                SearchSpecialistDoctorActivity.this.firstDeptId = firstDeptId;
                SearchSpecialistDoctorActivity.this.secondDeptId = secondDeptId;
                SearchSpecialistDoctorActivity.this.highToLow = highToLow;
                SearchSpecialistDoctorActivity.this.miniPrice = miniPrice;
                SearchSpecialistDoctorActivity.this.maxPrice = maxPrice;
                SearchSpecialistDoctorActivity.this.doctorTitle = doctorTitle;
                SearchSpecialistDoctorActivity.this.provinceCode = provinceCode;
                pageNum = 1;
                requestGeneration++;
                getSpecialistDoctorList(SearchSpecialistDoctorActivity.this.firstDeptId, SearchSpecialistDoctorActivity.this.secondDeptId, SearchSpecialistDoctorActivity.this.provinceCode, SearchSpecialistDoctorActivity.this.keyWord, SearchSpecialistDoctorActivity.this.doctorTitle, SearchSpecialistDoctorActivity.this.miniPrice, SearchSpecialistDoctorActivity.this.maxPrice, SearchSpecialistDoctorActivity.this.highToLow);
            }
        });
        rvConsultationDoctor.setLayoutManager(new LinearLayoutManager(activity));
        specialistDoctorAdapter = new SpecialistDoctorAdapter(new ArrayList<>());
        specialistDoctorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //界面滚动到底自动加载
                getSpecialistDoctorList(firstDeptId, secondDeptId, provinceCode, keyWord, doctorTitle, miniPrice, maxPrice, highToLow);
            }
        }, rvConsultationDoctor);
        specialistDoctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list directly.
                SpecialistDoctorListResult doctorListResult = specialistDoctorAdapter.getData().get(position);
                Intent intent = new Intent(activity, SpecialistDoctorDetailActivity.class);
                intent.putExtra("doctorId", doctorListResult.getDoctorId());
                startActivity(intent);
            }
        });
        specialistDoctorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Only the service area child opens details, with the same doctorId extra as a
                    // row tap; other child clicks are ignored.
                    case R.id.ll_specialist_service:
                        Intent intent = new Intent(activity, SpecialistDoctorDetailActivity.class);
                        intent.putExtra("doctorId", specialistDoctorAdapter.getData().get(position).getDoctorId());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        rvConsultationDoctor.setAdapter(specialistDoctorAdapter);
    }

    /**
     * Nulls every filter field and the keyword but leaves pageNum and requestGeneration alone, so
     * callers that restart a query set those themselves.
     */
    public void resetParams() {
        this.firstDeptId = null;
        this.secondDeptId = null;
        this.highToLow = null;
        this.miniPrice = null;
        this.maxPrice = null;
        this.doctorTitle = null;
        this.provinceCode = null;
        this.keyWord = null;
    }

    @Override
    public void initData() {
        // Starts with cleared conditions; initData itself requests no list.
        selectConditionLayout.reset();
        resetParams();
    }

    /*
     * 获取专家门诊医生列表
     * */
    public void getSpecialistDoctorList(String firstDeptId, String secondDeptId, String province,
                                        String keyWord, String doctorTitle, Integer miniPrice, Integer maxPrice,
                                        Integer highToLow) {
        // Captures the generation at send time, and both callbacks compare it with the current
        // value. For example, a load-more sent at generation 2 that returns after a new search set
        // generation 3 is discarded.
        final int generation = requestGeneration;
        ConsultationApi.getSpecialistDoctorList(pageNum, pageSize, firstDeptId, secondDeptId, province, keyWord, doctorTitle, miniPrice, maxPrice, highToLow, new JsonCallback<BaseResult<List<SpecialistDoctorListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<SpecialistDoctorListResult>> result) {
                if (generation != requestGeneration) {
                    return;
                }
                // The filter bar becomes visible on the first accepted reply. The empty view is
                // set on every reply, so an empty first page shows the no-doctors message.
                selectConditionLayout.setVisibility(View.VISIBLE);
                View empty = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
                TextView emptyText = empty.findViewById(butterknife.R.id.text);
                emptyText.setText("暂无可咨询的医生");
                specialistDoctorAdapter.setEmptyView(empty);

                List<SpecialistDoctorListResult> data = result.getData();
                // A null list ends loading without touching the data or pageNum.
                if (data == null) {
                    specialistDoctorAdapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the list, even with an empty one. Later pages append, and an
                // empty later page ends loading without advancing pageNum.
                if (pageNum == 1) {
                    specialistDoctorAdapter.replaceData(data);
                } else {
                    if (data.size() == 0) {
                        specialistDoctorAdapter.loadMoreEnd();
                        return;
                    }
                    specialistDoctorAdapter.addData(data);
                }
                // Example: page 1 returns 20 rows, the list is replaced and pageNum becomes 2.
                // Page 2 returns 5, they are appended and pageNum becomes 3. Page 3 returns 0,
                // loadMoreEnd runs and pageNum stays 3.
                specialistDoctorAdapter.loadMoreComplete();
                pageNum++;

            }

            @Override
            public void onError(Response<BaseResult<List<SpecialistDoctorListResult>>> response) {
                super.onError(response);
                // Stale errors are ignored as well, so a failure from an old request cannot mark
                // the new list's loading as failed.
                if (generation != requestGeneration) {
                    return;
                }
                if (null != specialistDoctorAdapter) {
                    specialistDoctorAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * The cancel button's id comes from the call kit's R class; the keyboard is hidden before the
     * screen closes.
     */
    @OnClick(io.rong.callkit.R.id.tv_cancel)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(activity);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_specialist_doctor_list;
    }
}
