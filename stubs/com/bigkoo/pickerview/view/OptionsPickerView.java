// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): up to three wheels of options, linked (each level lists the children of the one before) or independent.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> items2;
    private List<T> items3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        WheelView wheel1 = wheel(0);
        if (wheel1 != null) wheel1.setOnItemSelectedListener(index -> {
            if (linked) fillLinked(index, 0, 0);
        });
        WheelView wheel2 = wheel(1);
        if (wheel2 != null) wheel2.setOnItemSelectedListener(index -> {
            if (linked) fillLinked(current(0), index, 0);
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        setAdapter(0, items1);
        fillLinked(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        setAdapter(0, items1);
        setAdapter(1, items2);
        setAdapter(2, items3);
        select(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 == null) return;
        if (linked) fillLinked(option1, option2, option3);
        else select(option1, option2, option3);
    }

    private void fillLinked(int option1, int option2, int option3) {
        select(option1, -1, -1);
        int i1 = current(0);
        setAdapter(1, linked2 != null && i1 < linked2.size() ? linked2.get(i1) : null);
        select(-1, option2, -1);
        int i2 = current(1);
        List<List<T>> third = linked3 != null && i1 < linked3.size() ? linked3.get(i1) : null;
        setAdapter(2, third != null && i2 < third.size() ? third.get(i2) : null);
        select(-1, -1, option3);
    }

    private void setAdapter(int index, List<T> items) {
        WheelView wheel = wheel(index);
        if (wheel == null) return;
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
    }

    private void select(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = wheel(i);
            if (wheel != null && options[i] >= 0) wheel.setCurrentItem(options[i]);
        }
    }

    private int current(int index) {
        WheelView wheel = wheel(index);
        return wheel == null || wheel.getVisibility() == View.GONE ? 0 : wheel.getCurrentItem();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
        }
    }
}
