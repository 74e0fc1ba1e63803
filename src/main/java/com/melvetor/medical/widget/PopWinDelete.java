/*
 * Wraps the popwin_delete layout in a popup whose single ll_del item gets the caller's click
 * listener when one is given. The window uses the requested size, the AnimTools animation and a
 * fully transparent background.
 */
package com.melvetor.medical.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melvetor.medical.view.R;

public class PopWinDelete extends PopupWindow {

    private LinearLayout llDelete;
    private View mainView;

    public PopWinDelete(Activity context, View.OnClickListener itemsOnClick, int width,
                        int height) {
        super(context);
        mainView = LayoutInflater.from(context).inflate(R.layout.popwin_delete, null);
        llDelete = (LinearLayout) mainView.findViewById(R.id.ll_del);
        // 设置按钮监听
        if (itemsOnClick != null) {
            llDelete.setOnClickListener(itemsOnClick);
        }
        this.setContentView(mainView);
        // Both values go straight to PopupWindow, so they may be pixel sizes or constants such as
        // MATCH_PARENT.
        this.setWidth(width);
        this.setHeight(height);
        this.setAnimationStyle(R.style.AnimTools);  // 设置弹出动画
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);  //设置弹出窗口的背景
    }

}
