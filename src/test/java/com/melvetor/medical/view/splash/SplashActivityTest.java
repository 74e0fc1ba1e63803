/*
 * Robolectric tests of where the splash screen leads, set up by storing the privacy-dialog and
 * first-guide flags through SpUtils before the activity is built. With both flags cleared it
 * should start the main screen. Declining the privacy dialog should finish it.
 */
package com.melvetor.medical.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.utils.SpUtils;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.view.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Once the terms are accepted and the guide seen, the next start goes straight to the main screen. */
    @Test
    public void laterStartGoesToMain() {
        // The flags are stored before buildActivity because setup() drives the activity through
        // create, start and resume, so the values must already be in place for this run.
        SpUtils.put(RuntimeEnvironment.getApplication(), ConstantPool.IS_SHOW_PRIVACY_AGREEMENT_DIALOG, false);
        SpUtils.put(RuntimeEnvironment.getApplication(), ConstantPool.FIRST_GUIDE, false);
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity pops the intent the splash started, and its component names the
        // target class.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Declining the privacy terms closes the app. */
    @Test
    public void declineCloses() {
        // With this flag true, setup shows the privacy dialog that getLatestDialog finds below.
        SpUtils.put(RuntimeEnvironment.getApplication(), ConstantPool.IS_SHOW_PRIVACY_AGREEMENT_DIALOG, true);
        Activity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        com.melvetor.medical.TestClicks.tap(ShadowDialog.getLatestDialog().findViewById(R.id.no));
        // Runs the tasks posted to the main looper so that any finish the tap triggers has
        // happened before isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(s.isFinishing());
    }
}
