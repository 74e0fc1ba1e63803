/*
 * Mutable product model where every field has a getter and a setter: id, main image, measurement
 * unit, selling price, integral flag and minimum, stock, and a list of Sku objects from
 * com.wuhenzhizao.sku. Unlike ProductDetailResult, which holds amounts as doubles, sellingPrice
 * here is a long, so a fractional amount cannot be stored without converting it first.
 */
package com.melvetor.medical.bean.mall;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

public class Product {

    private String measurementUnit;
    private String id;
    private String mainImage;
    private long sellingPrice;
    private int isIntegral;
    private int minIntegral;
    private int stockQuantity;
    /**
     * Holds the library's Sku type directly; the list stays null until setSkus is called.
     */
    private List<Sku> skus;

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public long getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(long sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getIsIntegral() {
        return isIntegral;
    }

    public void setIsIntegral(int isIntegral) {
        this.isIntegral = isIntegral;
    }

    public int getMinIntegral() {
        return minIntegral;
    }

    public void setMinIntegral(int minIntegral) {
        this.minIntegral = minIntegral;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
