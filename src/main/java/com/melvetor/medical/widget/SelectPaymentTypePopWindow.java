/*
 * Shows a popup filling the window, with a transparent background, that lists six fixed payment
 * statuses vertically. Tapping an entry passes its WarningType to the callback given at
 * construction, and tapping the root layout dismisses the popup. show anchors the popup under a
 * view. On Android 7.0 and later, it first shrinks the height to the space left below that view.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectPaymentTypePopWindow extends PopupWindow {

    private OnSelectPaymentTypeCallBack onSelectPaymentTypeCallBack;


    public SelectPaymentTypePopWindow(Context context,OnSelectPaymentTypeCallBack onSelectPaymentTypeCallBack){
        super(context);
        this.onSelectPaymentTypeCallBack = onSelectPaymentTypeCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.popwin_select_payment_type,null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout rootView = view.findViewById(R.id.rootView);
        // The root layout spans the whole popup, so a tap that reaches it instead of a list row
        // closes the popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Labels and codes are paired in list order, so positions 0 to 5 carry codes 0 to 5,
        // matching the table documented on WarningType.
        List<WarningType> dataList = new ArrayList<>();
        WarningType one = new WarningType("待付款",0);
        WarningType two = new WarningType("已付款",1);
        WarningType three = new WarningType("已退费",2);
        WarningType four = new WarningType("已修改",3);
        WarningType five = new WarningType("作废",4);
        WarningType six = new WarningType("退费",5);
        dataList.add(one);
        dataList.add(two);
        dataList.add(three);
        dataList.add(four);
        dataList.add(five);
        dataList.add(six);

        Adapter adapter = new Adapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        // The list is fixed, so load-more paging is turned off.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data, which is the six-entry list built
                // above.
                WarningType warningType = (WarningType) adapter.getData().get(position);
                onSelectPaymentTypeCallBack.onSelect(warningType);
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Below Android 7.0, this MATCH_PARENT height is used as is. On newer versions,
        // showAsDropDown replaces it with the space below the anchor.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.AnimTools); //动画
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public void show(View parentView ){
        showAsDropDown(this, parentView,  0, 0);
    }

    /**
     * Static so any PopupWindow can use the same anchoring. show passes this popup with zero
     * offsets.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //android7.0重写PopupWindow
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // For example, a 1920-pixel display with the anchor's visible bottom at 400 gives a
            // height of 1520, so the popup ends at the bottom of the display.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            //设置PopupWindow的可视高为屏幕的高减去anchor底部的位置，即anchor以下的高
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Pairs a display label with a numeric status code. Both stay mutable through setters.
     */
    public static class WarningType{
        public WarningType(String name,int type){
            this.name = name ;
            this.type = type;
        }

        /**
         * 名称
         */
        String name;

        /**
         * 类型：0待付款 1已付款 2已退费 3已修改 4作废 5退费
         */
        int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Inner adapter that only writes each entry's name into tv_name of the item layout.
     */
    class Adapter extends BaseQuickAdapter<WarningType, BaseViewHolder> {

        public Adapter(List<WarningType> data){
            super(R.layout.item_select_payment_type,data);

        }
        @Override
        protected void convert(BaseViewHolder helper, WarningType item) {
            helper.setText(R.id.tv_name,item.getName());
        }
    }

    /**
     * Called once per tapped entry, receiving the WarningType instance held in the list.
     */
    public interface OnSelectPaymentTypeCallBack{
        void onSelect(WarningType warningType);
    }
}
