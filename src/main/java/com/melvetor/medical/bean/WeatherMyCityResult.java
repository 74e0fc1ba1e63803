/*
 * A followed city with its weather summary and the family text linked to it, all read-only once
 * filled.
 */
package com.melvetor.medical.bean;

/**
 * 用户关注的城市及其天气
 */
public class WeatherMyCityResult {

    /**
     * id is an int here but a String in WeatherCityResult, so the two ids need conversion to
     * compare.
     */
    private int id;
    private String name;
    /**
     * 关注该城市的家人
     */
    private String family;
    private String condition;
    /**
     * The temperatures are text, not numbers, and need parsing for any arithmetic.
     */
    private String tempDay;
    private String tempNight;
    private String tips;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public String getCondition() {
        return condition;
    }

    public String getTempDay() {
        return tempDay;
    }

    public String getTempNight() {
        return tempNight;
    }

    public String getTips() {
        return tips;
    }
}
