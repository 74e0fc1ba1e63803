/*
 * Each method forwards its arguments unchanged to the matching CallbackHelper method and adds no
 * logic of its own. Null callbacks, errors and entry loading therefore behave exactly as in
 * CallbackHelper.
 */
package app.liveroom.impl;

import android.content.Context;

import cn.rongcloud.liveroom.api.callback.RCCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;

import java.util.Map;

/**
 * The names the engine's callback classes use for CallbackHelper.
 */
public class RCLiveCallbacks {

    public static void notifySuccess(RCLiveCallback callback) {
        CallbackHelper.success(callback);
    }

    public static void notifyError(RCCallback callback, RCLiveError error) {
        CallbackHelper.error(callback, error);
    }

    public static void getChatRoomEntries(String roomId, RCLiveResultCallback<Map<String, String>> callback) {
        // A failed query reaches the callback as RCLiveVideoRoomInfoGetError.
        CallbackHelper.getEntries(roomId, callback);
    }

    public static Context getContext() {
        return CallbackHelper.getContext();
    }
}
