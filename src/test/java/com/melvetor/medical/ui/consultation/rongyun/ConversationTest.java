package com.melvetor.medical.ui.consultation.rongyun;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.consultation.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.config.AppThirdPlatformConfig;
import com.melvetor.medical.ui.consultation.ConsultationSummaryActivity;
import com.melvetor.medical.ui.consultation.ConsultationTest;
import com.melvetor.medical.ui.consultation.HealthGuideActivity;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Chats with doctors, doctor groups and social workers over the IM, and the archive of what is sent. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    /** The crash-report SDK that initPlatforms starts replaces the JVM's crash handler with one that ends the process: the next tests keep theirs. */
    private final Thread.UncaughtExceptionHandler crashes = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000023");
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d1',doctorName:'王医生',imageStatus:1,imagePrice:30,groupId:'g1',groupName:'王医生的医生群',groupMembers:[{userId:'d1',realname:'王医生'}]}");
    }

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
        Thread.setDefaultUncaughtExceptionHandler(crashes);
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** What the launcher does once the privacy agreement is accepted: the IM kit with its interceptor and chat screens. */
    private static void initPlatforms() {
        AppThirdPlatformConfig.getInstance().init();
    }

    /** Types into the chat input of the screen and sends. */
    private static void say(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        TestSupport.idleUntil(() -> Screen.first(root, EditText.class) != null);
        TestClicks.type(Screen.first(root, EditText.class), text);
        Screen.click(root, "发送");
    }

    private static final String ILLNESS = "头痛三天，夜里低烧，想请医生看看";

    /** The image consultation the user orders from the doctor, paid; returns its id. */
    private static String paidConsultation() {
        String order = com.melvetor.medical.ui.consultation.ConsultationTest.orderConsultation(ILLNESS);
        BackendStandIn.markPaid(order);
        return order;
    }

    /** The chat of a paid consultation shows it waiting for the doctor. */
    @Test
    public void consultationChatShowsStatus() {
        paidConsultation();
        Activity a = open(ConsultationConversationActivity.class, new Intent()
                .putExtra("ConversationType", "private").putExtra("targetId", "d1").putExtra("title", "王医生"));
        shows(a, "待咨询");
        assertEquals("d1", sent("/him/doctorConsult/countDownAndStatus").get("doctorId").getAsString());
    }

    /** A finished consultation's chat offers the evaluation of that consultation; the user gives 4 stars and a
     *  word of the 4-star ones, and the evaluation shows in the order's 查看评价 and on the doctor's page under 全部评价, and to
     *  another user on the same doctor's page and its 全部评价. The order's 再次咨询 books the doctor again, and while
     *  that consultation is open the doctor's page sends the user to it (您已有该医生服务). */
    @Test
    public void finishedConsultationIsEvaluated() {
        for (String words : new String[]{"态度很差", "回复太慢", "一般", "回复及时", "非常专业"}) BackendStandIn.seed("/him/dweller/comment/viewContent", "{content:['" + words + "']}");
        String order = paidConsultation();
        com.melvetor.medical.network.api.ConsultationApi.finishOrder(order, TestSupport.answered()); // the consultation ended
        sent("/him/dweller/consult/finishConsult");
        Activity a = open(ConsultationConversationActivity.class, new Intent()
                .putExtra("ConversationType", "private").putExtra("targetId", "d1").putExtra("title", "王医生").putExtra("consultId", order));
        shows(a, "本次咨询已结束");
        Screen.text(a);
        TestClicks.tap(a.findViewById(R.id.bt_evaluate));
        Intent evaluate = next(a);
        assertEquals(order, evaluate.getStringExtra("consultId"));
        Activity e = open(com.melvetor.medical.ui.consultation.EditEvaluationActivity.class, evaluate);
        shows(e, "王医生");
        shows(e, "非常专业"); // five stars at first
        TestClicks.tapStar(e.findViewById(R.id.andRatingBar), 4);
        Screen.click(e.getWindow().getDecorView(), "回复及时");
        TestClicks.tap(e.findViewById(R.id.bt_commit));
        com.google.gson.JsonObject comment = sent("/him/dweller/comment/save");
        assertEquals(4, comment.get("consultGrade").getAsInt());
        assertEquals("[\"回复及时\"]", comment.get("content").toString());
        TestSupport.idleUntil(e::isFinishing);
        Activity orders = open(com.melvetor.medical.ui.consultation.OrderListActivity.class, new Intent().putExtra("from", 1));
        shows(orders, "查看评价");
        Screen.click(orders.getWindow().getDecorView(), "查看评价");
        Activity detail = open(com.melvetor.medical.ui.consultation.EvaluationDetailActivity.class, next(orders));
        shows(detail, "回复及时");
        Screen.click(orders.getWindow().getDecorView(), "再次咨询");
        Activity again = open(DoctorDetailActivity.class, next(orders));
        shows(again, "王医生");
        click(again, R.id.rl_text);
        BackendStandIn.markPaid(next(ConsultationTest.submit(open(com.melvetor.medical.ui.consultation.EditIllnessDescActivity.class, next(again)), ILLNESS)).getStringExtra("numer"));
        click(again, R.id.rl_text);
        Screen.dialog("您已有该医生服务");
        TestClicks.tap(a.findViewById(R.id.ll_consultation)); // the doctor's page from the chat
        Intent page = next(a);
        for (String phone : new String[]{null, "13800000231"}) { // the user, then another user on the same doctor's page
            if (phone != null) TestSupport.login(phone);
            Activity doctor = open(DoctorDetailActivity.class, page);
            shows(doctor, "王医生");
            shows(doctor, "回复及时");
            TestClicks.tap(doctor.findViewById(R.id.ll_all_evaluation));
            Activity all = open(com.melvetor.medical.ui.consultation.EvaluationListActivity.class, next(doctor));
            shows(all, "回复及时");
        }
    }

    /** A user with an open consultation whom the doctor's page sends to the doctor's chat gets the consultation chat. */
    @Test
    public void doctorPageOpensConsultationChat() {
        initPlatforms();
        paidConsultation();
        Activity d = open(DoctorDetailActivity.class, new Intent().putExtra("doctorId", "d1"));
        shows(d, "王医生");
        click(d, R.id.rl_text);
        Screen.dialog("您已有该医生服务");
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(ConsultationConversationActivity.class.getName(), next(d).getComponent().getClassName());
    }

    /** In the consultation chat the user writes to the doctor, and the message shows. */
    @Test
    public void consultationChatSends() {
        initPlatforms();
        Activity a = open(ConsultationConversationActivity.class, new Intent()
                .putExtra("ConversationType", "private").putExtra("targetId", "d1").putExtra("title", "王医生"));
        say(a, "头疼三天了");
        shows(a, "头疼三天了");
        assertEquals("", Screen.first(a.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    /** The doctor's result cards in the consultation chat open the consultation summary, with the patient and illness of the
     *  user's consultation, and the health guidance, whose blood-pressure plan the user joins once. */
    @Test
    public void resultCardsOpen() {
        BackendStandIn.seed("/him/consultResult", "{consultResultId:'R1',consultId:'" + paidConsultation() + "',diagnosticResults:'偏头痛',proposal:'注意休息'}");
        BackendStandIn.seed("/him/health/guidance", "{healthGuidanceId:'H1',ofpatientUserId:'" + CacheManager.getUserId() + "',bloodPressureRecord:{bloodPressureId:'bp1',"
                + "frequencyTime:2,frequencyFewTimes:3,systolicPressure:{systolicPressureMin:90,systolicPressureMax:140},diastolicPressure:{diastolicPressureMin:60,diastolicPressureMax:90}}}");
        RongIMClient.getInstance().connect("d1", null);
        for (String card : new String[]{"{title:'问诊小结',baseType:'1',baseId:'R1'}", "{title:'健康指导',baseType:'2',baseId:'H1'}"}) {
            RongIMClient.getInstance().sendMessage(Message.obtain(CacheManager.getUserId(), Conversation.ConversationType.PRIVATE, new ResultMessage(card.getBytes())), null, null, null);
        }
        initPlatforms();
        Activity a = open(ConsultationConversationActivity.class, new Intent()
                .putExtra("ConversationType", "private").putExtra("targetId", "d1").putExtra("title", "王医生"));
        Screen.click(a.getWindow().getDecorView(), "问诊小结");
        Intent summary = next(a);
        assertEquals(ConsultationSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("R1", summary.getStringExtra("resultId"));
        Activity s = open(ConsultationSummaryActivity.class, summary);
        shows(s, "张三  男  " + IdCardUtil.getAgeByCard("110101199003071234") + "岁");
        shows(s, ILLNESS);
        Screen.click(a.getWindow().getDecorView(), "健康指导");
        Intent guide = next(a);
        assertEquals(HealthGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("H1", guide.getStringExtra("healthGuidanceId"));
        Activity g = open(HealthGuideActivity.class, guide);
        TextView join = g.findViewById(R.id.tv_join_bloodPressure);
        shows(g, "加入计划");
        TestClicks.tap(join);
        assertEquals("bp1", sent("/health/user/task/add/plan").get("bloodPressureRecordId").getAsString());
        TestSupport.idleUntil(() -> join.getText().toString().equals("已加入计划"));
        TestClicks.tap(join);
        assertEquals("已添加本条打卡任务，无需重复添加", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> quiet());
        assertEquals(1, BackendStandIn.requests().asList().stream().filter(r -> r.getAsJsonObject().get("path").getAsString().equals("/health/user/task/add/plan")).count());
    }

    /** Joining the doctor's group from the doctor's page opens the group chat, which can be left. */
    @Test
    public void joinAndLeaveDoctorGroup() {
        Activity d = open(DoctorDetailActivity.class, new Intent().putExtra("doctorId", "d1"));
        shows(d, "加入群聊");
        shows(d, "王医生"); // the group joined is the one of the doctor's detail, read when the join is tapped
        click(d, R.id.tv_join_doctorGroup);
        assertEquals("g1", sent("/him/dweller/doctor/joinMember").get("groupId").getAsString());
        TestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent group = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = open(ConsultationTest.classOf(group), group);
        shows(a, "退出群聊");
        click(a, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals("g1", sent("/him/dweller/doctor/quitGroupChat").get("groupId").getAsString());
    }

    /** What the user sends in a chat is archived on the server. */
    @Test
    public void sentMessagesAreArchived() {
        initPlatforms();
        Activity a = open(DoctorGroupConversationActivity.class, new Intent()
                .putExtra("ConversationType", "group").putExtra("targetId", "g1").putExtra("title", "王医生的医生群"));
        say(a, "医生您好");
        assertEquals("医生您好", sent("/base/message/save").get("content").getAsString());
        assertEquals("g1", sent("/base/message/save").get("receiveUserId").getAsString());
    }

    /** In the social-worker chat screen a sent message is shown. */
    @Test
    public void socialWorkerChat() {
        initPlatforms();
        Activity a = open(SocialWorkerConversationActivity.class, new Intent()
                .putExtra("ConversationType", "private").putExtra("targetId", "sw1").putExtra("title", "社工"));
        say(a, "想预约上门服务");
        shows(a, "想预约上门服务");
        assertEquals("", Screen.first(a.getWindow().getDecorView(), EditText.class).getText().toString());
    }
}
