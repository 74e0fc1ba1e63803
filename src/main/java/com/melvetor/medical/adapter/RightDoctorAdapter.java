/*
 * Backs a RecyclerView that lists department entries by name, drawing selected entries in a
 * highlight color. Data comes in through the constructor and can be replaced wholesale by upDate,
 * which stores the new list and redraws all rows. A click on a row's background image passes the
 * bound position to an optional OnItemClikListener.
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

import com.melvetor.medical.bean.SrKeShiEntity;
import com.melvetor.medical.view.R;

import java.util.List;

public class RightDoctorAdapter extends RecyclerView.Adapter<RightDoctorAdapter.GridViewHolder> {

    private Context mContext;
    private List<SrKeShiEntity.DataBean.SectionlistBean> items;
    private OnItemClikListener mOnItemClikListener;


    /**
     * The field is read at click time, so setting or replacing the listener after rows are bound
     * still takes effect.
     */
    public void setOnRecyclerViewButtonClickListener(OnItemClikListener listener) {
        mOnItemClikListener = listener;
    }

    public RightDoctorAdapter(Context context, List<SrKeShiEntity.DataBean.SectionlistBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot false lets the layout take its params from the parent while leaving
        // insertion to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_item_recyclerview, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.setData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter is usable before any data has been supplied.
        return items != null ? items.size() : 0;
    }

    /**
     * Replaces the list reference and redraws all rows at once; the caller's list is kept, not a
     * copy.
     */
    public void upDate(List<SrKeShiEntity.DataBean.SectionlistBean> items) {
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

        public void setData(SrKeShiEntity.DataBean.SectionlistBean data, final int position) {

            // The color is set on both branches because a recycled holder would otherwise carry
            // the last row's selected color.
            if (data.isSelect()) {
                itemText.setTextColor(Color.parseColor("#69E48C"));
            } else {
                itemText.setTextColor(Color.parseColor("#333333"));
            }
            itemText.setText(data.getDepartmentsName());
            // Each bind installs a new listener holding this bind's position, and the click
            // reports that position to the host.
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
