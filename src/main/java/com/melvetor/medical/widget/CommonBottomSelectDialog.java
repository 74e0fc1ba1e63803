/*
 * Builds a bottom sheet in code: a grey title row, a scrollable list with one tappable row per
 * entry, an 8 dp gap and a cancel row, stacked in a white vertical layout. Tapping an entry hands
 * this dialog and the entry to the listener without closing anything. The cancel row, the back key
 * or a touch outside closes it. The window fills the screen width and sits at the bottom. Its
 * height is worked out from the item count but never goes above half the screen height.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvetor.medical.view.R;

import java.util.List;

/**
 * 底部选择列表：标题、每项一行、取消。点某一项回调 onItemSelected，对话框由回调方关闭
 */
public class CommonBottomSelectDialog extends Dialog {

    /**
     * Text of the header row, which cannot be clicked.
     */
    private final String title;
    /**
     * Read only in onCreate, where the rows are built once, so changes made to the list after the
     * dialog is created do not appear.
     */
    private final List<DialogDataEntity> dataList;
    /**
     * May be null; item rows still appear but tapping them does nothing.
     */
    private final OnMyTenantResultSelectListener listener;

    public CommonBottomSelectDialog(Context context, String title, List<DialogDataEntity> dataList, OnMyTenantResultSelectListener listener) {
        super(context, R.style.commonDialog);
        this.title = title;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title row is a fixed 48 dp tall. The loop below puts a divider above every item, so
        // the first item is also separated from the title.
        root.addView(createRow(title, Color.parseColor("#999999"), 14), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        for (DialogDataEntity entity : dataList) {
            addLine(items);
            TextView row = createRow(entity.getName(), Color.parseColor("#333333"), 16);
            // The lambda captures this loop's entity, so each row reports its own entry.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(CommonBottomSelectDialog.this, entity);
                }
            });
            items.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(items);
        // Height 0 with weight 1 gives the scroll view whatever height is left after the title,
        // gap and cancel row. When the window height is capped, the items scroll and the cancel
        // row stays visible.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        View gap = new View(context);
        gap.setBackgroundColor(Color.parseColor("#F5F5F5"));
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density)));
        TextView tvCancel = createRow("取消", Color.parseColor("#666666"), 16);
        tvCancel.setOnClickListener(v -> dismiss());
        root.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));

        setContentView(root);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 最多占屏幕高度的一半
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
        // Counts 48 dp title, 8 dp gap, 50 dp cancel and 51 dp per item. At density 2, three items
        // give (106 + 153) × 2 = 518 px, under half of a 1920 px screen. Twenty items give 2252
        // px, which is cut to 960. An empty list gives just 106 dp.
        int contentHeight = (int) ((48 + 8 + 50 + dataList.size() * 51) * density);
        layoutParams.height = Math.min(contentHeight, maxHeight);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Centred one-line label; the size is in sp, so it follows the user's font scale.
     */
    private TextView createRow(String text, int color, int textSizeSp) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return row;
    }

    /**
     * The divider is 1 px thick, not scaled by density.
     */
    private void addLine(LinearLayout parent) {
        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        parent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * 一个选项：显示名称和它的 id
     */
    public static class DialogDataEntity {
        private final String name;
        private final String id;

        public DialogDataEntity(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Receives the dialog so the handler can dismiss it once the choice is handled.
     */
    public interface OnMyTenantResultSelectListener {
        void onItemSelected(Dialog dialog, DialogDataEntity itemData);
    }
}
