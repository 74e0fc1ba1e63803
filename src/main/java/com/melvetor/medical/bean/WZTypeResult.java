/*
 * Pairs two strings, type and wzlx, with plain accessors. Its package-private fields can also be
 * read directly by any code in this package.
 */
package com.melvetor.medical.bean;

public class WZTypeResult{
    String type;
    String wzlx;

    public String getWzlx() {
        return wzlx;
    }

    public void setWzlx(String wzlx) {
        this.wzlx = wzlx;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
