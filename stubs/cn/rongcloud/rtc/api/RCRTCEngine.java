// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api;

import android.content.Context;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    private RCRTCConfig config;
    private RCRTCRoom room;
    private RCRTCCameraOutputStream videoStream;
    private RCRTCMicOutputStream audioStream;
    private IRCRTCStatusReportListener statusReportListener;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, RCRTCConfig config) {
        this.config = config;
        if (videoStream == null) {
            videoStream = new RCRTCCameraOutputStream();
        }
        if (audioStream == null) {
            audioStream = new RCRTCMicOutputStream();
        }
    }

    public void unInit() {
        config = null;
        room = null;
        videoStream = null;
        audioStream = null;
    }

    public RCRTCRoom getRoom() {
        return room;
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return videoStream;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return audioStream;
    }

    public void joinRoom(String roomId, RCRTCRoomConfig roomConfig, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        room = new RCRTCRoom(roomId);
        if (callback != null) {
            callback.onSuccess(room);
        }
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        room = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Succeeds at once for any id, unlike the RongCloud engine, which joins over the network and
     * may fail.
     */
    public void joinOtherRoom(String roomId, IRCRTCResultDataCallback<RCRTCOtherRoom> callback) {
        if (callback != null) {
            callback.onSuccess(new RCRTCOtherRoom(roomId));
        }
    }

    public void leaveOtherRoom(String roomId, boolean notifyFinished, IRCRTCResultCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Kept but never called here, unlike the RongCloud engine, which reports connection stats to
     * it during a call.
     */
    public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        this.statusReportListener = listener;
    }

    public void unregisterStatusReportListener() {
        this.statusReportListener = null;
    }
}
