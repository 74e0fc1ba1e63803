package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;

/**
 * Last step of starting a PK: after the mix has turned into the two-cell grid, the view is rebuilt
 * and the PK is stored as the room entry PK_INFO; the caller hears the outcome of that write.
 */
public class PkMixTypeCallback implements RCLiveCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final JoinOtherRoomCallback parent;

    public PkMixTypeCallback(JoinOtherRoomCallback p) {
        this.parent = p;
    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "beginPK : applyMixType :onSuccess");
        parent.engine.reloadVideoView();
        parent.engine.updateKv("PK_INFO", parent.pk.toJson(), false, parent.callback);
    }

    @Override
    public void onError(int code, RCLiveError error) {
        VMLog.e(TAG, "beginPK : applyMixType :onError", error);
        CallbackHelper.error(parent.callback, error);
    }
}
