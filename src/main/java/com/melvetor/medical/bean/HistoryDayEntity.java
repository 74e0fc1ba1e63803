/*
 * Wraps, under Base, the list of days in a month that have measurement records.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某月有测量记录的日期
 */
public class HistoryDayEntity extends Base implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * 几号
         */
        private String days;

        public String getDays() {
            return days;
        }
    }
}
