package com.melvetor.medical.view.login;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.forget.ChangePwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 2.11: the older two-step login and password reset, each ending on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
    }

    /** 2.11: the code screen sends the SMS code on opening; with the code typed, login opens the main screen. */
    @Test
    public void loginWithCode() {
        Activity a = open(VerificationCodeActivity.class, new Intent().putExtra("phone", "13800002111"));
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13800002111") != null);
        type(a, R.id.et_verification_code, BackendStandIn.smsCode("13800002111"));
        TestClicks.tap(a.findViewById(R.id.tv_verification_login));
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("13800002111", CacheManager.getUserPhone());
    }

    /** 2.11: a new password set with the SMS code is saved and logs in, opening the main screen. */
    @Test
    public void resetPasswordThenLogin() {
        TestSupport.login("13800002112");
        Activity a = open(ChangePwdActivity.class, new Intent());
        String loginCode = BackendStandIn.smsCode("13800002112");
        TestClicks.tap(a.findViewById(R.id.verificationCodeTextView));
        TestSupport.idleUntil(() -> !loginCode.equals(BackendStandIn.smsCode("13800002112")));
        type(a, R.id.et_verificationCode, BackendStandIn.smsCode("13800002112"));
        type(a, R.id.et_pwd, "abc12345");
        TestClicks.tap(a.findViewById(R.id.tv_loginByPsw));
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("13800002112", sent("/auth/oauth/token").get("username").getAsString());
    }
}
