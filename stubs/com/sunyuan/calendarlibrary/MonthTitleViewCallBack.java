// Stand-in for com.sunyuan.calendarlibrary.MonthTitleViewCallBack: supplies the title view shown above each month.
package com.sunyuan.calendarlibrary;

import android.view.View;

import java.util.Date;

public interface MonthTitleViewCallBack {
    View getMonthTitleView(int viewPosition, Date item);
}
