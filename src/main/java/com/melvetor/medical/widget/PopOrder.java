/*
 * Builds a popup menu with four rows from the popwin_order layout. The caller supplies the four
 * row labels, one click listener shared by every row, and the window size in pixels or as
 * LayoutParams constants. The window gets a fully transparent background and the AnimTools
 * animation; showing and dismissing are left to the caller.
 */
package com.melvetor.medical.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvetor.medical.view.R;

public class PopOrder extends PopupWindow {
    private LinearLayout ll_one, ll_two, ll_three, ll_four;
    private TextView tv_one, tv_two, tv_three, tv_four;
    private View mainView;

    /**
     * sthree and sfour must be non-null because equals is called on them, while sone and stwo go
     * straight to setText. A null itemsOnClick leaves all four rows without click handling, and
     * the caller tells rows apart by view id.
     */
    public PopOrder(Activity context, View.OnClickListener itemsOnClick, int width,
                    int height, String sone, String stwo, String sthree, String sfour) {
        super(context);
        mainView = LayoutInflater.from(context).inflate(R.layout.popwin_order, null);
        ll_one = (LinearLayout) mainView.findViewById(R.id.ll_one);
        ll_two = (LinearLayout) mainView.findViewById(R.id.ll_two);
        ll_three = (LinearLayout) mainView.findViewById(R.id.ll_three);
        ll_four = (LinearLayout) mainView.findViewById(R.id.ll_four);
        tv_one = (TextView) mainView.findViewById(R.id.tv_one);
        tv_two = (TextView) mainView.findViewById(R.id.tv_two);
        tv_three = (TextView) mainView.findViewById(R.id.tv_three);
        tv_four = (TextView) mainView.findViewById(R.id.tv_four);
        tv_one.setText(sone);
        tv_two.setText(stwo);
        tv_three.setText(sthree);
        tv_four.setText(sfour);
        // The literal "111" hides the third label with GONE, so it takes no space; any other text
        // keeps it visible. The same check follows for the fourth label, and only the TextView is
        // affected, not its ll_three or ll_four row.
        if (sthree.equals("111")) {
            tv_three.setVisibility(View.GONE);
        } else {
            tv_three.setVisibility(View.VISIBLE);
        }
        if (sfour.equals("111")) {
            tv_four.setVisibility(View.GONE);
        } else {
            tv_four.setVisibility(View.VISIBLE);
        }
        // 设置按钮监听
        if (itemsOnClick != null) {
            ll_one.setOnClickListener(itemsOnClick);
            ll_two.setOnClickListener(itemsOnClick);
            ll_three.setOnClickListener(itemsOnClick);
            ll_four.setOnClickListener(itemsOnClick);
        }
        this.setContentView(mainView);
        this.setWidth(width);
        this.setHeight(height);
        this.setAnimationStyle(R.style.AnimTools);  // 设置弹出动画
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);  //设置弹出窗口的背景
    }

}
