/*
 * Wraps an AlertDialog whose message shows city name, condition with day and night temperatures,
 * and tips on three lines.
 */
package com.melvetor.medical.widget;

import android.content.Context;

import com.melvetor.medical.bean.WeatherMyCityResult;

/**
 * 城市天气详情：城市、天气、温度范围和提示
 */
public class WeatherDetailDialog {

    private final AlertDialog alertDialog;

    public WeatherDetailDialog(Context context, WeatherMyCityResult weather) {
        alertDialog = new AlertDialog(context).builder()
                .setMsg(weather.getName() + "\n" + weather.getCondition() + "  "
                        + weather.getTempDay() + "℃ ~ " + weather.getTempNight() + "℃\n" + weather.getTips())
                .setPositiveButton("我知道了", null);
    }

    public void show() {
        alertDialog.show();
    }
}
