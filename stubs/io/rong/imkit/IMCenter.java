// Stand-in for the RongCloud IM kit (not served): plain chat screens over the local in-memory IM.
package io.rong.imkit;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.RongIMClient;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static ConversationClickListener conversationClickListener;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.getInstance().addOnReceiveMessageListener(listener);
    }
}
