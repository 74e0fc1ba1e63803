// Stand-in for the RongCloud IM kit (not served): plain chat screens over the local in-memory IM.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per conversation: title, the latest message's summary and the unread count.
 */
public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> list = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIConversation conversation) {
        list.add(conversation);
    }

    public void clear() {
        list.clear();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        TextView content = new TextView(context);
        TextView unread = new TextView(context);
        texts.addView(title);
        texts.addView(content);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(unread);
        row.setTag(new TextView[]{title, content, unread});
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        TextView[] views = (TextView[]) v.getTag();
        views[0].setText(data.getUIConversationTitle());
        views[1].setText(summary(data.getConversation().getLatestMessage()));
        int count = data.getUnReadMessageCount();
        if (count <= 0) {
            views[2].setText("");
        } else if (data.getUnreadType() == UIConversation.UnreadRemindType.REMIND_ONLY) {
            views[2].setText("\u25CF");
        } else {
            views[2].setText(String.valueOf(count));
        }
    }

    private CharSequence summary(Message message) {
        if (message == null) {
            return "";
        }
        if (message.getContent() instanceof TextMessage) {
            return ((TextMessage) message.getContent()).getContent();
        }
        UiMessage uiMessage = new UiMessage(message);
        for (BaseMessageItemProvider<?> provider : RongIM.getMessageTemplates()) {
            if (provider.isItemViewType(uiMessage)) {
                return provider.getSummary(context, message.getContent());
            }
        }
        return "[" + message.getObjectName() + "]";
    }
}
