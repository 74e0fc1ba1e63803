/*
 * Wraps a list of nested DataBean records in a class that extends Base and adds only the data
 * field, without row, page or total. Setters store values as given and getters return them, with
 * no checks. toString prints the list through the list's own toString, which calls
 * DataBean.toString on each element, giving a single-line dump of all records.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class ZhuanJiaListBean extends Base{

    /**
     * Null until setData is called. An empty list and null are different, and callers must check
     * for both.
     */
    private List<DataBean> data;

    /**
     * Only data is printed; anything inherited from Base is left out. With data unset it gives
     * ZhuanJiaListBean{data=null}.
     */
    @Override
    public String toString() {
        return "ZhuanJiaListBean{" +
                "data=" + data +
                '}';
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, so changes made to that list later show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * timeStamp is a primitive long here, unlike the Object timeStamp in the other beans, so
         * it can't be null and defaults to 0.
         */
        private long timeStamp;
        private Object id;
        private String doctorCode;
        private String doctorName;
        private String officeCode;
        private String officeName;
        private String doctorIntro;
        private String doctorPost;
        private String pinYin;
        private String wuBi;
        private String yiJiDM;
        private String yiJiMC;
        private String erJiksdm;
        private String erJiksmc;
        /**
         * czType, startTime, endTime and isSc are ints that default to 0. No range is enforced,
         * and no order between startTime and endTime is checked.
         */
        private int czType;
        private int startTime;
        private int endTime;
        private int isSc;
        private Object dwellerId;

        /**
         * Prints every field in declaration order, with String fields in single quotes. An unset
         * record shows timeStamp=0, id=null, doctorCode='null' and czType=0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", id=" + id +
                    ", doctorCode='" + doctorCode + '\'' +
                    ", doctorName='" + doctorName + '\'' +
                    ", officeCode='" + officeCode + '\'' +
                    ", officeName='" + officeName + '\'' +
                    ", doctorIntro='" + doctorIntro + '\'' +
                    ", doctorPost='" + doctorPost + '\'' +
                    ", pinYin='" + pinYin + '\'' +
                    ", wuBi='" + wuBi + '\'' +
                    ", yiJiDM='" + yiJiDM + '\'' +
                    ", yiJiMC='" + yiJiMC + '\'' +
                    ", erJiksdm='" + erJiksdm + '\'' +
                    ", erJiksmc='" + erJiksmc + '\'' +
                    ", czType=" + czType +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", isSc=" + isSc +
                    ", dwellerId=" + dwellerId +
                    '}';
        }

        /**
         * Returns 0 when no timeStamp was set, because the field is a primitive.
         */
        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getDoctorCode() {
            return doctorCode;
        }

        public void setDoctorCode(String doctorCode) {
            this.doctorCode = doctorCode;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getOfficeCode() {
            return officeCode;
        }

        public void setOfficeCode(String officeCode) {
            this.officeCode = officeCode;
        }

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getDoctorIntro() {
            return doctorIntro;
        }

        public void setDoctorIntro(String doctorIntro) {
            this.doctorIntro = doctorIntro;
        }

        public String getDoctorPost() {
            return doctorPost;
        }

        public void setDoctorPost(String doctorPost) {
            this.doctorPost = doctorPost;
        }

        public String getPinYin() {
            return pinYin;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }

        public String getWuBi() {
            return wuBi;
        }

        public void setWuBi(String wuBi) {
            this.wuBi = wuBi;
        }

        public String getYiJiDM() {
            return yiJiDM;
        }

        public void setYiJiDM(String yiJiDM) {
            this.yiJiDM = yiJiDM;
        }

        public String getYiJiMC() {
            return yiJiMC;
        }

        public void setYiJiMC(String yiJiMC) {
            this.yiJiMC = yiJiMC;
        }

        public String getErJiksdm() {
            return erJiksdm;
        }

        public void setErJiksdm(String erJiksdm) {
            this.erJiksdm = erJiksdm;
        }

        public String getErJiksmc() {
            return erJiksmc;
        }

        public void setErJiksmc(String erJiksmc) {
            this.erJiksmc = erJiksmc;
        }

        public int getCzType() {
            return czType;
        }

        public void setCzType(int czType) {
            this.czType = czType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        /**
         * isSc is an int, not a boolean, so callers compare it against a number.
         */
        public int getIsSc() {
            return isSc;
        }

        public void setIsSc(int isSc) {
            this.isSc = isSc;
        }

        /**
         * dwellerId is typed Object, so it can hold a value of any type, and it is null when
         * unset.
         */
        public Object getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(Object dwellerId) {
            this.dwellerId = dwellerId;
        }
    }
}
