/*
 * A watch contact with name, phone and an emergency flag, built through its constructor and
 * editable through setters.
 */
package com.melvetor.medical.bean;

/**
 * 手表联系人
 */
public class WatchContactsResult {

    private String name;
    private String phone;
    /**
     * 1为紧急联系人
     */
    private int isSos;

    /**
     * The only constructor needs all three values, so there is no no-argument way to create one.
     * isSos is stored exactly as passed.
     */
    public WatchContactsResult(String name, String phone, int isSos) {
        this.name = name;
        this.phone = phone;
        this.isSos = isSos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsSos() {
        return isSos;
    }

    public void setIsSos(int isSos) {
        this.isSos = isSos;
    }
}
