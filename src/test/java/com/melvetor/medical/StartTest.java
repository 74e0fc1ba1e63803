package com.melvetor.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.ui.main.main.ElderlyMainFragment;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.guide.GuideActivity;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start, as a user meets it: the launcher with the backend stand-in on loopback, the privacy
 * agreement, the guide and the main screen. It is also the README's start command: it prints the main screen's
 * visible text and saves its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** The crash-report SDK that accepting the terms starts replaces the JVM's crash handler with one that ends the process: the next tests keep theirs. */
    private final Thread.UncaughtExceptionHandler crashes = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void keepCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(crashes);
    }

    /** Agree to the privacy terms, page through the guide and land on the main screen's default tab; a logged-out tap on "my" asks for login. */
    @Test
    public void coldStartToMain() throws Exception {
        System.out.println("backend stand-in: " + TestSupport.backend());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestClicks.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        ShadowLooper.idleMainLooper();
        TestClicks.tapAt(pager, pager.getWidth() / 2f, pager.getHeight() / 2f); // a tap before the last page goes nowhere
        assertNull(shadowOf(guide).getNextStartedActivity());
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            int page = pager.getCurrentItem();
            TestClicks.drag(pager, pager.getWidth() * 0.9f, pager.getHeight() / 2f, pager.getWidth() * 0.1f, pager.getHeight() / 2f);
            assertEquals(page + 1, pager.getCurrentItem());
        }
        TestClicks.tapAt(pager, pager.getWidth() / 2f, pager.getHeight() / 2f);
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(main.findFragment(ElderlyMainFragment.class));
        show(main);

        TestClicks.enable();
        TestClicks.tap(main.findViewById(R.id.main_my));
        ShadowLooper.idleMainLooper();
        TestClicks.tap(main.findViewById(R.id.ll_wallet));
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        loginToMine(toLogin);
    }

    /** Logged in: a new user logs in by SMS code, and the Mine tab shows what the server keeps for every user (counts, points, wallet, family); the wallet behind it asks for a password first. */
    private static void loginToMine(Intent toLogin) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().visible().get();
        View page = login.getSupportFragmentManager().getFragments().get(0).getView();
        TestClicks.type(page.findViewById(R.id.et_phone), "13800000100");
        TestClicks.tap(page.findViewById(R.id.cb_agree));
        TestClicks.tap(page.findViewById(R.id.verificationCodeTextView));
        TestSupport.idleUntil(() -> com.melvetor.medical.backend.BackendStandIn.smsCode("13800000100") != null);
        TestClicks.type(page.findViewById(R.id.et_verificationCode), com.melvetor.medical.backend.BackendStandIn.smsCode("13800000100"));
        TestClicks.tap(page.findViewById(R.id.tv_loginByCode));
        Intent[] toMain = {null};
        TestSupport.idleUntil(() -> (toMain[0] = shadowOf(login).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain[0]).setup().visible().get();
        TestClicks.tap(main.findViewById(R.id.main_my));
        com.melvetor.medical.ui.consultation.Screen.shows(main, "商品收藏 0");
        com.melvetor.medical.ui.consultation.Screen.shows(main, "1个");
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that logging in started
        }
        TestClicks.tap(main.findViewById(R.id.ll_wallet));
        Intent[] toWallet = {null};
        TestSupport.idleUntil(() -> (toWallet[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(com.melvetor.medical.ui.wallet.psw.SetPasswordActivity.class.getName(), toWallet[0].getComponent().getClassName());
        Robolectric.buildActivity(com.melvetor.medical.ui.wallet.psw.SetPasswordActivity.class, toWallet[0]).setup().visible();
    }

    /** The Mine tab's switch row restarts the app in the standard version, whose Mine tab switches back. */
    @Test
    public void switchToStandardAndBack() throws Exception {
        TestSupport.backend();
        TestClicks.enable();
        // a returning user: the terms agreed and the guide seen at the first start (coldStartToMain)
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.melvetor.medical.utils.SpUtils.put(app, com.melvetor.medical.constant.ConstantPool.IS_SHOW_PRIVACY_AGREEMENT_DIALOG, false);
        com.melvetor.medical.utils.SpUtils.put(app, com.melvetor.medical.constant.ConstantPool.FIRST_GUIDE, false);
        TestSupport.login("13700000131");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main = switchVersion(main, "切换标准版");
        // the standard main screen opens on its family tab
        assertTrue(main.findFragment(com.melvetor.medical.ui.main.main.StandardMainFragment.class)
                .findChildFragment(com.melvetor.medical.ui.main.family.StandardFamilyFragment.class).isVisible());
        main = switchVersion(main, "切换适老版");
        assertNotNull(main.findFragment(ElderlyMainFragment.class));
    }

    /** Opens the Mine tab, taps the switch row showing the word and agrees to restart; returns the main screen the restart opens. */
    private static MainActivity switchVersion(MainActivity main, String word) {
        TestClicks.tap(main.findViewById(R.id.main_my));
        ShadowLooper.idleMainLooper();
        android.widget.TextView row = main.findViewById(R.id.tv_model_version);
        assertEquals(word, row.getText().toString());
        TestClicks.tap(row);
        ShadowLooper.idleMainLooper();
        // the restart ends the process after starting the launcher: the test's process stays
        SecurityManager none = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            TestClicks.tap(com.melvetor.medical.ui.consultation.Screen.dialog("需重启").findViewById(R.id.tv_common_dialog_ensure));
        } catch (SecurityException ended) {
            // the app asked to end its process, as the restart does
        } finally {
            System.setSecurityManager(none);
        }
        Intent launcher = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, toMain).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return restarted;
    }

    /** Prints the screen's visible text and saves what it draws. */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        System.out.println("main screen shows:\n" + text);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void visibleText(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0) {
            out.append(((android.widget.TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                visibleText(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
