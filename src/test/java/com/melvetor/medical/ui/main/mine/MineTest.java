package com.melvetor.medical.ui.main.mine;

import static com.melvetor.medical.CareSupport.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.ui.myfamily.FamilyGroupActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.ui.wallet.psw.SetPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The logged-in Mine tab of a new user: the counts, points, wallet and family that a server keeps for every user. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
    }

    private static MainActivity mine(String phone) {
        TestSupport.login(phone);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestClicks.tap(a.findViewById(R.id.main_my));
        return a;
    }

    /** Each count stands in the row that shows its word and that a user taps, as do the more rows given (row id, count id). */
    private static void countsBesideWords(Activity a, int[]... more) {
        int[][] rows = {{R.id.ll_patientCount, R.id.tv_patientCount}, {R.id.ll_favoriteCount, R.id.tv_favoriteCount}, {R.id.ll_coupon, R.id.tv_couponCount},
                {R.id.ll_wallet, R.id.tv_walletAmount}, {R.id.ll_integral, R.id.tv_integralCount}, {R.id.rl_family_group, R.id.tv_family_group_count}};
        for (int[][] set : new int[][][]{rows, more}) for (int[] r : set) assertEquals(a.findViewById(r[0]), a.findViewById(r[1]).getParent());
    }

    /** 20.x: a new user's Mine tab shows zero counts and points beside their words, the one family the server made, and the wallet asks for a password first. */
    @Test
    public void newUserMineTab() {
        MainActivity a = mine("13800003901");
        Screen.shows(a, "1个");
        Screen.shows(a, "商品收藏 0");
        Screen.shows(a, "浏览记录 0");
        countsBesideWords(a);
        TestClicks.tap(a.findViewById(R.id.ll_wallet));
        assertEquals(SetPasswordActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** 我的医生 asks for the doctors of the patient who is the user, added through the app. */
    @Test
    public void myDoctors() {
        MainActivity a = mine("13800003903");
        String me = com.melvetor.medical.CareSupport.addPatient("赵四", "110101199003071233", "13800003903", true);
        TestClicks.tap(a.findViewById(R.id.ll_health_service_doctor));
        com.melvetor.medical.CareSupport.open(com.melvetor.medical.view.main.tab5.MyDoctorActivity.class, next(a));
        assertEquals(me, com.melvetor.medical.CareSupport.sent("/health/myDoctor/list").get("patientId").getAsString());
    }

    /** 4.x: my family group, from the standard version's Mine tab, lists the family the server made for the new user, with the user as its one member. */
    @Test
    public void familyGroup() {
        com.melvetor.medical.utils.CacheManager.setVersionType(com.melvetor.medical.enumeration.VersionTypeEnum.STANDARD_VERSION);
        MainActivity a = mine("13800003902");
        Screen.shows(a, "家庭群组\n1个");
        // the mall-order badges (shown once orders wait) stand in the entries of the statuses they count
        countsBesideWords(a, new int[]{R.id.ll_mall_order_status_0, R.id.tv_mall_order_status_0_count}, new int[]{R.id.ll_mall_order_status_1, R.id.tv_mall_order_status_1_count},
                new int[]{R.id.ll_mall_order_status_3, R.id.tv_mall_order_status_3_count});
        TestClicks.tap(a.findViewById(R.id.rl_family_group));
        Activity group = Robolectric.buildActivity(FamilyGroupActivity.class, next(a)).setup().visible().get();
        Screen.shows(group, "我的家");
    }
}
