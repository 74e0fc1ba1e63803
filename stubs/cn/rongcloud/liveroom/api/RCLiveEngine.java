// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api;

import app.liveroom.impl.RCLiveEngineImpl;
import cn.rongcloud.liveroom.api.interfaces.IRCLiveEngine;

public class RCLiveEngine {
    public static IRCLiveEngine getInstance() {
        return RCLiveEngineImpl.getInstance();
    }
}
