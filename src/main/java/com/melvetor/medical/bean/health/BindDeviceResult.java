/*
 * Bound device with a mac string, a name and a remark name; only name has a setter, so it alone
 * can change.
 */
package com.melvetor.medical.bean.health;

public class BindDeviceResult {

    private String mac;
    private String name;
    private String remarkName;

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemarkName() {
        return remarkName;
    }
}
