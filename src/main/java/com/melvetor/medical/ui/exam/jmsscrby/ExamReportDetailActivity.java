/*
 * Shows one exam report, fetched with the "reportId" intent extra, as personal details, overall
 * findings and a list of departments, each listing its project names. initData starts the request.
 * Its success callback fills every text view and attaches a RecyclerView adapter over the report's
 * department list. Each department row holds a nested project list; tapping a project fetches that
 * project's detailed results and opens ExamReportProjectDetailActivity with them, or shows a toast
 * when there are none.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.exam.ExamReportDetailResult;
import com.melvetor.medical.bean.exam.ExamReportProjectDetailResult;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExamReportDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_exam_user_name)
    TextView tvExamUserName;
    @BindView(R.id.tv_exam_user_gender_age)
    TextView tvExamUserGenderAge;
    @BindView(R.id.tv_exam_user_idcard)
    TextView tvExamUserIdcard;
    @BindView(R.id.tv_exam_user_birthday)
    TextView tvExamUserBirthday;
    @BindView(R.id.tv_exam_user_marriageStatus)
    TextView tvExamUserMarriageStatus;
    @BindView(R.id.tv_exam_user_phone)
    TextView tvExamUserPhone;
    @BindView(R.id.tv_exam_user_teamName)
    TextView tvExamUserTeamName;
    @BindView(R.id.tv_exam_user_department)
    TextView tvExamUserDepartment;
    @BindView(R.id.tv_exam_user_totalExamDoctor)
    TextView tvExamUserTotalExamDoctor;
    @BindView(R.id.tv_exam_user_examTime)
    TextView tvExamUserExamTime;
    @BindView(R.id.tv_exam_user_totalExamTime)
    TextView tvExamUserTotalExamTime;
    @BindView(R.id.tv_exam_overview)
    TextView tvExamOverview;
    @BindView(R.id.tv_exam_conclusion)
    TextView tvExamConclusion;
    @BindView(R.id.tv_exam_proposal)
    TextView tvExamProposal;
    @BindView(R.id.rv_exam_project)
    RecyclerView rvExamProject;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_report_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        back.setImageResource(R.drawable.title_icon_back);
        title.setText("体检报告查询结果");
        title.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    public void initData() {
        getExamReportDetail();
    }

    private void getExamReportDetail() {
        String reportId = getIntent().getStringExtra("reportId");
        ExamApi.getReportDetail(reportId, new JsonCallback<BaseResult<ExamReportDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamReportDetailResult> baseResult) {
                ExamReportDetailResult data = baseResult.getData();
                // A missing payload leaves every view at its layout default.
                if (data == null) return;
                tvExamUserName.setText(data.getUserRealName());
                // The ID number and the phone number are displayed only after passing through
                // IdCardUtil.desensitizedIdNumber and PhoneUtil.desensitizedPhoneNumber.
                tvExamUserIdcard.setText(IdCardUtil.desensitizedIdNumber(data.getUserIdcard()));
                // Birthday, exam time and total exam time are millisecond timestamps formatted as
                // yyyy-MM-dd, so the time of day is dropped.
                tvExamUserBirthday.setText(TimeUtils.millis2String(data.getUserBirthday(),"yyyy-MM-dd"));
                int userGender = data.getUserGender();
                String gender = "";
                // Gender code 1 becomes 男 and 2 becomes 女; any other code gives an empty string,
                // so code 0 with age 35 displays "      35岁".
                if (userGender == 1) {
                    gender = "男";
                } else if (userGender == 2) {
                    gender = "女";
                }
                tvExamUserGenderAge.setText(gender + "      " + data.getUserAge() + "岁");
                int userMarriageStatus = data.getUserMarriageStatus();
                // Only codes 1 (已婚) and 2 (未婚) are mapped; any other value leaves the view's text
                // untouched.
                if (userMarriageStatus == 1) {
                    tvExamUserMarriageStatus.setText("已婚");
                } else if (userMarriageStatus == 2) {
                    tvExamUserMarriageStatus.setText("未婚");
                }
                tvExamUserPhone.setText(PhoneUtil.desensitizedPhoneNumber(data.getUserPhone()));
                tvExamUserTeamName.setText(data.getTeamName());
                tvExamUserDepartment.setText(data.getDepartment());
                tvExamUserExamTime.setText(TimeUtils.millis2String(data.getExamTime(), "yyyy-MM-dd"));
                tvExamUserTotalExamDoctor.setText(data.getTotalExamDoctor());
                tvExamUserTotalExamTime.setText(TimeUtils.millis2String(data.getTotalExamTime(), "yyyy-MM-dd"));

                tvExamOverview.setText(data.getOverview());
                tvExamConclusion.setText(data.getConclusion());
                tvExamProposal.setText(data.getProposal());
                // A new adapter is built for each response, with one row per entry of the report's
                // department list.
                ExamReportProjectAdapter examReportProjectAdapter = new ExamReportProjectAdapter(TAG, data.getExamDeptList());
                rvExamProject.setLayoutManager(new LinearLayoutManager(activity));
                // Turning off nested scrolling stops the list from scrolling independently of a
                // scrolling parent.
                rvExamProject.setNestedScrollingEnabled(false);
                rvExamProject.setAdapter(examReportProjectAdapter);
            }

        });
    }

    /**
     * A non-static inner class, so its callbacks can call the activity's showToast, startActivity
     * and activity field.
     */
    class ExamReportProjectAdapter extends BaseQuickAdapter<ExamReportDetailResult.ExamDeptListBean, BaseViewHolder> {

        /**
         * Passed to the JsonCallback of each project-detail request.
         */
        private final String tag;

        public ExamReportProjectAdapter(String tag, List<ExamReportDetailResult.ExamDeptListBean> data) {
            super(R.layout.item_exam_report_department, data);
            this.tag = tag;
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamReportDetailResult.ExamDeptListBean item) {
            helper.setText(R.id.tv_exam_department_title, item.getDeptName());
            // The summary is prefixed with the label 科室小结：.
            helper.setText(R.id.tv_exam_department_summary, "科室小结：" + item.getDeptSummary());
            NestFullListView listView = helper.getView(R.id.list_exam_project);
            // Each bind installs a fresh nested adapter over that department's project list, with
            // one item_exam_report_project row per project.
            listView.setAdapter(new NestFullListViewAdapter<ExamReportDetailResult.ExamDeptListBean.ReportProjectListBean>(R.layout.item_exam_report_project, item.getReportProjectList()) {

                @Override
                public void onBind(int pos, final ExamReportDetailResult.ExamDeptListBean.ReportProjectListBean reportProjectListBean, NestFullViewHolder viewHolder) {
                    viewHolder.setText(R.id.tv_exam_project_name, reportProjectListBean.getProjectName());
                    viewHolder.setOnClickListener(R.id.ll_exam_project_detail, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every tap sends a new request for that project's id; nothing is
                            // cached between taps.
                            ExamApi.getReportProjectDetail(reportProjectListBean.getReportProjectId(), new JsonCallback<BaseResult<List<ExamReportProjectDetailResult>>>(ExamReportProjectAdapter.this.tag) {
                                @Override
                                public void onSuccess(BaseResult<List<ExamReportProjectDetailResult>> result) {
                                    List<ExamReportProjectDetailResult> data = result.getData();
                                    // An empty result shows a toast and opens nothing. Otherwise
                                    // the list travels under the "list" extra; the raw cast
                                    // requires the parsed list to be an ArrayList of Parcelable
                                    // elements.
                                    if (data.size() == 0) {
                                        showToast("该体检项目暂无明细结果");
                                        return;
                                    }
                                    Intent intent = new Intent(activity, ExamReportProjectDetailActivity.class);
                                    intent.putExtra("examProjectName", reportProjectListBean.getProjectName());
                                    intent.putParcelableArrayListExtra("list", (ArrayList) data);
                                    startActivity(intent);
                                }
                            });
                        }
                    });

                }
            });
        }
    }

    /**
     * Only the back view is bound to this handler.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
