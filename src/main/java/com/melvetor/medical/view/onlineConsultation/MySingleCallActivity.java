/*
 * Extends the Rong one-to-one call screen. Each new screen resets two static values, and each
 * overridden callback still calls the parent implementation; a disconnect is also logged.
 */
package com.melvetor.medical.view.onlineConsultation;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;

import io.rong.callkit.SingleCallActivity;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class MySingleCallActivity extends SingleCallActivity {

    /**
     * Static, so one value is shared across all instances and can be read without one. onCreate
     * sets it back to true and totalTime to 0 for each new call screen.
     */
    public static boolean isCallEnable = true;
    public static long totalTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCallEnable = true;
        totalTime = 0;
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);

    }

    /**
     * Stores the given call time in the shared totalTime.
     */
    private void isHangUpCall(long calltime) {
        totalTime = calltime;
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callSession, reason);
        // Logs at error level without any session or reason details.
        Log.e("onCallDisconnected", "onCallDisconnected: " );
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        super.onError(errorCode);
    }
}
