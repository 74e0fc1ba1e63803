/*
 * Supplies rows for a list of people, each showing a display name and an avatar. An entry's check
 * flag picks one of two blocks in the row and hides the other: ll_max with its avatar when
 * checked, or ll_min with its avatar otherwise. Avatars load from the entry's URL through Glide
 * and fall back to a default portrait when the URL is empty.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeAdatper extends BaseAdapter {
    private Context myContext;
    /**
     * Starts empty but is replaced by the constructor's list. The adapter keeps that list
     * reference, so later changes to it appear once the caller notifies the adapter.
     */
    private List<FaimalListEntity.DataBean.ListBean> photolist = new ArrayList<>();
    private LayoutInflater inflater;
    public HomeAdatper(Context context, List<FaimalListEntity.DataBean.ListBean> photolist) {
        this.myContext = context;
        this.photolist = photolist;
        this.inflater = LayoutInflater.from(myContext);
    }
    @Override
    public int getCount() {
        return photolist.size();
    }

    @Override
    public FaimalListEntity.DataBean.ListBean getItem(int position) {
        return photolist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_home_people, null);
        RoundImageView ivMin = (RoundImageView) view.findViewById(R.id.iv_touxiang_min);
        LinearLayout llMax = (LinearLayout) view.findViewById(R.id.ll_max);
        LinearLayout llMin = (LinearLayout) view.findViewById(R.id.ll_min);
        RoundImageView ivMax = (RoundImageView) view.findViewById(R.id.iv_touxiang_max);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        // An alias that is null or the literal text "null" counts as missing, and the name is
        // shown instead. An empty alias is still displayed as is.
        if (photolist.get(position).getGoodfriendDwellerAs() == null || photolist.get(position).getGoodfriendDwellerAs().equals("null")) {
            tvName.setText("" + photolist.get(position).getGoodfriendDwellerName());
        } else {
            tvName.setText(photolist.get(position).getGoodfriendDwellerAs());
        }
        // Exactly one of the two avatar blocks is visible per row, and only that block's image is
        // loaded.
        if (photolist.get(position).isCheck()) {
            llMax.setVisibility(View.VISIBLE);
            llMin.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(photolist.get(position).getGoodfriendDwellerTx())) {
                Glide.with(myContext).load("" + photolist.get(position).getGoodfriendDwellerTx()).into(ivMax);
            } else {
                ivMax.setImageResource(R.drawable.lx_head_portrait);
            }

        } else {
            llMax.setVisibility(View.GONE);
            llMin.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(photolist.get(position).getGoodfriendDwellerTx())) {
                Glide.with(myContext).load("" + photolist.get(position).getGoodfriendDwellerTx()).into(ivMin);
            } else {
                ivMin.setImageResource(R.drawable.lx_head_portrait);
            }

        }
        return view;
    }


}
