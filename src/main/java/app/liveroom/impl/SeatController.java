/*
 * Singleton seat controller for the joined room. Seat reads come from SeatManager. mute writes the
 * changed seat to its room entry through the engine and lets SeatUpdateCallback finish.
 * VideoEnableCallback applies a video change locally only after its entry write succeeds.
 * notifySeatChanged relays out the live view on the main thread.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.ISeatManager;
import cn.rongcloud.liveroom.api.interfaces.RCLiveSeatListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.weight.RCLiveView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The seats of the joined room as the app sees them, and seat changes written to the room
 * entries (LIVE_VIDEO_SEAT_INFO_PRE_<index>).
 */
public class SeatController implements ISeatManager {
    private static final SeatController INSTANCE = new SeatController();

    /**
     * May be null; VideoEnableCallback checks it before use.
     */
    public RCLiveSeatListener seatListener;
    // the last seat info received for each seat index
    final Map<Integer, RCLiveSeatInfo> seatCache = new HashMap<>();

    public static SeatController getInstance() {
        return INSTANCE;
    }

    @Override
    public List<RCLiveSeatInfo> getSeatInfos() {
        return SeatManager.get().getSeatList();
    }

    public void mute(int index, boolean mute, RCLiveCallback callback) {
        // Null for an index SeatManager does not have. The call then ends with
        // RCLiveVideoSeatInvalid before anything is written.
        RCLiveSeatInfo info = SeatManager.get().getSeatByIndex(index);
        if (info == null) {
            CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
            return;
        }
        info.setMute(mute);
        // For example, seat 1 writes key LIVE_VIDEO_SEAT_INFO_PRE_1 with the seat's JSON.
        // autoDelete is false, so the entry is not removed when the writer leaves the room.
        CallbackHelper.putCurrentRoomEntry("LIVE_VIDEO_SEAT_INFO_PRE_" + index, info.toJson(), false,
                new SeatUpdateCallback(RCLiveEngineImpl.getInstance(), info, callback));
    }

    public void cacheSeatInfo(RCLiveSeatInfo info) {
        // A later info for the same index replaces the earlier one.
        seatCache.put(info.getIndex(), info);
    }

    // lays the seat views out again
    public void notifySeatChanged(RCLiveSeatInfo info) {
        // The view is read now and captured, so the posted task lays out that view even if the
        // engine's view changes before it runs. Nothing is posted when no view is set.
        final RCLiveView view = RCLiveEngineImpl.getInstance().liveView;
        if (view != null) {
            // Layout must run on the main thread. The caller returns before it happens.
            UiThreadHelper.executor.post(new Runnable() {
                @Override
                public void run() {
                    view.setMixLayout();
                }
            });
        }
    }

    /**
     * Applies a seat's video flag locally once the entry is written, then tells the seat listener
     * and the caller.
     */
    public static class VideoEnableCallback implements RCLiveCallback {
        private final SeatController controller;
        private final RCLiveSeatInfo seatInfo;
        private final int index;
        private final boolean enableVideo;
        private final RCLiveCallback callback;

        public VideoEnableCallback(SeatController controller, RCLiveSeatInfo seatInfo, int index, boolean enableVideo, RCLiveCallback callback) {
            this.controller = controller;
            this.seatInfo = seatInfo;
            this.index = index;
            this.enableVideo = enableVideo;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            // Local seat state and the cache change only after the entry write succeeds. On
            // failure nothing local is touched.
            SeatManager.get().update(index, seatInfo, true);
            controller.cacheSeatInfo(seatInfo);
            if (controller.seatListener != null) {
                // The seat listener hears the change before the caller's callback does.
                controller.seatListener.onSeatVideoEnable(seatInfo, enableVideo);
            }
            CallbackHelper.success(callback);
        }

        @Override
        public void onError(int code, RCLiveError error) {
            CallbackHelper.error(callback, error);
        }
    }
}
