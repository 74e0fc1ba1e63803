/*
 * Lists the individual results of one exam item, with no network call. The title comes from the
 * examProjectName extra, and the rows come from a parcelable list passed in the Intent. Each row
 * shows the item name, the combined result, the unit, the reference range and the flag. Back
 * closes the screen.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.exam.ExamReportProjectDetailResult;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExamReportProjectDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_exam_report_project)
    RecyclerView rvExamReportProject;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        String examProjectName = getIntent().getStringExtra("examProjectName");
        title.setText(examProjectName);
    }

    @Override
    public void initData() {
        // The caller parcels the list under the key "list", and the adapter shows it in the order
        // given.
        ArrayList<ExamReportProjectDetailResult> list = getIntent().getParcelableArrayListExtra("list");
        rvExamReportProject.setLayoutManager(new LinearLayoutManager(activity));

        rvExamReportProject.setAdapter(new ExamReportProjectAdapter(list));

    }

    class ExamReportProjectAdapter extends BaseQuickAdapter<ExamReportProjectDetailResult, BaseViewHolder> {

        public ExamReportProjectAdapter(List<ExamReportProjectDetailResult> data) {
            super(R.layout.item_exam_report_project_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamReportProjectDetailResult item) {
            helper.setText(R.id.tv_exam_project_name, item.getExamItemNameR());
            // The text result and the numeric result are joined with no separator, and an empty or
            // null part adds nothing. For example, a text part A and a numeric part 12 show A12;
            // if both are missing, the cell is blank.
            helper.setText(R.id.tv_exam_project_result, (TextUtils.isEmpty(item.getExamItemCResult()) ? "" : item.getExamItemCResult()) + (!TextUtils.isEmpty(item.getExamItemNResult()) ? item.getExamItemNResult() : ""));
            helper.setText(R.id.tv_exam_project_unit, item.getValueunit());
            helper.setText(R.id.tv_exam_project_referenceRange, item.getRefRange());
            helper.setText(R.id.tv_exam_project_labItemFlag, item.getLabItemFlag());
        }
    }

    /**
     * Only the back button is routed here.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_report_project_detail;
    }
}
