/*
 * After the broadcaster joins the RTC room, turns on encoder mirroring for the default camera
 * stream when one exists and publishes the default live streams from the engine's room.
 * PublishStreamsCallback continues the chain; RTC join errors go to the callback held by the
 * parent JoinChatRoomCallback.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;

public class PublishLiveCallback implements RCLiveCallback {

    /**
     * Package-private so PublishStreamsCallback can reach the engine and caller callback through
     * it.
     */
    final JoinChatRoomCallback parent;

    public PublishLiveCallback(JoinChatRoomCallback p) {
        this.parent = p;

    }

    @Override
    public void onError(int i, RCLiveError error) {
        RCLiveCallbacks.notifyError(parent.callback, error);
    }

    @Override
    public void onSuccess() {
        RCRTCCameraOutputStream cameraStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (cameraStream != null) {
            cameraStream.setEncoderMirror(true);
        }
        parent.engine.room.getLocalUser().publishDefaultLiveStreams(new PublishStreamsCallback(this));
    }
}
