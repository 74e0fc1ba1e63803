/*
 * Callback handed the SelectBean the user picked, via onAddressSelected.
 */
package com.example.mylibrary.selectorview;

public interface SelectedListener {
    void onAddressSelected(SelectBean bean);
}
