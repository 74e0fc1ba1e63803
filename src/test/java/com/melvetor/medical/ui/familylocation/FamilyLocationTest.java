package com.melvetor.medical.ui.familylocation;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.family.FamilySpaceTest.see;
import static com.melvetor.medical.ui.family.FamilySpaceTest.request;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.view.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Area E: family location sharing, member detail and reminders, joining and removing members. */
@RunWith(RobolectricTestRunner.class)
public class FamilyLocationTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        me = TestSupport.login("13800000014").getUser().getUserId();
        BackendStandIn.seed("/family/info", "{familyId:'F1',password:'8866',createUserId:'" + me + "'}");
        BackendStandIn.seed("/family/member", "[{userId:'" + me + "',memberId:'M1',userNickName:'张三',shareLocationStatus:1,shareBatteryStatus:1},"
                + "{userId:'U2',memberId:'M2',userNickName:'张父',shareLocationStatus:1,lat:30.3,lng:120.2}]");
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** 5.1: the members are listed; choosing not to share my location is saved for my member entry. */
    @Test
    public void stopSharingMyLocation() {
        Activity a = open(FamilyLocationMainActivity.class, new Intent());
        see(a, "张父");
        click(a, R.id.ll_share_type);
        clickDialog(R.id.ll_none);
        clickDialog(R.id.bt_confirm);
        JsonObject in = request("PUT", "/family/member/updateMember");
        assertEquals("M1", in.get("memberId").getAsString());
        assertEquals(0, in.get("shareLocationStatus").getAsInt());
    }

    /** 1.4: with my battery sharing on, a change of the phone's battery is uploaded. */
    @Test
    public void batteryIsShared() throws Exception {
        see(open(FamilyLocationMainActivity.class, new Intent()), "张父");
        // a minute has passed since the upload last ran (the app's first minute uploads nothing)
        Field last = com.melvetor.medical.utils.BatteryManager.class.getDeclaredField("lastedTime");
        last.setAccessible(true);
        last.setLong(com.melvetor.medical.utils.BatteryManager.getInstance(), System.currentTimeMillis() - 61_000);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 55).putExtra(BatteryManager.EXTRA_SCALE, 100));
        request("PUT", "/family/member/phoneBattery/55");
    }

    /** 5.2: a member's detail shows the shared place and battery; a location reminder is deleted. */
    @Test
    public void memberDetailReminder() {
        BackendStandIn.seed("/family/member/info", "{memberId:'M2',userId:'U2',userNickName:'张父',shareLocationStatus:1,locationName:'西湖区',shareBatteryStatus:1,phoneBattery:80}");
        BackendStandIn.seed("/family/location/remind/list", "{memberId:'M2',remindId:'R1',remarks:'家',lat:30.3,lng:120.2,radius:200}");
        Activity a = open(FamilyMemberDetailActivity.class, new Intent().putExtra("memberId", "M2"));
        see(a, "家");
        see(a, "80%");
        ((RecyclerView) a.findViewById(R.id.rv_location_remind)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        clickDialog(R.id.tv_common_dialog_ensure);
        request("DELETE", "/family/location/remind/R1");
    }

    /** 5.3: joining by password needs the password and opens the first privacy setup with my member id. */
    @Test
    public void joinByPassword() {
        BackendStandIn.seed("/family/info/join", "{id:'8866',memberId:'M5'}");
        Activity a = open(CreateFamilyLocationActivity.class, new Intent());
        click(a, R.id.tv_join);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_psw, "8866");
        click(a, R.id.tv_join);
        TestSupport.idleUntil(a::isFinishing);
        assertEquals("M5", next(a).getStringExtra("memberId"));
    }

    /** 5.3: the family creator removes a member from the location settings. */
    @Test
    public void creatorRemovesMember() {
        BackendStandIn.seed("/family/member/info", "{memberId:'M1',userId:'" + me + "',userNickName:'张三',shareLocationStatus:1,shareBatteryStatus:1}");
        Activity main = open(FamilyLocationMainActivity.class, new Intent());
        see(main, "张父");
        // the member list is asked again once the family's creator and password have arrived
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().split("/family/member/list").length > 2);
        click(main, R.id.iv_setting);
        Activity s = open(FamilyLocationSettingActivity.class, next(main));
        click(s, R.id.rl_remove);
        Activity r = open(RemoveFamilyMemberActivity.class, next(s));
        see(r, "张父");
        ((RecyclerView) r.findViewById(R.id.rv_family_member)).getChildAt(0).findViewById(R.id.ll_rootView).performClick();
        click(r, R.id.tv_remove);
        assertEquals("M2", request("DELETE", "/family/member/batch").get("memberIds").getAsString());
    }
}
