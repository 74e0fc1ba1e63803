/*
 * Shows one patient's follow-up plan execution detail. The id passed in the launching intent is
 * sent to PatientApi, and the result fills the header texts and a task list. initData starts the
 * first load, and a successful join through the date picker loads the same detail again.
 * TaskAdapter renders each task with its timing line and up to four optional blocks (care
 * reminder, articles, questionnaire, re-examination), each with its own pending/done status.
 * Article and questionnaire titles open the web-view route with their URL.
 */
package com.melvetor.medical.ui.patientregister;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.patientregister.FollowUpPlanPatientDetailResult;
import com.melvetor.medical.network.api.PatientApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FollowUpPlanDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_leave_message)
    TextView tvLeaveMessage;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    /**
     * Join button, shown only when the loaded detail reports success status 0.
     */
    @BindView(R.id.al_join)
    AnsenLinearLayout al_join;
    @BindView(R.id.tv_baseLineDesc)
    TextView tvBaseLineDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_followup_plan_detail;
    }


    @Override
    public void initData() {
        getSendPlanRecordPatientDetail();
    }

    /**
     * Reads the plan-of-patient id from the intent extra and requests the detail. Every view
     * update happens in the success callback, so nothing is filled if the request fails. It is
     * called again after a join, and that reload replaces the task adapter and sets the join
     * button again.
     */
    private void getSendPlanRecordPatientDetail() {
        String followupPlanOfpatientId = getIntent().getStringExtra("followupPlanOfpatientId");
        PatientApi.getSendPlanRecordPatientDetail(followupPlanOfpatientId, new JsonCallback<BaseResult<FollowUpPlanPatientDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FollowUpPlanPatientDetailResult> response) {
                FollowUpPlanPatientDetailResult data = response.getData();
                tvPlanName.setText(data.getFollowupName());
                Long baselineDate = data.getBaselineDate();
                // With no baseline date only the baseline type is shown; otherwise a full-width
                // colon and the day in yyyy-MM-dd form are appended to the type.
                String date = baselineDate == null ? "" : "：" + TimeUtils.millis2String(baselineDate, "yyyy-MM-dd");
                tvBaseLineDesc.setText(data.getBaselineType() + date);
                FollowUpPlanPatientDetailResult.UserFollowupPlanOfpatientBean userFollowupPlanOfpatient = data.getUserFollowupPlanOfpatient();
                // Joins name, gender label and age with two spaces each. Gender code 1 picks the
                // first label, and any other value, including 0, picks the second. The age is
                // followed by the years suffix.
                String patientInfo = userFollowupPlanOfpatient.getOfpatientName() + "  " + (userFollowupPlanOfpatient.getOfpatientGender() == 1 ? "男" : "女") + "  " + userFollowupPlanOfpatient.getOfpatientAge() + "岁";
                tvPatientInfo.setText(patientInfo);
                tvLeaveMessage.setText(data.getPatientPromptInfo());
                // A new layout manager and adapter are set on every load, so a reload after
                // joining rebuilds the whole task list from the new response.
                rvTask.setLayoutManager(new LinearLayoutManager(activity));
                rvTask.setAdapter(new TaskAdapter(data.getFollowupTaskList()));
                // Status 0 shows the join button and wires it to the date picker, and 1 or 2 hide
                // it. Any other value leaves the button as the layout or an earlier load left it.
                int successStatus = data.getSuccessStatus();
                switch (successStatus) {
                    case 0:
                        al_join.setVisibility(View.VISIBLE);
                        al_join.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click uses this response's baseline type for the picker
                                // title and the id read in the enclosing method.
                                showTimePicker(followupPlanOfpatientId, data.getBaselineType());
                            }
                        });
                        break;
                    case 1:
                    case 2:
                        al_join.setVisibility(View.GONE);
                        break;
                }

            }
        });
    }

    /**
     * Opens a day-only picker limited to today through 1 January ten years ahead. The chosen day
     * is sent to joinPlan for this plan-of-patient id, and on success the screen reloads.
     */
    private void showTimePicker(String followupPlanOfpatientId, String baselineType) {

        Calendar now = Calendar.getInstance();
        // Calendar field 1 is YEAR and month 0 is January, so in year Y the end bound is 1 January
        // of Y+10.
        int anInt = now.get(1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(anInt + 10, 0, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date is converted to epoch milliseconds before it is sent as the join
                // time.
                long l = TimeUtils.date2Millis(date);
                PatientApi.joinPlan(followupPlanOfpatientId, l, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        showToast("加入成功");
                        // Reloads so the join button and the task list reflect the server state
                        // after joining.
                        getSendPlanRecordPatientDetail();
                    }
                });
            }
        });
        // The six flags show the year, month and day wheels and hide hour, minute and second, yet
        // the label list still needs all six entries by position. setDate starts the wheels on
        // today, and setRangDate stops scrolling before today or past endDate.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setTitleText("请填写" + baselineType)
                .setDate(now)
                .setRangDate(now, endDate)
                .build()
                .show();

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("随访执行详情");

    }

    /**
     * Only the back arrow is routed here, through the binding class's debounced listener.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Binds FollowupTaskListBean items to item_followup_task_patient_detail rows. Because rows are
     * recycled, each optional block sets its visibility in both the absent and the present branch.
     * Dropping either branch would leave a previous task's block wrongly shown or hidden.
     */
    class TaskAdapter extends BaseQuickAdapter<FollowUpPlanPatientDetailResult.FollowupTaskListBean, BaseViewHolder> {

        public TaskAdapter(List<FollowUpPlanPatientDetailResult.FollowupTaskListBean> data) {
            super(R.layout.item_followup_task_patient_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FollowUpPlanPatientDetailResult.FollowupTaskListBean item) {
            Long executionTime = item.getExecutionTime();
            // Execution day in brackets after two spaces, or nothing when the task has no
            // execution time.
            String time = executionTime == null ? "" : "  [" + TimeUtils.millis2String(executionTime, "yyyy-MM-dd") + "]";
            // The task number is the adapter position plus one, so position 2 with a time reads
            // '第3次任务  [yyyy-MM-dd]'.
            helper.setText(R.id.tv_task_name, "第" + (helper.getAdapterPosition() + 1) + "次任务" + time);
            if (Integer.valueOf(item.getExecutionDuration()) == null) {
                helper.setText(R.id.tv_execution_time, null);
            } else {
                // The timing text is the duration, then a unit suffix (1 year, 2 month, 3 week, 4
                // day), then a condition suffix (1 before, 2 after). For example, duration 3, unit
                // 2 and condition 2 give '3月后'. Codes outside these values add no suffix.
                String s = "" + item.getExecutionDuration();
                switch (item.getExecutionUnit()) {
                    case 1:
                        s += "年";
                        break;
                    case 2:
                        s += "月";
                        break;
                    case 3:
                        s += "周";
                        break;
                    case 4:
                        s += "天";
                        break;
                }
                switch (item.getRestrictiveCondition()) {
                    case 1:
                        s += "前";
                        break;
                    case 2:
                        s += "后";
                        break;
                }
                helper.setText(R.id.tv_execution_time, s);
            }
            FollowUpPlanPatientDetailResult.FollowupTaskListBean.CareReminderBean careReminder = item.getCareReminder();
            // Care block: false collapses it when absent. Otherwise it shows the reminder text
            // and, if a status is present, shows 0 as pending in grey or 1 as done in the theme
            // colour.
            if (careReminder == null) {
                helper.setGone(R.id.ll_care, false);
            } else {
                helper.setGone(R.id.ll_care, true);
                helper.setText(R.id.tv_care, careReminder.getCareReminderText());
                Integer careReminderStatus = careReminder.getCareReminderStatus();
                if (careReminderStatus == null) {
                    helper.setGone(R.id.tv_care_status, false);
                } else {
                    helper.setGone(R.id.tv_care_status, true);
                    switch (careReminderStatus) {
                        case 0:
                            helper.setText(R.id.tv_care_status, "待完成");
                            helper.setTextColor(R.id.tv_care_status, getResources().getColor(R.color.color_999999));
                            break;
                        case 1:
                            helper.setText(R.id.tv_care_status, "已完成");
                            helper.setTextColor(R.id.tv_care_status, getResources().getColor(R.color.newThemeColor));
                            break;
                    }
                }
            }
            List<FollowUpPlanPatientDetailResult.FollowupTaskListBean.FollowupTaskArticleListBean> followupTaskArticleList = item.getFollowupTaskArticleList();
            if (followupTaskArticleList == null || followupTaskArticleList.size() == 0) {
                helper.setGone(R.id.ll_article, false);
            } else {
                helper.setGone(R.id.ll_article, true);
                // A fresh NestFullListViewAdapter is set on every bind, so the nested list always
                // matches this task's articles.
                NestFullListView listArticle = helper.getView(R.id.list_article);
                listArticle.setAdapter(new NestFullListViewAdapter<FollowUpPlanPatientDetailResult.FollowupTaskListBean.FollowupTaskArticleListBean>(R.layout.item_followup_task_patient_detail_article, followupTaskArticleList) {
                    @Override
                    public void onBind(int pos, FollowUpPlanPatientDetailResult.FollowupTaskListBean.FollowupTaskArticleListBean item, NestFullViewHolder holder) {
                        holder.setText(R.id.tv_article_name, item.getArticleTitle());

                        TextView tvArticle = holder.getView(R.id.tv_article_name);
                        // Paint.setFlags replaces all paint flags and so clears anti-aliasing; the
                        // next line turns it back on while keeping the underline.
                        tvArticle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvArticle.getPaint().setAntiAlias(true);
                        tvArticle.setText(item.getArticleTitle());
                        // The listener captures this article item, so each title opens its own URL
                        // through the web-view route.
                        tvArticle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DRouter.build("aimi://aijiauser/app/webView")
                                        .putExtra("url", item.getArticleUrl())
                                        .start();
                            }
                        });
                        // Read status uses the same codes as the other blocks: null hides the
                        // label, 0 is pending and 1 is done.
                        Integer articleReadStatus = item.getArticleReadStatus();
                        if (articleReadStatus == null) {
                            holder.setVisible(R.id.tv_article_status, false);
                        } else {
                            holder.setVisible(R.id.tv_article_status, true);
                            switch (articleReadStatus) {
                                case 0:
                                    holder.setText(R.id.tv_article_status, "待完成");
                                    holder.setTextColor(R.id.tv_article_status, getResources().getColor(R.color.color_999999));
                                    break;
                                case 1:
                                    holder.setText(R.id.tv_article_status, "已完成");
                                    holder.setTextColor(R.id.tv_article_status, getResources().getColor(R.color.newThemeColor));
                                    break;
                            }
                        }
                    }
                });
            }
            // The questionnaire block mirrors the article rows: an underlined title that opens its
            // URL in the web-view route, plus an optional 0/1 status label.
            FollowUpPlanPatientDetailResult.FollowupTaskListBean.HealthQuestionnaireBean healthQuestionnaire = item.getHealthQuestionnaire();
            if (healthQuestionnaire == null) {
                helper.setGone(R.id.ll_questionnaire, false);
            } else {
                helper.setGone(R.id.ll_questionnaire, true);
                TextView tvQuestionnaire = helper.getView(R.id.tv_questionnaire_name);
                tvQuestionnaire.setText(healthQuestionnaire.getHealthQuestionnaireTitle());
                tvQuestionnaire.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvQuestionnaire.getPaint().setAntiAlias(true);
                tvQuestionnaire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DRouter.build("aimi://aijiauser/app/webView")
                                .putExtra("url", healthQuestionnaire.getHealthQuestionnaireUrl())
                                .start();
                    }
                });
                Integer healthQuestionnaireStatus = healthQuestionnaire.getHealthQuestionnaireStatus();
                if (healthQuestionnaireStatus == null) {
                    helper.setGone(R.id.tv_questionnaire_status, false);
                } else {
                    helper.setGone(R.id.tv_questionnaire_status, true);
                    switch (healthQuestionnaireStatus) {
                        case 0:
                            helper.setText(R.id.tv_questionnaire_status, "待完成");
                            helper.setTextColor(R.id.tv_questionnaire_status, getResources().getColor(R.color.color_999999));
                            break;
                        case 1:
                            helper.setText(R.id.tv_questionnaire_status, "已完成");
                            helper.setTextColor(R.id.tv_questionnaire_status, getResources().getColor(R.color.newThemeColor));
                            break;
                    }
                }
            }
            // The re-examination block works like the care block: its text is shown whenever the
            // reminder is present, and its status label only when the status is non-null.
            FollowUpPlanPatientDetailResult.FollowupTaskListBean.ReexamineReminderBean reexamineReminder = item.getReexamineReminder();
            if (reexamineReminder == null) {
                helper.setGone(R.id.ll_reexamine, false);
            } else {
                helper.setGone(R.id.ll_reexamine, true);
                helper.setText(R.id.tv_reexamine, reexamineReminder.getReexamineReminderText());
                Integer reexamineReminderStatus = reexamineReminder.getReexamineReminderStatus();
                if (reexamineReminderStatus == null) {
                    helper.setGone(R.id.tv_reexamine_status, false);
                } else {
                    helper.setGone(R.id.tv_reexamine_status, true);
                    switch (reexamineReminderStatus) {
                        case 0:
                            helper.setText(R.id.tv_reexamine_status, "待完成");
                            helper.setTextColor(R.id.tv_reexamine_status, getResources().getColor(R.color.color_999999));
                            break;
                        case 1:
                            helper.setText(R.id.tv_reexamine_status, "已完成");
                            helper.setTextColor(R.id.tv_reexamine_status, getResources().getColor(R.color.newThemeColor));
                            break;
                    }
                }
            }
        }
    }
}
