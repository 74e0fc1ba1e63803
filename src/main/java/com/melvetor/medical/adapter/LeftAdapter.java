/*
 * Fills a side category list in a RecyclerView, one left_item_recyclerview row per entry. The type
 * passed to the constructor picks which name each row shows, and each entry's select flag picks
 * highlighted or plain colours. A click on a row's background only reports the row position to the
 * listener set through setOnRecyclerViewButtonClickListener; the adapter never changes a select
 * flag itself.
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

import com.melvetor.medical.bean.KeShiListBean;
import com.melvetor.medical.view.R;

import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.GridViewHolder>{
private Context mContext;
private List<KeShiListBean.DataBean> items;
private OnItemClickListener onRecyclerViewButtonClickListener;
    /**
     * 0 shows office names and 1 shows department names; any other value sets no text.
     */
    private int type = 0;

public void setOnRecyclerViewButtonClickListener(OnItemClickListener l){
        this.onRecyclerViewButtonClickListener = l;
        }

public LeftAdapter(Context context, List<KeShiListBean.DataBean> list, int type){
        this.mContext = context;
        this.items = list;
        this.type = type;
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
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
        }


public class GridViewHolder extends RecyclerView.ViewHolder{
    private ImageView selectImage;
    private ImageView imageBg;
    private TextView itemText;

    public GridViewHolder(final View itemView){
        super(itemView);
        selectImage = (ImageView) itemView.findViewById(R.id.select_image);
        imageBg = (ImageView) itemView.findViewById(R.id.image_bg);
        itemText = itemView.findViewById(R.id.item_recyclerview_tv);
    }

    /**
     * Called from onBindViewHolder with the list entry and its adapter position.
     */
    public void setData(KeShiListBean.DataBean item, final int position) {
        if (type == 0)
            itemText.setText(item.getOfficeName());
        else if(type == 1 )
            itemText.setText(item.getDepartmentsName());

        // Selected rows get the highlight colour on the marker and the text, with a white
        // background; others get grey tones. A row must therefore be rebound after its select flag
        // changes.
        if (item.isSelect()) {
            selectImage.setBackgroundColor(Color.parseColor("#6dbc60"));
            itemText.setTextColor(Color.parseColor("#6dbc60"));
            imageBg.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            selectImage.setBackgroundColor(Color.parseColor("#cccccc"));
            itemText.setTextColor(Color.parseColor("#333333"));
            imageBg.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }


        // Only the background image takes clicks. The reported position is the one captured at
        // bind time, and nothing happens while no listener is set.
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

    public interface OnItemClickListener{
        void onClick(int position);
    }
}
