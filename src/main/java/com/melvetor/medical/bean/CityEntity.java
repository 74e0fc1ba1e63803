/*
 * Adds to Base's status fields a list of regions, each a DataBean with its own code and name plus
 * the province, city, district and town strings it belongs to.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区列表
 */
public class CityEntity extends Base implements Serializable {

    private List<DataBean> data;

    /**
     * Returns the stored list, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String code;
        private String name;
        private String province;
        private String city;
        private String district;
        private String town;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getTown() {
            return town;
        }
    }
}
