/*
 * Holds a result made of three loosely typed values (row, page and total) and a list of nested
 * DataBean records, each a flat set of String, int and Object fields behind getter and setter
 * pairs. Nothing is computed or checked: every setter stores its argument as given and every
 * getter returns the stored value, so a caller or a reflection-based mapper can fill the object
 * field by field in any order. The two toString methods nest, so printing a DpEntity also prints
 * every record in its list through DataBean.toString. Fields of the superclass appear in neither
 * string.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Only the four fields below are handled here; anything inherited is left to the superclass and is
 * not part of toString.
 */
public class DpEntity extends Base {
    /**
     * Typed as Object, so it accepts any value, including a number, a string or null; a reader
     * must check and cast before doing arithmetic, e.g. ((Number) getRow()).intValue() when a
     * Number was stored.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * Stays null until setData is called, so a fresh DpEntity returns null from getData rather
     * than an empty list, and callers that iterate must check for that.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Null fields print as the word null, and the data list is printed through List.toString,
        // which calls DataBean.toString on each element, so two records give data=[DataBean{...},
        // DataBean{...}].
        return "DpEntity{" +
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
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here; passing null
     * clears the records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be created with new DpEntity.DataBean() on its own and keeps no link to
     * any enclosing DpEntity; a mapper that builds instances by reflection can therefore
     * instantiate it directly.
     */
    public static class DataBean {
        /**
         * Lists the fields in a different order from their declarations, with commentCount last.
         * String fields are wrapped in single quotes and numbers are not, so commentId "a1" and
         * commentType 2 print as commentId='a1' and commentType=2. A null String prints as 'null'
         * in quotes, the same as the literal text null.
         */
        @Override
        public String toString() {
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
                    ", commentOrderNum='" + commentOrderNum + '\'' +
                    ", commentType=" + commentType +
                    ", commentLabel='" + commentLabel + '\'' +
                    ", commentDwellerId='" + commentDwellerId + '\'' +
                    ", dwellerHeathUrl='" + dwellerHeathUrl + '\'' +
                    ", commentOrgOffice='" + commentOrgOffice + '\'' +
                    ", commentOrderMoney='" + commentOrderMoney + '\'' +
                    ", commentOrderCreatetime='" + commentOrderCreatetime + '\'' +
                    ", dwellerName='" + dwellerName + '\'' +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", commentCount=" + commentCount +
                    '}';
        }

        /**
         * Int fields default to 0, so a record whose count was never set reads 0, which cannot be
         * told apart from an explicit zero.
         */
        private int commentCount;
        /**
         * The only Object field in the record; like the outer row, page and total it holds any
         * type and needs a check and cast before use.
         */
        private Object timeStamp;
        /**
         * String fields start as null, so a fresh record returns null from each String getter
         * until its setter runs.
         */
        private String commentId;
        private String commentContext;
        private String commentPicture;
        private String commentCreatetime;
        private String commentUpdatedate;
        /**
         * The eight assessment ints below are independent plain values with no range check; any
         * int, including a negative one, is stored unchanged, and an unset one reads 0.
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
        private String commentOrderNum;
        /**
         * Stored as a bare int with no validation or named constants in this class; whatever value
         * is passed in is kept as is.
         */
        private int commentType;
        private String commentLabel;
        private String commentDwellerId;
        private String dwellerHeathUrl;
        private String commentOrgOffice;
        private String commentOrderMoney;
        private String commentOrderCreatetime;
        private String dwellerName;
        /**
         * These per-record pageNum and pageSize values are separate from the outer row, page and
         * total fields; setting one set never changes the other.
         */
        private int pageNum;
        private int pageSize;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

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

        public String getCommentOrderNum() {
            return commentOrderNum;
        }

        public void setCommentOrderNum(String commentOrderNum) {
            this.commentOrderNum = commentOrderNum;
        }

        public int getCommentType() {
            return commentType;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public String getCommentLabel() {
            return commentLabel;
        }

        public void setCommentLabel(String commentLabel) {
            this.commentLabel = commentLabel;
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

        public String getCommentOrgOffice() {
            return commentOrgOffice;
        }

        public void setCommentOrgOffice(String commentOrgOffice) {
            this.commentOrgOffice = commentOrgOffice;
        }

        public String getCommentOrderMoney() {
            return commentOrderMoney;
        }

        public void setCommentOrderMoney(String commentOrderMoney) {
            this.commentOrderMoney = commentOrderMoney;
        }

        public String getCommentOrderCreatetime() {
            return commentOrderCreatetime;
        }

        public void setCommentOrderCreatetime(String commentOrderCreatetime) {
            this.commentOrderCreatetime = commentOrderCreatetime;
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
         * Like every setter in this class, it stores the value without checks, so a pageSize of 0
         * or a negative number is accepted as is.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
