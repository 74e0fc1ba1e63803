/*
 * Shows rating entries as a name and a count, coloring the name with the theme color when the
 * entry is checked and with a second color otherwise. Rows are inflated anew on every getView call
 * rather than recycled.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetor.medical.bean.PingjiaEntity;
import com.melvetor.medical.view.R;

import java.util.ArrayList;
import java.util.List;

public class PjAdatper extends BaseAdapter {

    private LayoutInflater inflater;
    private Context myContext;
    private List<PingjiaEntity> pjList = new ArrayList<>();


    public PjAdatper(Context myContext,List<PingjiaEntity> pjList ) {
        this.myContext = myContext;
        this.pjList = pjList;
        inflater = LayoutInflater.from(myContext);
    }



    @Override
    public int getCount() {
        return pjList.size();
    }

    @Override
    public PingjiaEntity getItem(int position) {
        return pjList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates the layout and looks up its views
        // again.
        View inflate = LayoutInflater.from(myContext).inflate(R.layout.item_pj, null);


        LinearLayout ll_buju = inflate.findViewById(R.id.ll_buju);

        TextView tv_nr = inflate.findViewById(R.id.tv_nr);
        TextView tv_sl = inflate.findViewById(R.id.tv_sl);


        tv_nr.setText(pjList.get(position).getName());
        tv_sl.setText(pjList.get(position).getNumber());

        // The checked flag is read from the entity on every bind, so changing isCheck and
        // notifying the adapter recolors the row; both branches set a color so no row keeps a
        // stale one.
        if (pjList.get(position).isCheck()) {
           tv_nr.setTextColor(inflate.getResources().getColor(R.color.themeColor));
        } else {
            tv_nr.setTextColor(inflate.getResources().getColor(R.color.color_CCCCCC));

        }


        return inflate;
    }


}
