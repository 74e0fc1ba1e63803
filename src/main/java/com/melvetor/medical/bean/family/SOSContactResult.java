/*
 * Emergency contact slot with a title, name, phone, type and index position; only index and phone
 * can change after construction.
 */
package com.melvetor.medical.bean.family;

public class SOSContactResult {

    private int index;
    private String title;
    private String name;
    private String phone;
    private int type;

    /**
     * Sets only the title; name and phone stay null, and index and type stay 0, until assigned.
     */
    public SOSContactResult(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }
}
