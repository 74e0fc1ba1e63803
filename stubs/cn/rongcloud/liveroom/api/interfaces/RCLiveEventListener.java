// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import io.rong.imlib.model.Message;

import java.util.List;

public interface RCLiveEventListener {
    RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder);

    void onLiveVideoStarted();

    void onLiveVideoStopped(RCLivevideoFinishReason reason);

    void onLiveVideoUpdate(List<String> userIds);

    void onReceiveMessage(Message message);

    void onOutputSampleBuffer(RCRTCVideoFrame frame);

    void onUserEnter(String userId, int userTotal);

    void onUserExit(String userId, int userTotal);

    void onUserKickOut(String userId, String operatorId);

    void onRoomDestroy();

    void onRoomInfoReady();

    void onRoomInfoUpdate(String key, String value);

    void onNetworkStatus(long delayMs);

    void onRoomMixTypeChange(RCLiveMixType mixType, int customerType);
}
