/*
 * Renders ResultMessage items in an IM conversation list as centered cards without avatars. Each
 * card shows the message's title and content and opens a detail screen when tapped. The
 * constructor sets the layout options. onCreateMessageContentViewHolder inflates the card and
 * keeps the parent's Context, which the click listener later uses to start activities. The base
 * type string picks the target screen, and the base id is passed to it as an extra.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetor.medical.ui.consultation.ConsultationSummaryActivity;
import com.melvetor.medical.ui.consultation.HealthGuideActivity;
import com.melvetor.medical.ui.patientregister.FollowUpPlanDetailActivity;
import com.melvetor.medical.view.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 咨询结果消息展示
 */
public class ResultMessageItemProvider extends BaseMessageItemProvider<ResultMessage> {

    /**
     * Taken from the parent view each time a holder is created, so it holds the most recent
     * parent's context. The click handler uses it to start activities.
     */
    private Context context;

    /**
     * Applies to every ResultMessage item: no avatar is drawn and the bubble is centered
     * horizontally.
     */
    public ResultMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated with a null root, so the item XML's root layout params are not resolved against
        // the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_result_message, null);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ResultMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tvLabelName = holder.getView(R.id.tv_label_name);
        TextView tvLabelContent = holder.getView(R.id.tv_label_content);
        tvLabelName.setText(content.getTitle());
        tvLabelContent.setText(content.getContent());
        holder.getView(R.id.ll_rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null base type makes the tap do nothing. Otherwise "1" opens the consultation
                // summary, "2" the health guide and "3" the follow-up plan, each receiving
                // getBaseId() under its own extra key. For example, baseType "2" with baseId "88"
                // starts HealthGuideActivity with healthGuidanceId = "88".
                String baseType = content.getBaseType();
                if (baseType == null) {
                    return;
                }
                switch (baseType) {
                    case "1":
                        //咨询
                        Intent intent = new Intent(context, ConsultationSummaryActivity.class);
                        intent.putExtra("resultId", content.getBaseId());
                        context.startActivity(intent);
                        break;
                    case "2":
                        //健康指导
                        Intent healthIntent = new Intent(context, HealthGuideActivity.class);
                        healthIntent.putExtra("healthGuidanceId", content.getBaseId());
                        context.startActivity(healthIntent);
                        break;
                    case "3":
                        //随访计划
                        Intent followUpIntent = new Intent(context, FollowUpPlanDetailActivity.class);
                        followUpIntent.putExtra("followupPlanOfpatientId", content.getBaseId());
                        context.startActivity(followUpIntent);
                        break;
                    // Type "4" and any unknown type are accepted but open nothing.
                    case "4":
                        break;
                    default:
                        break;
                }
            }
        });
    }



    /**
     * Returns false, so this provider claims no item clicks here; navigation goes through the
     * root-view listener set during binding.
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ResultMessage imageMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> IViewProviderListener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Claims only ResultMessage content that is not marked destruct; destructing
        // ResultMessages are not drawn by this provider.
        return messageContent instanceof ResultMessage && !messageContent.isDestruct();
    }



    @Override
    public Spannable getSummarySpannable(Context context, ResultMessage message) {
        // Conversation preview text is the message content, or a fixed notice when the content is
        // null. An empty string is returned as it is.
        String showMsg = message.getContent();
        if (showMsg != null) {
            return new SpannableString(showMsg);
        } else {
            return new SpannableString("你收到一条消息");
        }
    }
}
