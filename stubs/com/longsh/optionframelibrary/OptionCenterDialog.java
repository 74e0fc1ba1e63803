// Stand-in for com.longsh.optionframelibrary.OptionCenterDialog: a centred dialog listing string options; a tap goes to the item click listener.
package com.longsh.optionframelibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class OptionCenterDialog {
    private Dialog dialog;
    private AdapterView.OnItemClickListener itemClickListener;

    public void show(Context context, ArrayList<String> options) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        // The listener is looked up at click time, since callers set it after show().
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        dialog = new Dialog(context);
        dialog.setContentView(listView);
        dialog.show();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
