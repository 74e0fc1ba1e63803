/*
 * Shows one row per AMap tip, with its name and, when it has one, its address. The list handed to
 * the constructor is stored as is, so later changes to it appear after notifyDataSetChanged.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvetor.medical.view.R;
import com.amap.api.services.help.Tip;

import java.util.List;

/**
 * 为输出提示页面加载的InputTips定义的Adapter
 */
public  class InputTipsAdapter extends BaseAdapter {

    private List<Tip> mListTips;

    private Context mContext;


    public InputTipsAdapter(Context context, List<Tip> list) {
        mContext = context;
        mListTips = list;

    }
    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view shows nothing.
        return mListTips != null ? mListTips.size() : 0;
    }

    @Override
    public Object getItem(int index) {
        return mListTips != null ? mListTips.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        View view = convertView;
        // A recycled row reuses the Holder kept in its tag, which skips inflation and the id
        // lookups.
        if (convertView == null) {
            holder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_inputtips, null);
            holder.mName = (TextView) view.findViewById(io.rong.callkit.R.id.name);
            holder.mAddress = (TextView) view.findViewById(R.id.adress);
            view.setTag(holder);

        } else {
            holder = (Holder)convertView.getTag();
        }
        if (mListTips == null) {
            return view;
        }

        holder.mName.setText(mListTips.get(position).getName());
        String tips = mListTips.get(position).getAddress();
        // A null or "" address hides the address line with GONE, leaving only the name in the row.
        // Rows that do have an address set it back to VISIBLE, which a recycled row needs after it
        // was hidden.
        if (tips != null && !tips.equals("")) {
            holder.mAddress.setVisibility(View.VISIBLE);
            holder.mAddress.setText(tips);
        } else {
            holder.mAddress.setVisibility(View.GONE);

        }

        return view;
    }
    class Holder {
        TextView mName;
        TextView mAddress;

    }
}
