// Stand-in for the RongCloud call kit (not served): audio/video calls are not available, so nothing starts a call.
package io.rong.callkit;

import android.app.Activity;
import android.view.SurfaceView;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class SingleCallActivity extends Activity {
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
    }

    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
    }

    public void onError(RongCallCommon.CallErrorCode errorCode) {
    }
}
