/*
 * Models a paged result whose data is a list of DataBean records, each holding id, number, name,
 * location, time and status values, beside row, page and total values of any type. The status
 * value is mapped to the field statusX through Gson's SerializedName annotation, so Gson reads and
 * writes it under the JSON key status. Everything else is plain getters and setters with no
 * checks, and toString renders the outer object with each record inside it.
 */
package com.melvetor.medical.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Not declared Serializable here, unlike CollectHospticalEntity and CollectPersonalBean, and its
 * nested DataBean does not implement Serializable either.
 */
public class CommunityDataBean extends Base{

    /**
     * toString sits above the fields it reads; Java resolves fields by name within the class
     * regardless of order, so moving either part does not change behaviour.
     */
    @Override
    public String toString() {
        return "CommunityDataBean{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    private Object row;
    private Object page;
    private Object total;
    /**
     * Null until set; getData returns this same list, so changes made through it are seen here.
     */
    private List<DataBean> data;

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class; apart from statusX no field carries an annotation, so each maps by its
     * own name under Gson's default field naming.
     */
    public static class DataBean {
        /**
         * communityHospitalId and communityHospitalNo are Strings but print bare, while the other
         * String fields print in single quotes; address, tel and streetId are Objects and also
         * print bare.
         */
        @Override
    public String toString() {
        return "DataBean{" +
                "timeStamp=" + timeStamp +
                ", communityId='" + communityId + '\'' +
                ", communityHospitalId=" + communityHospitalId +
                ", communityHospitalNo=" + communityHospitalNo +
                ", communityName='" + communityName + '\'' +
                ", communityFno='" + communityFno + '\'' +
                ", communityNo='" + communityNo + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address=" + address +
                ", tel=" + tel +
                ", createTime='" + createTime + '\'' +
                ", statusX='" + statusX + '\'' +
                ", streetId=" + streetId +
                '}';
    }

        /**
         * Typed Object, so it takes any value; readers must check its type before use.
         */
        private Object timeStamp;
        private String communityId;
        private String communityHospitalId;
        private String communityHospitalNo;
        private String communityName;
        private String communityFno;
        private String communityNo;
        private String province;
        private String city;
        private String area;
        private Object address;
        private Object tel;
        /**
         * Kept as a String, not parsed into a date or number, so any format is stored exactly as
         * given.
         */
        private String createTime;
        // JSON key "status"
        @SerializedName("status")
        private String statusX;
        /**
         * Object like address and tel, so a null here prints as streetId=null.
         */
        private Object streetId;

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getCommunityHospitalId() {
            return communityHospitalId;
        }

        public void setCommunityHospitalId(String communityHospitalId) {
            this.communityHospitalId = communityHospitalId;
        }

        public String getCommunityHospitalNo() {
            return communityHospitalNo;
        }

        public void setCommunityHospitalNo(String communityHospitalNo) {
            this.communityHospitalNo = communityHospitalNo;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getCommunityFno() {
            return communityFno;
        }

        public void setCommunityFno(String communityFno) {
            this.communityFno = communityFno;
        }

        public String getCommunityNo() {
            return communityNo;
        }

        public void setCommunityNo(String communityNo) {
            this.communityNo = communityNo;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getTel() {
            return tel;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Getter and setter keep the statusX name; only the serialized key is status, so Java
         * callers use getStatusX and setStatusX.
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public Object getStreetId() {
            return streetId;
        }

        public void setStreetId(Object streetId) {
            this.streetId = streetId;
        }
    }
}
