/*
 * Carries a chosen province and city, and optionally a district, each as a code paired with a
 * name. Because it is Serializable, it can be put into an Intent or Bundle. The fields are set
 * only through the constructors.
 */
package com.melvetor.medical.event;

import java.io.Serializable;

/**
 * 选择省市（区）。编码为空表示"全国"或"全部"
 */
public class SelectCityEvent implements Serializable {

    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;

    /**
     * This form leaves both district fields null.
     */
    public SelectCityEvent(String provinceCode, String provinceName, String cityCode, String cityName) {
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public SelectCityEvent(String provinceCode, String provinceName, String cityCode, String cityName, String districtCode, String districtName) {
        // Reuses the four-argument constructor for the province and city, then adds the district
        // pair, so all six fields end up set.
        this(provinceCode, provinceName, cityCode, cityName);
        this.districtCode = districtCode;
        this.districtName = districtName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }
}
