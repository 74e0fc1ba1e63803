// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api.stream;

public class RCRTCVideoInputStream extends RCRTCInputStream {
    private RCRTCVideoView videoView;

    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
    }
}
