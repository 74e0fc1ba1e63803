package com.melvetor.medical.ui.familylocation;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.family.FamilySpaceTest.see;
import static com.melvetor.medical.ui.family.FamilySpaceTest.request;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

/** Area E: family location sharing, member detail and reminders, joining and removing members. */
@RunWith(RobolectricTestRunner.class)
public class FamilyLocationTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        me = TestSupport.login("13800000014").getUser().getUserId();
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

    /** 5.1: the title counts the family's members and lists them; choosing not to share my location is saved for my member entry. */
    @Test
    public void stopSharingMyLocation() {
        TestSupport.joinMyFamily("13900000014");
        Activity a = open(FamilyLocationMainActivity.class, new Intent());
        see(a, "家人定位（2人）");
        see(a, "13900000014");
        click(a, R.id.ll_share_type);
        clickDialog(R.id.ll_none);
        clickDialog(R.id.bt_confirm);
        JsonObject in = request("PUT", "/family/member/updateMember");
        assertEquals(memberOf(me), in.get("memberId").getAsString());
        assertEquals(0, in.get("shareLocationStatus").getAsInt());
    }

    /** 5.2: a member's detail is read from the member store; a location reminder is deleted. */
    @Test
    public void memberDetailReminder() {
        String other = TestSupport.joinMyFamily("13900000024");
        BackendStandIn.seed("/family/location/remind", "{memberId:'" + other + "',remarks:'家',lat:30.3,lng:120.2,radius:200}");
        Activity a = open(FamilyMemberDetailActivity.class, new Intent().putExtra("memberId", other));
        see(a, "13900000024");
        see(a, "关闭了位置共享");
        see(a, "家");
        ((RecyclerView) a.findViewById(R.id.rv_location_remind)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(0, BackendStandIn.records("/family/location/remind").size());
    }

    /** 5.3: joining by the family's password needs the password, opens the first privacy setup with my new member id and puts me in that family. */
    @Test
    public void joinByPassword() {
        Activity mine = open(FamilyLocationMainActivity.class, new Intent());
        see(mine, "家人定位（1人）");
        android.widget.TextView shown = mine.findViewById(R.id.tv_psw);
        TestSupport.idleUntil(() -> shown.getText().toString().matches("\\d{6}"));
        String password = shown.getText().toString();
        String joiner = TestSupport.login("13900000034").getUser().getUserId();
        Activity a = open(CreateFamilyLocationActivity.class, new Intent());
        click(a, R.id.tv_join);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_psw, password);
        click(a, R.id.tv_join);
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(memberOf(joiner), next(a).getStringExtra("memberId"));
        see(open(FamilyLocationMainActivity.class, new Intent()), "家人定位（2人）");
    }

    /** 5.3: the family creator removes a member from the location settings. */
    @Test
    public void creatorRemovesMember() {
        String other = TestSupport.joinMyFamily("13900000044");
        Activity main = open(FamilyLocationMainActivity.class, new Intent());
        see(main, "13900000044");
        // the member list is asked again once the family's creator and password have arrived
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().split("/family/member/list").length > 2);
        click(main, R.id.iv_setting);
        Activity s = open(FamilyLocationSettingActivity.class, next(main));
        click(s, R.id.rl_remove);
        Activity r = open(RemoveFamilyMemberActivity.class, next(s));
        see(r, "13900000044");
        ((RecyclerView) r.findViewById(R.id.rv_family_member)).getChildAt(0).findViewById(R.id.ll_rootView).performClick();
        click(r, R.id.tv_remove);
        assertEquals(other, request("DELETE", "/family/member/batch").get("memberIds").getAsString());
    }
}
