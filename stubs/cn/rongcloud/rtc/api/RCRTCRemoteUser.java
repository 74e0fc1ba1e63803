// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.ArrayList;
import java.util.List;

public class RCRTCRemoteUser {
    public List<RCRTCInputStream> getStreams() {
        return new ArrayList<>();
    }
}
