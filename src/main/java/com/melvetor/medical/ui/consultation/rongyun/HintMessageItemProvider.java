/*
 * Draws the hint message as a centred bubble without a portrait, showing its content in a single
 * text view. The same content serves as the message summary, with a fixed fallback text when it is
 * null. Taps on the item are not handled.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetor.medical.view.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class HintMessageItemProvider extends BaseMessageItemProvider<HintMessage> {

    public HintMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_hint_message, null);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, HintMessage hintMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The id is taken from the call kit library's R class, so the inflated layout must declare
        // a view with that id.
        TextView tv_content = (TextView) viewHolder.getView(io.rong.callkit.R.id.tv_content);

        tv_content.setText(hintMessage.getContent());


    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Messages flagged as destruct are not drawn by this provider.
        return messageContent instanceof HintMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, HintMessage hintMessage) {
        String content = hintMessage.getContent();
        // Only a null content triggers the fallback text. An empty content gives an empty summary.
        if (content != null)
            return new SpannableString(content);
        else
            return new SpannableString("你收到一条消息");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HintMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
