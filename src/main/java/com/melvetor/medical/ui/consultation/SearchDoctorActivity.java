/*
 * Runs a doctor search screen: a keyword box and a filter bar feed one shared set of query fields,
 * and getDoctorList sends them with pageNum to ConsultationApi and fills a load-more list. A
 * keyboard search action clears every filter and uses only the typed keyword. A filter change
 * keeps the keyword and restarts at page one. Load-more reuses the current fields with the already
 * advanced pageNum. Each request takes a new requestSeq value, so a success that arrives after a
 * newer request has been sent is dropped.
 */
package com.melvetor.medical.ui.consultation;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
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

import com.melvetor.medical.adapter.ConsultationDoctorAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.DoctorListResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SearchDoctorActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_consultation_doctor)
    RecyclerView rvConsultationDoctor;
    @BindView(R.id.et_search_hospital)
    EditText etSearchHospital;
    @BindView(R.id.selectConditionLayout)
    ConsultationSelectConditionLayout selectConditionLayout;


    /**
     * Next page to request. It is set back to 1 for every new query and goes up only after an
     * accepted page holding a non-null list, so page 1 is replaced and later pages are appended.
     */
    private int pageNum = 1;
    /**
     * Incremented by every getDoctorList call; a response whose number is no longer the latest is
     * ignored.
     */
    private int requestSeq;
    private final int pageSize = 20;
    private String firstDeptId;
    private String secondDeptId;
    /**
     * Sent to the API as the priceSort argument.
     */
    private Integer highToLow;
    private Integer miniPrice;
    private Integer maxPrice;
    private String doctorTitle;
    private String provinceCode;
    private ConsultationDoctorAdapter consultationDoctorAdapter;
    private String keyWord;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        etSearchHospital.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        // Only the keyboard's search action is handled; returning false for any other action
        // leaves the default editor behavior in place.
        etSearchHospital.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索
                    selectConditionLayout.reset();
                    resetParams();
                    pageNum = 1;
                    keyWord = etSearchHospital.getText().toString().trim();
                    getDoctorList(firstDeptId, secondDeptId, provinceCode, keyWord,
                            doctorTitle, miniPrice, maxPrice, highToLow);
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });
        selectConditionLayout.setOnSelectCallBack(new ConsultationSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(Integer highToLow, String firstDeptId, String secondDeptId, Integer miniPrice, Integer maxPrice, String doctorTitle, String provinceCode) {
                SearchDoctorActivity.this.firstDeptId = firstDeptId;
                SearchDoctorActivity.this.secondDeptId = secondDeptId;
                SearchDoctorActivity.this.highToLow = highToLow;
                SearchDoctorActivity.this.miniPrice = miniPrice;
                SearchDoctorActivity.this.maxPrice = maxPrice;
                SearchDoctorActivity.this.doctorTitle = doctorTitle;
                SearchDoctorActivity.this.provinceCode = provinceCode;
                pageNum = 1;
                getDoctorList(firstDeptId, secondDeptId, SearchDoctorActivity.this.provinceCode, keyWord, doctorTitle, miniPrice, maxPrice, highToLow);
            }
        });
        rvConsultationDoctor.setLayoutManager(new LinearLayoutManager(activity));
        consultationDoctorAdapter = new ConsultationDoctorAdapter(new ArrayList<>());
        // Bound to the RecyclerView so the adapter asks for more on scroll; no page argument is
        // passed because pageNum already points at the next page.
        consultationDoctorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getDoctorList(firstDeptId, secondDeptId, provinceCode, keyWord, doctorTitle, miniPrice, maxPrice, highToLow);
            }
        }, rvConsultationDoctor);
        consultationDoctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so it matches the row that was
                // tapped. finish() closes this screen once the detail screen starts, so Back does
                // not return here.
                DoctorListResult doctorListResult = consultationDoctorAdapter.getData().get(position);
                Intent intent = new Intent(activity, DoctorDetailActivity.class);
                intent.putExtra("doctorId", doctorListResult.getDoctorId());
                startActivity(intent);
                finish();
            }
        });
        rvConsultationDoctor.setAdapter(consultationDoctorAdapter);
    }

    /**
     * 重置参数
     */
    public void resetParams() {
        firstDeptId = null;
        secondDeptId = null;
        highToLow = null;
        miniPrice = null;
        maxPrice = null;
        doctorTitle = null;
        provinceCode = null;
        keyWord = null;
    }

    @Override
    public void initData() {
        // Starts from a cleared filter bar and cleared fields, then pre-selects the region and
        // department passed in the intent; the selections go through the layout, not straight into
        // the fields.
        selectConditionLayout.reset();
        resetParams();
        String provinceCode = getIntent().getStringExtra("provinceCode");
        if (!TextUtils.isEmpty(provinceCode)) {
            String provinceName = getIntent().getStringExtra("provinceName");
            // Keeps the first two characters of the province code and pads with zeros; for example
            // "320581" becomes "320000".
            String regionCode = provinceCode.substring(0, 2) + "0000";
            selectConditionLayout.selectRegion(regionCode, provinceName);
        }
        String firstDeptId = getIntent().getStringExtra("firstDeptId");
        String secondDeptId = getIntent().getStringExtra("secondDeptId");
        String deptName = getIntent().getStringExtra("deptName");
        if (!TextUtils.isEmpty(firstDeptId)) {
            selectConditionLayout.selectDepartment(firstDeptId, secondDeptId, deptName);
        }
        // "全部科室" (all departments) is selected even when firstDeptId is empty; if firstDeptId is
        // also set, selectDepartment runs twice with the same values.
        if (deptName != null && deptName.equals("全部科室")) {
            selectConditionLayout.selectDepartment(firstDeptId, secondDeptId, deptName);
        }
    }

    public void getDoctorList(String firstDeptId, String secondDeptId, String provinceCode, String keyWord,
                               String doctorTitle, Integer miniPrice, Integer maxPrice, Integer priceSort) {
        // The id is taken before the call, so any request sent later makes this one stale.
        final int requestId = ++requestSeq;
        ConsultationApi.getDoctorList(pageNum, pageSize, firstDeptId, secondDeptId, provinceCode, keyWord,
                doctorTitle, miniPrice, maxPrice, priceSort,
                new JsonCallback<BaseResult<List<DoctorListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<DoctorListResult>> result) {
                        // A stale response changes nothing. This check is only in onSuccess;
                        // onError still reports a failure to the adapter.
                        if (requestId != requestSeq) {
                            return;
                        }
                        // The filter bar becomes visible once any current response succeeds.
                        selectConditionLayout.setVisibility(View.VISIBLE);
                        // A new empty view with the "no doctors available to consult" text is
                        // inflated on each accepted response; the adapter shows it when the list
                        // is empty.
                        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
                        TextView emptyText = emptyView.findViewById(R.id.text);
                        emptyText.setText("暂无可咨询的医生");
                        consultationDoctorAdapter.setEmptyView(emptyView);
                        List<DoctorListResult> data = result.getData();
                        if (data != null) {
                            // Example: page 1 returns 20 doctors, the list is replaced and pageNum
                            // becomes 2; page 2 then returns an empty list, so loading ends and
                            // pageNum stays 2. A later page with fewer than pageSize items still
                            // only completes the load; loading ends only on an empty page or a
                            // null list.
                            if (pageNum == 1) {
                                consultationDoctorAdapter.replaceData(data);
                            } else {
                                int size = data.size();
                                if (size == 0) {
                                    consultationDoctorAdapter.loadMoreEnd();
                                    return;
                                }
                                consultationDoctorAdapter.addData(data);
                            }
                            consultationDoctorAdapter.loadMoreComplete();
                            pageNum++;
                        } else {
                            // A null list ends loading without changing pageNum and leaves the
                            // rows already shown in place, even on page 1.
                            consultationDoctorAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<DoctorListResult>>> response) {
                        super.onError(response);
                        if (consultationDoctorAdapter != null) {
                            // pageNum is not advanced, so a retry asks for the same page again.
                            consultationDoctorAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_consultation_doctor_list;

    }

    /**
     * Cancel hides the keyboard before closing so it does not stay open over the previous screen.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(activity);
        finish();
    }
}
