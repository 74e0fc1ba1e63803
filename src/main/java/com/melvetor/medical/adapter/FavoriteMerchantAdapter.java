/*
 * Binds favourited merchants into rows with a thumbnail, the merchant name, one line of keywords
 * and a follower count.
 */
package com.melvetor.medical.adapter;

import android.text.TextUtils;

import com.melvetor.medical.bean.mall.FavoriteMerchantResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMerchantAdapter extends BaseQuickAdapter<FavoriteMerchantResult, BaseViewHolder> {
    public FavoriteMerchantAdapter(List<FavoriteMerchantResult> data) {
        super(R.layout.item_favorite_merchant, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FavoriteMerchantResult item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_merchant_thumbnail), item.getThumbnail());
        holder.setText(R.id.tv_merchant_name, item.getMerchantName());
        List<String> keywords = item.getKeywords();
        // A null keyword list becomes an empty one, so the join yields an empty label; for example
        // ["A","B","C"] becomes "A | B | C".
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        holder.setText(R.id.tv_merchant_keyword, TextUtils.join(" | ", keywords));
        // The follower count is followed by a fixed suffix, so 12 reads as "12人关注".
        holder.setText(R.id.tv_merchant_followCount, item.getFollowCountValue() + "人关注");
    }
}
