/*
 * Date chooser shown at the bottom. The constructor inflates a fixed layout and makes the window
 * full width but only as tall as its content, over a dimmed background. It then builds a
 * year-month-day picker inside the layout's ll_rootView. The picker offers dates from 1 January of
 * last year up to now and starts on today. Each confirmed date goes to the caller's
 * OnSelectCallBack; this class does not dismiss itself on selection, so the caller decides when to
 * close it.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择
 */
public class BottomSelectDatePopup extends PopupWindow {

    /**
     * Receiver of confirmed dates, set once in the constructor.
     */
    OnSelectCallBack onSelectCallBack;

    public BottomSelectDatePopup(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_bottom_select_date, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x66000000);
        setBackgroundDrawable(dw);
        LinearLayout decorView = contentView.findViewById(R.id.ll_rootView);
        //时间选择器 ，自定义布局
        Calendar nowDate = Calendar.getInstance();
        int year = nowDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0 for January, so with a current year Y the earliest selectable
        // date is 1 January of Y-1. The time of day keeps the current clock value.
        startDate.set(year - 1, 0, 1);

        TimePickerView pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                onSelectCallBack.onSelected(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setSubmitColor(context.getResources().getColor(R.color.newThemeColor))
                .setCancelColor(context.getResources().getColor(R.color.newThemeColor))
                .setDividerColor(context.getResources().getColor(R.color.themeColor))
                .setTextColorCenter(context.getResources().getColor(R.color.newBlue))
                .setTextColorOut(context.getResources().getColor(R.color.color_EAEAEA))
                .setDate(nowDate)
                .setRangDate(startDate, nowDate)  //设置可选择最早时间和最晚时间
                .isDialog(false)//非弹窗模式
                .setDecorView(decorView)
                .build();

        // The picker is shown into ll_rootView now, while the popup is being built, so it is
        // already in place whenever the popup is displayed.
        pvCustomLunar.show(false);  //弹出时间选择器
    }


    /**
     * Receives the date confirmed in the picker, once per confirmation.
     */
    public interface OnSelectCallBack {
        void onSelected(Date date);

    }
}
