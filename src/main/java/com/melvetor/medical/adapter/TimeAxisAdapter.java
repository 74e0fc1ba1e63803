/*
 * Shows a timeline feed in a RecyclerView, picking for each row either a layout with up to three
 * pictures or a text-only layout, based on the item's timeline type. getItemViewType chooses the
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from the
 * same position in mData. The adapter keeps its own copy of the items: refresh replaces it and
 * loadMore extends it, and both notify the RecyclerView and then a separate DataSetObservable.
 * Tapping a row opens FamilyTimeAxisDetailsActivity with the item's fields as extras.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObservable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetor.medical.api.ConstantPool;
import com.melvetor.medical.bean.FamilyTimeAxisBean;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.FamilyTimeAxisDetailsActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TimeAxisAdapter extends RecyclerView.Adapter {
    /**
     * Observer channel kept apart from RecyclerView's own; refresh and loadMore signal it after
     * the RecyclerView notification, and notifyDataSetInvalidated lets callers signal it directly.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; TYPE_IMAGE
     * selects the picture layout.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_NO_IMAGE = 1;
    /**
     * Private copy of the rows; the positions passed to binding and getItemViewType index into
     * this list.
     */
    private List<FamilyTimeAxisBean.DataBean> mData;
    private Context mContext;

    public TimeAxisAdapter(List<FamilyTimeAxisBean.DataBean> list,
                           Context context) {
        // Copying means later changes to the caller's list never reach the adapter; a null list
        // throws NullPointerException here.
        mData = new ArrayList<>(list);
        this.mContext = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_IMAGE falls to the text-only holder, so onBindViewHolder
        // can tell the two apart with instanceof.
        if (viewType == TYPE_IMAGE) {
            // 加载 item_a
            View mItemViewA = View.inflate(parent.getContext(), R.layout.item_time_axis_a, null);
            return new ImageHolder(mItemViewA);
        } else {
            // 加载 item_b
            View mItemViewB = View.inflate(parent.getContext(), R.layout.item_time_axis_b, null);
            return new NoImageHolder(mItemViewB);
        }
    }

    /**
     * Replaces every row with newData and returns the adapter so calls can be chained; a null
     * newData throws from addAll after the old rows are already cleared.
     */
    public TimeAxisAdapter refresh(List<FamilyTimeAxisBean.DataBean> newData) {
        mData.clear();// 清除原有数据
        mData.addAll(newData);// 添加新数据
        notifyDataSetChanged();// 更新数据
        notifyListDataSetChanged();
        return this;
    }

    /**
     * Appends newData after the existing rows, so 10 rows plus 5 gives 15, then rebinds all rows
     * rather than only the new range.
     */
    public TimeAxisAdapter loadMore(List<FamilyTimeAxisBean.DataBean> newData) {
        mData.addAll(newData);// 添加新数据
        notifyDataSetChanged();// 更新数据
        notifyListDataSetChanged();
        return this;

    }


    /**
     * Signals only the separate observable; the RecyclerView itself is not told.
     */
    public void notifyDataSetInvalidated() {
        mDataSetObservable.notifyInvalidated();
    }

    /**
     * 通知数据集更改
     */
    public void notifyListDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Held as final so the click listener created below opens the item this holder was bound
        // to on this pass.
        final FamilyTimeAxisBean.DataBean dataBean = mData.get(position);
        // Holders are recycled, so all three picture slots are hidden first; otherwise a row with
        // fewer pictures would still show the extra pictures of the item the holder showed before.
        if (holder instanceof ImageHolder) {
            // 加载 item_a

            ((ImageHolder) holder).img_one_a.setVisibility(View.INVISIBLE);
            ((ImageHolder) holder).img_two_a.setVisibility(View.INVISIBLE);
            ((ImageHolder) holder).img_three_a.setVisibility(View.INVISIBLE);
            ((ImageHolder) holder).tv_day_a.setText(DateUtil.getDate2String(dataBean.getTimelineFbsj(), ConstantPool.MM_DD));
            ((ImageHolder) holder).tv_time_a.setText(DateUtil.getDate2String(dataBean.getTimelineFbsj(), ConstantPool.HH_MM));
            // Avatar URL is loaded by Glide into the round image view.
            Glide.with(mContext).load(dataBean.getTimelineTx()).into(((ImageHolder) holder).circle_head_a);
            ((ImageHolder) holder).tv_people_name_a.setText(dataBean.getTimelineAs());
            ((ImageHolder) holder).tv_content_a.setText(dataBean.getTimelineText());

            // Comma-separated picture URLs; null or empty skips the block and leaves all three
            // slots hidden, even though the row uses the picture layout.
            String images = dataBean.getTimelineTp();
            if (!TextUtils.isEmpty(images)) {
                if (images.contains(",")) {
                    // For "a,b,c,d" the split gives four parts and only the first three are shown;
                    // "a,b" gives two and fills the first two slots.
                    String[] imageList = images.split(",");
                    // split drops trailing empty parts, so "a," gives length 1 and one picture.
                    if (imageList.length == 1) {
                        ((ImageHolder) holder).img_one_a.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(imageList[0]).into(((ImageHolder) holder).img_one_a);
                    } else if (imageList.length == 2) {
                        ((ImageHolder) holder).img_one_a.setVisibility(View.VISIBLE);
                        ((ImageHolder) holder).img_two_a.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(imageList[0]).into(((ImageHolder) holder).img_one_a);
                        Glide.with(mContext).load(imageList[1]).into(((ImageHolder) holder).img_two_a);

                    } else if (imageList.length >= 3) {
                        ((ImageHolder) holder).img_one_a.setVisibility(View.VISIBLE);
                        ((ImageHolder) holder).img_two_a.setVisibility(View.VISIBLE);
                        ((ImageHolder) holder).img_three_a.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(imageList[0]).into(((ImageHolder) holder).img_one_a);
                        Glide.with(mContext).load(imageList[1]).into(((ImageHolder) holder).img_two_a);
                        Glide.with(mContext).load(imageList[2]).into(((ImageHolder) holder).img_three_a);
                    }
                } else {
                    ((ImageHolder) holder).img_one_a.setVisibility(View.VISIBLE);
                    // With no comma the whole string is one URL, shown in the first slot.
                    Glide.with(mContext).load(images).into(((ImageHolder) holder).img_one_a);
                }
            }
            ((ImageHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on every bind; extras carry the id, type,
                    // timestamp, text, the raw comma-separated picture string and the user id.
                    Intent intent = new Intent(mContext, FamilyTimeAxisDetailsActivity.class);
                    intent.putExtra("timeId", dataBean.getTimelineId());
                    intent.putExtra("type", dataBean.getTimelineType());
                    intent.putExtra("timeStamp", dataBean.getTimelineFbsj());
                    intent.putExtra("content", dataBean.getTimelineText());
                    intent.putExtra("images", dataBean.getTimelineTp());
                    intent.putExtra("userId", dataBean.getTimelineDwellerId());
                    mContext.startActivity(intent);
                }
            });
        } else {
            //加载item_b
            ((NoImageHolder) holder).tv_day_b.setText(DateUtil.getDate2String(dataBean.getTimelineFbsj(), "MM-dd"));
            ((NoImageHolder) holder).tv_time_b.setText(DateUtil.getDate2String(dataBean.getTimelineFbsj(), ConstantPool.HH_MM));
            // Text-only rows fill the same header fields as picture rows; the literal "MM-dd" day
            // pattern equals ConstantPool.MM_DD.
            Glide.with(mContext).load(dataBean.getTimelineTx()).into(((NoImageHolder) holder).circle_head_b);
            ((NoImageHolder) holder).tv_people_name_b.setText(dataBean.getTimelineAs());
            ((NoImageHolder) holder).tv_content_b.setText(dataBean.getTimelineText());

            ((NoImageHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same detail screen as picture rows, but no "images" extra is
                    // added.
                    Intent intent = new Intent(mContext, FamilyTimeAxisDetailsActivity.class);
                    intent.putExtra("timeId", dataBean.getTimelineId());
                    intent.putExtra("type", dataBean.getTimelineType());
                    intent.putExtra("timeStamp", dataBean.getTimelineFbsj());
                    intent.putExtra("content", dataBean.getTimelineText());
                    intent.putExtra("userId", dataBean.getTimelineDwellerId());
                    mContext.startActivity(intent);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // mData is always set in the constructor, so the zero branch is reached only if the field
        // were null.
        if (mData != null) {
            return mData.size();
        }
        return 0;

    }

    @Override
    public int getItemViewType(int position) {
        // Only timeline type 1 gets the picture layout; every other value, including 0, gets the
        // text-only one.
        if (mData.get(position).getTimelineType() == 1) {
            return TYPE_IMAGE;
        }
        return TYPE_NO_IMAGE;
    }


    /**
     * Finds its views once when created so each bind skips the view lookup; onBindViewHolder fills
     * these fields.
     */
    private class ImageHolder extends RecyclerView.ViewHolder {
        TextView tv_day_a;
        TextView tv_time_a;
        CircleImageView circle_head_a;
        TextView tv_people_name_a;
        TextView tv_content_a;
        ImageView img_one_a;
        ImageView img_two_a;
        ImageView img_three_a;


        public ImageHolder(View itemView) {
            super(itemView);
            tv_day_a = itemView.findViewById(R.id.tv_day_a);
            tv_time_a = itemView.findViewById(R.id.tv_time_a);
            circle_head_a = itemView.findViewById(R.id.circle_head_a);
            tv_people_name_a = itemView.findViewById(R.id.tv_people_name_a);
            tv_content_a = itemView.findViewById(R.id.tv_content_a);
            img_one_a = itemView.findViewById(R.id.img_one_a);
            img_two_a = itemView.findViewById(R.id.img_two_a);
            img_three_a = itemView.findViewById(R.id.img_three_a);
        }
    }

    /**
     * Text-only counterpart of ImageHolder, without the three picture slots.
     */
    private class NoImageHolder extends RecyclerView.ViewHolder {
        TextView tv_day_b;
        TextView tv_time_b;
        CircleImageView circle_head_b;
        TextView tv_people_name_b;
        TextView tv_content_b;

        public NoImageHolder(View itemView) {
            super(itemView);
            tv_day_b = itemView.findViewById(R.id.tv_day_b);
            tv_time_b = itemView.findViewById(R.id.tv_time_b);
            circle_head_b = itemView.findViewById(R.id.circle_head_b);
            tv_people_name_b = itemView.findViewById(R.id.tv_people_name_b);
            tv_content_b = itemView.findViewById(R.id.tv_content_b);
        }

    }
}
