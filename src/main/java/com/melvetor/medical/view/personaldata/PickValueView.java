/*
 * Shows a single wheel of values and reports the item the user scrolls to. setValueData fills the
 * wheel and picks the start item, and the wheel's selection callback maps the chosen index back to
 * the stored array before calling the listener.
 */
package com.melvetor.medical.view.personaldata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Arrays;

/**
 * 单列滚轮选择器：setValueData 设置可选值和初始值，滚动选中后回调 onSelected（只有左列）
 */
public class PickValueView extends LinearLayout {

    /**
     * Built in the constructor and added as the only child, with a weight of 1 so that it takes
     * the full width.
     */
    private final WheelView leftWheel;
    private Object[] leftValues;
    private onSelectedChangeListener listener;

    public PickValueView(Context context) {
        this(context, null);
    }

    public PickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftWheel = new WheelView(context);
        leftWheel.setCyclic(false);
        // The bounds check skips the callback when no data has been set yet or the index is
        // outside the array; middleValue and rightValue are always null from this view.
        leftWheel.setOnItemSelectedListener(index -> {
            if (listener != null && leftValues != null && index >= 0 && index < leftValues.length) {
                listener.onSelected(PickValueView.this, leftValues[index], null, null);
            }
        });
        addView(leftWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * @param leftValues   可选值
     * @param defaultValue 初始选中的值
     */
    public void setValueData(Object[] leftValues, Object defaultValue) {
        this.leftValues = leftValues;
        leftWheel.setAdapter(new ArrayWheelAdapter<>(Arrays.asList(leftValues)));
        // indexOf returns -1 when defaultValue is not in the array, so the clamp starts the wheel
        // at the first item; for example, values {"A","B"} with default "C" select index 0.
        int index = Arrays.asList(leftValues).indexOf(defaultValue);
        leftWheel.setCurrentItem(Math.max(index, 0));
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }

    public interface onSelectedChangeListener {
        /**
         * Passes the view itself so one listener can serve several pickers.
         */
        void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue);
    }
}
