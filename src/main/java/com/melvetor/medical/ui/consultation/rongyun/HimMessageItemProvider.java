/*
 * Renders the consultation card message in a conversation as a centred bubble without an avatar.
 * When a view holder is created, the parent's context is saved in a field. The card click and the
 * nested image adapter later use that context to start activities. Binding fills the text views
 * from the message, rebuilds a four-column image grid with a fresh adapter, and makes a tap on the
 * card open the order detail screen with the message's order id. getSummarySpannable supplies the
 * short text for the message.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.ui.consultation.OrderDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GridItemDecoration;
import com.melvetor.medical.utils.ImageUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.PlusImageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class HimMessageItemProvider extends BaseMessageItemProvider<HimMessage> {
    /**
     * Holds the context of the last parent a holder was created for. It is null until
     * onCreateMessageContentViewHolder has run, and every click handler in this provider uses it.
     */
    private Context context;

    public HimMessageItemProvider() {
        // Hides the sender portrait and centres the bubble for every message this provider draws.
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Because the root passed here is null, the layout parameters of the layout's own root are
        // not applied against the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_him_message, null);
        return new ViewHolder(parent.getContext(), view);
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HimMessage himMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        LinearLayout ll_rootView = (LinearLayout) holder.getView(R.id.ll_rootView);
        TextView tv_title = (TextView) holder.getView(io.rong.imkit.R.id.tv_title);
        TextView tv_patient_info = (TextView) holder.getView(R.id.tv_patient_info);
        TextView tv_patient_illness_desc = (TextView) holder.getView(R.id.tv_patient_illness_desc);
        TextView tv_patient_diseases_History = (TextView) holder.getView(R.id.tv_patient_diseases_History);//疾病史
        RelativeLayout rl_order_detail = (RelativeLayout) holder.getView(R.id.rl_order_detail);
        RecyclerView rv_pic = (RecyclerView) holder.getView(R.id.rv_pic);

        tv_title.setText(himMessage.getTitle());
        tv_patient_info.setText(himMessage.getUser());
        tv_patient_illness_desc.setText(himMessage.getDesc());
        // An empty or null disease history shows a fixed placeholder instead of a blank field.
        tv_patient_diseases_History.setText(TextUtils.isEmpty(himMessage.getOfpatientDiseasesHistory()) ? "无" : himMessage.getOfpatientDiseasesHistory());
        rv_pic.setLayoutManager(new GridLayoutManager(APP.app, 4));
        // Holders are reused across messages, so the spacing decoration is added only on the first
        // bind. Adding it on every bind would stack another gap each time the holder is rebound.
        if (rv_pic.getItemDecorationCount() <= 0)
            rv_pic.addItemDecoration(new GridItemDecoration(20));
        // A new adapter on every bind makes the grid show this message's URLs rather than those of
        // the message the holder showed before.
        Adapter adapter = new Adapter(himMessage.getImgList());
        rv_pic.setAdapter(adapter);

        // The listener captures this message, so a recycled holder's root gets a new listener
        // carrying the current order id at each bind.
        ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // The order id is passed under the key consultId.
                intent.putExtra("consultId", himMessage.getOrderId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Messages flagged as destruct are not drawn by this provider, even when they are of this
        // type.
        return messageContent instanceof HimMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, HimMessage himMessage) {
        // Only a null description triggers the fixed fallback text. An empty description gives an
        // empty summary.
        String desc = himMessage.getDesc();
        if (desc != null)
            return new SpannableString(desc);
        else
            return new SpannableString("你收到一条消息");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HimMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false for every tap. Navigation comes from the root view listener set during
        // binding.
        return false;
    }

    /**
     * Each cell of the image grid loads one URL through Fresco, and a tap on it opens the
     * full-image viewer at that cell.
     */
    public class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter(List<String> data) {
            super(R.layout.item_consultation_conversation_pic, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView sd_pic = (SimpleDraweeView) helper.getView(R.id.sd_pic);
            FrescoUtil.loadImageFromNet(sd_pic, item);
            sd_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The saved context must be an Activity for this cast to succeed. The position
                    // is read at tap time, so it matches the cell's current place, and the whole
                    // list is passed so the viewer can page through every image.
                    ImageUtils.viewPlusImage((Activity) context, helper.getAdapterPosition(), getData());
                }
            });
        }

        /**
         * The cast requires the list to be an ArrayList at runtime; any other List type throws
         * ClassCastException here.
         */
        private void viewPlusImage(int position, List<String> dataList) {
            Intent intent = new Intent(context, PlusImageActivity.class);
            intent.putStringArrayListExtra("img_list", (ArrayList<String>) dataList);
            intent.putExtra("position", position);
            context.startActivity(intent);
        }
    }
}
