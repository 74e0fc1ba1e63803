/*
 * Holds the fields read from an AMap around-search response: a status code and a list of points of
 * interest with contact details, distance and photos. Location and distance are strings and must
 * be parsed before use.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 高德周边搜索结果
 */
public class AMapAroundResult {

    /**
     * 10000为成功
     */
    private String infocode;
    private List<PoisBean> pois;

    public String getInfocode() {
        return infocode;
    }

    public List<PoisBean> getPois() {
        return pois;
    }

    public static class PoisBean {

        private String id;
        private String name;
        /**
         * 经度,纬度
         */
        private String location;
        private String tel;
        private String address;
        /**
         * 米
         */
        private String distance;
        private List<PhotosBean> photos;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public static class PhotosBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
