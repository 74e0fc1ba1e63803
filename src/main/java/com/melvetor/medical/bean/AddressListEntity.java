/*
 * Wraps the address list on top of the status fields inherited from Base. Both the wrapper and
 * each entry are Serializable, so an entry can go into an Intent extra.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListEntity extends Base implements Serializable {

    /**
     * Left null if nothing fills it, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String addressId;
        private String name;
        private String phone;
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * Street part only; province, city and area names are separate fields and have to be
         * joined for a full address.
         */
        private String address;

        public String getAddressId() {
            return addressId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAddress() {
            return address;
        }
    }
}
