// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCMicOutputStream {
    private RCRTCParamsType.AudioQuality quality;
    private RCRTCParamsType.AudioScenario scenario;

    public void setAudioQuality(RCRTCParamsType.AudioQuality quality, RCRTCParamsType.AudioScenario scenario) {
        this.quality = quality;
        this.scenario = scenario;
    }
}
