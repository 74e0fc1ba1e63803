/*
 * Shows one person's physical-exam reports. The header starts from the name and ID number passed
 * in the Intent. A report-list request then replaces the header with the server's values and fills
 * the list. Each row opens the report detail screen with its report ID, and back closes the
 * screen. The bound views must be injected before initView and initData run, since both write to
 * them.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.exam.ExamReportListResult;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExamReportListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rv_exam_report)
    RecyclerView rvExamReport;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        title.setText("体检报告查询");
    }

    @Override
    public void initData() {
        String name = getIntent().getStringExtra("name");
        String idcard = getIntent().getStringExtra("idcard");
        // A missing tenantId extra gives -1, which is passed to the request unchanged.
        int tenantId = getIntent().getIntExtra("tenantId", -1);

        tvName.setText(name);
        // The ID number is shown masked. Age and gender are derived from it and stay on screen
        // until the server reply replaces them.
        tvIdcard.setText(IdCardUtil.desensitizedIdNumber(idcard));
        tvAge.setText(IdCardUtil.getAgeByCard(idcard) + "岁");
        tvGender.setText(IdCardUtil.getGender(idcard));

        ExamApi.getReportList(idcard, tenantId, new JsonCallback<BaseResult<List<ExamReportListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamReportListResult>> result) {
                List<ExamReportListResult> data = result.getData();
                // The first report carries the person's details, and they override the header
                // values derived from the ID. A gender code other than 1 (男) or 2 (女) leaves the
                // derived gender in place.
                if (data.size() > 0) {
                    ExamReportListResult userInfo = data.get(0);
                    tvName.setText(userInfo.getUserRealName());
                    tvAge.setText(userInfo.getUserAge() + "岁");
                    switch (userInfo.getUserGender()) {
                        case 1:
                            tvGender.setText("男");
                            break;
                        case 2:
                            tvGender.setText("女");
                            break;
                        default:
                            break;
                    }
                }

                // The list is set up only inside the success callback. If the request fails, the
                // RecyclerView gets no adapter, so neither rows nor the empty view appear.
                rvExamReport.setLayoutManager(new LinearLayoutManager(activity));
                ExamReportAdapter adapter = new ExamReportAdapter(data);
                // The adapter shows this layout when data has no rows. Inflating with a null
                // parent leaves the layout root's size attributes unapplied.
                View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
                adapter.setEmptyView(emptyView);
                rvExamReport.setAdapter(adapter);
            }
        });
    }

    class ExamReportAdapter extends BaseQuickAdapter<ExamReportListResult, BaseViewHolder> {

        public ExamReportAdapter(List<ExamReportListResult> data) {
            super(R.layout.item_exam_report, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamReportListResult item) {
            // The holder is kept out of recycling, so every bind gets its own row view, at the
            // cost of inflating a row for each report.
            helper.setIsRecyclable(false);
            helper.setText(R.id.tv_teamName, item.getTeamName());
            helper.setText(R.id.tv_examCode, item.getExamCode());
            // Exam time is in epoch milliseconds and is printed as year-month-day in the device
            // time zone.
            helper.setText(R.id.tv_examTime, TimeUtils.millis2String(item.getExamTime(), "yyyy-MM-dd"));
            // The team-name row's visibility follows whether the report has a non-empty team name.
            helper.setGone(R.id.ll_teamName, !TextUtils.isEmpty(item.getTeamName()));

            // The lambda captures this row's item, so the detail screen receives the report ID of
            // the row that was tapped.
            helper.setOnClickListener(R.id.tv_getReport, v -> {
                Intent intent = new Intent(activity, ExamReportDetailActivity.class);
                intent.putExtra("reportId", item.getReportId());
                startActivity(intent);
            });
        }
    }

    /**
     * Only the back button is routed here, and it closes the screen.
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
        return R.layout.activity_exam_report_list;
    }
}
