/*
 * Drives the region selector end to end under Robolectric. Each test seeds the backend's region
 * and community endpoints, opens the community list from the my-community screen, and taps through
 * the bottom dialog's SelectorView. The seeded tree, with parent id '0' for the top level, sets
 * every expected count, so changing it means changing the asserted counts and names. The selector
 * fills its rows asynchronously, so the test polls with idleUntil before it reads them.
 */
package com.melvetor.medical.widget;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mylibrary.selectorview.SelectorView;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.main.community.my.CommunityListActivity;
import com.melvetor.medical.ui.main.community.my.MyCommunityActivity;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cascading region selector in the select-area dialog. */
@RunWith(RobolectricTestRunner.class)
public class SelectAreaBottomDialogTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000242");
        // Eight regions have pid '0' (R1 and R3 to R9), R2 is the only child of R1, and R10 is the
        // only child of R2. The 8 top-level rows and the one-row lists after each pick follow from
        // this shape.
        BackendStandIn.seed("/ums/region", "[{regionId:'R1',regionName:'浙江省',pid:'0'},{regionId:'R2',regionName:'杭州市',pid:'R1'},{regionId:'R3',regionName:'江苏省',pid:'0'},{regionId:'R4',regionName:'安徽省',pid:'0'},"
                + "{regionId:'R5',regionName:'福建省',pid:'0'},{regionId:'R6',regionName:'江西省',pid:'0'},{regionId:'R7',regionName:'山东省',pid:'0'},{regionId:'R8',regionName:'河南省',pid:'0'},{regionId:'R9',regionName:'湖北省',pid:'0'},"
                + "{regionId:'R10',regionName:'西湖区',pid:'R2'}]");
    }

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @AfterClass
    public static void tearDown() {
        // JUnit runs this once for the whole class, after every test's after-hook has run.
        BackendStandIn.stop();
    }

    /** Waits for the selector's list to hold the region, then picks it. */
    private static void pick(ListView list, String name) {
        // A one-element array lets the polling lambda write the found index; -1 means the name is
        // not listed yet, and if the name appears twice the later row wins.
        int[] at = {-1};
        TestSupport.idleUntil(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                if (name.equals(list.getItemAtPosition(i))) at[0] = i;
            }
            return at[0] >= 0;
        });
        com.melvetor.medical.TestClicks.tapRow(list, at[0]);
        // Runs the main looper's queued work so the tap's effect is visible before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The community list's region button (我的社区 → 添加) opens the selector; 提交 shows below a list longer than the dialog; province then city are picked and the city is taken,
     *  which lists the communities of its districts. */
    @Test
    public void pickRegion() {
        // C5 is in district R10 under city R2, and C6 is in top-level R3, so only C5 may show once
        // the city is taken.
        BackendStandIn.seed("/socialworker/community", "[{communityId:'C5',name:'西湖社区',regionId:'R10'},{communityId:'C6',name:'鼓楼社区',regionId:'R3'}]");
        com.melvetor.medical.ui.account.AccountTest.authenticated("王五", "110101195001011239");
        Activity my = open(MyCommunityActivity.class, new Intent());
        click(my, R.id.btn_add);
        Activity a = open(CommunityListActivity.class, next(my));
        click(a, R.id.tv_region_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SelectorView selector = dialog.findViewById(R.id.selectorView);
        ListView list = Screen.first(selector, ListView.class);

        // nothing picked yet: submitting is refused and the dialog stays
        TestSupport.idleUntil(() -> Screen.text(selector).contains("湖北省"));
        com.melvetor.medical.TestClicks.tap(dialog.findViewById(R.id.ll_submit));
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        TestSupport.idleUntil(() -> list.getCount() > 0);
        assertEquals(8, list.getCount()); // the top level only: the provinces, no city
        pick(list, "浙江省");
        // Picking a province replaces the rows with its children, and R1 has only R2.
        TestSupport.idleUntil(() -> list.getCount() == 1 && "杭州市".equals(list.getItemAtPosition(0)));
        assertTrue(Screen.text(selector).contains("浙江省\n请选择"));
        pick(list, "杭州市");
        assertTrue(Screen.text(selector).contains("浙江省\n杭州市"));
        // The selector moves on to the city's districts, but the submit below still takes the
        // city, not a district.
        TestSupport.idleUntil(() -> list.getCount() == 1 && "西湖区".equals(list.getItemAtPosition(0))); // its districts, none picked

        com.melvetor.medical.TestClicks.tap(dialog.findViewById(R.id.ll_submit));
        assertEquals("杭州市", ((TextView) a.findViewById(R.id.tv_region_name)).getText().toString());
        // The community query carries the city's id R2, not R10, yet the community in R10 is
        // listed.
        assertEquals("R2", sent("/socialworker/community").get("regionId").getAsString());
        assertTrue(Screen.text(a).contains("西湖社区"));
        assertFalse(Screen.text(a).contains("鼓楼社区"));
    }
}
