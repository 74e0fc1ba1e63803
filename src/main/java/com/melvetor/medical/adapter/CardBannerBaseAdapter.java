/*
 * Contract for a custom item source that CardBannerAdapter delegates view creation and binding to.
 */
package com.melvetor.medical.adapter;

import android.view.ViewGroup;

public interface CardBannerBaseAdapter {
    CardBannerBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(CardBannerBaseViewHolder holder, int position);

    int getCount();
}
