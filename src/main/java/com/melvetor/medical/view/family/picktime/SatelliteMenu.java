/*
 * Turns the child views written inside it in layout XML into menu items. onFinishInflate moves
 * them into a vertical column above a 56 dp main button at the bottom end. The open flag sets item
 * visibility through setOpen, which both the main button and every item call. Each item reports
 * its index in XML order.
 */
package com.melvetor.medical.view.family.picktime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvetor.medical.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 右下角的展开菜单：点主按钮展开或收起菜单项（布局中写在本控件里的子 View，自下而上排列），
 * 展开状态回调 ClickMenu；点第 i 个菜单项回调 ClickItem 并收起
 */
public class SatelliteMenu extends FrameLayout {

    private final ImageView startButton;
    private final List<View> items = new ArrayList<>();
    private boolean open;
    private ClickMenu clickMenu;
    private ClickItem clickItem;

    public SatelliteMenu(Context context) {
        this(context, null);
    }

    public SatelliteMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = new ImageView(context);
        // 收起状态的图片，展开后由 setStartImg 切换
        startButton.setImageResource(R.drawable.add_time_axis);
        startButton.setOnClickListener(v -> setOpen(!open));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局中的子 View 作为菜单项，放进主按钮上方的一列
        LinearLayout itemColumn = new LinearLayout(getContext());
        itemColumn.setOrientation(LinearLayout.VERTICAL);
        itemColumn.setGravity(Gravity.END);
        // Children are detached first because a view can have only one parent; items keeps them in
        // XML order.
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            items.add(child);
        }
        // Adding in reverse puts the first XML child at the bottom, next to the button. With items
        // A, B, C, the column reads C, B, A from top to bottom, while each item still reports its
        // XML index.
        for (int i = items.size() - 1; i >= 0; i--) {
            final int index = i;
            View item = items.get(i);
            item.setVisibility(GONE);
            item.setOnClickListener(v -> {
                // The menu closes before clickItem, so clickMenu(false) fires first and the
                // callback sees the items already hidden.
                setOpen(false);
                if (clickItem != null) {
                    clickItem.clickItem(index);
                }
            });
            itemColumn.addView(item);
        }
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        LayoutParams columnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        // The bottom margin equals the button size, so the column sits just above the button.
        columnParams.bottomMargin = size;
        addView(itemColumn, columnParams);
        addView(startButton, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
    }

    private void setOpen(boolean open) {
        this.open = open;
        for (View item : items) {
            item.setVisibility(open ? VISIBLE : GONE);
        }
        if (clickMenu != null) {
            clickMenu.clickMenu(open);
        }
    }

    /**
     * 主按钮图片
     */
    public void setStartImg(int resId) {
        startButton.setImageResource(resId);
    }

    public void setClickMenu(ClickMenu clickMenu) {
        this.clickMenu = clickMenu;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    public interface ClickMenu {
        void clickMenu(boolean open);
    }

    public interface ClickItem {
        void clickItem(int item);
    }
}
