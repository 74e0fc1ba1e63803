package com.melvetor.medical.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.account.CompleteUserInfoActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.bindphone.BindPhoneActivity;
import com.melvetor.medical.view.forget.ChangePwdActivity;
import com.melvetor.medical.view.wxapi.WXEntryActivity;
import com.melvetor.medical.widget.LoginDialog;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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
public class LoginActivityTest {

    private LoginActivity login;

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestClicks.enable();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The root view of the login fragment at this index (0 code, 1 password). */
    private View page(int index) {
        return login.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private Intent next() {
        return shadowOf(login).getNextStartedActivity();
    }

    /** SMS code login registers the phone and opens the main screen, the basic-information form over it; without a code it is refused. */
    @Test
    public void codeLogin() {
        View p = page(0);
        TestClicks.type(p.findViewById(R.id.et_phone), "13800000002");
        TestClicks.tap(p.findViewById(R.id.cb_agree));
        TestClicks.tap(p.findViewById(R.id.tv_loginByCode));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        TestClicks.tap(p.findViewById(R.id.verificationCodeTextView));
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13800000002") != null);
        TestClicks.type(p.findViewById(R.id.et_verificationCode), BackendStandIn.smsCode("13800000002"));
        TestClicks.tap(p.findViewById(R.id.tv_loginByCode));
        TestSupport.idleUntil(login::isFinishing);
        // the new user is asked for the basic information over the main screen
        assertEquals(CompleteUserInfoActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("13800000002", CacheManager.getUserPhone());
    }

    /** A second tap on the code button while the first code is on its way sends no second code. */
    @Test
    public void codeSentOnce() throws InterruptedException {
        View p = page(0);
        TestClicks.type(p.findViewById(R.id.et_phone), "13800000004");
        TestClicks.tap(p.findViewById(R.id.verificationCodeTextView));
        TestClicks.tap(p.findViewById(R.id.verificationCodeTextView));
        Screen.settle();
        int sent = 0;
        for (com.google.gson.JsonElement r : BackendStandIn.requests()) {
            if (r.getAsJsonObject().get("path").getAsString().equals("/base/sms/sendPhoneCode")) sent++;
        }
        assertEquals(1, sent);
    }

    /** Password login for an account without a password offers code login (server status 10001). */
    @Test
    public void passwordLoginWithoutPassword() {
        TestSupport.login("13800000003");
        CacheManager.clearAppData();
        TestClicks.tap(page(0).findViewById(R.id.tv_loginByPsw)); // 密码登录
        View p = page(1);
        TestClicks.type(p.findViewById(R.id.et_phone), "13800000003");
        TestClicks.type(p.findViewById(R.id.et_password), "12345678");
        TestClicks.tap(p.findViewById(R.id.cb_agree));
        TestClicks.tap(p.findViewById(R.id.tv_loginByPsw));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    /** WeChat's answer to an auth request of the app, as it reaches the app's callback screen. */
    public static void weChat(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = state;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    /** A WeChat login unknown to the server (status 10122) leads to binding a phone, which asks WeChat again: its bind code goes with the phone and its SMS code, and logs in. */
    @Test
    public void weChatLoginAsksToBindPhone() {
        Screen.text(login);
        TestClicks.tap(page(0).findViewById(R.id.cb_agree));
        TestClicks.tap(login.findViewById(R.id.iv_login_weChat));
        weChat("wxLogin", "wx-code-1");
        TestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent i = next();
        assertEquals(BindPhoneActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("wx-code-1", i.getStringExtra("wxCode"));
        assertTrue(BackendStandIn.requests().toString().contains("WXLogin"));
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, i).setup().get();
        weChat("wxBind", "wx-bind-code");
        TestClicks.type(bind.findViewById(R.id.et_phone), "13800000008");
        Screen.text(bind);
        TestClicks.tap(bind.findViewById(R.id.bt_send));
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13800000008") != null);
        TestClicks.type(bind.findViewById(R.id.et_code), BackendStandIn.smsCode("13800000008"));
        TestClicks.tap(bind.findViewById(R.id.tv_tj_wj));
        TestSupport.idleUntil(bind::isFinishing);
        assertTrue(BackendStandIn.requests().toString().contains("\"loginType\":\"bindWXLogin\""));
        assertTrue(BackendStandIn.requests().toString().contains("\"wxCode\":\"wx-bind-code\""));
    }

    /** The older code screen sends the SMS code on opening; with the code typed, login opens the main screen. */
    @Test
    public void twoStepCodeLogin() {
        VerificationCodeActivity a = Robolectric.buildActivity(VerificationCodeActivity.class, new Intent().putExtra("phone", "13800002111")).setup().get();
        TestSupport.idleUntil(() -> BackendStandIn.smsCode("13800002111") != null);
        TestClicks.type(a.findViewById(R.id.et_verification_code), BackendStandIn.smsCode("13800002111"));
        TestClicks.tap(a.findViewById(R.id.tv_verification_login));
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800002111", CacheManager.getUserPhone());
    }

    /** On the older reset screen a new password set with the SMS code is saved and logs in, opening the main screen. */
    @Test
    public void resetPasswordThenLogin() {
        TestSupport.login("13800002112");
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        String loginCode = BackendStandIn.smsCode("13800002112");
        TestClicks.tap(a.findViewById(R.id.verificationCodeTextView));
        TestSupport.idleUntil(() -> !loginCode.equals(BackendStandIn.smsCode("13800002112")));
        TestClicks.type(a.findViewById(R.id.et_verificationCode), BackendStandIn.smsCode("13800002112"));
        TestClicks.type(a.findViewById(R.id.et_pwd), "abc12345");
        TestClicks.tap(a.findViewById(R.id.tv_loginByPsw));
        TestSupport.idleUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
