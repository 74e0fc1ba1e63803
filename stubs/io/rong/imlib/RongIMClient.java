// Stand-in for the RongCloud IM SDK (not served): a local in-memory IM; connect takes the token as the user id, messages stay in this process.
package io.rong.imlib;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-memory IM. Each connected user id has its own conversations. A private message to another
 * user waits in that user's inbox and is received when that user connects (a message to oneself is
 * received at once); group and chat room messages stay with the sender.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private String currentUserId;
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new ArrayList<>();
    private final Map<String, List<Message>> inboxes = new HashMap<>();
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final Map<String, List<Message>> history = new HashMap<>();
    private final Set<String> joinedChatRooms = new HashSet<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        // Message objects stay in this process, so no decoding table is needed.
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) {
                callback.onError(ConnectionErrorCode.TOKEN_INCORRECT);
                callback.onTokenIncorrect();
            }
            return;
        }
        currentUserId = token;
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
        }
        List<Message> pending = inboxes.remove(token);
        if (pending != null) {
            for (int i = 0; i < pending.size(); i++) {
                receive(pending.get(i), pending.size() - 1 - i, true);
            }
        }
    }

    public void logout() {
        currentUserId = null;
        joinedChatRooms.clear();
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    /**
     * pushContent and pushData are ignored here; in the real SDK they set the push notification
     * text and extra data sent to an offline recipient.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        message.setSenderUserId(currentUserId);
        if (callback != null) {
            callback.onAttached(message);
        }
        store(currentUserId, message, false);
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            Message copy = Message.obtain(currentUserId, Conversation.ConversationType.PRIVATE, message.getContent());
            copy.setSenderUserId(currentUserId);
            String recipient = message.getTargetId();
            if (recipient != null && recipient.equals(currentUserId)) {
                receive(copy, 0, false);
            } else if (recipient != null) {
                List<Message> inbox = inboxes.get(recipient);
                if (inbox == null) {
                    inbox = new ArrayList<>();
                    inboxes.put(recipient, inbox);
                }
                inbox.add(copy);
            }
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** A message another member sends into a chat room. */
    public void receiveChatRoomMessage(String roomId, String senderId, MessageContent content) {
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        message.setSenderUserId(senderId);
        receive(message, 0, false);
    }

    private void receive(Message message, int left, boolean offline) {
        store(currentUserId, message, true);
        for (OnReceiveMessageWrapperListener listener : new ArrayList<>(receiveListeners)) {
            listener.onReceived(message, left, false, offline);
        }
    }

    private void store(String userId, Message message, boolean incoming) {
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        int flag = tag == null ? MessageTag.ISPERSISTED : tag.flag();
        if ((flag & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> messages = history.get(userId + "|" + key);
        if (messages == null) {
            messages = new ArrayList<>();
            history.put(userId + "|" + key, messages);
        }
        messages.add(message);
        Map<String, Conversation> list = conversations.get(userId);
        if (list == null) {
            list = new LinkedHashMap<>();
            conversations.put(userId, list);
        }
        Conversation conversation = list.remove(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
        }
        conversation.setLatestMessage(message);
        if (incoming && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        list.put(key, conversation);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "|" + targetId;
    }

    /**
     * Conversations of the connected user, the latest first.
     */
    public List<Conversation> getConversationList() {
        List<Conversation> result = new ArrayList<>();
        Map<String, Conversation> list = currentUserId == null ? null : conversations.get(currentUserId);
        if (list != null) {
            for (Conversation conversation : list.values()) {
                result.add(0, conversation);
            }
        }
        return result;
    }

    /**
     * Messages of one conversation of the connected user, the oldest first.
     */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> messages = currentUserId == null ? null : history.get(currentUserId + "|" + key(type, targetId));
        return messages == null ? new ArrayList<Message>() : new ArrayList<>(messages);
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : getConversationList()) {
            for (Conversation.ConversationType type : types) {
                if (conversation.getConversationType() == type) {
                    count += conversation.getUnreadMessageCount();
                }
            }
        }
        return count;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Map<String, Conversation> list = currentUserId == null ? null : conversations.get(currentUserId);
        Conversation conversation = list == null ? null : list.get(key(type, targetId));
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found = currentUserId != null && history.remove(currentUserId + "|" + key(type, targetId)) != null;
        if (callback != null) {
            callback.onSuccess(found);
        }
    }

    /**
     * defMessageCount is ignored and no history is fetched on joining, unlike the real SDK, which
     * pulls that many recent chat room messages when the join succeeds.
     */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        joinedChatRooms.add(roomId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        joinedChatRooms.remove(roomId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * The result rests only on whether this process joined the room, giving 1 or 0, and
     * defMemberCount and order are ignored; the real SDK asks the server for the member count and
     * up to defMemberCount members in the given order.
     */
    public void getChatRoomInfo(String roomId, int defMemberCount, ChatRoomInfo.ChatRoomMemberOrder order, ResultCallback<ChatRoomInfo> callback) {
        if (callback != null) {
            callback.onSuccess(new ChatRoomInfo(joinedChatRooms.contains(roomId) ? 1 : 0));
        }
    }

    public abstract static class ConnectCallback {
        public void onSuccess(String userId) {
        }

        public void onError(ConnectionErrorCode errorCode) {
        }

        public void onError(ErrorCode errorCode) {
        }

        public void onTokenIncorrect() {
        }

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    public enum ConnectionErrorCode {
        TOKEN_INCORRECT(1);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        NOT_CONNECTED
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }
}
