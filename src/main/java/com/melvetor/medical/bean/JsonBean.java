/*
 * One province from the province–city–district data; each city holds its district names as plain
 * strings.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 省市区 json 中的一个省
 */
public class JsonBean {

    private String name;
    private List<CityBean> cityList;

    /**
     * Returns the name unchanged, the same value as getName.
     */
    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {

        private String name;
        /**
         * May be null if a city has no district list.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
