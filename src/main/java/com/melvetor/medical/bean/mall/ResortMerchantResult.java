/*
 * Describes one merchant entry: its own record id and a merchant id, a name, a thumbnail, a help
 * type, a list of help tags, an int apply quantity and a creation time. Each field has a plain
 * getter and setter.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class ResortMerchantResult {



    private String merchantResortId;
    private String merchantId;
    private String thumbnail;
    private String merchantName;
    private String helpType;
    /**
     * Null until set; the getter returns the stored list, so edits through it change this object.
     */
    private List<String> helpTag;
    private int applyQuantity;

    public String getMerchantResortId() {
        return merchantResortId;
    }

    public void setMerchantResortId(String merchantResortId) {
        this.merchantResortId = merchantResortId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getHelpType() {
        return helpType;
    }

    public void setHelpType(String helpType) {
        this.helpType = helpType;
    }

    public List<String> getHelpTag() {
        return helpTag;
    }

    public void setHelpTag(List<String> helpTag) {
        this.helpTag = helpTag;
    }

    public int getApplyQuantity() {
        return applyQuantity;
    }

    public void setApplyQuantity(int applyQuantity) {
        this.applyQuantity = applyQuantity;
    }

    /**
     * Boxed Long, so a missing time stays null, unlike applyQuantity, which reads 0 when unset.
     * Unboxing a null createTime throws NullPointerException.
     */
    private Long createTime;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
