/*
 * Read-only record of a coupon the user holds: name, use and coupon types, money, threshold,
 * discount text and type, threshold quantity, validity window, remarks, receive, commodity and
 * merchant ids and module type. Three flags, expand, enable and check, have setters and are the
 * only fields that can change.
 */
package com.melvetor.medical.bean.coupon;

import java.util.List;

public class MyCouponResult {

    private String name;
    private int useType;
    private int couponType;
    /**
     * Named couponMoney and couponDiscount here but money and discount in CouponResult, so code
     * moving data between the two types must map the names.
     */
    private double couponMoney;
    private double fullMoney;
    private String couponDiscount;
    private int discountType;
    private int fullQuantity;
    private long beginTime;
    private long endTime;
    private List<String> remarks;
    private boolean expand;
    /**
     * All three flags start false, so a coupon reads as not enabled until a caller sets it.
     */
    private boolean enable;
    private boolean check;
    private String receiveId;
    private String commodityId;
    private String merchantId;
    private int moduleType;

    public String getName() {
        return name;
    }

    public int getUseType() {
        return useType;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getFullQuantity() {
        return fullQuantity;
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

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getModuleType() {
        return moduleType;
    }
}
