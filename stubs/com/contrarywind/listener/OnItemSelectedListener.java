// Stand-in for Android-PickerView 4.1 wheelview (com.contrarywind): the wheel came to rest on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
