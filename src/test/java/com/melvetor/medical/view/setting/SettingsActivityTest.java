package com.melvetor.medical.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.enumeration.VersionTypeEnum;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.forget.ResetPasswordActivity;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestClicks.enable();
        TestSupport.login("13800000001");
    }

    private static boolean sent(String path) {
        return BackendStandIn.requests().toString().contains("\"path\":\"" + path + "\"");
    }

    /** Turning on "receive family SOS" is sent to the server. */
    @Test
    public void receiveSosSwitchReachesServer() {
        Activity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox cb = a.findViewById(R.id.cb_receive_sos);
        com.melvetor.medical.CareSupport.sent("/family/call/warnStatus"); // the switch shows the server's state (its answer) before the user taps it
        cb.setPressed(true);
        TestClicks.tap(cb);
        TestSupport.idleUntil(() -> sent("/family/call/openWarn"));
    }

    /** The reset-password screen (opened by "change password" and "forgot password"): a short password is refused, a valid one with the SMS code is saved. */
    @Test
    public void resetPassword() {
        Activity a = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        assertEquals("13800000001", ((EditText) a.findViewById(R.id.et_phone)).getText().toString());
        String loginCode = BackendStandIn.smsCode("13800000001");
        TestClicks.tap(a.findViewById(R.id.tv_getCode));
        TestSupport.idleUntil(() -> !loginCode.equals(BackendStandIn.smsCode("13800000001")));
        TestClicks.type(a.findViewById(R.id.et_code), BackendStandIn.smsCode("13800000001"));
        TestClicks.type(a.findViewById(R.id.et_password), "123");
        TestClicks.tap(a.findViewById(R.id.tv_confirm));
        assertEquals("请输入至少8位密码", ShadowToast.getTextOfLatestToast());
        TestClicks.type(a.findViewById(R.id.et_password), "12345678");
        ShadowLooper.idleMainLooper();
        TestClicks.tap(a.findViewById(R.id.tv_confirm));
        TestSupport.idleUntil(a::isFinishing);
        assertTrue(BackendStandIn.records("/ums/user").toString().contains("25d55ad283aa400af464c76d713c07ad"));
    }

    /** Unticking "elderly version" asks to restart first; cancelling keeps the version (confirming relaunches the process, which ends a test JVM). */
    @Test
    public void versionSwitchAsksFirst() {
        Activity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox cb = a.findViewById(R.id.cb_elderly);
        assertTrue(cb.isChecked());
        TestClicks.tap(cb);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        TestClicks.tap(d.findViewById(R.id.tv_common_dialog_cancel));
        ShadowLooper.idleMainLooper();
        assertEquals(VersionTypeEnum.ELDERLY_VERSION, CacheManager.getVersionType());
    }
}
