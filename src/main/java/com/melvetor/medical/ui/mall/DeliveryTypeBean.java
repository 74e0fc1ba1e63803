/*
 * Holds one delivery option. type and typeName are fixed at construction, while the available and
 * check flags start false and change only through their setters, so callers can mark options as
 * available and selected without replacing the object.
 */
package com.melvetor.medical.ui.mall;

/**
 * 配送方式及其是否可选、是否选中
 */
public class DeliveryTypeBean {

    private int type;
    private String typeName;
    private boolean available;
    private boolean check;

    public DeliveryTypeBean(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
