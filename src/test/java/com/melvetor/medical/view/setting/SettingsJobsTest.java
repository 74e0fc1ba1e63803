package com.melvetor.medical.view.setting;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.view.about.AboutActivity;
import com.melvetor.medical.view.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings: receiving family SOS and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000042");
    }

    /** Ticking "receive family SOS" turns it on at the server, the next visit shows it on, and unticking turns it off. */
    @Test
    public void receiveSosSwitched() throws InterruptedException {
        CheckBox cb = open(SettingsActivity.class, new Intent()).findViewById(R.id.cb_receive_sos);
        Screen.settle();
        cb.setPressed(true);
        com.melvetor.medical.TestClicks.tap(cb);
        sent("/family/call/openWarn");
        CheckBox again = open(SettingsActivity.class, new Intent()).findViewById(R.id.cb_receive_sos);
        TestSupport.idleUntil(again::isChecked);
        again.setPressed(true);
        com.melvetor.medical.TestClicks.tap(again);
        sent("/family/call/closeWarn");
    }

    /** Logging out, once confirmed, clears the login and opens the login screen on a new task. */
    @Test
    public void logout() {
        Activity a = open(SettingsActivity.class, new Intent());
        click(a, R.id.tv_finsh_login);
        clickDialog(R.id.tv_common_dialog_ensure);
        Intent i = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(CacheManager.isLogin());
    }

    /** 关于 opens the about page: the app's version, the operator's contact rows and its WeChat account's QR code (not listed). */
    @Test
    public void aboutUs() {
        BackendStandIn.seed("/base/app/setting", "[{type:'微信公众号',info:'https://img.example/qr.png'},{type:'客服电话',info:'400-800-1234'}]");
        Activity a = open(SettingsActivity.class, new Intent());
        click(a, R.id.rl_about);
        Activity about = open(AboutActivity.class, next(a));
        shows(about, "软件版本：");
        shows(about, "客服电话\n400-800-1234");
        assertFalse(Screen.text(about).contains("微信公众号"));
    }

    /** Clearing the cache, once confirmed, empties the app's cache folder and shows its new size. */
    @Test
    public void cacheIsCleared() throws Exception {
        Activity a = open(SettingsActivity.class, new Intent());
        java.nio.file.Files.write(new java.io.File(a.getCacheDir(), "page.html").toPath(), new byte[4096]);
        click(a, R.id.rl_huancun);
        TestClicks.tapText(Screen.dialog("您确定要清除所有缓存数据吗？"), "清除");
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.getCacheDir().list().length);
        shows(a, "0KB");
    }

    /** 意见反馈 opens the feedback page for the user; binding QQ or WeChat, whose app the phone lacks, tells so and leaves them 未绑定. */
    @Test
    public void feedbackAndBinding() {
        Activity a = open(SettingsActivity.class, new Intent());
        click(a, R.id.rl_cz_zn);
        assertTrue(next(a).getStringExtra("url").endsWith("/helplist?postId=" + CacheManager.getUserId()));
        for (int row : new int[]{R.id.rl_qq, R.id.rl_weixin}) {
            click(a, row);
            assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("未绑定", ((android.widget.TextView) a.findViewById(R.id.tv_qq_bd)).getText().toString());
        assertEquals("未绑定", ((android.widget.TextView) a.findViewById(R.id.tv_wx_bd)).getText().toString());
    }
}
