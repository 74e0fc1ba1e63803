// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.engine;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;

public class RTCEngineImpl {
    private static final RTCEngineImpl INSTANCE = new RTCEngineImpl();

    public static RTCEngineImpl getInstance() {
        return INSTANCE;
    }

    public RCRTCRoom getRoom() {
        return RCRTCEngine.getInstance().getRoom();
    }
}
