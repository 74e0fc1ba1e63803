/*
 * Builds a PopupWindow whose root FrameLayout holds a ListView filled by PopupAdapter. Item taps
 * go to the caller's listener, and taps on the root outside the list dismiss the popup. show
 * places it below an anchor through ShaixuanPopup.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melvetor.medical.adapter.PopupAdapter;
import com.melvetor.medical.bean.ComAdressEntity;

import java.util.ArrayList;

/**
 * 标题栏下方弹出的选项列表（每项显示地区/排序名称），点列表外的区域关闭
 */
public class TopMiddlePopup extends PopupWindow {

    /**
     * @param width    弹窗宽度
     * @param height   弹窗高度
     * @param listener 选项点击
     * @param items    选项
     * @param type     列表类型，交给 PopupAdapter
     */
    public TopMiddlePopup(Context context, int width, int height, AdapterView.OnItemClickListener listener,
                          ArrayList<ComAdressEntity> items, int type) {
        super(context);
        FrameLayout root = new FrameLayout(context);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new PopupAdapter(context, items, type));
        listView.setOnItemClickListener(listener);
        // WRAP_CONTENT keeps the list only as tall as its rows. The rest of the given height is
        // bare root, which dismisses on click.
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 点列表以外（半透明背景）关闭
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
        setWidth(width);
        setHeight(height);
        // Focusable lets the popup take key events, so the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // 0x33000000 is black at about 20% alpha and dims the area below the list.
        setBackgroundDrawable(new ColorDrawable(0x33000000));
    }

    /**
     * 显示在 anchor 下方
     */
    public void show(View anchor) {
        ShaixuanPopup.showAsDropDown(this, anchor, 0, 0);
    }
}
