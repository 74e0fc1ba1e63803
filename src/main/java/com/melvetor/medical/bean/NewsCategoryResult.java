/*
 * A news category with an id, a name and a local check flag.
 */
package com.melvetor.medical.bean;

/**
 * 健康资讯分类
 */
public class NewsCategoryResult {

    private String categoryId;
    private String categoryName;
    /**
     * The selection state, changed through setCheck; it defaults to false.
     */
    private boolean check;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
