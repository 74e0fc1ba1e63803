package com.melvetor.medical.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.main.main.ElderlyMainFragment;
import com.melvetor.medical.ui.sos.OpenSOSActivity;
import com.melvetor.medical.ui.sos.SOSActivity;
import com.melvetor.medical.view.R;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
    }

    private static boolean sent(String path) {
        return BackendStandIn.requests().toString().contains("\"path\":\"" + path);
    }

    /** The elderly tabs by default. */
    @Test
    public void elderlyTabsByDefault() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(a.findFragment(ElderlyMainFragment.class));
    }

    /** Logged in, the main screen uploads steps, reads the watch-together room and shows a commemoration-day blessing. */
    @Test
    public void loggedInSyncAndGift() {
        TestSupport.login("13800000011");
        TestSupport.joinMyFamily("13800000111");
        TestSupport.login("13800000111"); // a family member creates today's commemoration day with a blessing (dates as the pickers open: today)
        android.app.Activity list = com.melvetor.medical.CareSupport.open(com.melvetor.medical.ui.family.commemoration.CommemorationDayListActivity.class, new Intent());
        TestSupport.idleUntil(() -> sent("/family/commemorationDay"));
        TestClicks.tap(list.findViewById(R.id.btn_create));
        android.app.Activity day = com.melvetor.medical.CareSupport.open(com.melvetor.medical.ui.family.commemoration.CreateCommemorationDayActivity.class, com.melvetor.medical.CareSupport.next(list));
        TestClicks.type(day.findViewById(R.id.et_subject), "生日");
        for (int id : new int[]{R.id.tv_commemorationDate, R.id.tv_reminderDate}) {
            TestClicks.tap(day.findViewById(id));
            TestClicks.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        TestClicks.type(day.findViewById(R.id.et_blessingWords), "生日快乐");
        TestClicks.tap(day.findViewById(R.id.btn_save));
        TestSupport.idleUntil(day::isFinishing);
        TestSupport.login("13800000011");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> sent("/family/familyTask/step/") && sent("/media/watching/room/detail"));
        TextView words = a.findViewById(R.id.tv_gift_words);
        TestSupport.idleUntil(() -> words.getText().toString().equals("来自13800000111的祝福：生日快乐"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_gift).getVisibility());
    }

    /** Logged in, an updated privacy agreement the user has not agreed to is shown, and agreeing is sent to the server. */
    @Test
    public void updatedAgreementIsAgreed() {
        TestSupport.login("13800004202");
        // the agreement text is the operator's; whether this user agreed is the server's
        BackendStandIn.seed("/ums/agreement", "{title:'隐私政策更新',content:'我们更新了隐私政策'}");
        Robolectric.buildActivity(MainActivity.class).setup();
        View dialog = Screen.dialog("隐私政策更新");
        TestClicks.tap(dialog.findViewById(R.id.yes));
        TestSupport.idleUntil(() -> sent("/ums/user/agreement\""));
        TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The floating SOS button opens the set-up screen while SOS is off, and the SOS screen once it is on. */
    @Test
    public void floatingSosButton() throws Exception {
        TestSupport.login("13800000012");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout fl = a.findViewById(R.id.fl_layout);
        com.melvetor.medical.TestClicks.tap(fl.getChildAt(fl.getChildCount() - 1));
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(OpenSOSActivity.class.getName(), open.getComponent().getClassName());
        OpenSOSActivity o = Robolectric.buildActivity(OpenSOSActivity.class, open).setup().get();
        com.melvetor.medical.ui.sos.SOSActivityTest.setContact(o, "家人一", "13900000012");
        com.melvetor.medical.TestClicks.tap(o.findViewById(R.id.tv_open));
        TestSupport.idleUntil(o::isFinishing);
        shadowOf(o).getNextStartedActivity(); // the SOS screen the set-up screen opened: the check below waits for the one the button's answer opens
        com.melvetor.medical.TestClicks.tap(fl.getChildAt(fl.getChildCount() - 1));
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SOSActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
