package com.melvetor.medical.ui.familylocation;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.family.FamilySpaceTest.see;
import static com.melvetor.medical.ui.family.FamilySpaceTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.google.gson.JsonObject;
import com.melvetor.medical.FixedLocation;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.view.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** Family location sharing, member detail and reminders, joining and removing members. */
@RunWith(RobolectricTestRunner.class)
public class FamilyLocationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000014");
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** The user's latest member record in the server's member store. */
    private static String memberOf(String userId) {
        String id = null;
        for (com.google.gson.JsonElement m : BackendStandIn.records("/family/member")) {
            if (m.getAsJsonObject().get("userId").getAsString().equals(userId)) id = m.getAsJsonObject().get("memberId").getAsString();
        }
        return id;
    }

    /** The title counts the family's members and lists them. A member who joins keeping the join screen's sharing (on opening the app) and opens
     *  the app, whose main screen locates the phone, shows to the family with their place, time and marker, on the map and on their detail; once they
     *  stop sharing in the location settings, the family sees neither their place nor their marker; sharing chosen again on the family location screen is sent. */
    @Test
    public void stopSharingMyLocation() throws Exception {
        joinMyFamilyByScreens("13900000014");
        TestSupport.login("13900000014");
        FixedLocation.at(121.55, 29.87);
        open(MainActivity.class, new Intent());
        request("POST", "/family/location/member/add");
        FixedLocation.clear();

        TestSupport.login("13800000014");
        Activity a = open(FamilyLocationMainActivity.class, new Intent());
        View row = memberRow(a, "13900000014", "鄞州区");
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().matches("更新于(刚刚|\\d+秒前)"));
        assertEquals(List.of("29.87,121.55"), markers(a));
        TestClicks.tap(row);
        Activity detail = open(FamilyMemberDetailActivity.class, next(a));
        see(detail, "鄞州区");
        assertTrue(((TextView) detail.findViewById(R.id.tv_time)).getText().toString().matches("更新于(刚刚|\\d+秒前)"));
        assertEquals(List.of("29.87,121.55"), markers(detail));

        TestSupport.login("13900000014");
        Activity mine = open(FamilyLocationMainActivity.class, new Intent());
        see(mine, "家人定位（2人）");
        see(mine, "13800000014");
        see(mine, "您的位置家人可见");
        click(mine, R.id.iv_setting);
        Activity settings = open(FamilyLocationSettingActivity.class, next(mine));
        see(settings, "打开App时共享");
        click(settings, R.id.rl_share_type);
        clickDialog(R.id.ll_none);
        clickDialog(R.id.bt_confirm);
        assertEquals(0, request("PUT", "/family/member/updateMember").get("shareLocationStatus").getAsInt());

        TestSupport.login("13800000014");
        a = open(FamilyLocationMainActivity.class, new Intent());
        row = memberRow(a, "13900000014", "关闭了位置共享");
        assertEquals("ta的位置暂时无法获取", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(List.of(), markers(a));
        TestClicks.tap(row);
        detail = open(FamilyMemberDetailActivity.class, next(a));
        see(detail, "关闭了位置共享");
        assertEquals(List.of(), markers(detail));

        TestSupport.login("13900000014");
        mine = open(FamilyLocationMainActivity.class, new Intent());
        see(mine, "您的位置家人不可见");
        click(mine, R.id.ll_share_type);
        clickDialog(R.id.ll_open_app);
        clickDialog(R.id.bt_confirm);
        assertEquals(1, request("PUT", "/family/member/updateMember").get("shareLocationStatus").getAsInt());
    }

    /** The row of the member (by nickname) on the family location screen, once it shows the text and no call is on its way. */
    private static View memberRow(Activity a, String nickname, String text) {
        View[] row = {null};
        TestSupport.idleUntil(() -> quiet() && (row[0] = TestClicks.find(a.findViewById(R.id.rv_family_member), v -> v.getId() == R.id.ll_rootView
                && TestClicks.laidOut(v).startsWith(nickname + "\n") && TestClicks.laidOut(v).contains(text))) != null);
        return row[0];
    }

    /** Where the markers of the screen's map are (lat,lng). */
    private static List<String> markers(Activity a) {
        AMap map = ((SupportMapFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        return map.getMapScreenMarkers().stream().map(m -> m.getPosition().latitude + "," + m.getPosition().longitude).collect(Collectors.toList());
    }

    /** The location settings show my battery shared (as a family's first member); once I turn it off and on again there, a change of the phone's battery is uploaded. */
    @Test
    public void batteryIsShared() throws Exception {
        Activity main = open(FamilyLocationMainActivity.class, new Intent());
        see(main, "家人定位（1人）");
        Screen.settle();
        Screen.text(main);
        TestClicks.tap(main.findViewById(R.id.iv_setting));
        Activity settings = open(FamilyLocationSettingActivity.class, next(main));
        see(settings, "13800000014");
        Screen.text(settings);
        CheckBox battery = settings.findViewById(R.id.cb_battery_switch);
        assertTrue(battery.isChecked());
        TestClicks.tap(battery);
        assertEquals(0, request("PUT", "/family/member/updateMember").get("shareBatteryStatus").getAsInt());
        TestClicks.tap(battery);
        assertEquals(1, request("PUT", "/family/member/updateMember").get("shareBatteryStatus").getAsInt());
        // a minute has passed since the upload last ran (the app's first minute uploads nothing)
        Field last = com.melvetor.medical.utils.BatteryManager.class.getDeclaredField("lastedTime");
        last.setAccessible(true);
        last.setLong(com.melvetor.medical.utils.BatteryManager.getInstance(), System.currentTimeMillis() - 61_000);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 55).putExtra(BatteryManager.EXTRA_SCALE, 100));
        request("PUT", "/family/member/phoneBattery/55");
    }

    /** A member's detail is read from the member store; a location reminder is deleted. */
    @Test
    public void memberDetailReminder() {
        String other = TestSupport.joinMyFamily("13900000024");
        String remarks = remindAt(other, null).get("remarks").getAsString();
        Activity a = open(FamilyMemberDetailActivity.class, new Intent().putExtra("memberId", other));
        see(a, "13900000024");
        see(a, remarks);
        TestClicks.tap(((RecyclerView) a.findViewById(R.id.rv_location_remind)).getChildAt(0).findViewById(R.id.iv_delete));
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(() -> BackendStandIn.records("/family/location/remind").size() == 0);
    }

    /** A location reminder is added at a place found by name: the map moves there, shows its address, and saving sends the place. */
    @Test
    public void addLocationReminder() {
        String other = TestSupport.joinMyFamily("13900000025");
        JsonObject in = remindAt(other, null);
        assertEquals(other, in.get("memberId").getAsString());
        assertEquals("中山北路1号", in.get("locationName").getAsString());
        assertEquals(30.278, in.get("lat").getAsDouble(), 1e-9);
        assertEquals(120.166, in.get("lng").getAsDouble(), 1e-9);
    }

    /** A remark picked before the map moves to the place found is the one saved, not the place's address. */
    @Test
    public void pickedRemarkIsSaved() {
        String other = TestSupport.joinMyFamily("13900000027");
        assertEquals("爷爷常去的公园", remindAt(other, "爷爷常去的公园").get("remarks").getAsString());
    }

    /** From the member's detail the user adds a location reminder (with the remark picked first, if any) at the place the search for 西湖 finds;
     *  returns what was sent. */
    private static JsonObject remindAt(String other, String remark) {
        BackendStandIn.seed("/base/amap/around", "{id:'B1',name:'西湖文化广场',location:'120.166,30.278',pname:'浙江省',cityname:'杭州市',adname:'下城区',address:'中山北路1号'}");
        Activity detail = open(FamilyMemberDetailActivity.class, new Intent().putExtra("memberId", other));
        see(detail, "添加一条位置提醒");
        TestClicks.tap(detail.findViewById(R.id.ll_add_reminder));
        Activity add = open(AddLocationRemindActivity.class, next(detail));
        if (remark != null) {
            TestClicks.tap(add.findViewById(R.id.al_remarks));
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            Activity edit = open(EditFamilyMemberInfoActivity.class, pick);
            type(edit, R.id.et_content, remark);
            click(edit, R.id.right);
            shadowOf(add).receiveResult(pick, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        }
        TestClicks.tap(add.findViewById(R.id.al_search));
        searchPlace(add, "西湖");
        TextView address = add.findViewById(R.id.tv_location_address);
        TestSupport.idleUntil(() -> address.getText().toString().startsWith("当ta离开或到达中山北路1号-"));
        TestClicks.tap(add.findViewById(R.id.bt_save));
        return request("POST", "/family/location/remind/add");
    }

    /** Types the keyword on the tips screen the activity opened last, taps the one tip shown and hands it back to the activity. */
    public static void searchPlace(Activity from, String keyword) {
        Intent search = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity tips = open(InputTipsActivity.class, search);
        ((SearchView) tips.findViewById(R.id.keyWord)).setQuery(keyword, false);
        ListView list = tips.findViewById(R.id.inputtip_list);
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        TestClicks.tapAt(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        assertTrue(tips.isFinishing());
        shadowOf(from).receiveResult(search, shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
    }

    /** Joining by the family's password needs the password, opens the first privacy setup with my new member id, where my nickname (edited on
     *  its own screen, an empty one refused) and not sharing my location are saved, and puts me in that family under that nickname. */
    @Test
    public void joinByPassword() {
        Activity mine = open(FamilyLocationMainActivity.class, new Intent());
        see(mine, "家人定位（1人）");
        TextView psw = mine.findViewById(R.id.tv_psw);
        // the invite view gets the password with the member list asked after the password answer
        TestSupport.idleUntil(() -> psw.getText().toString().matches("\\d+"));
        String password = psw.getText().toString();
        String joiner = TestSupport.login("13900000034").getUser().getUserId();
        Activity a = open(CreateFamilyLocationActivity.class, new Intent());
        click(a, R.id.tv_join);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_psw, password);
        click(a, R.id.tv_join);
        TestSupport.idleUntil(a::isFinishing);
        Intent setup = next(a);
        assertEquals(memberOf(joiner), setup.getStringExtra("memberId"));
        // the first privacy setup: my nickname in the family, edited on its own screen, and no location shared
        Activity first = open(PhoneJoinFamilySettingActivity.class, setup);
        see(first, "13900000034");
        click(first, R.id.rl_nickname);
        Intent edit = shadowOf(first).getNextStartedActivityForResult().intent;
        Activity nickname = open(EditFamilyMemberInfoActivity.class, edit);
        see(nickname, "昵称");
        type(nickname, R.id.et_content, " ");
        click(nickname, R.id.right);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(nickname, R.id.et_content, "小明");
        click(nickname, R.id.right);
        shadowOf(first).receiveResult(edit, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        assertEquals("小明", request("PUT", "/family/member/updateMember").get("userNickName").getAsString());
        TestSupport.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        click(first, R.id.rl_share_type);
        clickDialog(R.id.ll_none);
        clickDialog(R.id.bt_confirm);
        assertEquals(0, request("PUT", "/family/member/updateMember").get("shareLocationStatus").getAsInt());
        click(first, R.id.bt_join);
        Activity joined = open(FamilyLocationMainActivity.class, next(first));
        see(joined, "家人定位（2人）");
        see(joined, "小明");
    }

    /** On a device with no messaging app, the invitation's text-message share says so instead of crashing. */
    @Test
    public void smsInviteWithoutMessagingApp() {
        Activity mine = open(FamilyLocationMainActivity.class, new Intent());
        see(mine, "家人定位（1人）");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // nothing takes smsto:
        click(mine, R.id.ll_share_sms);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message); // utilcode's toast, its words on its own view
        assertEquals("未找到短信应用", toast.getText().toString());
    }

    /** The family creator removes a member from the location settings. */
    @Test
    public void creatorRemovesMember() {
        String other = TestSupport.joinMyFamily("13900000044");
        Activity main = open(FamilyLocationMainActivity.class, new Intent());
        see(main, "13900000044");
        // the member list is asked again once the family's creator and password have arrived
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().lastIndexOf("/family/member/list") > BackendStandIn.requests().toString().lastIndexOf("/family/info/password"));
        click(main, R.id.iv_setting);
        Activity s = open(FamilyLocationSettingActivity.class, next(main));
        click(s, R.id.rl_remove);
        Activity r = open(RemoveFamilyMemberActivity.class, next(s));
        see(r, "13900000044");
        TestClicks.tap(((RecyclerView) r.findViewById(R.id.rv_family_member)).getChildAt(0).findViewById(R.id.ll_rootView));
        click(r, R.id.tv_remove);
        assertEquals(other, request("DELETE", "/family/member/batch").get("memberIds").getAsString());
    }
}
