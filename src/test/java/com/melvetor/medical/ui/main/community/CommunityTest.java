package com.melvetor.medical.ui.main.community;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.jpc.AppointmentResult;
import com.melvetor.medical.network.api.JpcApi;
import com.melvetor.medical.ui.evaluation.AddEvaluationDetailActivity;
import com.melvetor.medical.ui.evaluation.EvaluationManagementActivity;
import com.melvetor.medical.ui.jpc.JpcMenuListActivity;
import com.melvetor.medical.ui.jpc.juvenile.AppointmentListActivity;
import com.melvetor.medical.ui.main.community.activity.ActivityListActivity;
import com.melvetor.medical.ui.main.community.activity.MyActivityListActivity;
import com.melvetor.medical.ui.main.community.my.AddCommunityActivity;
import com.melvetor.medical.ui.main.community.my.CommunityListActivity;
import com.melvetor.medical.ui.main.community.my.MyCommunityActivity;
import com.melvetor.medical.ui.main.service.volunteer.MyVolunteerServiceActivity;
import com.melvetor.medical.ui.main.service.volunteer.VolunteerServiceListActivity;
import com.melvetor.medical.view.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Community tab, membership, services, volunteers, service-record evaluation, JPC menu. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000030");
        BackendStandIn.seed("/socialworker/activity", "{activityId:'A1',activityName:'重阳节游园会',activityAddress:'社区广场'}");
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    private static String started(Activity a) {
        return next(a).getComponent().getClassName();
    }

    /** The community tab shows the community I chose; its activity entry lists the activities and leads to my activities, which list the one I
     *  signed up for and open the H5 page to start one. */
    @Test
    public void communityHome() {
        BackendStandIn.seed("/socialworker/community", "[{communityId:'C1',name:'阳光社区'},{communityId:'C3',name:'和平社区'}]");
        join(host(ElderlyCommunityFragment::new), "阳光", "阳光社区");
        assertTrue(BackendStandIn.markApproved("C1")); // the staff approve the application
        Activity main = host(ElderlyCommunityFragment::new);
        shows(main, "阳光社区");
        click(main, R.id.ll_communityActivity);
        assertEquals(ActivityListActivity.class.getName(), started(main));
        Activity list = open(ActivityListActivity.class, new Intent());
        shows(list, "地点：社区广场");
        String me = BackendStandIn.records("/ums/user").get(0).getAsJsonObject().get("userId").getAsString();
        BackendStandIn.seed("/socialworker/activityUser", "{activityId:'A1',activityName:'重阳节游园会',activityAddress:'社区广场',userId:'" + me + "'}"); // signed up on the activity's H5 page
        click(list, R.id.right);
        Intent mine = next(list);
        assertEquals(MyActivityListActivity.class.getName(), mine.getComponent().getClassName());
        Activity my = open(MyActivityListActivity.class, mine);
        shows(my, "重阳节游园会");
        click(my, R.id.right);
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url").contains("/community/activity/addActivity"));
    }

    /** The user authenticates and, from the community tab's 选择社区 (my community → 加入), applies to join the community (name) the search finds by the word. */
    private static void join(Activity tab, String word, String name) {
        com.melvetor.medical.ui.account.AccountTest.authenticated("王五", "110101195001011239");
        apply(tab, word, name);
    }

    /** The authenticated user applies, from the tab's community name (my community → 加入), to join the community (name) the search finds by the word. */
    private static void apply(Activity tab, String word, String name) {
        click(tab, R.id.tv_community_name);
        Activity my = open(MyCommunityActivity.class, next(tab));
        click(my, R.id.btn_add);
        Intent[] picked = {null};
        TestSupport.idleUntil(() -> (picked[0] = next(my)) != null);
        Activity list = open(CommunityListActivity.class, picked[0]);
        type(list, R.id.et_search_community, word);
        ((TextView) list.findViewById(R.id.et_search_community)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(list, name);
        com.melvetor.medical.TestClicks.tap(((RecyclerView) list.findViewById(R.id.rv_community)).getChildAt(0).findViewById(R.id.al_join));
        Activity add = open(AddCommunityActivity.class, next(list));
        type(add, R.id.et_address, "人民路1号3栋");
        click(add, R.id.ll_submit);
        TestSupport.idleUntil(add::isFinishing);
    }

    /** An authenticated resident searches the communities and applies to join one; my community lists the application. */
    @Test
    public void joinCommunity() {
        BackendStandIn.seed("/socialworker/community", "{communityId:'C2',name:'幸福社区',address:'人民路1号'}");
        join(host(ElderlyCommunityFragment::new), "幸福", "幸福社区");
        assertEquals("C2", sent("/socialworker/dwellerCommunity").get("communityId").getAsString());
        shows(open(MyCommunityActivity.class, new Intent()), "幸福社区"); // the application, under its community's name
    }

    /** Of two approved communities the first became my current one; 更换 on the other's row makes that one current, and 退出 on the first's
     *  row leaves it. */
    @Test
    public void changeAndExitCommunity() {
        BackendStandIn.seed("/socialworker/community", "[{communityId:'C1',name:'阳光社区'},{communityId:'C2',name:'幸福社区'}]");
        Activity tab = host(ElderlyCommunityFragment::new);
        join(tab, "阳光", "阳光社区");
        assertTrue(BackendStandIn.markApproved("C1")); // the staff approve the applications
        apply(host(ElderlyCommunityFragment::new), "幸福", "幸福社区");
        assertTrue(BackendStandIn.markApproved("C2"));
        Activity my = open(MyCommunityActivity.class, new Intent());
        shows(my, "当前所在社区：阳光社区");
        shows(my, "更换");
        com.melvetor.medical.ui.consultation.Screen.click(my.getWindow().getDecorView(), "更换");
        sent("/socialworker/community/C2");
        shows(my, "当前所在社区：幸福社区");
        com.melvetor.medical.ui.consultation.Screen.click(my.getWindow().getDecorView(), "退出");
        TestSupport.idleUntil(() -> "退出成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        TestSupport.idleUntil(() -> !com.melvetor.medical.ui.consultation.Screen.text(my).contains("阳光社区"));
        shows(my, "幸福社区");
    }

    /** Government services list the community's guides; feedback lists what was reported; the tab's address book lists the social workers,
     *  and tapping one dials the phone. */
    @Test
    public void communityServices() {
        BackendStandIn.seed("/socialworker/serviceGuide", "{title:'老年证办理'}");
        BackendStandIn.seed("/socialworker/opinionFeedback", "{title:'路灯不亮',createTime:1700000000000}");
        BackendStandIn.seed("/socialworker/socialWorker", "{realname:'李社工',phone:'13700000002'}");
        Activity main = host(ElderlyCommunityFragment::new);
        click(main, R.id.ll_onlineCommunication);
        Activity book = open(SocialWorkerContactsActivity.class, next(main));
        shows(book, "李社工");
        com.melvetor.medical.ui.consultation.Screen.click(book.findViewById(R.id.indexableLayout), "13700000002");
        assertEquals("tel:13700000002", next(book).getDataString());
        shows(open(GovernmentServicesActivity.class, new Intent()), "老年证办理");
        shows(open(FeedbackListActivity.class, new Intent()), "路灯不亮");
    }

    /** The volunteer list shows open requests, each with 前往, and leads to my records, where 我发布的 lists only what the user published, with no 前往. */
    @Test
    public void volunteerServices() {
        BackendStandIn.seed("/mall/volunteerService", "{volunteerServiceId:'V1',title:'帮忙买菜',address:'3栋',integral:5}");
        String me = BackendStandIn.records("/ums/user").get(0).getAsJsonObject().get("userId").getAsString();
        BackendStandIn.seed("/mall/volunteerService", "{volunteerServiceId:'V2',title:'帮忙取药',address:'5栋',integral:3,createBy:'" + me + "'}"); // published on the web page, no screen of the app's
        Activity a = open(VolunteerServiceListActivity.class, new Intent());
        shows(a, "帮忙买菜");
        assertTrue(com.melvetor.medical.ui.consultation.Screen.text(a).contains("前往"));
        click(a, R.id.right);
        Activity mine = open(MyVolunteerServiceActivity.class, next(a));
        assertEquals(me, sent("/mall/volunteerService").get("createBy").getAsString());
        shows(mine, "帮忙取药");
        assertFalse(com.melvetor.medical.ui.consultation.Screen.text(mine).contains("帮忙买菜")); // 我发布的: only the user's
        assertFalse(com.melvetor.medical.ui.consultation.Screen.text(mine).contains("前往"));
    }

    /** A service record is evaluated with stars and text, which 我的评价 then lists. */
    @Test
    public void evaluateServiceRecord() {
        BackendStandIn.seed("/socialworker/serviceRecord", "{serviceRecordId:'SR1',workerName:'李社工',orgName:'阳光社工站',serviceType:1}");
        Activity a = open(EvaluationManagementActivity.class, new Intent());
        shows(a, "服务社工：李社工");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) a.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_evaluate));
        Activity add = open(AddEvaluationDetailActivity.class, next(a));
        shows(add, "阳光社工站 - 李社工");
        type(add, R.id.et_input_evaluation, "很耐心");
        click(add, R.id.btn_submit);
        assertEquals("很耐心", sent("/socialworker/serviceRecord/evaluate").get("evaluateContent").getAsString());
        click(a, R.id.right);
        shows(open(com.melvetor.medical.ui.evaluation.MyEvaluationActivity.class, next(a)), "评价内容：很耐心"); // 我的评价
    }

    /** The service records past the first page of twenty show when the list is scrolled to its end. */
    @Test
    public void serviceRecordsNextPage() {
        StringBuilder records = new StringBuilder();
        for (int i = 1; i <= 21; i++) records.append(",{serviceRecordId:'SR").append(i).append("',workerName:'社工").append(i).append("',serviceType:1}");
        BackendStandIn.seed("/socialworker/serviceRecord", "[" + records.substring(1) + "]");
        Activity a = open(EvaluationManagementActivity.class, new Intent());
        shows(a, "服务社工：社工1\n");
        shows(a, "服务社工：社工21");
    }

    /** A visit record opened from the list shows the health data taken on the visit. */
    @Test
    public void visitRecordShowsHealthData() {
        BackendStandIn.seed("/socialworker/serviceRecord", "{serviceRecordId:'SR2',workerName:'李社工',serviceType:1,objectType:1,serviceObjectId:'SO1',systolicBloodPressure:120,diastolicBloodPressure:80,workerList:[]}");
        BackendStandIn.seed("/socialworker/serviceObject", "{id:'SO1',realname:'张大爷',idcard:'110101195001011234',userId:'U9'}");
        Activity a = open(EvaluationManagementActivity.class, new Intent());
        shows(a, "服务社工：李社工");
        clickItem(a, R.id.rv, 0);
        Activity record = open(com.melvetor.medical.ui.evaluation.EditVisitRecordActivity.class, next(a));
        shows(record, "120/80 mmHG");
    }

    /** Without a community the tab's social-worker entry tells there is no station; in a community with one it opens the station, which lists its workers. */
    @Test
    public void stationListsWorkers() {
        BackendStandIn.seed("/socialworker/community", "{communityId:'C1',name:'阳光社区'}");
        BackendStandIn.seed("/socialworker/socialWorkerOrg", "{socialWorkerOrgId:'O1',orgName:'阳光社工站',communityId:'C1'}");
        BackendStandIn.seed("/socialworker/socialWorker", "{socialWorkerOrgId:'O1',realname:'李社工',rule:'站长'}");
        Activity main = host(ElderlyCommunityFragment::new);
        click(main, R.id.ll_communitySocialWorkerOrg);
        TestSupport.idleUntil(() -> "您的社区暂无社工站".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
        join(main, "阳光", "阳光社区");
        assertTrue(BackendStandIn.markApproved("C1")); // the staff approve the application
        click(main, R.id.ll_communitySocialWorkerOrg);
        Intent[] station = {null};
        TestSupport.idleUntil(() -> (station[0] = next(main)) != null);
        Activity a = open(com.melvetor.medical.ui.main.community.station.SocialWorkerStationActivity.class, station[0]);
        shows(a, "李社工");
        shows(a, "阳光社工站");
    }

    /** A juvenile sees the appointment menu, which lists the appointments. */
    @Test
    public void jpcMenu() {
        BackendStandIn.seed("/jpc/info", "{type:1}");
        JpcApi.createAppointment(new com.google.gson.Gson().fromJson("{appointmentTime:'周六 10:00',consultContent:'学习压力大'}", AppointmentResult.class),
                TestSupport.answered()); // no screen books one: createAppointment has no caller in the app (its booking screen is missing), so its own call stands in
        sent("/jpc/appointmentConsult");
        Activity menu = open(JpcMenuListActivity.class, new Intent());
        TestSupport.idleUntil(() -> menu.findViewById(R.id.al_jpc_menu_2).getVisibility() != android.view.View.VISIBLE);
        click(menu, R.id.al_jpc_menu_1);
        assertEquals(AppointmentListActivity.class.getName(), started(menu));
        shows(open(AppointmentListActivity.class, new Intent()), "学习压力大");
    }

    /** A guardian sees the guardian menu, which opens my appeals, each with its time and 待回复 until a social worker replies. */
    @Test
    public void jpcGuardian() {
        BackendStandIn.seed("/jpc/info", "{type:2}");
        JpcApi.createAppeal(new com.google.gson.Gson().fromJson("{appealTitle:'孩子沉迷手机',appealDate:1700000000000,appealContent:'每天玩到半夜'}", com.melvetor.medical.bean.jpc.AppealResult.class),
                TestSupport.answered()); // no screen makes one: createAppeal has no caller in the app, so its own call stands in
        sent("/jpc/appeal");
        Activity menu = open(JpcMenuListActivity.class, new Intent());
        TestSupport.idleUntil(() -> menu.findViewById(R.id.al_jpc_menu_1).getVisibility() != android.view.View.VISIBLE);
        click(menu, R.id.al_jpc_menu_2);
        Activity appeals = open(com.melvetor.medical.ui.jpc.guardian.GuardianMainActivity.class, next(menu));
        shows(appeals, "孩子沉迷手机");
        shows(appeals, "待回复");
    }
}
