/*
 * Shows discovered Bluetooth devices as rows of name and address text, each with an add button.
 * One click listener is passed in and attached to every row's add button. Each binding stores the
 * device address as that button's tag, so the listener can tell which device was clicked.
 * addDevice appends a device only if it is not already listed, and onRefresh replaces the whole
 * list.
 */
package com.melvetor.medical.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.view.R;

import java.util.List;

public class BlueDeviceAdapter extends RecyclerView.Adapter<BlueDeviceAdapter.ViewHodler> {

    private final List<BluetoothDevice> list;
    private View.OnClickListener listener;

    public BlueDeviceAdapter(List<BluetoothDevice> list, View.OnClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item layout is inflated with a null parent, so its root layout params are not taken
        // from the RecyclerView.
        return new ViewHodler(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device, null));
    }

    @Override
    public void onBindViewHolder(ViewHodler viewHodler, int i) {
        final BluetoothDevice bluetoothDevice = list.get(i);
        String name = "设备名称:" + bluetoothDevice.getName();
        String address = bluetoothDevice.getAddress();
        viewHodler.textView.setTextSize(16);
        // Text size and colour are set on every bind, not fixed in the holder.
        viewHodler.textView.setTextColor(viewHodler.textView.getResources().getColor(R.color.text_color));
        viewHodler.textView.setText(name + "\n设备地址:" + address);
        // The tag is rebound on every bind. A click on a recycled row therefore reports the device
        // currently shown in it.
        viewHodler.tv_add.setTag(bluetoothDevice.getAddress());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        private String address;
        private TextView textView;
        private TextView tv_add;

        public ViewHodler(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.text1);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            // The listener is attached once when the holder is created, not on each bind. What
            // changes per row is only the tag.
            tv_add.setOnClickListener(listener);
        }
    }

    public void addDevice(BluetoothDevice bluetoothDevice) {
        // Duplicates, judged by equals, are skipped. Repeated scan results for a device already
        // listed add no row. A new device is appended at the end, and only that position is
        // announced.
        if (list.indexOf(bluetoothDevice) == -1) {
            this.list.add(bluetoothDevice);
            notifyItemInserted(list.size() - 1);
        }
    }


    public void onRefresh(List<BluetoothDevice> list) {
        // The adapter's own list is emptied and then refilled from the argument. A full data-set
        // change is then announced.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

}
