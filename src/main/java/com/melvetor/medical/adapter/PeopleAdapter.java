/*
 * Builds one row per family member for a list view, showing the member's name and avatar. A member
 * whose check flag is set gets the large avatar block and the others get the small one, so the
 * caller marks a selection by setting that flag on the list items and asking the list to redraw.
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

/**
 * des:家属成员列表适配器
 */
public class PeopleAdapter extends BaseAdapter {
    /**
     * The list passed to the constructor is kept by reference, so the caller's later changes to it
     * show once the adapter is told the data changed.
     */
    private List<FaimalListEntity.DataBean.ListBean> photolist;
    private Context myContext;
    private LayoutInflater inflater;

    //初始化所需参数
    public PeopleAdapter(Context myContext, List<FaimalListEntity.DataBean.ListBean> photolist) {
        this.photolist = new ArrayList<>();
        this.myContext = myContext;
        this.photolist = photolist;
        inflater = LayoutInflater.from(myContext);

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
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call and convertView is not used, so nothing carries
        // over from a recycled row.
        View itemView = LayoutInflater.from(myContext).inflate(R.layout.item_faimaly_people, null);
        RoundImageView iv_touxiang_min = (RoundImageView) itemView.findViewById(R.id.iv_touxiang_min);
        LinearLayout man_max = (LinearLayout) itemView.findViewById(R.id.ll_max);
        LinearLayout man_min = (LinearLayout) itemView.findViewById(R.id.ll_min);
        RoundImageView iv_touxiang_max = (RoundImageView) itemView.findViewById(R.id.iv_touxiang_max);
        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        // Both branches show the dweller name; the check only tests the other field against null
        // and against the text "null". In the second branch, prefixing "" turns a null name into
        // the text "null".
        if (photolist.get(position).getGoodfriendDwellerAs() != null && !photolist.get(position).getGoodfriendDwellerAs().equals("null")) {
            tv_name.setText(photolist.get(position).getGoodfriendDwellerName());
        } else {
            tv_name.setText("" + photolist.get(position).getGoodfriendDwellerName());
        }

        // The check flag picks which avatar block is visible and which image view receives the
        // picture; the hidden block keeps whatever its layout holds.
        if (photolist.get(position).isCheck()) {
            //选中的显示大头像
            man_max.setVisibility(View.VISIBLE);
            man_min.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for both null and an empty string, and either case falls
            // back to the default portrait drawable.
            if (!TextUtils.isEmpty(photolist.get(position).getGoodfriendDwellerTx())) {
                Glide.with(myContext)
                        .load("" + photolist.get(position).getGoodfriendDwellerTx())
                        .into(iv_touxiang_max);
            } else {
                iv_touxiang_max.setImageResource(R.drawable.lx_head_portrait);
            }

        } else {
            man_max.setVisibility(View.GONE);
            man_min.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(photolist.get(position).getGoodfriendDwellerTx())) {
                Glide.with(myContext)
                        .load("" + photolist.get(position).getGoodfriendDwellerTx())
                        .into(iv_touxiang_min);


            } else {
                iv_touxiang_min.setImageResource(R.drawable.lx_head_portrait);
            }

        }
        return itemView;
    }


}
