// Stand-in for the RongCloud IM kit (not served): plain chat screens over the local in-memory IM.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation: its messages (drawn by the registered item providers, text otherwise) and a
 * text input that sends through RongIM. The target comes from initConversation or from the host
 * activity's "targetId" and "ConversationType" extras.
 */
public class ConversationFragment extends Fragment {
    private String targetId;
    private Conversation.ConversationType conversationType;
    private LinearLayout messageList;
    private EditText input;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (isResumed() && message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId)) {
                RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
                refresh();
            }
            return false;
        }
    };

    public void initConversation(String targetId, Conversation.ConversationType conversationType, Bundle bundle) {
        this.targetId = targetId;
        this.conversationType = conversationType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (targetId == null && getActivity() != null) {
            Intent intent = getActivity().getIntent();
            targetId = intent.getStringExtra("targetId");
            String type = intent.getStringExtra("ConversationType");
            if (targetId == null && intent.getData() != null) {
                targetId = intent.getData().getQueryParameter("targetId");
                type = intent.getData().getLastPathSegment();
            }
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase(type) || t.name().equalsIgnoreCase(type)) {
                    conversationType = t;
                }
            }
        }
        if (conversationType == null) {
            conversationType = Conversation.ConversationType.PRIVATE;
        }
    }

    /**
     * The screen is built in code as a scrolling column of rows plus an EditText and a send
     * button. RongCloud's fragment inflates its own layout with a RecyclerView message list and
     * the RongExtension input bar, so its plugin and voice input features have no counterpart
     * here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addOnReceiveMessageListener(receiveListener);
        RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(receiveListener);
        super.onPause();
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                input.setText("");
                refresh();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void refresh() {
        if (messageList == null) {
            return;
        }
        messageList.removeAllViews();
        List<UiMessage> list = new ArrayList<>();
        for (Message message : RongIMClient.getInstance().getHistoryMessages(conversationType, targetId)) {
            list.add(new UiMessage(message));
        }
        for (int i = 0; i < list.size(); i++) {
            messageList.addView(itemView(list, i));
        }
    }

    private View itemView(final List<UiMessage> list, final int position) {
        final UiMessage uiMessage = list.get(position);
        final Message message = uiMessage.getMessage();
        for (final BaseMessageItemProvider<?> provider : RongIM.getMessageTemplates()) {
            if (provider.isItemViewType(uiMessage)) {
                final ViewHolder holder = provider.onCreateViewHolder(messageList, 0);
                provider.bindViewHolder(holder, uiMessage, position, list, null);
                if (holder.itemView.hasOnClickListeners()) {
                    return holder.itemView; // the provider's own tap handling stays
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!provider.onItemClick(holder, uiMessage, position, list, null)) {
                            onMessageClick(v, message);
                        }
                    }
                });
                return holder.itemView;
            }
        }
        TextView text = new TextView(messageList.getContext());
        MessageContent content = message.getContent();
        String body = content instanceof TextMessage ? ((TextMessage) content).getContent() : "[" + message.getObjectName() + "]";
        text.setText(senderName(message) + ": " + body);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMessageClick(v, message);
            }
        });
        return text;
    }

    private String senderName(Message message) {
        MessageContent content = message.getContent();
        if (content != null && content.getUserInfo() != null && content.getUserInfo().getName() != null) {
            return content.getUserInfo().getName();
        }
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
            GroupUserInfo member = RongUserInfoManager.getInstance().getGroupUserInfo(targetId, message.getSenderUserId());
            if (member != null && member.getNickname() != null) {
                return member.getNickname();
            }
        }
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        return user != null && user.getName() != null ? user.getName() : message.getSenderUserId();
    }

    private void onMessageClick(View view, Message message) {
        ConversationClickListener listener = IMCenter.getConversationClickListener();
        if (listener != null && listener.onMessageClick(view.getContext(), view, message)) {
            return;
        }
        RongIM.ConversationClickListener oldListener = RongIM.getConversationClickListener();
        if (oldListener != null) {
            oldListener.onMessageClick(view.getContext(), view, message);
        }
    }
}
