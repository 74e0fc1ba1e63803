/*
 * Holds a list of records under a wrapper that extends Base, with row, page and total on the outer
 * class and data as a List of nested DataBean entries. The accessors store and return values
 * unchanged, with no checks. The outer toString prints the list, which calls DataBean.toString on
 * each entry in turn, producing one line for all entries.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class YsEntity extends Base{

    private Object row;
    private Object page;
    private Object total;
    /**
     * Null until setData is called. Callers must handle both null and an empty list.
     */
    private List<DataBean> data;

    /**
     * Prints only the fields declared here; nothing from Base is included.
     */
    @Override
    public String toString() {
        return "YsEntity{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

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
     * A static nested class, so it can be created as new YsEntity.DataBean() without an outer
     * instance.
     */
    public static class DataBean {

        /**
         * The Object-typed fields (scysId, doctorZcjs, dwellerId, doctorOrgSsk, doctorOrgYjoffice
         * and hpl) accept any value. Callers must check the runtime type before casting.
         */
        private Object scysId;
        private String tx;
        private String name;
        private String ks;
        private String js;
        private Object doctorZcjs;
        private String ysjb;
        private String doctorId;
        private Object dwellerId;
        private Object doctorOrgSsk;
        private String doctorOrgName;
        private Object doctorOrgYjoffice;
        /**
         * score, imageText, voice and video are doubles that default to 0.0, so an unset value
         * reads the same as a stored zero.
         */
        private double score;
        private double imageText;
        private double voice;
        private double video;
        /**
         * The three state fields and enquiryVolume are ints that default to 0. No range is
         * enforced, so any int can be set.
         */
        private int imageTextState;
        private int voiceState;
        private int videoState;
        private int enquiryVolume;
        private Object hpl;

        /**
         * These accessors sit above the skilledName field they use. Java lets a method refer to a
         * field declared later in the class, so this order has no effect.
         */
        public String getSkilledName() {
            return skilledName;
        }

        public void setSkilledName(String skilledName) {
            this.skilledName = skilledName;
        }

        /**
         * skilledName and orgLevelName both start as null.
         */
        private String skilledName;
        private String orgLevelName;

        /**
         * Prints the fields in declaration order but leaves out skilledName, so two entries that
         * differ only in skilledName print the same.
         */
        @Override
        public String toString() {
            // For example, score 4.5 with the other numbers unset prints score=4.5, imageText=0.0,
            // voiceState=0, and a null name prints as name='null'.
            return "DataBean{" +
                    "scysId=" + scysId +
                    ", tx='" + tx + '\'' +
                    ", name='" + name + '\'' +
                    ", ks='" + ks + '\'' +
                    ", js='" + js + '\'' +
                    ", doctorZcjs=" + doctorZcjs +
                    ", ysjb='" + ysjb + '\'' +
                    ", doctorId='" + doctorId + '\'' +
                    ", dwellerId=" + dwellerId +
                    ", doctorOrgSsk=" + doctorOrgSsk +
                    ", doctorOrgName='" + doctorOrgName + '\'' +
                    ", doctorOrgYjoffice=" + doctorOrgYjoffice +
                    ", score=" + score +
                    ", imageText=" + imageText +
                    ", voice=" + voice +
                    ", video=" + video +
                    ", imageTextState=" + imageTextState +
                    ", voiceState=" + voiceState +
                    ", videoState=" + videoState +
                    ", enquiryVolume=" + enquiryVolume +
                    ", hpl=" + hpl +
                    ", orgLevelName='" + orgLevelName + '\'' +
                    '}';
        }

        public String getOrgLevelName() {
            return orgLevelName;
        }

        public void setOrgLevelName(String orgLevelName) {
            this.orgLevelName = orgLevelName;
        }

        public Object getScysId() {
            return scysId;
        }

        public void setScysId(Object scysId) {
            this.scysId = scysId;
        }

        public String getTx() {
            return tx;
        }

        public void setTx(String tx) {
            this.tx = tx;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getJs() {
            return js;
        }

        public void setJs(String js) {
            this.js = js;
        }

        public Object getDoctorZcjs() {
            return doctorZcjs;
        }

        public void setDoctorZcjs(Object doctorZcjs) {
            this.doctorZcjs = doctorZcjs;
        }

        public String getYsjb() {
            return ysjb;
        }

        public void setYsjb(String ysjb) {
            this.ysjb = ysjb;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public Object getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(Object dwellerId) {
            this.dwellerId = dwellerId;
        }

        public Object getDoctorOrgSsk() {
            return doctorOrgSsk;
        }

        public void setDoctorOrgSsk(Object doctorOrgSsk) {
            this.doctorOrgSsk = doctorOrgSsk;
        }

        public String getDoctorOrgName() {
            return doctorOrgName;
        }

        public void setDoctorOrgName(String doctorOrgName) {
            this.doctorOrgName = doctorOrgName;
        }

        public Object getDoctorOrgYjoffice() {
            return doctorOrgYjoffice;
        }

        public void setDoctorOrgYjoffice(Object doctorOrgYjoffice) {
            this.doctorOrgYjoffice = doctorOrgYjoffice;
        }

        /**
         * Returns the raw double; any rounding for display is left to the caller.
         */
        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getImageText() {
            return imageText;
        }

        public void setImageText(double imageText) {
            this.imageText = imageText;
        }

        public double getVoice() {
            return voice;
        }

        public void setVoice(double voice) {
            this.voice = voice;
        }

        public double getVideo() {
            return video;
        }

        public void setVideo(double video) {
            this.video = video;
        }

        public int getImageTextState() {
            return imageTextState;
        }

        public void setImageTextState(int imageTextState) {
            this.imageTextState = imageTextState;
        }

        public int getVoiceState() {
            return voiceState;
        }

        public void setVoiceState(int voiceState) {
            this.voiceState = voiceState;
        }

        public int getVideoState() {
            return videoState;
        }

        public void setVideoState(int videoState) {
            this.videoState = videoState;
        }

        public int getEnquiryVolume() {
            return enquiryVolume;
        }

        public void setEnquiryVolume(int enquiryVolume) {
            this.enquiryVolume = enquiryVolume;
        }

        /**
         * Returns hpl as stored. An int passed to setHpl is autoboxed, so it comes back as an
         * Integer and must be cast.
         */
        public Object getHpl() {
            return hpl;
        }

        public void setHpl(Object hpl) {
            this.hpl = hpl;
        }
    }
}
