/*
 * Supplies one text row for each string in the "list" extra of the Intent the factory was created
 * with, for a widget's collection view. onCreate and onDataSetChanged both reread that extra, so
 * every refresh reflects what the stored Intent carries. A missing extra gives an empty list and
 * zero rows.
 */
package com.melvetor.medical.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌面小部件轮播的数据：Intent 中 "list" 的每一条文字一页
 */
public class TieTieRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;
    private final Intent intent;
    private List<String> list = new ArrayList<>();

    public TieTieRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onCreate() {
        onDataSetChanged();
    }

    @Override
    public void onDataSetChanged() {
        ArrayList<String> extra = intent.getStringArrayListExtra("list");
        list = extra != null ? extra : new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        // Clears the list on destroy, so getCount reports 0 until the extra is read again.
        list.clear();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Each row uses the platform simple_list_item_1 layout and fills only its text1 view.
        RemoteViews views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        views.setTextViewText(android.R.id.text1, list.get(position));
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its position, and hasStableIds declares those ids stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
