/*
 * Builds a popup with two items from the pop_private_doc layout and attaches one caller-supplied
 * click listener to both, so the handler switches on the clicked view's id. The window takes the
 * given width and height, the AnimTools animation and a transparent background.
 */
package com.melvetor.medical.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melvetor.medical.view.R;

public class PopPrivateDoc extends PopupWindow {
	private RelativeLayout llPrivateMsg,llPrivateDoc;
    private View mainView;
    public PopPrivateDoc(Activity context, View.OnClickListener itemsOnClick, int width,
                                     int height) {
        super(context);
        mainView = LayoutInflater.from(context).inflate(R.layout.pop_private_doc, null);
        llPrivateMsg = (RelativeLayout) mainView.findViewById(R.id.ll_private_msg);
        llPrivateDoc = (RelativeLayout) mainView.findViewById(R.id.ll_private_doc);
        // 设置按钮监听
        if (itemsOnClick != null) {
        	llPrivateMsg.setOnClickListener(itemsOnClick);
            llPrivateDoc.setOnClickListener(itemsOnClick);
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
