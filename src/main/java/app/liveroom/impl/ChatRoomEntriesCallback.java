/*
 * Decides, once the chat room's key-value entries have been read, whether the current user begins
 * a fresh live video or resumes one already recorded. An empty owner key starts fresh: seats are
 * reset, seat 0 is given to the current user, and the owner id, a one-to-one mix type and every
 * seat's JSON are written back, with ChatRoomKvCallback reporting the outcome. A recorded owner
 * instead rebuilds the mix type and seats from the stored entries and reports success directly. In
 * every case the entries as read are then passed to the engine's dispatchRoomInfo.
 */
package app.liveroom.impl;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.liveroom.utils.VMLog;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomEntriesCallback implements RCLiveResultCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final RCLiveCallback callback;
    private final RCLiveEngineImpl engine;

    public ChatRoomEntriesCallback(RCLiveEngineImpl engine, RCLiveCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode, RCLiveError getError) {
        // A failed read is logged and passed on to the caller's callback.
        VMLog.e(TAG, "handleBeginOrResumeLiveVideo#getAllChatRoomEntries#onError:" + getError);
        RCLiveCallbacks.notifyError(callback, getError);
    }

    @Override
    public void onResult(Object roomEntries) {
        // The result is cast unchecked to a string map; the keys used here are
        // LIVE_VIDEO_ROOM_USER_ID, LIVE_VIDEO_ROOM_MIX_TYPE and LIVE_VIDEO_SEAT_INFO_PRE_ followed
        // by a seat index.
        Map<String, String> entries = (Map<String, String>) roomEntries;
        VMLog.d(TAG, "handleBeginOrResumeLiveVideo#onSuccess: size = " + (entries == null ? 0 : entries.size()));
        String userId = entries.get("LIVE_VIDEO_ROOM_USER_ID");
        // no owner recorded yet: begin a new live video, otherwise resume the existing one
        if (TextUtils.isEmpty(userId)) {
            if (engine.room != null) {


                SeatManager.get().reSetSeatInfo();
                RCDataManager.get().setMixType(RCLiveMixType.RCMixTypeOneToOne);
                // The seat count is read after the mix type is set, and the loop below writes one
                // key per seat, e.g. a count of 2 gives LIVE_VIDEO_SEAT_INFO_PRE_0 and
                // LIVE_VIDEO_SEAT_INFO_PRE_1.
                int count = LayoutManager.get().getCount();

                Map<String, String> put = new HashMap<>();
                put.put("LIVE_VIDEO_ROOM_USER_ID", RongCoreClient.getInstance().getCurrentUserId());
                put.put("LIVE_VIDEO_ROOM_MIX_TYPE", RCLiveMixType.RCMixTypeOneToOne.getValue() + "");

                // Seat 0 is claimed for the current user before the seats are serialised, so the
                // stored JSON for index 0 carries the broadcaster's id.
                RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(0);
                if (seatInfo != null) {
                    seatInfo.setUserId(RongCoreClient.getInstance().getCurrentUserId());
                    SeatManager.get().update(0, seatInfo);
                }

                for (int j = 0; j < count; j++) {
                    RCLiveSeatInfo index = SeatManager.get().getSeatByIndex(j);
                    // These are the same keys resumeLiveVideo reads back by index.
                    put.put("LIVE_VIDEO_SEAT_INFO_PRE_" + j, index.toJson());
                }
                engine.reloadVideoView();
                // The caller's callback is only notified once this write finishes, through
                // ChatRoomKvCallback.
                RongChatRoomClient.getInstance().setChatRoomEntries(engine.room.getRoomId(), put, false, true, new ChatRoomKvCallback(engine, callback));
            }

        } else {
            // The stored owner replaces the room user that PublishStreamsCallback set to the
            // current user.
            RCDataManager.get().setRoomUserId(userId);
            resumeLiveVideo(callback, entries);
        }
        engine.dispatchRoomInfo(entries);
    }

    // restores the mix type and seats from the stored room entries
    private void resumeLiveVideo(RCLiveCallback callback, Map<String, String> entries) {
        String mixType = entries.get("LIVE_VIDEO_ROOM_MIX_TYPE");
        VMLog.d(TAG, "resumeLiveVideo: mixType = " + mixType);
        if (!TextUtils.isEmpty(mixType)) {
            // The mix type is applied before the seat count is read below.
            engine.applyMixTypeFromString(mixType);
        }
        int count = LayoutManager.get().getCount();
        VMLog.d(TAG, "resumeLiveVideo:seatCount = " + count);
        // Seats are reset and then filled from keys 0 to count-1; a missing or unparseable entry
        // leaves that seat in its reset state.
        SeatManager.get().reSetSeatInfo();
        for (int j = 0; j < count; j++) {
            String seatJson = entries.get("LIVE_VIDEO_SEAT_INFO_PRE_" + j);
            VMLog.d(TAG, "resumeLiveVideo:seatInfo json : " + seatJson);
            if (!TextUtils.isEmpty(seatJson)) {
                RCLiveSeatInfo info = JsonUtils.fromJson(seatJson, RCLiveSeatInfo.class);
                if (info != null) {
                    SeatManager.get().update(j, info);
                }
            }
        }
        engine.reloadVideoView();
        RCLiveCallbacks.notifySuccess(callback);
    }
}
