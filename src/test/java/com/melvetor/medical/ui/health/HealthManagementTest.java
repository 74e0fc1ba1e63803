package com.melvetor.medical.ui.health;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.health.manage.HealthManageCenterActivity;
import com.melvetor.medical.ui.health.manage.task.HealthTaskListActivity;
import com.melvetor.medical.ui.health.manage.task.depression.CompleteDepressionTaskActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanDetailActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanListActivity;
import com.melvetor.medical.ui.health.question.QuestionDetailActivity;
import com.melvetor.medical.ui.health.test.HealthTestDetailActivity;
import com.melvetor.medical.ui.health.test.HealthTestIntroductionActivity;
import com.melvetor.medical.ui.health.test.HealthTestListActivity;
import com.melvetor.medical.ui.health.test.HealthTestResultDetailActivity;
import com.melvetor.medical.ui.health.test.HealthTestResultListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab1.HealthNewsFragment;
import com.melvetor.medical.view.main.today.TodayFragment;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HealthManagementTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000019");
    }

    /** 10.1: a plan from the list opens in detail and is joined, which the detail then shows, and the Health tab lists among today's plans. */
    @Test
    public void planIsJoined() {
        BackendStandIn.seed("/health/plan", "{\"planId\":\"p1\",\"planType\":1,\"planName\":\"减脂计划\",\"joinStatus\":0}");
        Activity list = open(HealthPlanListActivity.class, new Intent());
        shows(list, "减脂计划");
        clickItem(list, R.id.rv_health_plan, 0);
        Activity detail = open(HealthPlanDetailActivity.class, next(list));
        shows(detail, "加入计划");
        click(detail, R.id.tv_plan_join_status);
        sent("/health/plan/p1/joinPlan");
        shows(detail, "退出计划");
        Activity tab = host(com.melvetor.medical.ui.main.health.StandardHealthFragment::new);
        shows(tab, "减脂计划");
        shows(tab, "0%");
    }

    /** 10.2: the assessment list's records button shows the past reports: the score of the answers out of the best, and the assessment's suggestion. */
    @Test
    public void assessmentRecordsShow() {
        BackendStandIn.seed("/health/healthInfo", "{id:2,assessName:'睡眠评测',suggest:'多运动',healthAssessList:[{subject:'每天睡几小时',type:1,options:[{id:5,name:'8小时',score:10},{id:6,name:'5小时',score:4}]}]}");
        com.melvetor.medical.network.api.HealthApi.completeHealthTestQuestionList(java.util.Arrays.asList(new com.google.gson.Gson().fromJson( // the answers as the question screen sends them
                "{subject:'每天睡几小时',type:1,answers:[{id:6,name:'5小时'}]}", com.melvetor.medical.bean.health.HealthTestDetailResult.class)), CacheManager.getUserId(), 2,
                new com.melvetor.medical.network.okgo.callback.JsonCallback<com.melvetor.medical.network.okgo.callback.BaseResult<com.melvetor.medical.bean.health.HealthTestSummaryResult>>("test") {
                    @Override
                    public void onSuccess(com.melvetor.medical.network.okgo.callback.BaseResult<com.melvetor.medical.bean.health.HealthTestSummaryResult> result) {
                    }
                });
        sent("/health/healthInfo/" + CacheManager.getUserId() + "/assessComplete/2");
        Activity tests = open(HealthTestListActivity.class, new Intent());
        click(tests, R.id.right);
        Activity records = open(HealthTestResultListActivity.class, next(tests));
        shows(records, "多运动");
        shows(records, "4/10");
    }

    /** 10.2: an assessment from the list is introduced, answered question by question, and its report opens with the assessment's suggestion. */
    @Test
    public void assessmentIsTaken() {
        BackendStandIn.seed("/health/healthInfo", "[{id:1,assessName:'基础信息'},{id:2,assessName:'睡眠评测',assessMinute:'3',assessQuantity:'1',suggest:'早睡',"
                + "healthAssessList:[{subject:'每天睡几小时',type:1,options:[{id:5,name:'8小时'},{id:6,name:'5小时'}]}]}]");
        Activity list = open(HealthTestListActivity.class, new Intent());
        shows(list, "睡眠评测");
        clickItem(list, R.id.rv_health_test, 0);
        Activity intro = open(HealthTestIntroductionActivity.class, next(list));
        shows(intro, "预估3分钟（共1道题）");
        TestClicks.tap(intro.findViewById(R.id.btn_next));
        Activity q = open(HealthTestDetailActivity.class, next(intro));
        shows(q, "每天睡几小时");
        TestClicks.tap(((RecyclerView) q.findViewById(R.id.rv_option)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.al_option));
        Screen.text(q);
        TestClicks.tap(q.findViewById(R.id.tv_question_submit));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the chat's pause before it sends the answers
        TestSupport.idleUntil(() -> shadowOf(q).peekNextStartedActivity() != null);
        Activity report = open(HealthTestResultDetailActivity.class, next(q));
        shows(report, "早睡");
        JsonObject answer = sent("/health/healthInfo/" + CacheManager.getUserId() + "/assessComplete/2").getAsJsonArray("_list").get(0).getAsJsonObject();
        assertEquals("8小时", answer.getAsJsonArray("answers").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** 10.3: the health-task push opens the centre with this month's progress and tasks; it leads on to task management. */
    @Test
    public void manageCenterShowsTasks() {
        BackendStandIn.seed("/health/task/type", "{taskUniqueCode:'bloodPressure',healthTaskName:'测血压',unfinishedInfo:'今天还没测'}");
        com.melvetor.medical.network.api.HealthApi.addHealthMeasureTask(CacheManager.getUserId(), "bloodPressure", TestSupport.answered()); // as the task list adds it (taskIsAddedAndCheckedIn taps it)
        sent("/health/user/task/add");
        Activity a = open(HealthManageCenterActivity.class, new Intent());
        shows(a, "本月完成0/" + java.time.YearMonth.now().lengthOfMonth() + "天");
        shows(a, "完成任务0/1个");
        shows(a, "今天还没测");
        click(a, R.id.right);
        assertEquals(HealthTaskListActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** 10.3: from the Today page's task link the user adds the mood task; back on Today it is checked in. */
    @Test
    public void taskIsAddedAndCheckedIn() {
        BackendStandIn.seed("/health/task/type", "{taskUniqueCode:'depression',healthTaskName:'心情打卡',attendTotal:3}");
        Activity today = host(TodayFragment::new);
        TestSupport.idleUntil(() -> today.findViewById(R.id.tv_change_case).hasOnClickListeners()); // set once today's tasks have come
        TestClicks.tap(today.findViewById(R.id.tv_change_case));
        Activity tasks = open(HealthTaskListActivity.class, next(today));
        shows(tasks, "心情打卡");
        TestClicks.laidOut(tasks.getWindow().getDecorView());
        TestClicks.tap(((RecyclerView) tasks.findViewById(R.id.rv_health_measure_task)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_operation));
        assertEquals("depression", sent("/health/user/task/add").get("taskUniqueCode").getAsString());
        Activity again = host(TodayFragment::new);
        shows(again, "去打卡");
        TestClicks.tap(again.findViewById(R.id.al_task_status));
        Activity checkIn = open(CompleteDepressionTaskActivity.class, next(again));
        Screen.text(checkIn);
        TestClicks.tap(checkIn.findViewById(R.id.rb_yes));
        sent("/health/task/record/complete/depression");
    }

    /** 10.3: a custom task the user added lists under 自定义 with its check-in times of day and the days left of its week. */
    @Test
    public void customTaskIsListed() {
        long day = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        com.melvetor.medical.network.api.HealthApi.addCustomTask(CacheManager.getUserId(), "散步", 1, day + 8 * 3600000L, day + 9 * 3600000L + 1800000L, TestSupport.answered()); // as the add screen saves it
        sent("/health/user/customize/task/add");
        Activity a = open(HealthTaskListActivity.class, new Intent());
        Screen.click(a.getWindow().getDecorView(), "自定义"); // its tab
        shows(a, "08:00 - 09:30");
        shows(a, "距离结束还剩7天");
    }

    /** 10.4: the daily question is answered with one of its options; its record lists the answer, right, and counts the day. */
    @Test
    public void questionIsAnswered() {
        BackendStandIn.seed("/media/question", "{\"questionId\":\"q1\",\"title\":\"每天喝几杯水\",\"optionA\":\"8杯\",\"optionB\":\"2杯\",\"answer\":\"8杯\",\"expound\":\"约1500毫升\"}");
        Activity a = open(QuestionDetailActivity.class, new Intent());
        shows(a, "8杯");
        click(a, R.id.tv_tv_question_optionA);
        assertEquals("q1", sent("/media/question/answer").get("questionId").getAsString());
        shows(a, "约1500毫升");
        click(a, R.id.tv_record); // 记录
        Activity record = open(com.melvetor.medical.ui.health.question.QuestionAnswerRecordActivity.class, next(a));
        shows(record, "已连续答题1天");
        shows(record, "100%");
        shows(record, "每天喝几杯水");
    }

    /** 10.5: the health news list shows the news of the first category. */
    @Test
    public void newsShow() {
        BackendStandIn.seed("/media/category", "{\"categoryId\":\"c1\",\"categoryName\":\"养生\"}");
        BackendStandIn.seed("/media/v2/healthNews", "{\"healthNewsId\":\"n1\",\"title\":\"春季养生\",\"categoryId\":\"c1\"}");
        shows(host(HealthNewsFragment::newInstance), "春季养生");
    }
}
