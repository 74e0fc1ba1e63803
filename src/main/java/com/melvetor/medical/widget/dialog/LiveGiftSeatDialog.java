/*
 * Shows a bottom sheet with a grid of live-stream gifts, three per row, loaded from the live API
 * when the view is bound. Tapping a gift's card marks it as the only selected one. Tapping its
 * give button either sends the gift directly when it has no price, or creates a paid order and
 * opens the payment screen. Both paths close the sheet after a successful response, but only the
 * free path reports back through OnSendGifCallBack.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.bean.live.LiveGiftResult;
import com.melvetor.medical.bean.mall.CreateProductOrderResult;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class LiveGiftSeatDialog extends BaseBottomDialog {

    /**
     * Request tag passed to the gift list call.
     */
    String tag;
    String liveId;

    RecyclerView rvLiveGift;

    ImageView iv_close;

    /**
     * Notified with the gift after a free gift is sent successfully.
     */
    OnSendGifCallBack onSendGifCallBack;

    public LiveGiftSeatDialog(String liveId, String tag, OnSendGifCallBack onSendGifCallBack) {

        this.liveId = liveId;
        this.tag = tag;
        this.onSendGifCallBack = onSendGifCallBack;
    }

    @Override
    public void bindView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        rvLiveGift = (RecyclerView) view.findViewById(R.id.rv_live_gift);
        rvLiveGift.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Starts empty and is filled by replaceData when the list arrives, so the grid stays blank
        // until then.
        LiveGiftSeatDialog.Adapter mAdapter = new LiveGiftSeatDialog.Adapter(new ArrayList<>());
        rvLiveGift.setAdapter(mAdapter);

        LiveApi.getGiftList(new JsonCallback<BaseResult<List<LiveGiftResult>>>(tag) {
            @Override
            public void onSuccess(BaseResult<List<LiveGiftResult>> response) {

                mAdapter.replaceData(response.getData());
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public float getDimAmount() {
        // Zero removes the dimming behind the sheet.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_live_gift;
    }

    class Adapter extends BaseQuickAdapter<LiveGiftResult, BaseViewHolder> {


        public Adapter(@Nullable List<LiveGiftResult> data) {
            super(R.layout.item_live_gift, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LiveGiftResult item) {

            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_live_gift_1), item.getThumbnail());
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_live_gift_2), item.getThumbnail());

            // The two layouts toggle on the item's check flag, so exactly one of them is visible
            // in each cell.
            helper.setGone(R.id.al_select, item.isCheck());
            helper.setGone(R.id.al_normal, !item.isCheck());

            helper.setOnClickListener(R.id.tv_give_gift, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null amount marks a free gift; any non-null amount, even 0.0, takes the
                    // paid order path.
                    if (item.getAmount() == null) {

                        LiveApi.sendFreeGift(liveId, item.getGiftId(), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> response) {
                                dismiss();
                                onSendGifCallBack.onSend(item);
                            }
                        });
                    } else {
                        LiveApi.rewardLive(liveId, item.getGiftId(), new JsonCallback<BaseResult<CreateProductOrderResult>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<CreateProductOrderResult> response) {
                                CreateProductOrderResult rsp = response.getData();
                                // The paid path opens payment with the order id, number and amount
                                // from the server, and does not call onSendGifCallBack.
                                PayActivity.start(getActivity(), 12, rsp.getOrderId(), rsp.getOrderNumber(), rsp.getOrderAmount());
                                dismiss();
                            }
                        });
                    }

                }
            });

            helper.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Clearing every item before checking this one keeps at most one gift checked.
                    // notifyDataSetChanged then rebinds all cells, so the previous selection
                    // redraws too.
                    for (LiveGiftResult LiveGiftResult : getData()) {

                        LiveGiftResult.setCheck(false);
                    }
                    item.setCheck(true);

                    notifyDataSetChanged();
                }
            });

            Double amount = item.getAmount();

            // Double is concatenated in its default string form, so a price of 9.9 shows as 9.9元
            // and 10 shows as 10.0元; null shows the free label.
            helper.setText(R.id.tv_give_amount, amount == null ? "免费" : (amount + "元"));

        }
    }

    public interface OnSendGifCallBack {

        void onSend(LiveGiftResult liveGiftResult);
    }
}
