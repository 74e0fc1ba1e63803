/*
 * Binds doctor entries into item_hos_detail_doctor rows through BaseQuickAdapter, showing a
 * circle-cropped avatar, the name, a title line and a nested list of skill names. The skills
 * arrive as one comma-separated string, which is split and cut to a short list. A NestFullListView
 * adapter then renders one item_hos_skill_name view per skill.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melvetor.medical.bean.YsEntity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HospitalDoctorAdapter extends BaseQuickAdapter<YsEntity.DataBean, BaseViewHolder> {
    private Context context;
    public HospitalDoctorAdapter(Context context, @Nullable List<YsEntity.DataBean> data) {
        super(R.layout.item_hos_detail_doctor, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YsEntity.DataBean item) {
        // me_photo shows while the avatar loads, and CircleCrop turns the loaded bitmap round.
        Glide.with(context).load(item.getTx()).apply(RequestOptions
                .bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.me_photo)).into((ImageView) helper.getView(R.id.iv_headPic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(io.rong.imkit.R.id.tv_title,item.getYsjb());
        String skilledName = item.getSkilledName();

        NestFullListView nestFullListView = (NestFullListView) helper.getView(R.id.nestFullListView);
        // An empty or null skill string hides the nested list entirely, so a recycled row shows no
        // skills from an earlier doctor.
        if (TextUtils.isEmpty(skilledName)){
            nestFullListView.setVisibility(View.GONE);
        }else {
            ArrayList<String> list = new ArrayList<>();
            // String.split drops trailing empty pieces, so "a,b," yields two skills. Example:
            // "a,b,c,d" gives split length 4, and copyOfRange keeps a, b and c.
            String[] split = skilledName.split(",");
            List<String> list1 = Arrays.asList(split);
            List<String> sublist = null;
            // show at most the first three skills
            if (split.length>3){
                sublist = Arrays.asList(Arrays.copyOfRange(split, 0, 3));
            }else {
                sublist=list1;
            }

            nestFullListView.setVisibility(View.VISIBLE);
            // A new nested adapter is built on each bind, replacing any left from the row's
            // earlier doctor.
            nestFullListView.setAdapter(new NestFullListViewAdapter<String>(R.layout.item_hos_skill_name,sublist) {

                @Override
                public void onBind(int pos, String bean, NestFullViewHolder holder) {
                    holder.setText(io.rong.callkit.R.id.name,bean);
                }
            });
        }

    }
}
