/*
 * Binds review rows with avatar, name, date, spec, a rating derived from the score, the comment
 * text cut to a line limit the caller chooses, and a picture grid shown only when the review has
 * images. A small limit gives a compact preview, and a large one shows comments in full.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.widget.TextView;

import com.melvetor.medical.bean.mall.EvaluationListResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GlideImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ninegrid.ImageInfo;
import com.melvetor.medical.widget.ninegrid.NineGridView;
import com.melvetor.medical.widget.ninegrid.preview.NineGridViewClickAdapter;
import com.melvetor.medical.widget.ratingbar.AndRatingBar;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:商品详情 评价
 */
public class ProductEvaluationAdapter extends BaseQuickAdapter<EvaluationListResult, BaseViewHolder> {
    private Context context;
    /**
     * Applied to every row's comment view through setMaxLines, so all rows of one adapter share
     * the same limit.
     */
    private int textMaxLines;

    public ProductEvaluationAdapter(int textMaxLines, Context context, List<EvaluationListResult> data) {
        super(R.layout.item_mall_evaluation, data);
        this.context = context;
        this.textMaxLines = textMaxLines;
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluationListResult item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_user_avatar), item.getUserAvatar());
        holder.setText(R.id.tv_user_name, item.getUserName());
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_sku_name, item.getSku());
        AndRatingBar andRatingBar = holder.getView(R.id.andRatingBar);
        // The score is halved for the rating bar, so a score of 6 shows as 3.
        andRatingBar.setRating(item.getProductScore() / 2);
        holder.setText(R.id.tv_evaluation_content, item.getComment());
        TextView tv_evaluation_content = holder.getView(R.id.tv_evaluation_content);
        tv_evaluation_content.setMaxLines(textMaxLines);

        NineGridView nineGrid = holder.getView(R.id.nineGridView);
        // The grid is shown only when there are images and hidden with GONE otherwise, so a
        // recycled row never keeps an earlier review's pictures visible.
        if (item.getImages().size() != 0) {
            holder.setGone(R.id.nineGridView, true);
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (String imgUrl : item.getImages()) {
                ImageInfo info = new ImageInfo();
                // The same URL serves as both the thumbnail and the large image.
                info.setBigImageUrl(imgUrl);
                info.setThumbnailUrl(imgUrl);
                imageInfo.add(info);
            }
            // setImageLoader is a static call on the grid class, and it runs again on every bind
            // rather than once per grid.
            NineGridView.setImageLoader(new GlideImageLoader());
            nineGrid.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
        } else {
            holder.setGone(R.id.nineGridView, false);

        }
    }
}
