/*
 * Holds a flat set of twelve string values with one getter and setter each; it has no superclass
 * beyond Object, no toString override and no Serializable marker.
 */
package com.melvetor.medical.bean;

/**
 * Without a toString override, printing an instance gives Object's default class name and hash
 * code rather than field values.
 */
public class OrderMenuResult {


    private String gh;
    private String tj;
    private String rbtj;
    private String zxzx;
    private String srys;
    private String sb;
    private String gdyl;
    private String hwyl;
    private String dhzx;
    private String gjb;
    private String headurl;
    /**
     * totalOrder is a String, not a number, so counting or arithmetic on it needs parsing first; a
     * value set as "3" comes back as "3".
     */
    private String totalOrder;

    public String getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getTj() {
        return tj;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public String getRbtj() {
        return rbtj;
    }

    public void setRbtj(String rbtj) {
        this.rbtj = rbtj;
    }

    public String getZxzx() {
        return zxzx;
    }

    public void setZxzx(String zxzx) {
        this.zxzx = zxzx;
    }

    public String getSrys() {
        return srys;
    }

    public void setSrys(String srys) {
        this.srys = srys;
    }

    public String getSb() {
        return sb;
    }

    public void setSb(String sb) {
        this.sb = sb;
    }

    public String getGdyl() {
        return gdyl;
    }

    public void setGdyl(String gdyl) {
        this.gdyl = gdyl;
    }

    public String getHwyl() {
        return hwyl;
    }

    public void setHwyl(String hwyl) {
        this.hwyl = hwyl;
    }

    public String getDhzx() {
        return dhzx;
    }

    public void setDhzx(String dhzx) {
        this.dhzx = dhzx;
    }

    public String getGjb() {
        return gjb;
    }

    public void setGjb(String gjb) {
        this.gjb = gjb;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
