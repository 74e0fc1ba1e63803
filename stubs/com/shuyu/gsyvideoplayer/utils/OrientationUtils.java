// Stand-in for GSYVideoPlayer (not served): the player view shows its title and back button but plays and draws no video.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Would turn the screen with the device; the stand-in never listens to the sensor.
 */
public class OrientationUtils {
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    public void releaseListener() {
    }
}
