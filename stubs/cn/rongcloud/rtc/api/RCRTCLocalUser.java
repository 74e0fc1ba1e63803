// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;

import java.util.List;

public class RCRTCLocalUser {

    private static void done(IRCRTCResultCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Succeeds at once with an empty live info and publishes nothing, where the RongCloud SDK
     * publishes the default camera and microphone streams and may fail.
     */
    public void publishDefaultLiveStreams(IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
        if (callback != null) {
            callback.onSuccess(new RCRTCLiveInfo());
        }
    }

    public void unpublishDefaultLiveStreams(IRCRTCResultCallback callback) {
        done(callback);
    }

    public void subscribeStreams(List<?> streams, IRCRTCResultCallback callback) {
        done(callback);
    }

    public void unsubscribeStreams(List<?> streams, IRCRTCResultCallback callback) {
        done(callback);
    }

    public void switchToAudience(IRCRTCSwitchRoleCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void switchToBroadcaster(List<?> streams, IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo> callback) {
        if (callback != null) {
            callback.onSuccess(new RCRTCLiveInfo());
        }
    }

    public void requestJoinOtherRoom(String roomId, String userId, boolean autoMix, String extra, IRCRTCResultCallback callback) {
        done(callback);
    }

    public void cancelRequestJoinOtherRoom(String roomId, String userId, String extra, IRCRTCResultCallback callback) {
        done(callback);
    }

    public void responseJoinOtherRoom(String roomId, String userId, boolean agree, boolean autoMix, String extra, IRCRTCResultCallback callback) {
        done(callback);
    }
}
