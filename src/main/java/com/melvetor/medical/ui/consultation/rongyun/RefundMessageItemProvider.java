/*
 * Shows the refund message as a centred bubble without a portrait, with its title and content in
 * two text views. The summary is the content, or a fixed fallback text when the content is null.
 * Taps on the item are not handled.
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

public class RefundMessageItemProvider extends BaseMessageItemProvider<RefundMessage> {

    public RefundMessageItemProvider() {
        // Applies to every message this provider draws: no sender portrait, and the bubble is
        // centred.
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_refund_message, null);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, RefundMessage refundMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // The two ids come from R classes of different Rong libraries, so the refund layout must
        // declare views with both ids.
        TextView tv_title = (TextView) viewHolder.getView(io.rong.imkit.R.id.tv_title);
        TextView tv_content = (TextView) viewHolder.getView(io.rong.callkit.R.id.tv_content);

        tv_title.setText(refundMessage.getTitle());
        tv_content.setText(refundMessage.getContent());


    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Messages flagged as destruct are not drawn by this provider.
        return messageContent instanceof RefundMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, RefundMessage refundMessage) {
        String content = refundMessage.getContent();
        // An empty content is returned as an empty summary; only null gives the fallback.
        if (content != null)
            return new SpannableString(content);
        else
            return new SpannableString("你收到一条消息");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, RefundMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
