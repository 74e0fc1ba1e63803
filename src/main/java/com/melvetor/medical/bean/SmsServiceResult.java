/*
 * One health SMS service product with a list price, a real price and a unit label, Serializable
 * and read-only.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 健康短信服务商品
 */
public class SmsServiceResult implements Serializable {

    private String id;
    /**
     * price and realPrice are separate doubles; nothing here ties one to the other.
     */
    private double price;
    private double realPrice;
    private String unit;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public String getUnit() {
        return unit;
    }
}
