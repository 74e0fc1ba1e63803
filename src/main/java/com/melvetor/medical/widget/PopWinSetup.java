/*
 * Builds a popup with two items from popwin_setup whose ll_update and ll_delete rows share one
 * caller-supplied click listener, so the handler must switch on the clicked view's id. The window
 * takes the given width and height, the AnimTools animation and a transparent background.
 */
package com.melvetor.medical.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melvetor.medical.view.R;

public class PopWinSetup extends PopupWindow {

    private LinearLayout llUpdate, llDelete;
    private View mainView;

    public PopWinSetup(Activity context, View.OnClickListener itemsOnClick, int width,
                       int height) {
        super(context);
        mainView = LayoutInflater.from(context).inflate(R.layout.popwin_setup, null);
        llUpdate = (LinearLayout) mainView.findViewById(R.id.ll_update);
        llDelete = (LinearLayout) mainView.findViewById(R.id.ll_delete);
        // 设置按钮监听
        if (itemsOnClick != null) {
            llUpdate.setOnClickListener(itemsOnClick);
            llDelete.setOnClickListener(itemsOnClick);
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
