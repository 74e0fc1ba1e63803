/*
 * Extends the IM library's conversation list adapter and changes only how discussion conversations
 * signal unread messages; the parent creates views unchanged.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationListAdapterEx extends ConversationListAdapter{
    public ConversationListAdapterEx(Context variableItem) {
        super(variableItem);
    }

    @Override
    protected View newView(Context contxt, int position, ViewGroup group) {
        return super.newView(contxt, position, group);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // Discussion conversations are switched to REMIND_ONLY before the parent binds, so the
        // parent's binding sees the changed unread type. Null data skips the change.
        if (data != null && data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }

        super.bindView(v, position, data);
    }
}
