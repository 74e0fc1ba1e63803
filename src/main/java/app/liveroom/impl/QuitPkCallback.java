/*
 * Handles the result of leaving the other broadcaster's room when a PK ends. On success, the
 * shared PK data are released, the mix type saved before the PK is applied again and the view is
 * rebuilt. On failure, the caller gets a PK state error and the PK data stay as they were.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveVideoPK;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

/**
 * Ends a PK once the other room is left: the PK data are dropped and the mix type from before the
 * PK is put back.
 */
public class QuitPkCallback extends IRCRTCResultCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final RCLiveEngineImpl engine;
    private final RCLiveCallback callback;
    private final RCLiveVideoPK pk;

    public QuitPkCallback(RCLiveEngineImpl engine, RCLiveCallback callback, RCLiveVideoPK pk) {
        this.engine = engine;
        this.callback = callback;
        this.pk = pk;
    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "quitPK#leaveOtherRoom#onSuccess");
        RCDataManager.get().releasePKData();
        int mixType = pk.getBeforeMixType();
        // The caller's callback is handed to applyMixType, so it reports the mix change's outcome
        // rather than the leave. reloadVideoView runs right after that call is made.
        engine.applyMixType(mixType, LayoutManager.get().isCustomerLayout(mixType), false, callback);
        engine.reloadVideoView();
    }

    @Override
    public void onFailed(RTCErrorCode errorCode) {
        VMLog.e(TAG, "quitPK#leaveOtherRoom#onFailed", errorCode);
        CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoPKStateError, errorCode));
    }
}
