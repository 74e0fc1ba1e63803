// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.SeatViewProvider;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

public interface IRCLiveEngine {
    void setLivePKEventListener(RCLivePKListener listener);

    void sendPKInvitation(String targetRoomUserId, String targetRoomId, RCLiveCallback callback);

    void cancelPKInvitation(String targetRoomUserId, String targetRoomId, RCLiveCallback callback);

    void acceptPKInvitation(String targetRoomUserId, String targetRoomId, RCLiveCallback callback);

    void rejectPKInvitation(String targetRoomUserId, String targetRoomId, String reason, RCLiveCallback callback);

    void resumePk(RCLiveCallback callback);

    void mutePKUser(boolean mute, RCLiveCallback callback);

    void quitPK(RCLiveCallback callback);

    void setCustomerMixType(int mixType, RCLiveCallback callback);

    void getRoomInfo(String key, RCLiveResultCallback<String> callback);

    void getRoomInfos(List<String> keys, RCLiveResultCallback<Map<String, String>> callback);

    void setRoomInfo(Map<String, String> info, RCLiveCallback callback);

    ISeatManager getSeatManager();

    ILinkManager getLinkManager();

    void setSeatViewProvider(SeatViewProvider viewProvider);

    void setLiveEventListener(RCLiveEventListener listener);

    void addCDNPublishStream(String streamUrl, RCLiveCallback callback);

    void removeCDNPublishStream(String streamUrl, RCLiveCallback callback);

    void setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution, RCLiveCallback callback);

    void setVideoFps(RCRTCParamsType.RCRTCVideoFps fps, RCLiveCallback callback);

    void setMixType(RCLiveMixType type, RCLiveCallback callback);

    void setCustomerLayout(IRCLiveLayout layout);

    void enterSeat(int index, RCLiveCallback callback);

    void leaveSeat(RCLiveCallback callback);

    void switchTo(int index, RCLiveCallback callback);

    void kickOutSeat(String userId, RCLiveCallback callback);

    void kickOutRoom(String userId, RCLiveCallback callback);

    void begin(String roomId, RCLiveCallback callback);

    void finish(RCLiveCallback callback);

    void sendMessage(MessageContent content, RCLiveCallback callback);

    void joinCDNRoom(String roomId, RCRTCParamsType.RCRTCVideoResolution resolution, RCRTCParamsType.RCRTCVideoFps fps, RCLiveCallback callback);

    void joinCDNRoom(String roomId, RCLiveCallback callback);

    void joinRoom(String roomId, RCLiveCallback callback);

    void leaveRoom(RCLiveCallback callback);

    void prepare(RCLiveCallback callback);

    RCLiveView preview();

    void unPrepare(RCLiveCallback callback);

    void switchCamera(RCLiveCallback callback);
}
