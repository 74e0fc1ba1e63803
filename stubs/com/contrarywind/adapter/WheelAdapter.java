// Stand-in for Android-PickerView 4.1 wheelview (com.contrarywind): the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
