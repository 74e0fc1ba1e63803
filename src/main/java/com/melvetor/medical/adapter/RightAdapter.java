/*
 * Backs a RecyclerView that lists office entries by name, drawing selected entries in a highlight
 * color. The host supplies data at construction and can replace it through upDate, which swaps the
 * list reference and redraws every row. Clicks on a row's background image are forwarded as the
 * bound position to an optional OnItemClikListener, which decides what selection means.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetor.medical.bean.KeShiListBean;
import com.melvetor.medical.view.R;

import java.util.List;

public class RightAdapter extends RecyclerView.Adapter<RightAdapter.GridViewHolder> {

    private Context mContext;
    private List<KeShiListBean.DataBean.ListBean> items;
    private OnItemClikListener mOnItemClikListener;


    /**
     * Can be set at any time: each click reads this field when it happens, so a listener set after
     * binding still receives clicks.
     */
    public void setOnRecyclerViewButtonClickListener(OnItemClikListener listener) {
        mOnItemClikListener = listener;
    }

    public RightAdapter(Context context, List<KeShiListBean.DataBean.ListBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent and attachToRoot false keeps the layout's params without
        // adding the view to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_item_recyclerview, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.setData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing, so the adapter can exist before data
        // arrives.
        return items != null ? items.size() : 0;
    }

    /**
     * Swaps the whole list and refreshes every row; no per-item change animations are produced.
     */
    public void upDate(List<KeShiListBean.DataBean.ListBean> listBeans) {
        this.items = listBeans;

        notifyDataSetChanged();
    }


    public class GridViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectImage;
        private TextView itemText;
        private ImageView imageBg;

        public GridViewHolder(View itemView) {
            super(itemView);
            selectImage = itemView.findViewById(R.id.select_image);
            itemText = itemView.findViewById(R.id.item_recyclerview_tv);
            imageBg = itemView.findViewById(R.id.image_bg);
        }

        public void setData(KeShiListBean.DataBean.ListBean data, final int position) {

            // Both branches set the color because holders are recycled; without the else a reused
            // row could keep the selected color.
            if (data.isSelect()) {
                itemText.setTextColor(Color.parseColor("#6dbc60"));
            } else {
                itemText.setTextColor(Color.parseColor("#333333"));
            }
            itemText.setText(data.getOfficeName());
            // A fresh listener is attached on each bind and captures this bind's position, which
            // is what the click reports.
            imageBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClikListener != null) {
                        mOnItemClikListener.onItemClik(position);
                    }
                }
            });
        }

    }

    public interface OnItemClikListener {
        void onItemClik(int position);
    }
}
