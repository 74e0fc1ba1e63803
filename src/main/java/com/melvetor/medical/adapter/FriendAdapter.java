/*
 * Shows family or friend entries as selectable rows. Entries whose completion flag is 1 show a
 * radio button labelled with the alias, or with the name when the alias is empty, and checked from
 * the entry's check flag. Other entries show a plain name row whose inner layout answers clicks
 * with a toast. Click callbacks pass the bound position to the two listeners given together in
 * setOnItemClickListener, which must be set before rows are bound for row clicks to be wired.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.ViewHolder> {

    /**
     * Receives the position whenever a selectable row or its radio button is clicked.
     */
    private FriendCheckInterface friendCheckInterface;

    class ViewHolder extends RecyclerView.ViewHolder {

          CircleImageView iv;
          private RadioButton radioButton;
          private LinearLayout llPeopleName;
          private TextView tvPeopleName;
          private LinearLayout llFriendPeople;
        public ViewHolder(View view) {
              super(view);
              iv = (CircleImageView) view.findViewById(R.id.img_head);
              radioButton = (RadioButton) view.findViewById(R.id.tv_name);
              llPeopleName=(LinearLayout)view.findViewById(R.id.ll_people_name);
              tvPeopleName=(TextView)view.findViewById(R.id.tv_people_name);
              llFriendPeople=(LinearLayout)view.findViewById(R.id.ll_friend_people);
          }
    }

    private List<FamilyListDataBean.DataBean> arrayList;//定义数据源
    private Context context;//上下文参数
    private LayoutInflater layoutInflater;//创建Item布局
    /**
     * Current user id, read once from CacheManager when the adapter is built.
     */
    private final String uid;


    public FriendAdapter(List<FamilyListDataBean.DataBean> list, Context context) {
        this.arrayList = list;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        uid = CacheManager.getUserId();

    }
    @Override
    public FriendAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_family_head_select, viewGroup, false);
        return new FriendAdapter.ViewHolder(view );
    }

    @Override
    public void onBindViewHolder(final FriendAdapter.ViewHolder viewHolder, final int position) {

        FamilyListDataBean.DataBean dataBean = arrayList.get(position);


        String avatar = dataBean.getGoodfriendDwellerTx();
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(context).load(avatar).into( viewHolder.iv);
        } else {
            viewHolder.iv.setImageResource(R.drawable.lx_head_portrait);
        }

        //对象装载完成程度，==1 代表完成，不为 1 代表未完成
        if (dataBean.getGoodfriendDwellerCompletetype()==1){
            viewHolder.radioButton.setVisibility(View.VISIBLE);
            viewHolder.llPeopleName.setVisibility(View.GONE);
            // The row click listener is attached only if the item listener was set before this
            // bind; setting it later takes effect only after rows are rebound.
            if (itemClickListener!=null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row click notifies the item listener first, then the check callback,
                        // both with the position captured at bind time.
                        itemClickListener.onItemClickListener(position);
                        friendCheckInterface.Check(position);
                        Log.e("RetrofitHelper", "onClick: 喀喀喀");
                    }
                });
            }

            if (TextUtils.isEmpty(dataBean.getGoodfriendDwellerAs())){
                viewHolder.radioButton.setText(dataBean.getGoodfriendDwellerName());
            }else {
                viewHolder.radioButton.setText(dataBean.getGoodfriendDwellerAs());
            }

            // The checked state is redrawn from the entry on every bind, so a recycled radio
            // button shows its new entry's flag rather than the previous one's.
            viewHolder.radioButton.setChecked(dataBean.isCheck());

            // Clicking the radio itself reports only to the check callback, not to the item
            // listener.
            viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    friendCheckInterface.Check(position);
                }
            });
        }else {
            viewHolder.radioButton.setVisibility(View.GONE);
            viewHolder.llPeopleName.setVisibility(View.VISIBLE);
            // Clearing the row click stops a recycled row from keeping a listener set for a
            // selectable entry.
            viewHolder.itemView.setOnClickListener(null);
            if (TextUtils.isEmpty(dataBean.getGoodfriendDwellerAs())){
                viewHolder.tvPeopleName.setText(dataBean.getGoodfriendDwellerName());
            }else {
                viewHolder.tvPeopleName.setText(dataBean.getGoodfriendDwellerAs());
            }

            // Only the inner llFriendPeople layout reacts here, with a toast saying the
            // information is incomplete.
            viewHolder.llFriendPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.setToast("信息未完善");
                }
            });
        }

    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Replaces the list reference and redraws every row, so the positions captured in listeners
     * are refreshed by the rebind.
     */
    public void updateList(List<FamilyListDataBean.DataBean> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
  /**
   * Set together with friendCheckInterface through setOnItemClickListener.
   */
  private RecyclerViewItemClickListener itemClickListener;

    public void setOnItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener, FriendCheckInterface friendCheckInterface) {
        this.itemClickListener = recyclerViewItemClickListener;
        this.friendCheckInterface = friendCheckInterface;
    }

    /**
     * Callback for a check request at an adapter position. The adapter itself never changes an
     * entry's check flag.
     */
    public interface FriendCheckInterface{
       void Check(int p);
    }
}
