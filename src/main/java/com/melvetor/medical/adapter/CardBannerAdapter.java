/*
 * Feeds a card carousel that appears endless. Whenever there is data, the item count is reported
 * as Integer.MAX_VALUE, and each adapter position is folded back onto a data index with a modulo.
 * Items are created and bound by a pluggable CardBannerBaseAdapter when setDataCount gave a
 * non-zero count and setBannerAdapter supplied one. Otherwise they use the built-in card layout,
 * filled from the list given to setDatas. The setters only store values and trigger no redraw, so
 * callers must notify the adapter themselves.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvetor.medical.bean.CardBannerEntity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CardBgImageView;

import java.util.List;

public class CardBannerAdapter extends RecyclerView.Adapter<CardBannerBaseViewHolder>{
    private Context context;
    private List<CardBannerEntity.DataBean> datas;
    private CardBannerBaseAdapter bannerAdapter;
    /**
     * Number of items served by the pluggable adapter. Zero selects the built-in layout, and this
     * value is the modulus for positions whenever datas is null.
     */
    private int dataCount = 0;
    /**
     * Each item is made width - 2 * borderWidth wide, and dividerWidth is applied as left and
     * right padding inside the item.
     */
    private int width;
    private int borderWidth;
    private int dividerWidth;

    public CardBannerAdapter(Context context, int width, int borderWidth, int dividerWidth) {
        this.context = context;
        this.width = width;
        this.borderWidth = borderWidth;
        this.dividerWidth = dividerWidth;
    }

    public void setDatas(List<CardBannerEntity.DataBean> datas) {
        this.datas = datas;
    }

    public void setBannerAdapter(CardBannerBaseAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    @Override
    public CardBannerBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both conditions must hold for the pluggable path. Otherwise the built-in holder is
        // inflated, and the else branch of onBindViewHolder later casts back to
        // CardBannerViewHolder.
        if (dataCount != 0 && bannerAdapter != null) {
            return bannerAdapter.onCreateViewHolder(parent, viewType);
        } else {
            return new CardBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.banner_card_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(CardBannerBaseViewHolder holder, int position) {
        // Tags the view with the folded data index and the raw adapter position. For example, with
        // 3 entries, position 7 stores key_position 1 and key_item 7. The modulus is datas.size()
        // when datas is set, else dataCount.
        holder.itemView.setTag(R.id.key_position, position % (datas == null ? dataCount : datas.size()));
        holder.itemView.setTag(R.id.key_item, position);
        holder.itemView.setPadding(dividerWidth, 0, dividerWidth, 0);
        // Example: width 1080 and borderWidth 60 give a 960-pixel item that fills the parent's
        // height.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(width - borderWidth * 2, ViewGroup.LayoutParams.MATCH_PARENT));
        if (dataCount != 0 && bannerAdapter != null) {
            // The pluggable adapter receives the folded index, never the raw position.
            bannerAdapter.onBindViewHolder(holder, position % dataCount);
        } else {
            CardBannerViewHolder cardBannerViewHolder = (CardBannerViewHolder) holder;
            cardBannerViewHolder.tv_hos_name.setText(datas.get(position%datas.size()).getOrgName());
            cardBannerViewHolder.tv_zzfx.setText(datas.get(position%datas.size()).getSort());
            cardBannerViewHolder.tv_yy_dj.setText(datas.get(position%datas.size()).getOrgLevelName());
            // The score and the last field show fixed placeholder text rather than values read
            // from the entity.
            cardBannerViewHolder.tv_pf.setText("--分");
            cardBannerViewHolder.tv_sc.setText("--");
            // Styling alternates on the raw adapter position, not the data index. With an odd
            // entry count, the same entry can get either style on successive laps. For example,
            // with 3 entries, positions 0 and 3 both show entry 0 but take different branches.
            if (position % 2 == 0){
                cardBannerViewHolder.ll_top_background.setBackground(context.getResources().getDrawable(R.drawable.shape_homepage_hospital_blue_bg));
                cardBannerViewHolder.tv_yy_dj.setBackground(context.getResources().getDrawable(R.drawable.shape_homepage_hospital_level_blue_bg));
                cardBannerViewHolder.tv_pf.setTextColor(Color.parseColor("#207FFF"));
                cardBannerViewHolder.tv_pf.setBackgroundResource(R.drawable.shape_homepage_hospital_score_blue_bg);
            }else {
                cardBannerViewHolder.ll_top_background.setBackground(context.getResources().getDrawable(R.drawable.shape_homepage_hospital_green_bg));
                cardBannerViewHolder.tv_yy_dj.setBackground(context.getResources().getDrawable(R.drawable.shape_homepage_hospital_level_green_bg));
                cardBannerViewHolder.tv_pf.setTextColor(Color.parseColor("#3BBE25"));
                cardBannerViewHolder.tv_pf.setBackgroundResource(R.drawable.shape_homepage_hospital_score_green_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Cases in order: no count and no list gives 0; no list but a non-zero dataCount gives
        // Integer.MAX_VALUE; an empty list gives 0; a non-empty list gives Integer.MAX_VALUE,
        // which together with the modulo in onBindViewHolder lets scrolling go on practically
        // without end.
        return (dataCount == 0 && datas == null ? 0 : datas == null ? Integer.MAX_VALUE :
                datas.size() == 0 ? 0 : Integer.MAX_VALUE);
    }

    /**
     * Caches the views of banner_card_item once per inflation, so binding needs no repeated
     * findViewById lookups.
     */
    static class CardBannerViewHolder extends CardBannerBaseViewHolder {
        CardBgImageView roundedImageView;
        TextView tv_hos_name;
        TextView tv_zzfx;
        TextView tv_sc;
        TextView tv_pf;
        TextView tv_yy_dj;
        RelativeLayout ll_top_background;
        CardBannerViewHolder(View itemView) {
            super(itemView);
            roundedImageView = itemView.findViewById(R.id.item_img);
            tv_hos_name = itemView.findViewById(R.id.tv_hos_name);
            tv_pf = itemView.findViewById(R.id.tv_pf);
            tv_yy_dj = itemView.findViewById(R.id.tv_yy_dj);
            tv_zzfx = itemView.findViewById(R.id.tv_zzfx);
            tv_sc = itemView.findViewById(R.id.tv_sc);
            ll_top_background = itemView.findViewById(R.id.ll_top_background);
        }
    }
}
