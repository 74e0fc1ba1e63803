/*
 * Lists family contacts with a check mark so the user can choose who may view something; each row
 * shows the alias, or the name when the alias is empty, and a selected or unselected icon taken
 * from the item's check flag. The list is held by reference, so the owner can flip a flag and then
 * call updateList or a notify to redraw it, and taps are reported by position through the
 * registered listener.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.view.R;

import java.util.List;

/********************
 * 说明：谁可以访问的Adapter
 */
public class WhoSeeAdapter extends RecyclerView.Adapter<WhoSeeAdapter.ViewHolder> {
    /**
     * The caller's own list object, not a copy; edits made through either side are seen by both.
     */
    private List<FamilyListDataBean.DataBean> friendList;
    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewItemClickListener itemClickListener;

    /**
     * 功能：构造函数，通过传递过来的值设置朋友集合，上下文，布局加载器
     */
    public WhoSeeAdapter(List<FamilyListDataBean.DataBean> friendList, Context context) {
        this.friendList = friendList;
        this.context = context;
        // Built once from the constructor's context and reused for every row.
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 功能：创建ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row keeps its XML layout params and
        // RecyclerView adds it itself.
        View inflate = layoutInflater.inflate(R.layout.item_who_see, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * 功能：设置通讯录列表的内容
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows bound before setOnItemClickListener is called get no click handler until they are
        // bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row had when it was bound.
                    itemClickListener.onItemClickListener(position);
                }
            });
        }
        //设置昵称或名字，以及选中状态
        FamilyListDataBean.DataBean dataBean = friendList.get(position);
        // A null or empty alias falls back to the plain name.
        if (TextUtils.isEmpty(dataBean.getGoodfriendDwellerAs())) {
            holder.tvName.setText(dataBean.getGoodfriendDwellerName());
        } else {
            holder.tvName.setText(dataBean.getGoodfriendDwellerAs());
        }

        if (dataBean.isCheck()) {
            holder.ivSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.lx_select_yes));
        } else {
            holder.ivSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.lx_select_no));
        }
    }


    /**
     * 功能：获取列表的item数
     */
    @Override
    public int getItemCount() {
        // No null check, so a null list throws here.
        return friendList.size();
    }

    /**
     * 功能：更新好友列表
     */
    public void updateList(List<FamilyListDataBean.DataBean> friendList) {
        // Swaps in the new list reference and redraws every row.
        this.friendList = friendList;
        this.notifyDataSetChanged();
    }

    /**
     * 功能：设置列表item的点击回调
     */
    public void setOnItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 功能：绑定列表的viewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivSelect;
        private TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }


}
