// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;

public class RCRTCCameraOutputStream extends RCRTCVideoOutputStream {
    private boolean encoderMirror;
    private IRCRTCVideoOutputFrameListener frameListener;

    public void setEncoderMirror(boolean mirror) {
        this.encoderMirror = mirror;
    }

    public void setVideoFrameListener(IRCRTCVideoOutputFrameListener listener) {
        this.frameListener = listener;
    }
}
