/*
 * Pairs a name with a shuzhi string, both set by the only constructor and changeable later through
 * setters; toString prints both.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

public class Device extends Base implements Serializable {

    private String name;
    private String shuzhi;

    /**
     * No no-arg constructor exists, so every creation must supply both values, and either may be
     * null.
     */
    public Device(String name, String shuzhi) {
        this.name = name;
        this.shuzhi = shuzhi;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShuzhi() {
        return shuzhi;
    }

    public void setShuzhi(String shuzhi) {
        this.shuzhi = shuzhi;
    }

    @Override
    public String toString() {
        return "Device{" +
                "name='" + name + '\'' +
                ", shuzhi='" + shuzhi + '\'' +
                '}';
    }
}
