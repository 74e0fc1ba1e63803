// Stand-in for com.wuhenzhizao.sku.view.SkuSelectScrollView: lists each SKU attribute with its values as buttons; a tap selects or clears a value, values with no SKU in stock are disabled, and a full choice names the SKU.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkuSelectScrollView extends ScrollView {
    private final LinearLayout content;
    private final Map<String, List<TextView>> optionViews = new LinkedHashMap<>();
    private final Map<String, String> selected = new LinkedHashMap<>();
    private List<Sku> skuList = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList != null ? skuList : new ArrayList<>();
        content.removeAllViews();
        optionViews.clear();
        selected.clear();
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (Sku sku : this.skuList) {
            for (SkuAttribute attribute : attributes(sku)) {
                if (!values.containsKey(attribute.getKey())) {
                    values.put(attribute.getKey(), new ArrayList<>());
                }
                if (!values.get(attribute.getKey()).contains(attribute.getValue())) {
                    values.get(attribute.getKey()).add(attribute.getValue());
                }
            }
        }
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            TextView label = new TextView(getContext());
            label.setText(entry.getKey());
            label.setPadding(0, padding, 0, padding / 2);
            content.addView(label);
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(3);
            List<TextView> views = new ArrayList<>();
            for (String value : entry.getValue()) {
                TextView option = new TextView(getContext());
                option.setText(value);
                option.setPadding(padding, padding / 2, padding, padding / 2);
                final SkuAttribute attribute = new SkuAttribute(entry.getKey(), value);
                option.setOnClickListener(v -> onOptionClicked(attribute));
                grid.addView(option);
                views.add(option);
            }
            optionViews.put(entry.getKey(), views);
            content.addView(grid);
        }
        refresh();
    }

    public Sku getSelectedSku() {
        if (selected.size() < optionViews.size()) {
            return null;
        }
        for (Sku sku : skuList) {
            if (matches(sku, selected)) {
                return sku;
            }
        }
        return null;
    }

    public void setSelectedSku(Sku sku) {
        selected.clear();
        if (sku != null) {
            for (SkuAttribute attribute : attributes(sku)) {
                selected.put(attribute.getKey(), attribute.getValue());
            }
        }
        refresh();
    }

    private void onOptionClicked(SkuAttribute attribute) {
        if (attribute.getValue().equals(selected.get(attribute.getKey()))) {
            selected.remove(attribute.getKey());
            refresh();
            if (listener != null) {
                listener.onUnselected(attribute);
            }
            return;
        }
        selected.put(attribute.getKey(), attribute.getValue());
        refresh();
        if (listener != null) {
            listener.onSelect(attribute);
            Sku sku = getSelectedSku();
            if (sku != null) {
                listener.onSkuSelected(sku);
            }
        }
    }

    /** Marks the selected values and disables those no in-stock SKU has with the other choices. */
    private void refresh() {
        for (Map.Entry<String, List<TextView>> entry : optionViews.entrySet()) {
            for (TextView option : entry.getValue()) {
                String value = option.getText().toString();
                Map<String, String> wanted = new LinkedHashMap<>(selected);
                wanted.put(entry.getKey(), value);
                boolean available = false;
                for (Sku sku : skuList) {
                    available |= sku.getStockQuantity() > 0 && matches(sku, wanted);
                }
                boolean isSelected = value.equals(selected.get(entry.getKey()));
                option.setEnabled(available || isSelected);
                option.setSelected(isSelected);
                option.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
                option.setTextColor(isSelected ? Color.RED : available ? Color.DKGRAY : Color.LTGRAY);
            }
        }
    }

    private static boolean matches(Sku sku, Map<String, String> wanted) {
        for (Map.Entry<String, String> entry : wanted.entrySet()) {
            boolean found = false;
            for (SkuAttribute attribute : attributes(sku)) {
                found |= entry.getKey().equals(attribute.getKey()) && entry.getValue().equals(attribute.getValue());
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static List<SkuAttribute> attributes(Sku sku) {
        return sku.getAttributes() != null ? sku.getAttributes() : new ArrayList<>();
    }
}
