package app.liveroom.impl;

import android.content.Context;

import cn.rongcloud.liveroom.api.RCIMHelper;
import cn.rongcloud.liveroom.api.callback.RCCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;

import com.blankj.utilcode.util.Utils;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.Map;

/**
 * Delivers results to the caller's callbacks (a null callback is skipped) and reads and writes
 * the chat room entries of the live room.
 */
public class CallbackHelper {

    public static void success(RCLiveCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static <T> void success(RCLiveResultCallback<T> callback, T result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public static void error(RCCallback callback, RCLiveError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error);
        }
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    // all entries of the chat room, as a Map<String, String>
    public static void getEntries(String roomId, RCLiveResultCallback<Map<String, String>> callback) {
        RongChatRoomClient.getInstance().getAllChatRoomEntries(roomId, new IRongCoreCallback.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> entries) {
                success(callback, entries);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                error(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoGetError, coreErrorCode));
            }
        });
    }

    public static void putEntry(String roomId, String key, String value, boolean autoDelete, RCLiveCallback callback) {
        RCIMHelper.get().updateEntry(roomId, key, value, false, autoDelete, callback);
    }

    // writes into the room the engine has joined; without one the callback gets RCLiveVideoNotJoinRoom
    public static void putCurrentRoomEntry(String key, String value, boolean autoDelete, RCLiveCallback callback) {
        RCLiveEngineImpl.getInstance().updateKv(key, value, autoDelete, callback);
    }
}
