/*
 * Holds a list of schedule days: row, page and total are untyped Object, and data is a list of
 * DataBean items that each carry one scheduleDay String. Nothing parses the day strings.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class CalendarThingBean extends Base {


    /**
     * Prints data through List.toString, which calls each DataBean.toString; for example,
     * CalendarThingBean{row=null, page=null, total=null, data=[DataBean{scheduleDay='x'}]}.
     */
    @Override
    public String toString() {
        return "CalendarThingBean{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    private Object row;
    private Object page;
    private Object total;
    private List<DataBean> data;

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @Override
        public String toString() {
            return "DataBean{" +
                    "scheduleDay='" + scheduleDay + '\'' +
                    '}';
        }

        /**
         * A null scheduleDay prints as 'null' inside the quotes.
         */
        private String scheduleDay;

        public String getScheduleDay() {
            return scheduleDay;
        }

        public void setScheduleDay(String scheduleDay) {
            this.scheduleDay = scheduleDay;
        }
    }
}
