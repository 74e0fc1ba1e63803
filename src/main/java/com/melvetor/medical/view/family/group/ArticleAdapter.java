/*
 * Shows calendar schedules as a list, using the group adapter base with every entry in one group.
 * Each row shows a time, text and title. Entries owned by the current user get an edit button that
 * opens NewScheduleActivity filled with that schedule's values. Entries from friends are titled
 * with the friend's alias or name and show no edit button. The user id is read once at
 * construction, so rows are compared against the user who was logged in at that moment.
 */
package com.melvetor.medical.view.family.group;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetor.medical.bean.FamilyCalendarListBean;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.NewScheduleActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ArticleAdapter extends GroupRecyclerAdapter<String, FamilyCalendarListBean.DataBean> {
    private final String uid;
    private List<FamilyCalendarListBean.DataBean> calendarList;
    private Context context;

    public ArticleAdapter(Context context, List<FamilyCalendarListBean.DataBean> calendarList){
        super(context);
        this.calendarList = calendarList;
        this.context = context;
        mLoader = Glide.with(context.getApplicationContext());
        uid = CacheManager.getUserId();
        // Every schedule is placed under one group keyed by the empty string, and resetGroups
        // receives that map together with an empty list.
        LinkedHashMap<String, List<FamilyCalendarListBean.DataBean>> groups = new LinkedHashMap<>();
        ArrayList<String> childs = new ArrayList<>();
        groups.put("", calendarList);
        resetGroups(groups, childs);
        Log.e("RetrofitHelper","ArticleAdapter: "+calendarList.toString());

    }

    private RequestManager mLoader;

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ArticleViewHolder(mInflater.inflate(R.layout.item_list_article, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final FamilyCalendarListBean.DataBean item, int position) {
        ArticleViewHolder hd = (ArticleViewHolder) holder;
        Log.e("RetrofitHelper","onBindViewHolder: "+item.toString());
        hd.mTextTime.setText(item.getScheduleTime());
        hd.mTextContent.setText(item.getScheduleText());

        // Ownership decides both the title and whether editing is offered; getScheduleDwellerId
        // must not return null, since equals is called on it.
        if (item.getScheduleDwellerId().equals(uid)){
            hd.mTextTitle.setText(item.getScheduleBt());
            hd.mTvEditCalendar.setVisibility(View.VISIBLE);

        }else {
            // The alias wins when set, so alias "Dad" with title "Checkup" gives "Dad - Checkup";
            // with an empty or null alias, the friend's name is used instead.
            if (TextUtils.isEmpty(item.getGoodfriendDwellerAs())){
                hd.mTextTitle.setText(item.getGoodfriendDwellerName()+" - "+item.getScheduleBt());
            }else {
                hd.mTextTitle.setText(item.getGoodfriendDwellerAs()+" - "+item.getScheduleBt());
            }

            // Set in both branches because recycled holders keep the visibility left by their
            // previous item.
            hd.mTvEditCalendar.setVisibility(View.GONE);
        }
        // A new listener is installed on every bind so the captured item matches the row this
        // recycled holder currently shows.
        hd.mTvEditCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, NewScheduleActivity.class);
                // The extras carry this entry's id, title, text, date and time to
                // NewScheduleActivity, with type fixed at 1 for this entry point.
                i.putExtra("type",1);
                i.putExtra("schedule_id",item.getScheduleId());
                i.putExtra("schedule_title", item.getScheduleBt());
                i.putExtra("schedule_content", item.getScheduleText());
                i.putExtra("schedule_date", item.getScheduleRcdate());
                i.putExtra("schedule_time",item.getScheduleTime());
                context.startActivity(i);
            }
        });
    }


    /**
     * Caches the row's child views so that binding does not repeat findViewById lookups.
     */
    private static class ArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextTime;
        private TextView mTextAm;
        private TextView mTextTitle;
        private TextView mTextContent;
        private LinearLayout llOne;
        private LinearLayout llTwo;
        private TextView mTvEditCalendar;

        private ArticleViewHolder(View itemView) {
            super(itemView);
            mTextTime = (TextView) itemView.findViewById(R.id.tv_calendar_time);
            mTextAm = (TextView) itemView.findViewById(R.id.tv_calendar_am);
            mTextTitle = (TextView) itemView.findViewById(R.id.tv_calendar_title);
            mTextContent = (TextView) itemView.findViewById(R.id.tv_calendar_content);
            mTvEditCalendar = (TextView) itemView.findViewById(R.id.tv_edit_calendar);
            llOne = (LinearLayout) itemView.findViewById(R.id.ll_one);
            llTwo = (LinearLayout) itemView.findViewById(R.id.ll_two);

        }
    }
}
