package com.melvetor.medical.ui.sos;

import static com.melvetor.medical.CareSupport.*;
import static com.melvetor.medical.ui.family.FamilySpaceTest.see;
import static com.melvetor.medical.ui.family.FamilySpaceTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.view.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** SOS emergency contacts and help records. */
@RunWith(RobolectricTestRunner.class)
public class SOSTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000015");
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** From the SOS opening screen, a contact's new phone is saved after its SMS code checks out. */
    @Test
    public void editContactWithCode() {
        Activity open = open(OpenSOSActivity.class, new Intent());
        click(open, R.id.tv_contact);
        Activity list = open(ContactSettingActivity.class, next(open));
        see(list, "家人一");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) list.findViewById(R.id.rv)).getChildAt(2).findViewById(R.id.tv_edit));
        Activity a = open(EditSOSContactActivity.class, next(list));
        see(a, "家人一");
        click(a, R.id.al_submit);
        assertEquals("请输入联系电话！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13900000001");
        click(a, R.id.al_submit);
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        click(a, R.id.verificationCodeTextView);
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13900000001") != null);
        type(a, R.id.et_verificationCode, BackendStandIn.smsCode("13900000001"));
        click(a, R.id.al_submit);
        TestSupport.idleUntil(a::isFinishing);
        assertTrue(request("PUT", "/family/call/setting").toString().contains("13900000001"));
    }

    /** The user turns SOS on; after the countdown the alert goes out; the help records list it as a call for help.
     *  A member of the user's family, whose SOS is off, is taken to the set-up screen by the main screen's floating button and lists no help record. */
    @Test
    public void sosAndRecords() throws Exception {
        TestSupport.joinMyFamily("13900000015");
        Activity open = open(OpenSOSActivity.class, new Intent());
        SOSActivityTest.setContact(open, "家人一", "13900000025");
        click(open, R.id.tv_open);
        Activity a = open(SOSActivity.class, next(open));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        request("PUT", "/family/call");
        click(a, R.id.tv_record);
        see(open(SOSHelpRecordListActivity.class, next(a)), "救助中");
        TestSupport.login("13900000015");
        Activity main = open(com.melvetor.medical.ui.main.MainActivity.class, new Intent());
        android.widget.FrameLayout fl = main.findViewById(R.id.fl_layout);
        com.melvetor.medical.TestClicks.tap(fl.getChildAt(fl.getChildCount() - 1));
        assertEquals(OpenSOSActivity.class.getName(), next(main).getComponent().getClassName());
        RecyclerView records = open(SOSHelpRecordListActivity.class, new Intent()).findViewById(R.id.rv);
        TestSupport.idleUntil(() -> records.getAdapter() != null);
        assertEquals(0, records.getAdapter().getItemCount()); // no row
    }
}
