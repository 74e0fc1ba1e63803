/*
 * Searches for exam organisations by keyword and filter settings, and shows the results in a list.
 * When the screen opens, the keyboard appears for the search field. Pressing search stores the
 * trimmed keyword, hides the keyboard, reveals the filter bar and selects its first tab. The
 * filter bar's callback stores the four filter values and calls getOrgList(), which requests
 * organisations with the stored keyword, province and filters and replaces the list. Tapping a row
 * opens that organisation's detail screen, and cancel closes the screen.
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

import com.melvetor.medical.adapter.ExamOrgAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamOrgListResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamOrgFilterConditionLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchOrgComboActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_search_combo)
    EditText etSearchCombo;
    @BindView(R.id.rv_exam_org)
    RecyclerView rvExamOrg;
    @BindView(R.id.examOrgFilterConditionLayout)
    ExamOrgFilterConditionLayout examOrgFilterConditionLayout;

    /**
     * The four filter values stay null until the filter bar first reports a selection, and they
     * are passed to the request as they are.
     */
    private Integer org_sortBy;
    private Integer org_merchantType;
    private Integer org_comboType;
    private Integer org_merchantAppointment;
    private ExamOrgAdapter examOrgAdapter;
    /**
     * Set only when the search key is pressed, so a later filter change reuses the last submitted
     * keyword.
     */
    private String searchKey;
    private String provinceCode;
    private int pageNum=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_exam_org;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);

        rvExamOrg.setLayoutManager(new LinearLayoutManager(activity));
        examOrgAdapter = new ExamOrgAdapter(activity, new ArrayList<ExamOrgListResult>());

        examOrgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamOrgDetailActivity.class);
                // The position indexes the adapter's current data, which getOrgList() replaces
                // wholesale. It must therefore be read at click time and not captured earlier.
                intent.putExtra("merchantId",examOrgAdapter.getData().get(position).getMerchantId());

                startActivity(intent);
            }
        });
        rvExamOrg.setAdapter(examOrgAdapter);

        examOrgFilterConditionLayout.setOnFilterCallback(new ExamOrgFilterConditionLayout.OnFilterCallback() {
            @Override
            public void onSelect(Integer sortBy, Integer merchantType, Integer merchantAppointment, Integer comboType) {

                org_sortBy = sortBy;
                org_merchantType = merchantType;
                org_merchantAppointment = merchantAppointment;
                org_comboType = comboType;

                // Requests go out only from here, so a search takes effect once the filter bar
                // reports a selection.
                getOrgList();
            }
        });


        // setFilters replaces every filter on the field, including any length limit declared in
        // the layout.
        etSearchCombo.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});

        etSearchCombo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Any other action returns false, so
                // the keyboard's default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum= 1;
                    searchKey= etSearchCombo.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(activity);


                    examOrgFilterConditionLayout.setVisibility(View.VISIBLE);
                    examOrgFilterConditionLayout.selectTabOne();
                    return true;
                }
                return false;
            }
        });

        // A no-argument Handler posts to the current thread's looper. The 100 ms delay runs the
        // call after initView returns, once the field is attached to the window.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                KeyboardUtils.showSoftInput(etSearchCombo);
            }
        }, 100);
    }

    /**
     * Nothing loads on entry, so the list stays empty until the first filter selection.
     */
    @Override
    public void initData() {



    }

    private void getOrgList() {
        ExamDemoApi.getOrgList(searchKey,provinceCode,org_sortBy,org_merchantType,org_comboType,org_merchantAppointment,new JsonCallback<BaseResult<List<ExamOrgListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamOrgListResult>> listBaseResult) {
                List<ExamOrgListResult> data = listBaseResult.getData();

                // The whole list is replaced on each response, so results never accumulate across
                // searches.
                examOrgAdapter.replaceData(data);
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }
}
