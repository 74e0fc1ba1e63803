// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.callback;

import cn.rongcloud.liveroom.api.error.RCLiveError;

public interface RCCallback {
    void onError(int code, RCLiveError error);
}
