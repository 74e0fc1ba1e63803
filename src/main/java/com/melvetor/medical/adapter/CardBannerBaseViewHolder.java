/*
 * Common holder base, so CardBannerAdapter can return built-in and pluggable holders alike.
 */
package com.melvetor.medical.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public abstract class CardBannerBaseViewHolder extends RecyclerView.ViewHolder {
    public CardBannerBaseViewHolder(View itemView) {
        super(itemView);
    }
}
