package com.melvetor.medical.ui.myfamily;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.family.FamilySpaceTest.request;
import static com.melvetor.medical.ui.family.FamilySpaceTest.find;
import static com.melvetor.medical.ui.family.FamilySpaceTest.see;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.HomePageQRCodeActivity;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.view.addfamily.AddFamilyActivity;
import com.melvetor.medical.view.familyinfo.SearchUserActivity;
import com.melvetor.medical.view.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Family groups, members and invitations. */
@RunWith(RobolectricTestRunner.class)
public class FamilyGroupTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        me = TestSupport.login("13800000012").getUser().getUserId();
    }

    /** The field of the family the server made for me. */
    private String myFamily(String field) {
        for (com.google.gson.JsonElement f : BackendStandIn.records("/family/info")) {
            if (f.getAsJsonObject().get("createUserId").getAsString().equals(me)) return f.getAsJsonObject().get(field).getAsString();
        }
        return null;
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** Rename the main family from the group screen; an empty name is refused. */
    @Test
    public void renameFamily() {
        Activity a = open(FamilyGroupActivity.class, new Intent());
        see(a, "我的家");
        RecyclerView groups = a.findViewById(R.id.rv_family);
        com.melvetor.medical.TestClicks.tap(groups.getChildAt(0).findViewById(R.id.iv_group_edit));
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_family_name);
        TestClicks.type(name, "");
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals("请输入家庭名称", ShadowToast.getTextOfLatestToast());
        TestClicks.type(name, "李家");
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals("李家", request("PUT", "/family/info").get("familyName").getAsString());
        assertEquals("李家", myFamily("familyName"));
    }

    /** A member quits the family from the group screen's ⋯, which offers only 退出家庭; its creator, offered 解散家庭 too, dissolves it. */
    @Test
    public void quitAndDissolve() throws InterruptedException {
        String family = myFamily("familyId");
        TestSupport.joinMyFamily("13900000052");
        String member = TestSupport.login("13900000052").getUser().getUserId();
        Activity a = open(FamilyGroupActivity.class, new Intent());
        see(a, "13800000012");
        click(a, R.id.iv_more_operation);
        android.widget.ListView menu = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, menu.getCount());
        TestClicks.tapRow(menu, 0);
        Screen.dialog("确定退出该家庭吗？");
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, BackendStandIn.records("/family/member").asList().stream().map(com.google.gson.JsonElement::getAsJsonObject)
                .anyMatch(m -> m.get("familyId").getAsString().equals(family) && m.get("userId").getAsString().equals(member)));
        TestSupport.login("13800000012");
        Activity b = open(FamilyGroupActivity.class, new Intent());
        see(b, "我的家");
        Screen.settle();
        click(b, R.id.iv_more_operation);
        menu = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, menu.getCount());
        TestClicks.tapRow(menu, 1);
        Screen.dialog("确定解散该家庭吗？");
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(() -> "解散成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, BackendStandIn.records("/family/info").toString().contains("\"familyId\":\"" + family + "\""));
    }

    /** Open a member from the group screen and remove it: the family's group no longer lists the member, and the member's
     *  group no longer shows the family (only the member's own one, the current one again). */
    @Test
    public void removeMember() {
        String other = TestSupport.joinMyFamily("13900000012");
        Activity a = open(FamilyGroupActivity.class, new Intent());
        see(a, "13900000012");
        RecyclerView members = a.findViewById(R.id.rv_family_member);
        com.melvetor.medical.TestClicks.tap(members.getChildAt(1));
        Activity d = open(FamilyMemberDetailActivity.class, next(a));
        click(d, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(other, sent("/family/member/batch").get("memberIds").getAsString());
        TestSupport.idleUntil(d::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Activity again = open(FamilyGroupActivity.class, new Intent());
        shows(again, "13800000012");
        assertEquals(false, Screen.text(again).contains("13900000012"));
        TestSupport.login("13900000012");
        Activity b = open(FamilyGroupActivity.class, new Intent());
        shows(b, "我的家");
        assertEquals(false, Screen.text(b).contains("13800000012"));
        shows(b, "13900000012");
        assertEquals(1, ((RecyclerView) b.findViewById(R.id.rv_family)).getAdapter().getItemCount());
    }

    /** The '+' tile beside the members of the medicine reminders' strip (family tab → 用药提醒) lists the main family's members; a member opens
     *  in detail and is removed there; inviting a parent shows the family password. */
    @Test
    public void listAndInvite() {
        String other = TestSupport.joinMyFamily("13900000022");
        Activity main = open(MainActivity.class, new Intent());
        click(main, R.id.main_family);
        see(main, "用药提醒");
        TestClicks.tapText(main.getWindow().getDecorView(), "用药提醒");
        Activity reminders = open(com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity.class, next(main));
        see(reminders, "13900000022");
        TextView add = reminders.findViewById(R.id.btn_add); // the empty reminder list's 添加 above the strip is as high as its word
        org.junit.Assert.assertTrue(add.getHeight() >= add.getLayout().getHeight());
        RecyclerView strip = reminders.findViewById(R.id.rv_user);
        TestClicks.tap(strip.findViewHolderForAdapterPosition(strip.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.sd_user_avatar));
        Activity a = open(MyFamilyListActivity.class, next(reminders));
        see(a, "13900000022");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Screen.click(list, "13900000022");
        Activity member = open(FamilyDetailActivity.class, next(a));
        shows(member, "家人信息");
        shows(member, "13900000022");
        click(member, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(other, sent("/family/member/batch").get("memberIds").getAsString());
        TestSupport.idleUntil(member::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        com.melvetor.medical.TestClicks.tap(find(a, R.id.recyclerView, R.id.rl_parent));
        assertEquals(myFamily("password"), ((TextView) Screen.inDialog(R.id.tv_psw)).getText().toString());
    }

    /** A member's relation, another chip (子女) picked on the member's screen and saved, is stored. */
    @Test
    public void saveRelation() {
        String other = TestSupport.joinMyFamily("13900000042");
        Activity a = open(MyFamilyListActivity.class, new Intent());
        see(a, "13900000042");
        Screen.click(a.findViewById(R.id.recyclerView), "13900000042");
        Activity member = open(FamilyDetailActivity.class, next(a));
        Screen.click(member.findViewById(R.id.recyclerView), "子女");
        click(member, R.id.al_save);
        TestSupport.idleUntil(member::isFinishing);
        assertEquals(true, BackendStandIn.records("/family/member").asList().stream().map(com.google.gson.JsonElement::getAsJsonObject)
                .anyMatch(m -> m.get("memberId").getAsString().equals(other) && m.get("relation").getAsInt() == 4));
    }

    /** On a device with no messaging app, the invitation's text-message share says so instead of crashing. */
    @Test
    public void smsInviteWithoutMessagingApp() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true); // nothing takes smsto:
        Activity a = open(FamilyGroupActivity.class, new Intent());
        see(a, "我的家");
        click(a, R.id.al_invite);
        clickDialog(R.id.ll_share_sms);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message); // utilcode's toast, its words on its own view
        assertEquals("未找到短信应用", toast.getText().toString());
    }

    /** Scanning a family's QR code and confirming joins that family and returns to the main screen. */
    @Test
    public void joinByQrCode() {
        String family = myFamily("familyId");
        String joiner = TestSupport.login("13900000032").getUser().getUserId();
        HomePageQRCodeActivity a = open(HomePageQRCodeActivity.class, new Intent());
        a.onScanQRCodeSuccess("family," + family);
        clickDialog(R.id.tv_join);
        sent("/family/info/join/" + family);
        for (com.google.gson.JsonElement u : BackendStandIn.records("/ums/user")) {
            if (u.getAsJsonObject().get("userId").getAsString().equals(joiner)) assertEquals(family, u.getAsJsonObject().get("familyId").getAsString());
        }
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** Older copy, reached from the patient picker: a relative is looked up by phone (a wrong phone is refused), bound with the relation picked (a wrong code sent to the relative's phone is refused) and listed with it. */
    @Test
    public void searchRelativeByPhone() throws Exception {
        TestSupport.login("13900000005"); // the relative has registered
        TestSupport.login("13800000012");
        Activity a = open(SearchUserActivity.class, new Intent());
        type(a, R.id.et_phone, "123");
        click(a, R.id.tv_search);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13900000005");
        click(a, R.id.tv_search);
        TestSupport.idleUntil(a::isFinishing);
        Intent bind = next(a);
        assertEquals(AddFamilyActivity.ADD_RELATION, bind.getIntExtra("from", 0));
        // the relative is bound with the relation picked and the code sent to the relative's phone
        Activity add = open(AddFamilyActivity.class, bind);
        Screen.text(add);
        TestClicks.tap(add.findViewById(R.id.et_relation));
        TestClicks.tapText(Screen.dialog("配偶"), "配偶");
        shows(add, "配偶");
        // the found relative's name (a new user goes by the phone), which the user can't change
        TestSupport.idleUntil(() -> ((android.widget.TextView) add.findViewById(R.id.et_name)).getText().toString().equals("13900000005") && !add.findViewById(R.id.et_name).isEnabled());
        TestClicks.tap(add.findViewById(R.id.bt_sendVerifyCode));
        TestSupport.idleUntil(() -> "验证码已发送至13900000005".equals(ShadowToast.getTextOfLatestToast()));
        // a wrong code is refused: the screen says so and stays open, and no relative is added
        String code = BackendStandIn.smsCode("13900000005");
        type(add, R.id.et_verifyCode, code.equals("000000") ? "111111" : "000000");
        TestClicks.tap(add.findViewById(R.id.tv_ensure));
        TestSupport.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, add.isFinishing());
        assertEquals(0, BackendStandIn.records("/yanglao/dwellerContact").size());
        Thread.sleep(1100); // past the screen's double-click guard (one second of wall time)
        type(add, R.id.et_verifyCode, code);
        Screen.text(add);
        TestClicks.tap(add.findViewById(R.id.tv_ensure));
        assertEquals(1, request("POST", "/yanglao/dwellerContact").get("relationType").getAsInt());
        // the server took it: the screen says so and closes, and the family picker lists the relative with the relation
        TestSupport.idleUntil(add::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        Activity picker = open(com.melvetor.medical.view.subscribeRegister.SelectPatientActivity.class, new Intent());
        com.melvetor.medical.view.OldLists.shows(picker, "13900000005");
        com.melvetor.medical.view.OldLists.shows(picker, "配偶");
    }
}
