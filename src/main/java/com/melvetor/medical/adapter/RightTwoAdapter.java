/*
 * Backs a RecyclerView of department entries shown by name, with selected entries drawn in a
 * highlight color. The list comes from the constructor and can be swapped wholesale by upDate,
 * which triggers a full redraw. Taps on a row's background image report the bound position to an
 * optional OnItemClikListener, which owns the selection logic.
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

public class RightTwoAdapter extends RecyclerView.Adapter<RightTwoAdapter.GridViewHolder> {

    private Context mContext;
    private List<KeShiListBean.DataBean.SectionlistBean> items;
    private OnItemClikListener mOnItemClikListener;


    /**
     * Because clicks check this field when they fire, the listener can be attached or changed
     * after rows are already on screen.
     */
    public void setOnRecyclerViewButtonClickListener(OnItemClikListener listener) {
        mOnItemClikListener = listener;
    }

    public RightTwoAdapter(Context context, List<KeShiListBean.DataBean.SectionlistBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching it gives correct layout params and leaves
        // adding the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_item_recyclerview, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.setData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows, so the view can be shown before the data loads.
        return items != null ? items.size() : 0;
    }

    /**
     * Stores the new list and refreshes every row; no per-item change animations are produced.
     */
    public void upDate(List<KeShiListBean.DataBean.SectionlistBean> items) {
        this.items = items;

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

        public void setData(KeShiListBean.DataBean.SectionlistBean data, final int position) {

            // Both the selected and unselected colors are set so that recycled holders never keep
            // a highlight from an earlier row.
            if (data.isSelect()) {
                itemText.setTextColor(Color.parseColor("#6dbc60"));
            } else {
                itemText.setTextColor(Color.parseColor("#333333"));
            }
            itemText.setText(data.getDepartmentsName());
            // The listener is rebuilt on every bind and carries this bind's position, which the
            // click passes on.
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
