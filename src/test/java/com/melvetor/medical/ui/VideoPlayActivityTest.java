/*
 * Checks in Robolectric that starting the "/app/videoPlay" route through DRouter launches
 * VideoPlayActivity with the videoUrl extra, then runs that activity from the captured intent and
 * taps the player's back button to see it finish.
 */
package com.melvetor.medical.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.didi.drouter.api.DRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video route (as moments, disk and visit records call it) opens the full-screen player, whose back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void videoRouteOpensPlayer() {
        DRouter.build("/app/videoPlay").putExtra("videoUrl", "http://video.example/moment.mp4").start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://video.example/moment.mp4", intent.getStringExtra("videoUrl"));
        // The captured intent is fed into a full activity lifecycle with setup(), so the player
        // view exists before its back button is looked up.
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        com.melvetor.medical.TestClicks.tap(a.getGSYVideoPlayer().getBackButton());
        assertTrue(a.isFinishing());
    }
}
