/*
 * Wraps the person found by a phone-number search in a single nested data object, added on top of
 * whatever Base declares.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 按手机号搜索到的人
 */
public class SearchPeopleBean extends Base implements Serializable {

    /**
     * data is null unless filled, so it must be checked before reading the person's fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String dwellerName;
        private String dwellerPhone;
        private String dwellerHeathUrl;
        /**
         * goodfriendFid is text with no format defined by this class.
         */
        private String goodfriendFid;

        public String getDwellerName() {
            return dwellerName;
        }

        public String getDwellerPhone() {
            return dwellerPhone;
        }

        public String getDwellerHeathUrl() {
            return dwellerHeathUrl;
        }

        public String getGoodfriendFid() {
            return goodfriendFid;
        }
    }
}
