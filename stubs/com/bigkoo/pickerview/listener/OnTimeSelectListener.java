// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the chosen date and time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
