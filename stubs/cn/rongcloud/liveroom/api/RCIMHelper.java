// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.IMHelper;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat room messages and entries for the live room, over the local IM.
 */
public class RCIMHelper {
    private static final RCIMHelper INSTANCE = new RCIMHelper();
    private final Map<IRongCoreListener.OnReceiveMessageListener, RongIMClient.OnReceiveMessageWrapperListener> listeners = new HashMap<>();

    public static RCIMHelper get() {
        return INSTANCE;
    }

    public void addMessageListener(final IRongCoreListener.OnReceiveMessageListener listener) {
        if (listener == null || listeners.containsKey(listener)) {
            return;
        }
        RongIMClient.OnReceiveMessageWrapperListener wrapper = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                return message.getConversationType() == Conversation.ConversationType.CHATROOM && listener.onReceived(message, left);
            }
        };
        listeners.put(listener, wrapper);
        RongIMClient.getInstance().addOnReceiveMessageListener(wrapper);
    }

    public void removeMessageListener(IRongCoreListener.OnReceiveMessageListener listener) {
        RongIMClient.OnReceiveMessageWrapperListener wrapper = listeners.remove(listener);
        if (wrapper != null) {
            RongIMClient.getInstance().removeOnReceiveMessageListener(wrapper);
        }
    }

    public void addKVStatusListener(RongChatRoomClient.KVStatusListener listener) {
        RongChatRoomClient.getInstance().addKVStatusListener(listener);
    }

    public void sendChatRoomMessage(String roomId, MessageContent content, final IMHelper.SendMessageCallback callback) {
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(message, errorCode.ordinal(), errorCode.name());
                }
            }
        });
    }

    public void updateEntry(String roomId, String key, String value, boolean sendNotification, boolean autoDelete, final RCLiveCallback callback) {
        RongChatRoomClient.getInstance().forceSetChatRoomEntry(roomId, key, value, sendNotification, autoDelete, "", new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(RCError.RCLiveVideoKVUpdateError.getCode(), new RCLiveError(RCError.RCLiveVideoKVUpdateError, coreErrorCode));
                }
            }
        });
    }
}
