/*
 * Carries a chosen region in three public fields, which readers use directly and any holder can
 * reassign.
 */
package com.melvetor.medical.event;

/**
 * 选择地区（省、市、区），未选的一级为空
 */
public class SelectAddressEvent {

    public String orgProvince;
    public String orgCity;
    public String orgArea;

    public SelectAddressEvent(String orgProvince, String orgCity, String orgArea) {
        this.orgProvince = orgProvince;
        this.orgCity = orgCity;
        this.orgArea = orgArea;
    }
}
