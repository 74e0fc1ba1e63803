/*
 * Holds one hospital row for the letter-indexed list: its display name, the pinyin first letter
 * used for sorting and grouping, the hospital id, and the list bean it was built from.
 */
package com.melvetor.medical.view.hosselect.view;

import com.melvetor.medical.bean.YiYuanListBean;

/**
 * 按拼音首字母排序的医院
 */
public class CitySortModel {

    private String name;
    private String hosid;
    /**
     * 拼音首字母
     */
    private String sortLetters;
    /**
     * Kept so callers can reach the full bean from a sorted row.
     */
    private YiYuanListBean.DataBean dataBean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHosid(String hosid) {
        this.hosid = hosid;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public YiYuanListBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(YiYuanListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
