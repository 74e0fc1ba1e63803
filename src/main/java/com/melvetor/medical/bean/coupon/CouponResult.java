/*
 * Read-only coupon offer: name, money, threshold, validity window, remark lines, receive status,
 * use, coupon and discount types, discount text, threshold quantity, ids, and an expand flag, the
 * only field with a setter.
 */
package com.melvetor.medical.bean.coupon;

import java.util.List;

public class CouponResult {

    private String name;
    private double money;
    private double fullMoney;
    private long beginTime;
    private long endTime;
    private List<String> remarks;
    private boolean expand;
    /**
     * Status and type fields are plain int codes that read 0 when unset.
     */
    private int receiveStatus;
    private int useType;
    private int couponType;
    /**
     * Discount is a String, unlike the double money amounts, so it must be parsed before
     * arithmetic.
     */
    private String discount;
    private int discountType;
    private int fullQuantity;
    private String id;
    private String commodityId;

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<String> getRemarks() {
        return remarks;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public int getUseType() {
        return useType;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getFullQuantity() {
        return fullQuantity;
    }

    public String getId() {
        return id;
    }

    public String getCommodityId() {
        return commodityId;
    }
}
