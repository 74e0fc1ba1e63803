/*
 * Drives the account screens in Robolectric against BackendStandIn. Each test starts from a fresh
 * backend and a logged-in account, then moves between screens by opening the intent the previous
 * screen started. Checks read the latest toast, the bodies the screens posted and the records the
 * backend holds afterwards. The private helpers wait for a toast, read a stored user field and
 * reach the account screen the way a user does.
 */
package com.melvetor.medical.ui.account;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.ui.account.delete.DeleteAccountActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.main.tab5.MyAuthenticationSuccessActivity;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.melvetor.medical.view.setting.SettingsActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Completing the basic info, editing the profile and real-name authentication. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        // Every test runs as 13800000041, which account() expects to see masked as 138****0041.
        TestSupport.login("13800000041");
    }

    /**
     * Polls through idleUntil until the latest toast equals text; used where the toast follows an
     * asynchronous answer, unlike the direct assertEquals checks made right after a click.
     */
    private static void toast(String text) {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Reads one field of the first /ums/user record as a string; an absent field makes get return
     * null, and getAsString then throws.
     */
    private static String user(String field) {
        return BackendStandIn.records("/ums/user").get(0).getAsJsonObject().get(field).getAsString();
    }

    /** Settings > personal info, as the user reaches the account screen. */
    private static Activity account() {
        // Goes through the settings row, so the intent that row starts is the one that opens the
        // account screen.
        Activity settings = open(SettingsActivity.class, new Intent());
        click(settings, R.id.rl_person_info);
        Activity a = open(AccountInfoActivity.class, next(settings));
        shows(a, "138****0041");
        return a;
    }

    /** Name, sex and birthday are required; complete info is saved to the account. */
    @Test
    public void completeUserInfo() {
        Activity a = open(CompleteUserInfoActivity.class, new Intent());
        // An empty form fails on the name before anything else.
        click(a, R.id.tv_confirm);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_patient_name, "王五");
        click(a, R.id.rb_nv);
        click(a, R.id.tv_confirm);
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        // The picker opens on its default date, and 确定 accepts it, which satisfies the birthday
        // check.
        click(a, R.id.tv_select_date);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(a, R.id.tv_confirm);
        // The option rb_nv is posted as gender 2, and the stored user record takes the typed name.
        assertEquals(2, sent("/ums/user/basicInfo").get("gender").getAsInt());
        assertEquals("王五", user("realname"));
    }

    /** The nickname is changed (an empty one is refused), the phone changed with its SMS code (a wrong number is refused) and the avatar uploaded. */
    @Test
    public void editProfile() throws Exception {
        Activity a = account();
        click(a, R.id.tv_account_name);
        Activity nick = open(InputNicknameActivity.class, next(a));
        type(nick, R.id.et_name, "");
        click(nick, R.id.right);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.et_name, "老王");
        click(nick, R.id.right);
        assertEquals("老王", sent("/ums/user/userName").get("userName").getAsString());

        click(a, R.id.tv_account_phone);
        Activity change = open(ChangePhoneActivity.class, next(a));
        // A three-digit number fails the phone check at once, so the toast is read synchronously.
        type(change, R.id.et_changedPhone, "123");
        click(change, R.id.ll_send_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_changedPhone, "13900000041");
        click(change, R.id.ll_send_code);
        // The one-element array lets the lambda keep the intent it found; polling waits for the
        // code screen, which starts only after the send answer.
        Intent[] i = {null};
        TestSupport.idleUntil(() -> (i[0] = next(change)) != null);
        assertEquals("13800000041", CacheManager.getUserPhone()); // kept until the code is accepted
        Activity code = open(InputVerifyCodeActivity.class, i[0]);
        // The code the backend issued for the new number goes into the first EditText of the code
        // view, with no button pressed; the toast then confirms the change.
        com.melvetor.medical.TestClicks.type(Screen.first(code.findViewById(R.id.verifyCodeView), EditText.class), BackendStandIn.smsCode("13900000041"));
        toast("修改成功");
        assertEquals("13900000041", CacheManager.getUserPhone());
        // Storage permissions are granted before the avatar tap, so the screen starts the picker
        // for a result.
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.sd_headPic);
        // A three-byte temp file stands as the compressed photo; returning it as the picker's
        // selection makes the screen upload it, and the stored user record is polled until it
        // holds the file's name.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(media))));
        TestSupport.idleUntil(() -> BackendStandIn.records("/ums/user").toString().contains(photo.getName()));
        // The stored user record also carries the new phone.
        assertEquals("13900000041", user("phone"));
    }

    /** The unauthenticated account opens real-name authentication; a wrong ID card is refused, a valid one authenticates. */
    @Test
    public void realNameAuthentication() {
        Activity a = account();
        shows(a, "未认证");
        click(a, R.id.tv_account_auth);
        Activity auth = open(MySubmitAuthenticationActivity.class, next(a));
        type(auth, R.id.et_patient_name, "王五");
        // This number differs from the accepted one only in its last character and is refused.
        type(auth, R.id.et_patient_IDCard, "110105194912310021");
        click(auth, R.id.al_submit);
        assertEquals("请输入正确的身份证", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_patient_IDCard, "11010519491231002X");
        click(auth, R.id.al_submit);
        toast("身份认证成功");
        assertTrue(auth.isFinishing());
        // Reopening the account screen shows the new status, and the same row now leads to the
        // success screen instead of the form.
        Activity again = account();
        shows(again, "已认证");
        click(again, R.id.tv_account_auth);
        Activity done = open(MyAuthenticationSuccessActivity.class, next(again));
        shows(done, "王五");
        // The ID card shows only its first six and last four characters, with eight stars between.
        shows(done, "110105********002X");
    }

    /** The authentication result's 前往首页 opens the home screen. */
    @Test
    public void authenticatedGoesHome() {
        // Opened directly with the name and ID card extras, without going through authentication.
        Activity done = open(MyAuthenticationSuccessActivity.class, new Intent().putExtra("realName", "王五").putExtra("idcard", "11010519491231002X"));
        click(done, R.id.tv_goHome);
        assertEquals(com.melvetor.medical.ui.main.MainActivity.class.getName(), next(done).getComponent().getClassName());
    }

    /** Deleting the account, once confirmed, removes it at the server and logs out to the login screen. */
    @Test
    public void deleteAccount() {
        Activity a = account();
        click(a, R.id.ll_delete_account);
        Activity delete = open(DeleteAccountActivity.class, next(a));
        click(delete, R.id.tv_confirm);
        // Waits for the warning dialog before pressing its ensure button.
        Screen.dialog("注销后账号的全部数据将被删除");
        clickDialog(R.id.tv_common_dialog_ensure);
        // Logout is polled because it follows the server's answer; the login screen is then
        // started from the application, and no user record remains.
        TestSupport.idleUntil(() -> !CacheManager.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(delete.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, BackendStandIn.records("/ums/user").size());
    }
}
