/*
 * Continues a PK session once the other broadcaster's RTC room has been joined. A non-null room
 * gets an events listener built around this object, and the room and PK description are stored in
 * RCDataManager; then the engine switches to the two-grid mix type, with PkMixTypeCallback
 * finishing the step. A null room or a failed join is reported to the caller as a join-room error.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveVideoPK;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class JoinOtherRoomCallback extends IRCRTCResultDataCallback<RCRTCOtherRoom> {
    private static final String TAG = "RCLiveEngineImpl";

    /**
     * Package-private; this object is handed to PkRoomEventsListener and PkMixTypeCallback, which
     * receive these fields with it.
     */
    final RCLiveCallback callback;
    final RCLiveVideoPK pk;

    final RCLiveEngineImpl engine;

    public JoinOtherRoomCallback(RCLiveEngineImpl engine, RCLiveCallback callback, RCLiveVideoPK pk) {
        this.engine = engine;
        this.callback = callback;
        this.pk = pk;
    }


    @Override
    public void onSuccess(RCRTCOtherRoom otherRoom) {
        VMLog.e(TAG, "beginPK : joinOtherRoom :onSuccess");
        // A success with no room is treated as a failure, and nothing is stored or listened to.
        if (otherRoom == null) {
            RCLiveCallbacks.notifyError(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError));
            return;
        }
        otherRoom.registerOtherRoomEventsListener(new PkRoomEventsListener(this));
        RCDataManager.get().setOtherRoom(otherRoom);
        RCDataManager.get().setRCLiveVideoPK(pk);
        engine.applyMixType(RCLiveMixType.RCMixTypeGridTwo.getValue(), false, true
                , new PkMixTypeCallback(this));
    }

    @Override
    public void onFailed(RTCErrorCode errorCode) {
        RCLiveCallbacks.notifyError(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
    }

}
