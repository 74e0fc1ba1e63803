/*
 * User profile holder: avatar, real name, id card, gender, phone, company name, address and user
 * id. Only company name and address have setters, so they are the only fields that can be edited
 * after loading.
 */
package com.melvetor.medical.bean.health;

public class UserHealthInfoResult {

    private String avatar;
    private String realname;
    private String idcard;
    /**
     * Boxed gender code, so it may be null.
     */
    private Integer gender;
    private String phone;
    private String companyName;
    private String address;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public Integer getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserId() {
        return userId;
    }
}
