/*
 * Fills a side department list, one left_item_recyclerview row per entry, always labelled with the
 * department name. Each entry's select flag chooses highlight or grey colours. A click on the row
 * background reports the position to the listener set through
 * setOnRecyclerViewButtonClickListener. The adapter never changes a select flag itself, so a new
 * selection appears only once the entries change and rows are rebound.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetor.medical.bean.SrKeShiEntity;
import com.melvetor.medical.view.R;

import java.util.List;

public class LeftDoctorAdapter extends RecyclerView.Adapter<LeftDoctorAdapter.GridViewHolder>{
    private Context mContext;
    /**
     * Kept by reference; a null list counts as empty in getItemCount.
     */
    private List<SrKeShiEntity.DataBean> items;
    private OnItemClickListener onRecyclerViewButtonClickListener;



    public void setOnRecyclerViewButtonClickListener(OnItemClickListener l){
        this.onRecyclerViewButtonClickListener = l;
    }

    public LeftDoctorAdapter(Context context, List<SrKeShiEntity.DataBean> list){
        this.mContext = context;
        this.items = list;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_item_recyclerview, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position){
        holder.setData(items.get(position), position);
    }

    @Override
    public int getItemCount(){
        return items != null ? items.size() : 0;
    }


    public class GridViewHolder extends RecyclerView.ViewHolder{
        private ImageView selectImage;
        private ImageView imageBg;
        private TextView itemText;

        public GridViewHolder(final View itemView){
            super(itemView);
            selectImage = itemView.findViewById(R.id.select_image);
            imageBg = (ImageView) itemView.findViewById(R.id.image_bg);
            itemText = itemView.findViewById(R.id.item_recyclerview_tv);
        }

        /**
         * Follows the same layout and colour rules as LeftAdapter.setData, but with a different
         * highlight colour and no type switch.
         */
        public void setData(SrKeShiEntity.DataBean item, final int position) {
            itemText.setText(item.getDepartmentsName());

            // Colours are set in both branches, so recycled rows never keep the previous entry's
            // highlight.
            if (item.isSelect()) {
                selectImage.setBackgroundColor(Color.parseColor("#69E48C"));
                itemText.setTextColor(Color.parseColor("#69E48C"));
                imageBg.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                selectImage.setBackgroundColor(Color.parseColor("#cccccc"));
                itemText.setTextColor(Color.parseColor("#333333"));
                imageBg.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }


            // A new listener is set on each bind, so the captured position matches the current
            // entry. With no listener registered, clicks do nothing.
            imageBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewButtonClickListener != null) {
                        onRecyclerViewButtonClickListener.onClick(position);
                    }
                }
            });

        }
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    public interface OnItemClickListener{
        void onClick(int position);
    }
}
