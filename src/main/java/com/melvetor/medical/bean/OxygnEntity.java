/*
 * Holds one response record as plain mutable beans: OxygnEntity wraps a single DataBean, and that
 * DataBean carries a list of SectionlistBean items that repeat its field names. Values go in
 * through the setters and come out through the getters. No method checks, copies or derives
 * anything, so each getter returns what was last stored, or the field's default: null for
 * references, 0 for long and int. The two levels give the same names different types, so code that
 * moves a value between an outer DataBean and a SectionlistBean must convert between Object and
 * String or long by hand. Each level's toString prints its fields in a fixed order, and the list
 * prints the level below through its own toString.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Extends Base, so whatever Base declares comes along; this class adds only the single data field,
 * its accessors and toString.
 */
public class OxygnEntity extends Base {

    /**
     * A single DataBean, not a list; it stays null until setData is called.
     */
    private DataBean data;

    @Override
    public String toString() {
        // String concatenation turns an unset data field into the text data=null instead of
        // throwing, and otherwise calls DataBean.toString.
        return "OxygnEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be made without an OxygnEntity instance, for example new
     * OxygnEntity.DataBean(). It relies on the implicit no-arg constructor, so every field starts
     * at null or 0.
     */
    public static class DataBean {

        /**
         * Most fields are typed Object, so a caller of their getters must check and cast the
         * runtime type itself. Only the four long fields and the list have concrete types.
         */
        private Object timeStamp;
        private Object row;
        private Object page;
        private Object facilityType;
        private Object xueyangId;
        private Object xueyangTypename;
        private Object xueyangUpload;
        private Object dwellerId;
        private Object xueyangCreatedate;
        private Object xueyangName;
        private Object xueyangSjxyz;
        private Object xueyangSjmbz;
        private Object xueyangCreator;
        private Object xueyangCreatorid;
        /**
         * Primitive long, so an unset value reads as 0 and cannot be told apart from a stored 0.
         */
        private long xueyangUpdatetime;
        private long xueyangJiancedate;
        private Object levels;
        private Object testingResult;
        private Object days;
        /**
         * startTime and endTime are long here but Object in SectionlistBean. Nothing here checks
         * that startTime is not later than endTime.
         */
        private long startTime;
        private long endTime;
        /**
         * Held by reference: setSectionlist stores the caller's list and getSectionlist returns
         * that same list, so a change made through either side is seen by both.
         */
        private List<SectionlistBean> sectionlist;

        /**
         * The setters for the two long timestamps sit here, apart from their getters further down.
         * These setters take long, while those getters return Object.
         */
        public void setXueyangUpdatetime(long xueyangUpdatetime) {
            this.xueyangUpdatetime = xueyangUpdatetime;
        }

        public void setXueyangJiancedate(long xueyangJiancedate) {
            this.xueyangJiancedate = xueyangJiancedate;
        }

        /**
         * Prints all 22 fields in declaration order and quotes none of them, so a String and a
         * number held in an Object field look alike. For example, row=3 is printed whether row
         * holds the Integer 3 or the String "3". sectionlist prints as [SectionlistBean{...}, ...]
         * through each element's toString, or as null when unset.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", row=" + row +
                    ", page=" + page +
                    ", facilityType=" + facilityType +
                    ", xueyangId=" + xueyangId +
                    ", xueyangTypename=" + xueyangTypename +
                    ", xueyangUpload=" + xueyangUpload +
                    ", dwellerId=" + dwellerId +
                    ", xueyangCreatedate=" + xueyangCreatedate +
                    ", xueyangName=" + xueyangName +
                    ", xueyangSjxyz=" + xueyangSjxyz +
                    ", xueyangSjmbz=" + xueyangSjmbz +
                    ", xueyangCreator=" + xueyangCreator +
                    ", xueyangCreatorid=" + xueyangCreatorid +
                    ", xueyangUpdatetime=" + xueyangUpdatetime +
                    ", xueyangJiancedate=" + xueyangJiancedate +
                    ", levels=" + levels +
                    ", testingResult=" + testingResult +
                    ", days=" + days +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", sectionlist=" + sectionlist +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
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

        public Object getFacilityType() {
            return facilityType;
        }

        public void setFacilityType(Object facilityType) {
            this.facilityType = facilityType;
        }

        public Object getXueyangId() {
            return xueyangId;
        }

        public void setXueyangId(Object xueyangId) {
            this.xueyangId = xueyangId;
        }

        public Object getXueyangTypename() {
            return xueyangTypename;
        }

        public void setXueyangTypename(Object xueyangTypename) {
            this.xueyangTypename = xueyangTypename;
        }

        public Object getXueyangUpload() {
            return xueyangUpload;
        }

        public void setXueyangUpload(Object xueyangUpload) {
            this.xueyangUpload = xueyangUpload;
        }

        public Object getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(Object dwellerId) {
            this.dwellerId = dwellerId;
        }

        public Object getXueyangCreatedate() {
            return xueyangCreatedate;
        }

        public void setXueyangCreatedate(Object xueyangCreatedate) {
            this.xueyangCreatedate = xueyangCreatedate;
        }

        public Object getXueyangName() {
            return xueyangName;
        }

        public void setXueyangName(Object xueyangName) {
            this.xueyangName = xueyangName;
        }

        public Object getXueyangSjxyz() {
            return xueyangSjxyz;
        }

        public void setXueyangSjxyz(Object xueyangSjxyz) {
            this.xueyangSjxyz = xueyangSjxyz;
        }

        public Object getXueyangSjmbz() {
            return xueyangSjmbz;
        }

        public void setXueyangSjmbz(Object xueyangSjmbz) {
            this.xueyangSjmbz = xueyangSjmbz;
        }

        public Object getXueyangCreator() {
            return xueyangCreator;
        }

        public void setXueyangCreator(Object xueyangCreator) {
            this.xueyangCreator = xueyangCreator;
        }

        public Object getXueyangCreatorid() {
            return xueyangCreatorid;
        }

        public void setXueyangCreatorid(Object xueyangCreatorid) {
            this.xueyangCreatorid = xueyangCreatorid;
        }

        /**
         * Returns Object although the field is long, so the value is autoboxed to a Long. A cast
         * to Long or Number works, but a cast to Integer throws ClassCastException. An unset field
         * comes back as a Long with value 0, never as null.
         */
        public Object getXueyangUpdatetime() {
            return xueyangUpdatetime;
        }

        /**
         * Boxed the same way as the getter above, so the result is a non-null Long.
         */
        public Object getXueyangJiancedate() {
            return xueyangJiancedate;
        }

        public Object getLevels() {
            return levels;
        }

        public void setLevels(Object levels) {
            this.levels = levels;
        }

        public Object getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(Object testingResult) {
            this.testingResult = testingResult;
        }

        public Object getDays() {
            return days;
        }

        public void setDays(Object days) {
            this.days = days;
        }

        /**
         * Returns the primitive directly, unlike the two timestamp getters above, so no cast is
         * needed.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public List<SectionlistBean> getSectionlist() {
            return sectionlist;
        }

        /**
         * Accepts null or an empty list without any check, so code that iterates getSectionlist
         * must handle the null case.
         */
        public void setSectionlist(List<SectionlistBean> sectionlist) {
            this.sectionlist = sectionlist;
        }

        /**
         * Repeats the outer field names but gives the identity, name and timestamp fields String,
         * long or int types, while startTime, endTime and sectionlist become Object. Its own
         * sectionlist is a plain Object, so in terms of declared types the nesting ends at this
         * level.
         */
        public static class SectionlistBean {

            private Object days;
            private String dwellerId;
            private Object endTime;
            private Object facilityType;
            private Object levels;
            private Object page;
            private Object row;
            private Object sectionlist;
            private Object startTime;
            private Object testingResult;
            private Object timeStamp;
            /**
             * long here but Object in the outer DataBean; xueyangUpload below is likewise int here
             * and Object there.
             */
            private long xueyangCreatedate;
            private String xueyangCreator;
            private String xueyangCreatorid;
            private String xueyangId;
            private long xueyangJiancedate;
            private String xueyangName;
            private String xueyangSjmbz;
            private String xueyangSjxyz;
            private String xueyangTypename;
            private long xueyangUpdatetime;
            /**
             * Primitive int, so it reads as 0 when never set.
             */
            private int xueyangUpload;

            @Override
            public String toString() {
                // Wraps each String field in single quotes and leaves the rest bare. A null String
                // therefore prints as 'null' in quotes, while a null Object prints as null without
                // them. For example, xueyangId "a1" gives xueyangId='a1', and an unset
                // xueyangUpload gives xueyangUpload=0.
                return "SectionlistBean{" +
                        "timeStamp=" + timeStamp +
                        ", row=" + row +
                        ", page=" + page +
                        ", facilityType=" + facilityType +
                        ", xueyangId='" + xueyangId + '\'' +
                        ", xueyangTypename='" + xueyangTypename + '\'' +
                        ", xueyangUpload=" + xueyangUpload +
                        ", dwellerId='" + dwellerId + '\'' +
                        ", xueyangCreatedate=" + xueyangCreatedate +
                        ", xueyangName='" + xueyangName + '\'' +
                        ", xueyangSjxyz='" + xueyangSjxyz + '\'' +
                        ", xueyangSjmbz='" + xueyangSjmbz + '\'' +
                        ", xueyangCreator='" + xueyangCreator + '\'' +
                        ", xueyangCreatorid='" + xueyangCreatorid + '\'' +
                        ", xueyangUpdatetime=" + xueyangUpdatetime +
                        ", xueyangJiancedate=" + xueyangJiancedate +
                        ", levels=" + levels +
                        ", testingResult=" + testingResult +
                        ", days=" + days +
                        ", startTime=" + startTime +
                        ", endTime=" + endTime +
                        ", sectionlist=" + sectionlist +
                        '}';
            }

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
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

            public Object getFacilityType() {
                return facilityType;
            }

            public void setFacilityType(Object facilityType) {
                this.facilityType = facilityType;
            }

            public String getXueyangId() {
                return xueyangId;
            }

            public void setXueyangId(String xueyangId) {
                this.xueyangId = xueyangId;
            }

            public String getXueyangTypename() {
                return xueyangTypename;
            }

            public void setXueyangTypename(String xueyangTypename) {
                this.xueyangTypename = xueyangTypename;
            }

            public int getXueyangUpload() {
                return xueyangUpload;
            }

            public void setXueyangUpload(int xueyangUpload) {
                this.xueyangUpload = xueyangUpload;
            }

            public String getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(String dwellerId) {
                this.dwellerId = dwellerId;
            }

            public long getXueyangCreatedate() {
                return xueyangCreatedate;
            }

            public void setXueyangCreatedate(long xueyangCreatedate) {
                this.xueyangCreatedate = xueyangCreatedate;
            }

            public String getXueyangName() {
                return xueyangName;
            }

            public void setXueyangName(String xueyangName) {
                this.xueyangName = xueyangName;
            }

            public String getXueyangSjxyz() {
                return xueyangSjxyz;
            }

            public void setXueyangSjxyz(String xueyangSjxyz) {
                this.xueyangSjxyz = xueyangSjxyz;
            }

            public String getXueyangSjmbz() {
                return xueyangSjmbz;
            }

            public void setXueyangSjmbz(String xueyangSjmbz) {
                this.xueyangSjmbz = xueyangSjmbz;
            }

            public String getXueyangCreator() {
                return xueyangCreator;
            }

            public void setXueyangCreator(String xueyangCreator) {
                this.xueyangCreator = xueyangCreator;
            }

            public String getXueyangCreatorid() {
                return xueyangCreatorid;
            }

            public void setXueyangCreatorid(String xueyangCreatorid) {
                this.xueyangCreatorid = xueyangCreatorid;
            }

            public long getXueyangUpdatetime() {
                return xueyangUpdatetime;
            }

            public void setXueyangUpdatetime(long xueyangUpdatetime) {
                this.xueyangUpdatetime = xueyangUpdatetime;
            }

            public long getXueyangJiancedate() {
                return xueyangJiancedate;
            }

            public void setXueyangJiancedate(long xueyangJiancedate) {
                this.xueyangJiancedate = xueyangJiancedate;
            }

            public Object getLevels() {
                return levels;
            }

            public void setLevels(Object levels) {
                this.levels = levels;
            }

            public Object getTestingResult() {
                return testingResult;
            }

            public void setTestingResult(Object testingResult) {
                this.testingResult = testingResult;
            }

            public Object getDays() {
                return days;
            }

            public void setDays(Object days) {
                this.days = days;
            }

            /**
             * Returns Object here, whereas the outer DataBean's getStartTime returns long, so
             * copying between the levels needs an explicit cast and unboxing, or a parse.
             */
            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            /**
             * Typed Object, unlike the outer List<SectionlistBean>, so whatever was stored comes
             * back unchanged and uninspected.
             */
            public Object getSectionlist() {
                return sectionlist;
            }

            public void setSectionlist(Object sectionlist) {
                this.sectionlist = sectionlist;
            }
        }
    }
}
