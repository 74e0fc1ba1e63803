// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {
    public enum RCRTCVideoResolution {
        RESOLUTION_720_1280
    }

    public enum RCRTCVideoFps {
        Fps_15, Fps_30
    }

    public enum AudioQuality {
        MUSIC
    }

    public enum AudioScenario {
        MUSIC_CHATROOM
    }
}
