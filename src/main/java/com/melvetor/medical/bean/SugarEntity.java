/*
 * Carries one record whose fields use the xuetang prefix, plus a list of related entries.
 * SugarEntity wraps a single DataBean rather than a list, DataBean carries the main record and a
 * sectionlist of SectionlistBean objects, and SectionlistBean repeats most of DataBean's fields
 * with several of them typed as Object. None of the three classes computes or validates anything;
 * data flows in through setters and out through getters, and calling toString on the outer object
 * walks the whole tree down to each SectionlistBean.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Extends Base; its toString covers only the data field declared here and does not include
 * anything from the superclass.
 */
public class SugarEntity extends Base {

    /**
     * A single DataBean, not a list, so the getter returns null until setData is called; callers
     * reading nested fields should check it first.
     */
    private DataBean data;

    @Override
    public String toString() {
        // With data unset this prints SugarEntity{data=null}; otherwise it embeds DataBean's own
        // toString output.
        return "SugarEntity{" +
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
     * Static nested class, independent of any SugarEntity instance; it keeps both the scalar
     * fields of one record and the list of section entries below it.
     */
    public static class DataBean {

        /**
         * timeStamp, row, page and facilityType are typed as Object, so they accept any value or
         * null and give no compile-time type; a caller must inspect the runtime class before using
         * one as a number or string.
         */
        private Object timeStamp;
        private Object row;
        private Object page;
        private Object facilityType;
        private String xuetangId;
        private String xuetangTypename;
        private String xuetangUpload;
        private String dwellerId;
        /**
         * The long date fields here (xuetangCreatedate, xuetangJiancedate, xuetangUpdatetime,
         * startTime, endTime) are primitives, so each reads as 0 when never set; no unit
         * conversion or ordering check is done, for instance startTime may be later than endTime.
         */
        private long xuetangCreatedate;
        private String xuetangName;
        /**
         * Kept as a String, not a number, so the class stores whatever text it is given and a
         * caller wanting arithmetic must parse it and handle a parse failure.
         */
        private String xuetangXtz;
        /**
         * Primitive int with no range check; an unset value reads as 0.
         */
        private int xuetangClsd;
        private String xuetangCreator;
        private String xuetangCreatorid;
        private long xuetangJiancedate;
        private long xuetangUpdatetime;
        private long startTime;
        private long endTime;
        private String testingResult;
        private String levels;
        /**
         * Primitive int here, whereas the same-named field in SectionlistBean is an Object, so
         * reading days at the two levels needs different handling: 0 for unset at this level, null
         * for unset in a section entry.
         */
        private int days;
        /**
         * Stored as the caller's list, not a copy; it may be null or empty, and its entries are
         * SectionlistBean objects, whose own sectionlist is an untyped Object rather than a
         * further list of entries.
         */
        private List<SectionlistBean> sectionlist;

        @Override
        public String toString() {
            // Each field is printed in declaration order, Strings in single quotes; the
            // sectionlist part comes from the list's toString, which calls
            // SectionlistBean.toString for each element, so one call prints the whole nested
            // structure.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", row=" + row +
                    ", page=" + page +
                    ", facilityType=" + facilityType +
                    ", xuetangId='" + xuetangId + '\'' +
                    ", xuetangTypename='" + xuetangTypename + '\'' +
                    ", xuetangUpload='" + xuetangUpload + '\'' +
                    ", dwellerId='" + dwellerId + '\'' +
                    ", xuetangCreatedate=" + xuetangCreatedate +
                    ", xuetangName='" + xuetangName + '\'' +
                    ", xuetangXtz='" + xuetangXtz + '\'' +
                    ", xuetangClsd=" + xuetangClsd +
                    ", xuetangCreator='" + xuetangCreator + '\'' +
                    ", xuetangCreatorid='" + xuetangCreatorid + '\'' +
                    ", xuetangJiancedate=" + xuetangJiancedate +
                    ", xuetangUpdatetime=" + xuetangUpdatetime +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", testingResult='" + testingResult + '\'' +
                    ", levels='" + levels + '\'' +
                    ", days=" + days +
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

        public String getXuetangId() {
            return xuetangId;
        }

        public void setXuetangId(String xuetangId) {
            this.xuetangId = xuetangId;
        }

        public String getXuetangTypename() {
            return xuetangTypename;
        }

        public void setXuetangTypename(String xuetangTypename) {
            this.xuetangTypename = xuetangTypename;
        }

        public String getXuetangUpload() {
            return xuetangUpload;
        }

        public void setXuetangUpload(String xuetangUpload) {
            this.xuetangUpload = xuetangUpload;
        }

        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
        }

        public long getXuetangCreatedate() {
            return xuetangCreatedate;
        }

        public void setXuetangCreatedate(long xuetangCreatedate) {
            this.xuetangCreatedate = xuetangCreatedate;
        }

        public String getXuetangName() {
            return xuetangName;
        }

        public void setXuetangName(String xuetangName) {
            this.xuetangName = xuetangName;
        }

        public String getXuetangXtz() {
            return xuetangXtz;
        }

        public void setXuetangXtz(String xuetangXtz) {
            this.xuetangXtz = xuetangXtz;
        }

        public int getXuetangClsd() {
            return xuetangClsd;
        }

        public void setXuetangClsd(int xuetangClsd) {
            this.xuetangClsd = xuetangClsd;
        }

        public String getXuetangCreator() {
            return xuetangCreator;
        }

        public void setXuetangCreator(String xuetangCreator) {
            this.xuetangCreator = xuetangCreator;
        }

        public String getXuetangCreatorid() {
            return xuetangCreatorid;
        }

        public void setXuetangCreatorid(String xuetangCreatorid) {
            this.xuetangCreatorid = xuetangCreatorid;
        }

        public long getXuetangJiancedate() {
            return xuetangJiancedate;
        }

        public void setXuetangJiancedate(long xuetangJiancedate) {
            this.xuetangJiancedate = xuetangJiancedate;
        }

        public long getXuetangUpdatetime() {
            return xuetangUpdatetime;
        }

        public void setXuetangUpdatetime(long xuetangUpdatetime) {
            this.xuetangUpdatetime = xuetangUpdatetime;
        }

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

        public String getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(String testingResult) {
            this.testingResult = testingResult;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public List<SectionlistBean> getSectionlist() {
            return sectionlist;
        }

        public void setSectionlist(List<SectionlistBean> sectionlist) {
            this.sectionlist = sectionlist;
        }

        /**
         * Mirrors DataBean field by field, but startTime, endTime, sectionlist and days are Object
         * instead of long, long, List and int. A value copied from a DataBean into one of these
         * fields is autoboxed, reading it back requires a cast, and unset values are null rather
         * than 0.
         */
        public static class SectionlistBean {

            private Object timeStamp;
            private Object row;
            private Object page;
            private Object facilityType;
            private String xuetangId;
            private String xuetangTypename;
            private String xuetangUpload;
            private String dwellerId;
            /**
             * These long fields keep the same primitive type as in DataBean, so unlike startTime
             * and endTime below they default to 0, not null.
             */
            private long xuetangCreatedate;
            private String xuetangName;
            private String xuetangXtz;
            private int xuetangClsd;
            private String xuetangCreator;
            private String xuetangCreatorid;
            private long xuetangJiancedate;
            private long xuetangUpdatetime;
            /**
             * Object fields accept a boxed Long, a String or null alike; nothing checks which one
             * was stored.
             */
            private Object startTime;
            private Object endTime;
            /**
             * Typed as Object, so nothing stops a nested list being stored here, but no typed
             * accessor exists for it; its toString output is whatever the stored object's toString
             * gives, or null.
             */
            private Object sectionlist;
            private String testingResult;
            private String levels;
            private Object days;

            @Override
            public String toString() {
                // Output follows declaration order, so sectionlist appears between endTime and
                // testingResult here, unlike DataBean where it comes last.
                return "SectionlistBean{" +
                        "timeStamp=" + timeStamp +
                        ", row=" + row +
                        ", page=" + page +
                        ", facilityType=" + facilityType +
                        ", xuetangId='" + xuetangId + '\'' +
                        ", xuetangTypename='" + xuetangTypename + '\'' +
                        ", xuetangUpload='" + xuetangUpload + '\'' +
                        ", dwellerId='" + dwellerId + '\'' +
                        ", xuetangCreatedate=" + xuetangCreatedate +
                        ", xuetangName='" + xuetangName + '\'' +
                        ", xuetangXtz='" + xuetangXtz + '\'' +
                        ", xuetangClsd=" + xuetangClsd +
                        ", xuetangCreator='" + xuetangCreator + '\'' +
                        ", xuetangCreatorid='" + xuetangCreatorid + '\'' +
                        ", xuetangJiancedate=" + xuetangJiancedate +
                        ", xuetangUpdatetime=" + xuetangUpdatetime +
                        ", startTime=" + startTime +
                        ", endTime=" + endTime +
                        ", sectionlist=" + sectionlist +
                        ", testingResult='" + testingResult + '\'' +
                        ", levels='" + levels + '\'' +
                        ", days=" + days +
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

            public String getXuetangId() {
                return xuetangId;
            }

            public void setXuetangId(String xuetangId) {
                this.xuetangId = xuetangId;
            }

            public String getXuetangTypename() {
                return xuetangTypename;
            }

            public void setXuetangTypename(String xuetangTypename) {
                this.xuetangTypename = xuetangTypename;
            }

            public String getXuetangUpload() {
                return xuetangUpload;
            }

            public void setXuetangUpload(String xuetangUpload) {
                this.xuetangUpload = xuetangUpload;
            }

            public String getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(String dwellerId) {
                this.dwellerId = dwellerId;
            }

            public long getXuetangCreatedate() {
                return xuetangCreatedate;
            }

            public void setXuetangCreatedate(long xuetangCreatedate) {
                this.xuetangCreatedate = xuetangCreatedate;
            }

            public String getXuetangName() {
                return xuetangName;
            }

            public void setXuetangName(String xuetangName) {
                this.xuetangName = xuetangName;
            }

            public String getXuetangXtz() {
                return xuetangXtz;
            }

            public void setXuetangXtz(String xuetangXtz) {
                this.xuetangXtz = xuetangXtz;
            }

            public int getXuetangClsd() {
                return xuetangClsd;
            }

            public void setXuetangClsd(int xuetangClsd) {
                this.xuetangClsd = xuetangClsd;
            }

            public String getXuetangCreator() {
                return xuetangCreator;
            }

            public void setXuetangCreator(String xuetangCreator) {
                this.xuetangCreator = xuetangCreator;
            }

            public String getXuetangCreatorid() {
                return xuetangCreatorid;
            }

            public void setXuetangCreatorid(String xuetangCreatorid) {
                this.xuetangCreatorid = xuetangCreatorid;
            }

            public long getXuetangJiancedate() {
                return xuetangJiancedate;
            }

            public void setXuetangJiancedate(long xuetangJiancedate) {
                this.xuetangJiancedate = xuetangJiancedate;
            }

            public long getXuetangUpdatetime() {
                return xuetangUpdatetime;
            }

            public void setXuetangUpdatetime(long xuetangUpdatetime) {
                this.xuetangUpdatetime = xuetangUpdatetime;
            }

            public Object getStartTime() {
                return startTime;
            }

            /**
             * Accepts any Object, so setStartTime(1L) and setStartTime("1") both succeed and later
             * reads must handle either type.
             */
            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public Object getSectionlist() {
                return sectionlist;
            }

            public void setSectionlist(Object sectionlist) {
                this.sectionlist = sectionlist;
            }

            public String getTestingResult() {
                return testingResult;
            }

            public void setTestingResult(String testingResult) {
                this.testingResult = testingResult;
            }

            public String getLevels() {
                return levels;
            }

            public void setLevels(String levels) {
                this.levels = levels;
            }

            public Object getDays() {
                return days;
            }

            public void setDays(Object days) {
                this.days = days;
            }
        }
    }
}
