/*
 * Applies a seat change locally only after the remote update has succeeded: the seat is written at
 * its own index, the event listener, if any, receives the refreshed list of seated user ids, and
 * then the caller is notified. On error nothing changes locally and the error is forwarded only
 * when a callback was given.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;

public class SeatUpdateCallback implements RCLiveCallback {
    private final RCLiveSeatInfo info;
    private final RCLiveCallback callback;
    private final RCLiveEngineImpl engine;

    public SeatUpdateCallback(RCLiveEngineImpl engine, RCLiveSeatInfo info, RCLiveCallback callback) {
        this.engine = engine;

        this.info = info;
        this.callback = callback;
    }

    @Override
    public void onError(int i, RCLiveError error) {
        if (callback != null) {
            callback.onError(i, error);
        }
    }

    @Override
    public void onSuccess() {
        SeatManager.get().update(info.getIndex(), info, true);
        RCLiveEventListener listener = engine.eventListener;
        if (listener != null) {
            listener.onLiveVideoUpdate(SeatManager.get().getInSeatUserIds());
        }
        RCLiveCallbacks.notifySuccess(callback);
    }
}
