// Stand-in for the RongCloud call kit (not served): audio/video calls are not available, so nothing starts a call.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallDisconnectedReason {
        HANGUP
    }

    public enum CallErrorCode {
        ENGINE_NOT_FOUND
    }
}
