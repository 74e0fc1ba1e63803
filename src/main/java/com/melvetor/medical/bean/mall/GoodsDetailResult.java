/*
 * Describes one product for display: id, title, unit, thumbnail, two picture lists and four double
 * amounts. All values are stored as set; none is computed from another.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class GoodsDetailResult {


    private String productId;
    private String productTitle;
    /**
     * Original, real and discount amounts are independent fields, so nothing here makes original
     * minus discount equal real. Any such relation depends on whoever fills them.
     */
    private double originalAmount;
    private double realAmount;
    private double discountAmount;
    /**
     * Doubles use binary floating point, so decimal sums may round: 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Unset amounts read as 0.0.
     */
    private double expressFee;
    private String thumbnail;
    private String productUnit;
    /**
     * Both picture lists are null until set, and the getters return the stored reference, so
     * changes made through it show up in this object.
     */
    private List<String> albumPictures;
    private List<String> detailPictures;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public List<String> getAlbumPictures() {
        return albumPictures;
    }

    public void setAlbumPictures(List<String> albumPictures) {
        this.albumPictures = albumPictures;
    }

    public List<String> getDetailPictures() {
        return detailPictures;
    }

    public void setDetailPictures(List<String> detailPictures) {
        this.detailPictures = detailPictures;
    }
}
