package com.melvetor.medical.ui.health;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.health.manage.HealthManageCenterActivity;
import com.melvetor.medical.ui.health.manage.task.HealthTaskListActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanDetailActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanListActivity;
import com.melvetor.medical.ui.health.question.QuestionDetailActivity;
import com.melvetor.medical.ui.health.test.HealthTestListActivity;
import com.melvetor.medical.ui.health.test.HealthTestResultListActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab1.HealthNewsFragment;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** 10.1: a plan from the list opens in detail and is joined, which the detail then shows. */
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
    }

    /** 10.2: the assessment list's records button shows the past reports. */
    @Test
    public void assessmentRecordsShow() {
        BackendStandIn.seed("/health/assessRecord", "{\"score\":45,\"scoreSum\":60,\"suggest\":\"多运动\"}");
        Activity tests = open(HealthTestListActivity.class, new Intent());
        click(tests, R.id.right);
        shows(open(HealthTestResultListActivity.class, next(tests)), "多运动");
    }

    /** 10.3: the health-task push opens the centre with this month's progress and tasks; it leads on to task management. */
    @Test
    public void manageCenterShowsTasks() {
        BackendStandIn.seed("/health/task/record/completion/total", "{\"recordMonthDayVO\":{\"completeDay\":3,\"dayOfMonth\":30}}");
        BackendStandIn.seed("/health/task/record", "{\"taskName\":\"测血压\",\"completeStatus\":0,\"unfinishedInfo\":\"今天还没测\"}");
        Activity a = open(HealthManageCenterActivity.class, new Intent());
        shows(a, "本月完成3/30天");
        shows(a, "今天还没测");
        click(a, R.id.right);
        assertEquals(HealthTaskListActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** 10.4: the daily question is answered with one of its options. */
    @Test
    public void questionIsAnswered() {
        BackendStandIn.seed("/payment/user/integral", "{\"integral\":10}");
        BackendStandIn.seed("/media/question", "{\"questionId\":\"q1\",\"title\":\"每天喝几杯水\",\"optionA\":\"8杯\",\"optionB\":\"2杯\",\"questionStatus\":0}");
        Activity a = open(QuestionDetailActivity.class, new Intent());
        shows(a, "8杯");
        click(a, R.id.tv_tv_question_optionA);
        assertEquals("q1", sent("/media/question/answer").get("questionId").getAsString());
    }

    /** 10.5: the health news list shows the news of the first category. */
    @Test
    public void newsShow() {
        BackendStandIn.seed("/media/category", "{\"categoryId\":\"c1\",\"categoryName\":\"养生\"}");
        BackendStandIn.seed("/media/v2/healthNews", "{\"healthNewsId\":\"n1\",\"title\":\"春季养生\",\"categoryId\":\"c1\"}");
        shows(host(HealthNewsFragment::newInstance), "春季养生");
    }
}
