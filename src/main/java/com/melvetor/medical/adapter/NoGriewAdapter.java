/*
 * Supplies a list widget with one text row per DataBean, showing each bean's news name. Rows are
 * inflated once and then reused through a holder stored in the view tag, so scrolling only rebinds
 * the text.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvetor.medical.bean.TuijianEntity;
import com.melvetor.medical.view.R;

import java.util.ArrayList;
import java.util.List;

public class NoGriewAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context myContext;
    /**
     * The constructor replaces this default with the caller's list reference, so the row count
     * follows that list's size.
     */
    private List<TuijianEntity.DataBean> tjlist= new ArrayList<>();



    public NoGriewAdapter(Context myContext,List<TuijianEntity.DataBean> tjlist) {
        this.myContext = myContext;
        this.tjlist = tjlist;

        inflater = LayoutInflater.from(myContext);
    }
    @Override
    public int getCount() {
        return tjlist.size();
    }

    @Override
    public TuijianEntity.DataBean getItem(int position) {
        return tjlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the host cannot tell rows apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and its
        // TextView lookup is cached in the tag; otherwise the cached lookup is reused.
        if (convertView == null) {
            holder = new PopupHolder();
            convertView = inflater.inflate(R.layout.tv_tijian, null);
            holder.tv_tj = convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (PopupHolder) convertView.getTag();
        }
        // Each bind rewrites the text, so a recycled row never shows the previous item's name.
        String item = getItem(position).getNewsName();
        holder.tv_tj.setText(item);

        return convertView;
    }

    private class PopupHolder {
        TextView tv_tj;
    }
}
