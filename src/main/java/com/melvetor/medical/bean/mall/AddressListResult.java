/*
 * Carries one saved address as plain fields: contact name and phone, address text and detail, a
 * label value, an id string and two int status fields. Each has a getter and setter, with no logic
 * between them.
 */
package com.melvetor.medical.bean.mall;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class structure,
 * and adding or removing fields changes it.
 */
public class AddressListResult implements Serializable {

    private String address;
    /**
     * Int status fields default to 0 when never set; which numbers mean what is not defined in
     * this class.
     */
    private int defaultStatus;
    private String detail;
    private String labelValue;
    private String phone;
    private String realName;
    private int shareStatus;
    private String userAddressId;

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(int defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
