// Stand-in for the RongCloud IM SDK (not served): a local in-memory IM; connect takes the token as the user id, messages stay in this process.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat room joins and the rooms' key-value entries, kept in memory.
 */
public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private static ChatRoomAdvancedActionListener actionListener;

    private final Map<String, Map<String, String>> entries = new HashMap<>();
    private final List<KVStatusListener> kvStatusListeners = new ArrayList<>();

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public static void setChatRoomAdvancedActionListener(ChatRoomAdvancedActionListener listener) {
        actionListener = listener;
    }

    public void addKVStatusListener(KVStatusListener listener) {
        if (listener != null && !kvStatusListeners.contains(listener)) {
            kvStatusListeners.add(listener);
        }
    }

    /**
     * Every callback and listener here runs before joinChatRoom returns, unlike the SDK, which
     * reports only after the server answers. onJoining is never called, so onJoined arrives with
     * no onJoining before it.
     */
    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, defMessageCount, null);
        if (actionListener != null) {
            actionListener.onJoined(roomId);
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (KVStatusListener listener : new ArrayList<>(kvStatusListeners)) {
            listener.onChatRoomKVSync(roomId);
        }
    }

    public void joinExistChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        joinChatRoom(roomId, defMessageCount, callback);
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, null);
        if (actionListener != null) {
            actionListener.onQuited(roomId);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private Map<String, String> roomEntries(String roomId) {
        Map<String, String> map = entries.get(roomId);
        if (map == null) {
            map = new HashMap<>();
            entries.put(roomId, map);
        }
        return map;
    }

    public void getAllChatRoomEntries(String roomId, IRongCoreCallback.ResultCallback<Map<String, String>> callback) {
        if (callback != null) {
            callback.onSuccess(new HashMap<>(roomEntries(roomId)));
        }
    }

    /**
     * autoDelete is ignored, so entries stay after the member who set them leaves, unlike the SDK.
     */
    public void setChatRoomEntries(String roomId, Map<String, String> map, boolean autoDelete, boolean overWrite, IRongCoreCallback.SetChatRoomKVCallback callback) {
        Map<String, String> room = roomEntries(roomId);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (overWrite || !room.containsKey(entry.getKey())) {
                room.put(entry.getKey(), entry.getValue());
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * sendNotification, autoDelete and notificationExtra are ignored, so no notification message
     * is sent, unlike the SDK.
     */
    public void forceSetChatRoomEntry(String roomId, String key, String value, boolean sendNotification, boolean autoDelete, String notificationExtra, IRongCoreCallback.OperationCallback callback) {
        roomEntries(roomId).put(key, value);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * isForce is ignored: any key is removed, whoever set it.
     */
    public void deleteChatRoomEntries(String roomId, List<String> keys, boolean isForce, IRongCoreCallback.SetChatRoomKVCallback callback) {
        Map<String, String> room = roomEntries(roomId);
        for (String key : keys) {
            room.remove(key);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Entries another member of the room writes or removes (the host giving a seat, ...): stored, and the KV listeners told.
     */
    public void remoteSetEntries(String roomId, Map<String, String> map) {
        roomEntries(roomId).putAll(map);
        for (KVStatusListener listener : new ArrayList<>(kvStatusListeners)) {
            listener.onChatRoomKVUpdate(roomId, map);
        }
    }

    public void remoteRemoveEntries(String roomId, Map<String, String> map) {
        roomEntries(roomId).keySet().removeAll(map.keySet());
        for (KVStatusListener listener : new ArrayList<>(kvStatusListeners)) {
            listener.onChatRoomKVRemove(roomId, map);
        }
    }

    public interface KVStatusListener {
        void onChatRoomKVSync(String roomId);

        void onChatRoomKVUpdate(String roomId, Map<String, String> chatRoomKvMap);

        void onChatRoomKVRemove(String roomId, Map<String, String> chatRoomKvMap);
    }

    public interface ChatRoomAdvancedActionListener {
        void onJoining(String roomId);

        void onJoined(String roomId);

        void onReset(String roomId);

        void onQuited(String roomId);

        void onDestroyed(String roomId, IRongCoreEnum.ChatRoomDestroyType type);

        void onError(String roomId, IRongCoreEnum.CoreErrorCode code);
    }
}
