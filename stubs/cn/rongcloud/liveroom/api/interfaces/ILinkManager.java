// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;

import java.util.List;

public interface ILinkManager {
    void setLiveLinkListener(RCLiveLinkListener listener);

    void getRequestLiveVideoIds(RCLiveResultCallback<List<String>> callback);

    void requestLiveVideo(int index, RCLiveCallback callback);

    void cancelRequest(RCLiveCallback callback);

    void acceptInvitation(String inviterId, int index, RCLiveCallback callback);

    void rejectInvitation(String inviterId, RCLiveCallback callback);
}
