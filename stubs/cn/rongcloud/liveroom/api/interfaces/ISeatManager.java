// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

import java.util.List;

public interface ISeatManager {
    List<RCLiveSeatInfo> getSeatInfos();
}
