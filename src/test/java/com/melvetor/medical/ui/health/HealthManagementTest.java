package com.melvetor.medical.ui.health;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.health.manage.HealthManageCenterActivity;
import com.melvetor.medical.ui.health.manage.task.HealthTaskListActivity;
import com.melvetor.medical.ui.health.manage.task.custom.AddCustomTaskActivity;
import com.melvetor.medical.ui.health.manage.task.custom.CompleteCustomTaskActivity;
import com.melvetor.medical.ui.health.manage.task.custom.CustomTaskDetailActivity;
import com.melvetor.medical.ui.health.manage.task.depression.CompleteDepressionTaskActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanDetailActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanListActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanTaskDetailActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    /** A plan from the list opens in detail and is joined, which the detail then shows, and the Health tab lists among today's plans;
     *  a task from the detail's 目录 opens with its name, steps and video, is completed there, and the 目录 then lists it done. */
    @Test
    public void planIsJoined() {
        BackendStandIn.seed("/health/plan", "{\"planId\":\"p1\",\"planType\":1,\"planName\":\"减脂计划\",\"joinStatus\":0}");
        BackendStandIn.seed("/health/project", "{projectId:'t1',planId:'p1',projectName:'深蹲',projectInfo:'双脚与肩同宽，下蹲15次',projectVideo:'http://127.0.0.1/squat.mp4',dayOfPlan:1}");
        Activity list = open(HealthPlanListActivity.class, new Intent());
        shows(list, "减脂计划");
        clickItem(list, R.id.rv_health_plan, 0);
        ActivityController<HealthPlanDetailActivity> plan = Robolectric.buildActivity(HealthPlanDetailActivity.class, next(list)).setup();
        Activity detail = plan.get();
        shows(detail, "加入计划");
        click(detail, R.id.tv_plan_join_status);
        sent("/health/plan/p1/joinPlan");
        shows(detail, "退出计划");
        Activity tab = host(com.melvetor.medical.ui.main.health.StandardHealthFragment::new);
        shows(tab, "减脂计划");
        shows(tab, "0%");
        Screen.click(detail.getWindow().getDecorView(), "目录");
        shows(detail, "未完成");
        clickItem(detail, R.id.rv_health_plan_task, 0);
        Activity task = open(HealthPlanTaskDetailActivity.class, next(detail));
        shows(task, "双脚与肩同宽，下蹲15次");
        shows(task, "深蹲");
        assertNotNull(TestClicks.find(task.getWindow().getDecorView(), v -> v.getId() == R.id.standardGSYVideoPlayer)); // shown, in the room made for it
        shows(task, "点击完成");
        click(task, R.id.btn_complete);
        sent("/health/project/t1/completeProject");
        shows(task, "已完成");
        click(task, R.id.iv_back);
        plan.pause().stop().restart().start().resume();
        shows(detail, "已完成");
    }

    /** An assessment from the list is introduced, answered question by question, and its report opens with the assessment's suggestion;
     *  the list's records button then shows it: the score of the answers out of the best, and the suggestion. */
    @Test
    public void assessmentIsTaken() {
        BackendStandIn.seed("/health/healthInfo", "[{id:1,assessName:'基础信息'},{id:2,assessName:'睡眠评测',assessMinute:'3',assessQuantity:'1',suggest:'早睡',"
                + "healthAssessList:[{subject:'每天睡几小时',type:1,options:[{id:5,name:'8小时',score:10},{id:6,name:'5小时',score:4}]}]}]");
        Activity list = open(HealthTestListActivity.class, new Intent());
        shows(list, "睡眠评测");
        clickItem(list, R.id.rv_health_test, 0);
        Activity intro = open(HealthTestIntroductionActivity.class, next(list));
        shows(intro, "预估3分钟（共1道题）");
        TestClicks.tap(intro.findViewById(R.id.btn_next));
        Activity q = open(HealthTestDetailActivity.class, next(intro));
        shows(q, "每天睡几小时");
        TestClicks.tap(((RecyclerView) q.findViewById(R.id.rv_option)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.al_option));
        Screen.text(q);
        TestClicks.tap(q.findViewById(R.id.tv_question_submit));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the chat's pause before it sends the answers
        TestSupport.idleUntil(() -> shadowOf(q).peekNextStartedActivity() != null);
        Activity report = open(HealthTestResultDetailActivity.class, next(q));
        shows(report, "早睡");
        JsonObject answer = sent("/health/healthInfo/" + CacheManager.getUserId() + "/assessComplete/2").getAsJsonArray("_list").get(0).getAsJsonObject();
        assertEquals("5小时", answer.getAsJsonArray("answers").get(0).getAsJsonObject().get("name").getAsString());
        click(list, R.id.right);
        Activity records = open(HealthTestResultListActivity.class, next(list));
        shows(records, "早睡");
        shows(records, "4/10");
    }

    /** An assessment that ends on the weight, picked on its wheel after the height, is sent once the weight's tip shows, and its report opens. */
    @Test
    public void assessmentEndingOnWeightIsSent() {
        BackendStandIn.seed("/health/healthInfo", "[{id:3,assessName:'体重评测',suggest:'多运动',healthAssessList:[{subject:'您的身高',type:3,options:[]},"
                + "{subject:'您的体重',type:4,options:[{tips:'偏胖'},{tips:'正常'},{tips:'偏瘦'}]}]}]");
        Activity q = open(HealthTestDetailActivity.class, new Intent());
        TestClicks.tap(Screen.dialog("身高(cm)").findViewById(R.id.btn_ensure)); // 165 cm, as the wheel opens
        TestClicks.tap(Screen.dialog("体重(kg)").findViewById(R.id.btn_ensure)); // 70 kg
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the chat's pause before the weight's tip
        shows(q, "偏胖");
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS); // and after it
        TestSupport.idleUntil(() -> shadowOf(q).peekNextStartedActivity() != null);
        shows(open(HealthTestResultDetailActivity.class, next(q)), "多运动");
        JsonObject weight = sent("/health/healthInfo/" + CacheManager.getUserId() + "/assessComplete/3").getAsJsonArray("_list").get(1).getAsJsonObject();
        assertEquals("70.0", weight.getAsJsonArray("answers").get(0).getAsJsonObject().get("otherInfo").getAsString());
    }

    /** The health-task push opens the centre with this month's progress and the tasks the user added; it leads on to task management. */
    @Test
    public void manageCenterShowsTasks() {
        BackendStandIn.seed("/health/task/type", "{taskUniqueCode:'bloodPressure',healthTaskName:'测血压',unfinishedInfo:'今天还没测'}");
        addTask("测血压");
        sent("/health/user/task/add");
        Activity a = open(HealthManageCenterActivity.class, new Intent());
        shows(a, "本月完成0/" + java.time.YearMonth.now().lengthOfMonth() + "天");
        shows(a, "完成任务0/1个");
        shows(a, "今天还没测");
        click(a, R.id.right);
        assertEquals(HealthTaskListActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** From the Today page's task link the user adds the mood task; back on Today it is checked in. */
    @Test
    public void taskIsAddedAndCheckedIn() {
        BackendStandIn.seed("/health/task/type", "{taskUniqueCode:'depression',healthTaskName:'心情打卡',attendTotal:3}");
        addTask("心情打卡");
        assertEquals("depression", sent("/health/user/task/add").get("taskUniqueCode").getAsString());
        Activity again = host(TodayFragment::new);
        shows(again, "去打卡");
        TestClicks.tap(again.findViewById(R.id.al_task_status));
        Activity checkIn = open(CompleteDepressionTaskActivity.class, next(again));
        Screen.text(checkIn);
        TestClicks.tap(checkIn.findViewById(R.id.rb_yes));
        sent("/health/task/record/complete/depression");
    }

    /** The user opens the task list from the Today page's task link. */
    private static ActivityController<HealthTaskListActivity> taskList() {
        Activity today = host(TodayFragment::new);
        TestSupport.idleUntil(() -> today.findViewById(R.id.tv_change_case).hasOnClickListeners()); // set once today's tasks have come
        TestClicks.tap(today.findViewById(R.id.tv_change_case));
        return Robolectric.buildActivity(HealthTaskListActivity.class, next(today)).setup();
    }

    /** The user adds the task, the list's first, on the task list. */
    private static void addTask(String name) {
        Activity tasks = taskList().get();
        shows(tasks, name);
        TestClicks.laidOut(tasks.getWindow().getDecorView());
        TestClicks.tap(((RecyclerView) tasks.findViewById(R.id.rv_health_measure_task)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_operation));
    }

    /** A custom task the user adds on the task list's 自定义 tab (a week's cycle, from now to 23:59) lists there, back on the list, with its
     *  check-in times of day and the days left of its week; the Today page lists it to check in, its 去打卡 opens it with its times, and checked in
     *  there, Today shows it done. */
    @Test
    public void customTaskIsListed() {
        ActivityController<HealthTaskListActivity> tasks = taskList();
        String from = customTask(tasks);
        shows(tasks.get(), from + " - 23:59");
        shows(tasks.get(), "距离结束还剩7天");
        Activity today = host(TodayFragment::new);
        shows(today, "散步");
        shows(today, "去打卡");
        TestClicks.tap(today.findViewById(R.id.al_task_status));
        Activity checkIn = open(CompleteCustomTaskActivity.class, next(today));
        shows(checkIn, "散步");
        shows(checkIn, from + "-23:59");
        click(checkIn, R.id.iv_add_task);
        String record = BackendStandIn.records("/health/task/record").get(0).getAsJsonObject().get("id").getAsString();
        sent("/health/user/customize/task/complete/" + record);
        TestSupport.idleUntil(checkIn::isFinishing);
        shows(host(TodayFragment::new), "已完成");
    }

    /** The user adds the custom task 散步 on the task list's 自定义 tab (a week's cycle, from now to 23:59) and comes back to the list; returns its start time. */
    private static String customTask(ActivityController<HealthTaskListActivity> tasks) {
        Screen.click(tasks.get().getWindow().getDecorView(), "自定义"); // its tab
        Screen.click(tasks.get().getWindow().getDecorView(), "添加");
        Activity add = open(AddCustomTaskActivity.class, next(tasks.get()));
        type(add, R.id.et_task_name, "散步");
        click(add, R.id.ll_task_cycle);
        TestClicks.tapText(Screen.dialog("确定"), "确定");
        click(add, R.id.ll_task_time);
        TestClicks.tapText(Screen.dialog("开始时间"), "确定");
        String from = ((android.widget.TextView) add.findViewById(R.id.tv_task_time)).getText().toString();
        android.view.View end = Screen.dialog("结束时间");
        WheelView hour = (WheelView) TestClicks.find(end, v -> v instanceof WheelView);
        for (WheelView w : new WheelView[]{hour, (WheelView) TestClicks.find(end, v -> v instanceof WheelView && v != hour)}) {
            TestClicks.turnWheel(w, w.getAdapter().getItemsCount() - 1); // the hour's, then the minute's, each to its last: 23:59
        }
        TestClicks.tapText(end, "确定");
        click(add, R.id.bt_save);
        TestSupport.idleUntil(add::isFinishing);
        tasks.pause().stop().restart().start().resume();
        return from;
    }

    /** The custom task opens from the 自定义 list in its detail, with its cycle and times; its 删除, confirmed, deletes it, and the list is left without it. */
    @Test
    public void customTaskIsDeleted() {
        ActivityController<HealthTaskListActivity> tasks = taskList();
        String from = customTask(tasks);
        shows(tasks.get(), from + " - 23:59");
        Screen.click(tasks.get().getWindow().getDecorView(), from + " - 23:59");
        Activity detail = open(CustomTaskDetailActivity.class, next(tasks.get()));
        shows(detail, "散步");
        shows(detail, "1周");
        String id = BackendStandIn.records("/health/user/customize/task").get(0).getAsJsonObject().get("id").getAsString(); // before its 删除 reaches the server, which takes it out
        click(detail, R.id.iv_write);
        TestClicks.tapText(Screen.dialog("删除"), "删除");
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/health/user/customize/task/" + id);
        TestSupport.idleUntil(detail::isFinishing);
        tasks.pause().stop().restart().start().resume();
        TestSupport.idleUntil(() -> !Screen.text(tasks.get()).contains("散步"));
    }

    /** The daily question is answered with one of its options; its record lists the answer, right, and counts the day. */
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

    /** The health news list shows the news of the first category. */
    @Test
    public void newsShow() {
        BackendStandIn.seed("/media/category", "{\"categoryId\":\"c1\",\"categoryName\":\"养生\"}");
        BackendStandIn.seed("/media/v2/healthNews", "{\"healthNewsId\":\"n1\",\"title\":\"春季养生\",\"categoryId\":\"c1\"}");
        shows(host(HealthNewsFragment::newInstance), "春季养生");
    }
}
