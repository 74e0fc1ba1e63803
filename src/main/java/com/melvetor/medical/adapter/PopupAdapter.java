/*
 * Feeds a popup list with one text row per address entity, showing its region name. Rows are
 * recycled through a holder stored in the view tag, so only the first display of each row pays for
 * inflation and lookup.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvetor.medical.bean.ComAdressEntity;
import com.melvetor.medical.view.R;

import java.util.ArrayList;

public class PopupAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context myContext;
    private ArrayList<ComAdressEntity> myItems;
    private int myType;

    public PopupAdapter( Context context,ArrayList<ComAdressEntity>items, int type) {
        this.myContext = context;
        this.myItems = items;
        myType=type;
        inflater = LayoutInflater.from(myContext);
    }

    @Override
    public int getCount() {
        // The list is stored as given, so it must be non-null before the list asks for a count.
        return myItems.size();
    }

    @Override
    public ComAdressEntity getItem(int position) {
        return myItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupHolder holder;
        // When no recycled row is offered, inflate one and cache its TextView in the tag; later
        // calls fetch the holder back instead of searching the view tree.
        if (convertView == null) {
            holder = new PopupHolder();
            convertView = inflater.inflate(R.layout.top_popup_item, null);
            holder.itemNameTv = convertView.findViewById(R.id.popup_tv);
            convertView.setTag(holder);
        } else {
            holder = (PopupHolder) convertView.getTag();
        }
        // Rebinding the region name on every call keeps reused rows from showing an earlier item.
        ComAdressEntity item = getItem(position);

        holder.itemNameTv.setText(item.getRegion_name());


        return convertView;
    }

    private class PopupHolder {
        TextView itemNameTv;
    }
}
