/*
 * Builds a popup with one 44dp text row per WarningType, in declaration order. Each tapped row
 * passes its enum constant to the callback. The popup is 130dp wide, wraps its height and closes
 * on a touch outside it. Each WarningType pairs a numeric type code with its display name.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 报警类型选择：点某一类型回调 onSelect，弹窗由调用方关闭
 */
public class SelectWarningTypePopWindow extends PopupWindow {

    public SelectWarningTypePopWindow(Context context, OnSelectWarningType onSelectWarningType) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (WarningType warningType : WarningType.values()) {
            TextView item = new TextView(context);
            item.setText(warningType.getTypeName());
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // No selection state is kept here, so tapping the same row twice reports it twice.
            item.setOnClickListener(v -> onSelectWarningType.onSelect(warningType));
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        }
        setContentView(root);
        setWidth((int) (130 * density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // On platform versions before API 23, a non-null background is needed for outside touches
        // to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * 报警类型，type 0 为全部
     */
    public enum WarningType {
        /**
         * Codes run 0 to 5 in declaration order, e.g. ALL.getType() is 0 and
         * BRACELET_REMOVED.getType() is 5. ordinal() gives the same numbers only while this order
         * is kept.
         */
        ALL(0, "全部"),
        SOS(1, "SOS报警"),
        LOW_BATTERY(2, "低电报警"),
        OUT_FENCE(3, "出围栏报警"),
        IN_FENCE(4, "进围栏报警"),
        BRACELET_REMOVED(5, "手环拆除报警");

        private final int type;
        private final String typeName;

        WarningType(int type, String typeName) {
            this.type = type;
            this.typeName = typeName;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    public interface OnSelectWarningType {
        void onSelect(WarningType warningType);
    }
}
