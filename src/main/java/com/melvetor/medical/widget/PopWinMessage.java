/*
 * Builds a popup with three rows from popwin_message and routes clicks on all three to one
 * caller-supplied listener, which tells them apart by view id. messageType picks the icon shown in
 * iv_list1. The window is then sized and given the AnimTools animation and a transparent
 * background.
 */
package com.melvetor.medical.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melvetor.medical.view.R;

public class PopWinMessage extends PopupWindow {

    private LinearLayout llFriendList, llFriendApply, llFriendAdd;
    private View mainView;

    public PopWinMessage(Activity context, View.OnClickListener itemsOnClick, int width,
                         int height, int messageType) {
        super(context);
        mainView = LayoutInflater.from(context).inflate(R.layout.popwin_message, null);
        llFriendList = (LinearLayout) mainView.findViewById(R.id.ll_friend_list);
        llFriendApply = (LinearLayout) mainView.findViewById(R.id.ll_friend_apply);
        ImageView iv_list1 = (ImageView) mainView.findViewById(R.id.iv_list1);
        // messageType 1 and 2 each swap in a different drawable; any other value leaves whatever
        // image the layout gives iv_list1.
        if (messageType == 1) {
            iv_list1.setImageResource(R.drawable.lx_friend_apply);
        } else if (messageType == 2) {
            iv_list1.setImageResource(R.drawable.lx_oval);
        }
        // Logs the received messageType at error level under the RetrofitHelper tag on every
        // construction.
        Log.e("RetrofitHelper", "PopWinMessage: "+messageType );
        llFriendAdd = (LinearLayout) mainView.findViewById(R.id.ll_friend_add);
        // 设置按钮监听
        if (itemsOnClick != null) {
            llFriendList.setOnClickListener(itemsOnClick);
            llFriendApply.setOnClickListener(itemsOnClick);
            llFriendAdd.setOnClickListener(itemsOnClick);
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
