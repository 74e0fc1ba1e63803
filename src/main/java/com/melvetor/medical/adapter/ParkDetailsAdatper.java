/*
 * Renders the comments on a news item, one row each with the commenter's avatar, name, time, text
 * and reply count. Tapping the reply count opens ParkReplyActivity with the comment bean plus the
 * news id, url and share title and text given at construction. Tapping delete, which is shown only
 * on the current user's own comments, hands that comment's id to the OnDelListen callback. The
 * adapter does not remove the row itself; whoever owns the listener must update the list and
 * refresh.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetor.medical.bean.WzplEntity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.parkreply.ParkReplyActivity;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkDetailsAdatper extends BaseAdapter {
    private Context myContext;
    private List<WzplEntity.DataBean> photolist = new ArrayList<>();
    private String newsId;

    /**
     * These three values are not used for display; they are only forwarded as extras to the reply
     * screen.
     */
    String newsurl;
    String fxneirong="";
    String  fxtitle="";

    private  OnDelListen listen;

    private LayoutInflater inflater;

    public ParkDetailsAdatper(Context myContext, List<WzplEntity.DataBean> photolist, String newsId, String newsurl,String fxneirong,String fxtitle,OnDelListen listen) {
        this.myContext = myContext;
        this.photolist = photolist;
        this.newsId = newsId;
        this.newsurl = newsurl;
        this.fxneirong=fxneirong;
        this.fxtitle=fxtitle;
        this.listen = listen;
        inflater = LayoutInflater.from(myContext);
    }
    @Override
    public int getCount() {
        return photolist.size();
    }

    @Override
    public WzplEntity.DataBean getItem(int position) {
        return photolist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each bind rebuilds
        // all views and click listeners from scratch.
        View inflate = LayoutInflater.from(myContext).inflate(R.layout.item_wz_pl, null);
        ImageView img_photo = inflate.findViewById(R.id.img_photo);
        TextView tv_hf = inflate.findViewById(R.id.tv_hf);
        TextView tv_time = inflate.findViewById(R.id.tv_time);
        TextView tv_context = inflate.findViewById(R.id.tv_context);
        TextView title = inflate.findViewById(io.rong.imkit.R.id.tv_title);
        TextView tv_del = inflate.findViewById(R.id.tv_del);
        // A null or empty avatar URL falls back to the bundled default image instead of being
        // passed to Glide.
        if (photolist.get(position).getDwellerHeathUrl() != null && !photolist.get(position).getDwellerHeathUrl().equals("")) {
            Glide.with(myContext).load(photolist.get(position).getDwellerHeathUrl()).into(img_photo);
        } else {
            img_photo.setImageResource(R.drawable.me_photo);
        }
        // The reply count is shown with a fixed text suffix appended to the number.
        tv_hf.setText(photolist.get(position).getRevertNum() + "回复");
        tv_time.setText(photolist.get(position).getNewsCommentCreatetime());
        tv_context.setText(photolist.get(position).getNewsCommentContext());
        title.setText(photolist.get(position).getDwellerName());
        // Delete is visible only when the cached user id equals the comment author's id; both
        // branches set visibility so each row's state is explicit.
        if (CacheManager.getUserId().equals(photolist.get(position).getNewsCommentDwellerId())) {
            tv_del.setVisibility(View.VISIBLE);
        } else {
            tv_del.setVisibility(View.GONE);
        }
        tv_hf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(myContext, ParkReplyActivity.class);
                // The bean travels as a Serializable extra, so this cast needs DataBean to
                // implement Serializable at runtime or it throws ClassCastException.
                intent.putExtra("entity", (Serializable) photolist.get(position));
                intent.putExtra("id", newsId);
                intent.putExtra("url", newsurl);
                intent.putExtra("fxtitle", fxtitle);
                intent.putExtra("fxneirong", fxneirong);

                myContext.startActivity(intent);
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener given, taps on delete do nothing.
                if (listen!=null)
                {
                    listen.OnDel(photolist.get(position).getNewsCommentId());
                }
            }
        });

        return inflate;
    }

    /**
     * Receives the comment id of the row whose delete link was tapped.
     */
    public interface OnDelListen{
        void OnDel(String id);
    }

}
