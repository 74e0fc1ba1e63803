/*
 * Holds one paged response: three paging values typed as Object and a list of DataBean records,
 * each record a flat set of comment, rating, order and dweller fields. The outer class extends
 * Base and adds only getters, setters and toString, so nothing here checks, converts or links
 * values, and whatever is set is returned unchanged. Data enters through the setters and leaves
 * through the getters and toString, which nests each record's text inside the list's text. Each
 * record carries its own pageNum and pageSize, separate from the outer page field, and no code
 * keeps the two in agreement.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class PjEntity extends Base{

    /**
     * Typed as Object, so any value can be stored here. Readers must check its runtime type before
     * casting, and a wrong cast fails with ClassCastException at the reader, not here.
     */
    private Object row;
    private Object page;
    /**
     * Like row and page, this stays null until set, and toString then prints total=null rather
     * than failing.
     */
    private Object total;
    /**
     * Stays null until setData is called, so callers iterating getData() need a null check. An
     * empty list and a missing list print differently, as data=[] and data=null.
     */
    private List<DataBean> data;




    @Override
    public String toString() {
        // Concatenation passes each field through String.valueOf, so null fields print as null.
        // The list prints via List.toString, which calls DataBean.toString on each element, so two
        // records give two nested DataBean{...} blocks inside data=[...].
        return "PjEntity{" +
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in data. Being static, it can be created without an outer PjEntity instance, and
     * it holds no link back to the list that contains it.
     */
    public static class DataBean {

        /**
         * This is the only Object field in the record; every other field has a fixed String, int
         * or double type.
         */
        private Object timeStamp;
        /**
         * String fields start null, and toString wraps them in single quotes. A null id therefore
         * prints as commentId='null', the same text a literal "null" string would give.
         */
        private String commentId;
        private String commentContext;
        private String commentPicture;
        /**
         * The time-named String fields are never parsed, so any format is kept as given. Ordering
         * them with String.compareTo compares characters, which puts "9" after "10".
         */
        private String commentCreatetime;
        private String commentUpdatedate;
        /**
         * This is the first of eight int rating fields, ending with commentAssessmentDoctorType.
         * As primitives they read 0 when never set, so a stored 0 cannot be told apart from an
         * absent value.
         */
        private int commentAssessmentOverallType;
        private int commentAssessmentCommodityType;
        private int commentAssessmentShippingType;
        private int commentAssessmentReplyType;
        private int commentAssessmentMatterType;
        private int commentAssessmentEnvironmenType;
        private int commentAssessmentAttitudeType;
        private int commentAssessmentDoctorType;
        private String commentOrgId;
        private String commentOrgName;
        private String commentOrgPatientName;
        private String commentOrgOffice;
        private String commentOrderNum;
        private String commentType;
        private String commentLabel;
        /**
         * Also a primitive int, so it reads 0 until a value is set.
         */
        private int commentIsType;
        /**
         * Held as a double, so amounts are binary fractions: 0.1 + 0.2 sums to
         * 0.30000000000000004. toString prints 10000000.0 as 1.0E7.
         */
        private double commentOrderMoney;
        private String commentOrderCreatetime;
        private String commentDwellerId;
        private String dwellerHeathUrl;
        private String dwellerName;
        /**
         * Unlike the Object paging fields on the outer class, these are int, so they read 0 when
         * unset rather than null.
         */
        private int pageNum;
        private int pageSize;

        @Override
        public String toString() {
            // Only the String fields are quoted. Int, double and Object fields are appended bare,
            // so a commentOrderMoney of 25.0 appears as commentOrderMoney=25.0.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", commentId='" + commentId + '\'' +
                    ", commentContext='" + commentContext + '\'' +
                    ", commentPicture='" + commentPicture + '\'' +
                    ", commentCreatetime='" + commentCreatetime + '\'' +
                    ", commentUpdatedate='" + commentUpdatedate + '\'' +
                    ", commentAssessmentOverallType=" + commentAssessmentOverallType +
                    ", commentAssessmentCommodityType=" + commentAssessmentCommodityType +
                    ", commentAssessmentShippingType=" + commentAssessmentShippingType +
                    ", commentAssessmentReplyType=" + commentAssessmentReplyType +
                    ", commentAssessmentMatterType=" + commentAssessmentMatterType +
                    ", commentAssessmentEnvironmenType=" + commentAssessmentEnvironmenType +
                    ", commentAssessmentAttitudeType=" + commentAssessmentAttitudeType +
                    ", commentAssessmentDoctorType=" + commentAssessmentDoctorType +
                    ", commentOrgId='" + commentOrgId + '\'' +
                    ", commentOrgName='" + commentOrgName + '\'' +
                    ", commentOrgPatientName='" + commentOrgPatientName + '\'' +
                    ", commentOrgOffice='" + commentOrgOffice + '\'' +
                    ", commentOrderNum='" + commentOrderNum + '\'' +
                    ", commentType='" + commentType + '\'' +
                    ", commentLabel='" + commentLabel + '\'' +
                    ", commentIsType=" + commentIsType +
                    ", commentOrderMoney=" + commentOrderMoney +
                    ", commentOrderCreatetime='" + commentOrderCreatetime + '\'' +
                    ", commentDwellerId='" + commentDwellerId + '\'' +
                    ", dwellerHeathUrl='" + dwellerHeathUrl + '\'' +
                    ", dwellerName='" + dwellerName + '\'' +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        /**
         * Accepts any object, including null, and getTimeStamp hands back exactly that object with
         * no conversion.
         */
        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getCommentContext() {
            return commentContext;
        }

        public void setCommentContext(String commentContext) {
            this.commentContext = commentContext;
        }

        public String getCommentPicture() {
            return commentPicture;
        }

        public void setCommentPicture(String commentPicture) {
            this.commentPicture = commentPicture;
        }

        public String getCommentCreatetime() {
            return commentCreatetime;
        }

        public void setCommentCreatetime(String commentCreatetime) {
            this.commentCreatetime = commentCreatetime;
        }

        public String getCommentUpdatedate() {
            return commentUpdatedate;
        }

        public void setCommentUpdatedate(String commentUpdatedate) {
            this.commentUpdatedate = commentUpdatedate;
        }

        public int getCommentAssessmentOverallType() {
            return commentAssessmentOverallType;
        }

        /**
         * The rating setters accept any int, including negative values, because no range is
         * enforced.
         */
        public void setCommentAssessmentOverallType(int commentAssessmentOverallType) {
            this.commentAssessmentOverallType = commentAssessmentOverallType;
        }

        public int getCommentAssessmentCommodityType() {
            return commentAssessmentCommodityType;
        }

        public void setCommentAssessmentCommodityType(int commentAssessmentCommodityType) {
            this.commentAssessmentCommodityType = commentAssessmentCommodityType;
        }

        public int getCommentAssessmentShippingType() {
            return commentAssessmentShippingType;
        }

        public void setCommentAssessmentShippingType(int commentAssessmentShippingType) {
            this.commentAssessmentShippingType = commentAssessmentShippingType;
        }

        public int getCommentAssessmentReplyType() {
            return commentAssessmentReplyType;
        }

        public void setCommentAssessmentReplyType(int commentAssessmentReplyType) {
            this.commentAssessmentReplyType = commentAssessmentReplyType;
        }

        public int getCommentAssessmentMatterType() {
            return commentAssessmentMatterType;
        }

        public void setCommentAssessmentMatterType(int commentAssessmentMatterType) {
            this.commentAssessmentMatterType = commentAssessmentMatterType;
        }

        public int getCommentAssessmentEnvironmenType() {
            return commentAssessmentEnvironmenType;
        }

        public void setCommentAssessmentEnvironmenType(int commentAssessmentEnvironmenType) {
            this.commentAssessmentEnvironmenType = commentAssessmentEnvironmenType;
        }

        public int getCommentAssessmentAttitudeType() {
            return commentAssessmentAttitudeType;
        }

        public void setCommentAssessmentAttitudeType(int commentAssessmentAttitudeType) {
            this.commentAssessmentAttitudeType = commentAssessmentAttitudeType;
        }

        public int getCommentAssessmentDoctorType() {
            return commentAssessmentDoctorType;
        }

        public void setCommentAssessmentDoctorType(int commentAssessmentDoctorType) {
            this.commentAssessmentDoctorType = commentAssessmentDoctorType;
        }

        public String getCommentOrgId() {
            return commentOrgId;
        }

        public void setCommentOrgId(String commentOrgId) {
            this.commentOrgId = commentOrgId;
        }

        public String getCommentOrgName() {
            return commentOrgName;
        }

        public void setCommentOrgName(String commentOrgName) {
            this.commentOrgName = commentOrgName;
        }

        public String getCommentOrgPatientName() {
            return commentOrgPatientName;
        }

        public void setCommentOrgPatientName(String commentOrgPatientName) {
            this.commentOrgPatientName = commentOrgPatientName;
        }

        public String getCommentOrgOffice() {
            return commentOrgOffice;
        }

        public void setCommentOrgOffice(String commentOrgOffice) {
            this.commentOrgOffice = commentOrgOffice;
        }

        public String getCommentOrderNum() {
            return commentOrderNum;
        }

        public void setCommentOrderNum(String commentOrderNum) {
            this.commentOrderNum = commentOrderNum;
        }

        public String getCommentType() {
            return commentType;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public String getCommentLabel() {
            return commentLabel;
        }

        public void setCommentLabel(String commentLabel) {
            this.commentLabel = commentLabel;
        }

        public int getCommentIsType() {
            return commentIsType;
        }

        public void setCommentIsType(int commentIsType) {
            this.commentIsType = commentIsType;
        }

        public double getCommentOrderMoney() {
            return commentOrderMoney;
        }

        /**
         * Any double is stored as given, including negative values, NaN and infinities, because
         * the setter does no range check.
         */
        public void setCommentOrderMoney(double commentOrderMoney) {
            this.commentOrderMoney = commentOrderMoney;
        }

        public String getCommentOrderCreatetime() {
            return commentOrderCreatetime;
        }

        public void setCommentOrderCreatetime(String commentOrderCreatetime) {
            this.commentOrderCreatetime = commentOrderCreatetime;
        }

        public String getCommentDwellerId() {
            return commentDwellerId;
        }

        public void setCommentDwellerId(String commentDwellerId) {
            this.commentDwellerId = commentDwellerId;
        }

        public String getDwellerHeathUrl() {
            return dwellerHeathUrl;
        }

        public void setDwellerHeathUrl(String dwellerHeathUrl) {
            this.dwellerHeathUrl = dwellerHeathUrl;
        }

        public String getDwellerName() {
            return dwellerName;
        }

        public void setDwellerName(String dwellerName) {
            this.dwellerName = dwellerName;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * pageNum and pageSize are stored independently; setting one never changes the other or
         * the outer page field.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
