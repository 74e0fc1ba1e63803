/*
 * Wraps one row of a multi-type list through the MultiItemEntity interface it imports. getItemType
 * tells the adapter which layout to use: TYPE_HEADER for a HeaderBean row and TYPE_DATA for a
 * TodayRemindResult.Bean row. The two payload fields are independent, so nothing stops both or
 * neither from being set.
 */
package com.melvetor.medical.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CustomTodayRemindResult implements MultiItemEntity {

    private HeaderBean headerBean;
    private TodayRemindResult.Bean remindBean;
    /**
     * itemType reads 0 when never set, which matches neither TYPE_HEADER (1) nor TYPE_DATA (2), so
     * set it before the row is shown.
     */
    private int itemType;

    public HeaderBean getHeaderBean() {
        return headerBean;
    }

    public void setHeaderBean(HeaderBean headerBean) {
        this.headerBean = headerBean;
    }

    public TodayRemindResult.Bean getRemindBean() {
        return remindBean;
    }

    public void setRemindBean(TodayRemindResult.Bean remindBean) {
        this.remindBean = remindBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static int getTypeData() {
        return TYPE_DATA;
    }

    public static int getTypeHeader() {
        return TYPE_HEADER;
    }

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    public static class HeaderBean {

        public static final int TODAY = 0;
        public static final int FUTURE = 1;

        /**
         * dateType is set by the constructor and is meant to hold TODAY (0) or FUTURE (1), but any
         * int is accepted.
         */
        int dateType;

        public HeaderBean(int dateType) {
            this.dateType = dateType;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }
    }
}
