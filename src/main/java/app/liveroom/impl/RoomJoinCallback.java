/*
 * Result handler for the room's chat room entries, which applies them in a fixed order. The owner
 * id comes first, then the mix type, then seat infos read up to LayoutManager's count, then
 * dispatchRoomInfo. The role is chosen from the rebuilt seats. This callback and the role are then
 * handed to JoinRtcRoomCallback.
 */
package app.liveroom.impl;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

import io.rong.imlib.RongCoreClient;

import java.util.Map;

/**
 * Joining an existing room: takes the owner, mix type and seats from the loaded chat room entries,
 * then joins the RTC room. A user who already holds a seat joins as broadcaster, anyone else as
 * audience; JoinRtcRoomCallback carries on from there.
 */
public class RoomJoinCallback implements RCLiveResultCallback {
    private static final String TAG = "RCLiveEngineImpl";

    final RCLiveEngineImpl engine;
    final RCLiveCallback callback;
    final String roomId;

    public RoomJoinCallback(RCLiveEngineImpl engine, RCLiveCallback callback, String roomId) {
        this.engine = engine;
        this.callback = callback;
        this.roomId = roomId;
    }

    @Override
    public void onError(int errorCode, RCLiveError error) {
        VMLog.e(TAG, "loadKVAndJoinRtcRoom#getAllChatRoomEntries#onError:", error);
        CallbackHelper.error(callback, error);
    }

    @Override
    public void onResult(Object result) {
        // The raw RCLiveResultCallback passes an Object, and it is taken here to be the entry map.
        Map<String, String> entries = (Map<String, String>) result;
        RCDataManager.get().setRoomUserId(entries.get("LIVE_VIDEO_ROOM_USER_ID"));
        String mixType = entries.get("LIVE_VIDEO_ROOM_MIX_TYPE");
        // A missing or empty mix type leaves the current layout as it is.
        if (!TextUtils.isEmpty(mixType)) {
            engine.applyMixTypeFromString(mixType);
        }
        // Seats are reset before refilling. An index without an entry therefore ends up in its
        // reset state rather than keeping earlier data.
        SeatManager.get().reSetSeatInfo();
        // The count is read after the mix type is applied. With a count of 4, keys
        // LIVE_VIDEO_SEAT_INFO_PRE_0 to _3 are read and any higher index is ignored. A null parse
        // result is skipped.
        int count = LayoutManager.get().getCount();
        for (int j = 0; j < count; j++) {
            RCLiveSeatInfo info = JsonUtils.fromJson(entries.get("LIVE_VIDEO_SEAT_INFO_PRE_" + j), RCLiveSeatInfo.class);
            if (info != null) {
                SeatManager.get().update(j, info);
            }
        }
        engine.dispatchRoomInfo(entries);
        // The lookup runs on the seats just rebuilt from the entries. A user already in a seat
        // joins as broadcaster.
        RCRTCLiveRole role = SeatManager.get().getSeatByUserId(RongCoreClient.getInstance().getCurrentUserId()) != null
                ? RCRTCLiveRole.BROADCASTER : RCRTCLiveRole.AUDIENCE;
        VMLog.d(TAG, "loadKVAndJoinRtcRoom: role = " + role);
        engine.joinRtcRoom(roomId, role, new JoinRtcRoomCallback(this, role));
    }
}
