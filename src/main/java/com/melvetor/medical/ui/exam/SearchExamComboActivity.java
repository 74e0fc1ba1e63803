/*
 * Searches exam packages by keyword and filter settings and shows the results in a paged list that
 * loads more as the user scrolls. The keyword, filters and intent extras are kept in fields, and
 * getComboList sends them all with the current page number. That page number resets to 1 on a new
 * search or filter choice and advances after each page is applied. A per-request sequence number
 * lets only the newest request's success response change the list. When opened with a combo type
 * or merchant type extra, the first page is fetched at once; otherwise the screen waits for input,
 * with the soft keyboard raised shortly after setup.
 */
package com.melvetor.medical.ui.exam;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ExamComboAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamComboFilterConditionLayout1;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐搜索页面
 */
public class SearchExamComboActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_search_combo)
    EditText etSearchCombo;
    @BindView(R.id.rv_exam_combo)
    RecyclerView rvExamCombo;
    @BindView(R.id.examComboFilterConditionLayout)
    ExamComboFilterConditionLayout1 examComboFilterConditionLayout1;

    /**
     * Next page to request; starts at 1 and advances only after a page has been applied.
     */
    private int pageNum = 1;
    /**
     * Incremented for each request; a success callback whose captured value no longer matches
     * belongs to a superseded request.
     */
    private int comboRequestSeq;
    /**
     * Filter values are nullable, and null is passed unchanged to getComboList.
     */
    private Integer combo_comboType, combo_merchantType;
    private Integer combo_sortBy, combo_sortOrder, combo_merchantAppointment;
    private Integer combo_suitCrowd, combo_suitGender;
    private String searchKey;
    private ExamComboAdapter examComboAdapter;
    private String provinceCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_exam_combo;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        rvExamCombo.setLayoutManager(new LinearLayoutManager(activity));
        examComboAdapter = new ExamComboAdapter(activity, new ArrayList<>());
        examComboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamComboDetailActivity.class);
                intent.putExtra("comboId", examComboAdapter.getData().get(position).getComboId());
                startActivity(intent);
            }
        });

        // Reaching the end of the list requests pageNum, which already points past the last
        // applied page.
        examComboAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getComboList();
            }
        }, rvExamCombo);

        rvExamCombo.setAdapter(examComboAdapter);
        examComboFilterConditionLayout1.setOnFilterCallback(new ExamComboFilterConditionLayout1.OnFilterCallback() {
            @Override
            public void onSelect(Integer sortBy, Integer sortOrder, Integer merchantType, Integer suitCrowd, Integer merchantAppointment, Integer comboType, Integer suitGender) {
                // A new filter choice restarts paging, so the response replaces the list instead
                // of being appended.
                pageNum = 1;
                combo_sortBy = sortBy;
                combo_sortOrder = sortOrder;
                combo_merchantType = merchantType;
                combo_suitCrowd = suitCrowd;
                combo_merchantAppointment = merchantAppointment;
                combo_comboType = comboType;
                combo_suitGender = suitGender;

                getComboList();
            }
        });

        //禁止输入 Emoji和特殊字符
        etSearchCombo.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        //点击搜索键监听
        etSearchCombo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it resets paging, stores the
                // trimmed keyword and calls selectTabOne on the filter layout rather than calling
                // getComboList here. Other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    searchKey = etSearchCombo.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(activity);
                    examComboFilterConditionLayout1.selectTabOne();
                    return true;
                }
                return false;
            }
        });

        //键盘弹出
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(etSearchCombo);
            }
        }, 100);
    }

    @Override
    public void initData() {
        // 0 is the default when the extra is absent, and it is treated as no filter.
        int comboType = getIntent().getIntExtra("comboType", 0);
        if (comboType != 0) {
            combo_comboType = comboType;
        }

        int merchant_type = getIntent().getIntExtra("merchantType", 0);
        if (merchant_type != 0) {
            combo_merchantType = merchant_type;
        }

        // Only a launch with one of these extras fetches on open; otherwise nothing loads until a
        // search or filter choice.
        if (comboType != 0 || merchant_type != 0) {
            getComboList();
        }
    }

    /**
     * 获取套餐列表
     */
    public void getComboList() {
        // Captured per call so the callback can compare it with the field, which any later request
        // will have advanced. Example: a filter change sends request 3 while request 2 is pending;
        // when 2 returns, 2 != 3 and it is dropped.
        final int requestSeq = ++comboRequestSeq;
        ExamDemoApi.getComboList(pageNum, 20,
                searchKey, null, provinceCode,
                combo_sortBy, combo_sortOrder,
                combo_merchantType, combo_suitCrowd, combo_suitGender,
                combo_comboType, combo_merchantAppointment,
                new JsonCallback<BaseResult<List<ExamComboListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<ExamComboListResult>> result) {
                        if (requestSeq != comboRequestSeq) {
                            return;
                        }
                        examComboFilterConditionLayout1.setVisibility(View.VISIBLE);
                        List<ExamComboListResult> list = result.getData();
                        // A null list ends loading without touching the rows or pageNum, even on
                        // the first page.
                        if (list == null) {
                            examComboAdapter.loadMoreEnd();
                            return;
                        }
                        // Page 1 replaces the rows and later pages append; an empty later page
                        // marks the end without advancing pageNum.
                        if (pageNum == 1) {
                            examComboAdapter.replaceData(list);
                        } else {
                            if (list.size() == 0) {
                                examComboAdapter.loadMoreEnd();
                                return;
                            } else {
                                examComboAdapter.addData(list);
                            }
                        }
                        examComboAdapter.loadMoreComplete();
                        pageNum++;
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ExamComboListResult>>> response) {
                        super.onError(response);
                        if (examComboAdapter != null) {
                            examComboAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked() {
        finish();
    }
}
