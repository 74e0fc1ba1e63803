/*
 * Read-only address record that keeps each region level twice: as a display name (province, city,
 * district) and as a matching code. It also holds a detail line, the recipient's name and phone, a
 * label value and two int status codes. No code in the class assigns a field, so every String
 * getter returns null and each int getter returns 0 unless the field is filled from outside.
 */
package com.melvetor.medical.bean.mall;

public class AddressDetailResult {

    private String province;
    private String city;
    private String district;
    private String detail;
    private String realName;
    private String phone;
    private int defaultStatus;
    private int shareStatus;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String labelValue;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetail() {
        return detail;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getLabelValue() {
        return labelValue;
    }
}
