/*
 * Lists one tenant by name and int id, plus a check flag that is the only field with a setter, so
 * it can be toggled in place.
 */
package com.melvetor.medical.bean.resthome;

public class ResthomeListResult {

    private String tenantName;
    private int tenantId;
    private boolean check;

    public String getTenantName() {
        return tenantName;
    }

    public int getTenantId() {
        return tenantId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
