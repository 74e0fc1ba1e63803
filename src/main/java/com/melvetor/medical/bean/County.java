/*
 * Plain holder of four public fields read directly; ints default to 0.
 */
package com.melvetor.medical.bean;

public class County {
    public String id;

    public String area;

    public int cityid;

    public int areaid;
}
