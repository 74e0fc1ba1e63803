/*
 * A review tag with id, name, count and check flag. Every field has a setter, so tags can also be
 * built locally.
 */
package com.melvetor.medical.bean;

/**
 * 评价分类标签: 名称、数量、是否选中
 */
public class PingjiaEntity {

    private String id;
    private String name;
    /**
     * The count is a string, so it must be parsed before any arithmetic.
     */
    private String number;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The selection state of the tag.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
