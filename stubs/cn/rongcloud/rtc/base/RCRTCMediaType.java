// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType {
    AUDIO("audio");

    private final String description;

    RCRTCMediaType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
