package com.melvetor.medical.ui.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melvetor.medical.CareSupport;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;

import java.time.Duration;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SOSActivityTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000021");
    }

    /** Opening SOS checks the contacts (refused while no emergency contact has a phone), switches it on and goes to the SOS screen. */
    @Test
    public void openSos() throws Exception {
        Activity a = Robolectric.buildActivity(OpenSOSActivity.class).setup().get();
        com.melvetor.medical.TestClicks.tap(a.findViewById(R.id.tv_open));
        TestSupport.idleUntil(() -> "请先设置紧急联系人".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        setContact(a, "家人一", "13900000021");
        com.melvetor.medical.TestClicks.tap(a.findViewById(R.id.tv_open));
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(SOSActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BackendStandIn.requests().toString().contains("/family/call/open"));
    }

    /** From the open-SOS screen the user sets the named emergency contact's phone, confirmed by its SMS code. */
    public static void setContact(Activity open, String name, String phone) throws Exception {
        com.melvetor.medical.TestClicks.tap(open.findViewById(R.id.tv_contact));
        Activity contacts = CareSupport.open(ContactSettingActivity.class, CareSupport.next(open));
        com.melvetor.medical.view.OldLists.click(contacts, name, R.id.tv_edit);
        Activity edit = CareSupport.open(EditSOSContactActivity.class, CareSupport.next(contacts));
        CareSupport.shows(edit, name);
        CareSupport.type(edit, R.id.et_phone, phone);
        CareSupport.click(edit, R.id.verificationCodeTextView);
        TestSupport.idleUntil(() -> BackendStandIn.smsCode(phone) != null);
        CareSupport.type(edit, R.id.et_verificationCode, BackendStandIn.smsCode(phone));
        CareSupport.click(edit, R.id.al_submit);
        TestSupport.idleUntil(edit::isFinishing);
    }

    /** The SOS screen counts down; when nobody cancels, the cached location goes out to the emergency contacts. */
    @Test
    public void countdownSendsSos() {
        CacheManager.setLocation(new Location("浙江省", "宁波市", "鄞州区", 121.5, 29.8));
        Robolectric.buildActivity(SOSActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().contains("浙江省宁波市鄞州区"));
    }
}
