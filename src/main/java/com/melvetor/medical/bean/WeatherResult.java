/*
 * Current weather as three read-only text fields: the condition, the present temperature and tips.
 */
package com.melvetor.medical.bean;

/**
 * 当前天气
 */
public class WeatherResult {

    private String condition;
    private String tempNow;
    private String tips;

    public String getCondition() {
        return condition;
    }

    public String getTempNow() {
        return tempNow;
    }

    public String getTips() {
        return tips;
    }
}
