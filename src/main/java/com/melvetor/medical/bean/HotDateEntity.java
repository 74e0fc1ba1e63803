/*
 * Holds a response object, extending Base, whose own content is one DataBean record reached
 * through data. DataBean carries identifier and name strings, int counters, long time values and a
 * typed list of SectionlistBean entries. Each SectionlistBean repeats nearly the same fields but
 * keeps startTime, endTime and its own sectionlist as plain Object, so nesting is typed only one
 * level deep. The three classes share no state and need no call order: every field is set and read
 * through its plain accessor, and each toString builds a readable dump that walks from the outer
 * object into data and its list.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 说明：温度统计后台返回
 */
public class HotDateEntity extends Base {

    /**
     * Null until setData is called; every nested value is reached through this one reference, and
     * toString then prints data=null.
     */
    private DataBean data;

    /**
     * Prints only data, which calls DataBean.toString; fields inherited from Base are not part of
     * the text.
     */
    @Override
    public String toString() {
        return "HotDateEntity{" +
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
     * Static nested class, so it needs no outer HotDateEntity instance to be created and holds no
     * reference to one.
     */
    public static class DataBean {
        /**
         * Lists every field in declaration order. String fields are wrapped in single quotes while
         * Object, number and list fields are not, so tiwenId set to "a1" prints tiwenId='a1', a
         * null String prints tiwenId='null', and a null Object prints row=null without quotes. The
         * sectionlist part comes from List.toString, which calls SectionlistBean.toString for each
         * entry.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", row=" + row +
                    ", page=" + page +
                    ", facilityType=" + facilityType +
                    ", tiwenId='" + tiwenId + '\'' +
                    ", tiwenTypename='" + tiwenTypename + '\'' +
                    ", tiwenUpload=" + tiwenUpload +
                    ", dwellerId='" + dwellerId + '\'' +
                    ", tiwenCreatedate=" + tiwenCreatedate +
                    ", tiwenName='" + tiwenName + '\'' +
                    ", tiwenTws='" + tiwenTws + '\'' +
                    ", tiwenUpdatetime=" + tiwenUpdatetime +
                    ", tiwenCreator='" + tiwenCreator + '\'' +
                    ", tiwenCreatorid='" + tiwenCreatorid + '\'' +
                    ", days=" + days +
                    ", tiwenJiancedate=" + tiwenJiancedate +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", testingResult=" + testingResult +
                    ", levels='" + levels + '\'' +
                    ", creatorPhone=" + creatorPhone +
                    ", sectionlist=" + sectionlist +
                    '}';
        }

        /**
         * timeStamp, row, page and facilityType are typed Object, so they accept any value and
         * callers must check the runtime type before casting what the getters return.
         */
        private Object timeStamp;
        private Object row;
        private Object page;
        private Object facilityType;
        private String tiwenId;
        private String tiwenTypename;
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int tiwenUpload;
        private String dwellerId;
        /**
         * The long fields tiwenCreatedate, tiwenUpdatetime, tiwenJiancedate, startTime and endTime
         * default to 0 when never set, so 0 is the only sign that a value is missing.
         */
        private long tiwenCreatedate;
        private String tiwenName;
        private String tiwenTws;
        private long tiwenUpdatetime;
        private String tiwenCreator;
        private String tiwenCreatorid;
        private int days;
        private long tiwenJiancedate;
        /**
         * startTime and endTime are long here but Object in SectionlistBean; copying from this
         * level to that one boxes the value, so setStartTime(1000L) on a SectionlistBean stores a
         * Long and its getter returns it as Object.
         */
        private long startTime;
        private long endTime;
        /**
         * testingResult and creatorPhone are Object, so any value type is kept as given.
         */
        private Object testingResult;
        private String levels;
        private Object creatorPhone;
        /**
         * The only typed link to SectionlistBean; it is null until set, in which case toString
         * prints sectionlist=null and callers must check before iterating.
         */
        private List<SectionlistBean> sectionlist;

        public Object getTimeStamp() {
            // Returns whatever was stored, possibly null, typed as Object.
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

        public String getTiwenId() {
            return tiwenId;
        }

        public void setTiwenId(String tiwenId) {
            this.tiwenId = tiwenId;
        }

        public String getTiwenTypename() {
            return tiwenTypename;
        }

        public void setTiwenTypename(String tiwenTypename) {
            this.tiwenTypename = tiwenTypename;
        }

        public int getTiwenUpload() {
            // Returns 0 when the value was never set.
            return tiwenUpload;
        }

        public void setTiwenUpload(int tiwenUpload) {
            this.tiwenUpload = tiwenUpload;
        }

        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
        }

        public long getTiwenCreatedate() {
            return tiwenCreatedate;
        }

        public void setTiwenCreatedate(long tiwenCreatedate) {
            this.tiwenCreatedate = tiwenCreatedate;
        }

        public String getTiwenName() {
            return tiwenName;
        }

        public void setTiwenName(String tiwenName) {
            this.tiwenName = tiwenName;
        }

        public String getTiwenTws() {
            return tiwenTws;
        }

        public void setTiwenTws(String tiwenTws) {
            this.tiwenTws = tiwenTws;
        }

        public long getTiwenUpdatetime() {
            return tiwenUpdatetime;
        }

        public void setTiwenUpdatetime(long tiwenUpdatetime) {
            this.tiwenUpdatetime = tiwenUpdatetime;
        }

        public String getTiwenCreator() {
            return tiwenCreator;
        }

        public void setTiwenCreator(String tiwenCreator) {
            this.tiwenCreator = tiwenCreator;
        }

        public String getTiwenCreatorid() {
            return tiwenCreatorid;
        }

        public void setTiwenCreatorid(String tiwenCreatorid) {
            this.tiwenCreatorid = tiwenCreatorid;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public long getTiwenJiancedate() {
            return tiwenJiancedate;
        }

        public void setTiwenJiancedate(long tiwenJiancedate) {
            this.tiwenJiancedate = tiwenJiancedate;
        }

        /**
         * Returns the primitive long, so a missing value comes back as 0 instead of null.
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

        public Object getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(Object testingResult) {
            this.testingResult = testingResult;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public Object getCreatorPhone() {
            return creatorPhone;
        }

        public void setCreatorPhone(Object creatorPhone) {
            this.creatorPhone = creatorPhone;
        }

        public List<SectionlistBean> getSectionlist() {
            // Returns the stored list itself, so adding or removing entries through the result
            // changes this bean.
            return sectionlist;
        }

        public void setSectionlist(List<SectionlistBean> sectionlist) {
            // Stores the caller's list reference as given; later changes the caller makes to that
            // list are seen here.
            this.sectionlist = sectionlist;
        }

        /**
         * Static nested entry type; it mirrors DataBean's fields except that its own sectionlist
         * is an untyped Object, so entries are not typed below this level.
         */
        public static class SectionlistBean {
            /**
             * Same quoting rules as DataBean.toString, but tiwenJiancedate comes before days, and
             * sectionlist is printed through whatever toString its runtime value has, or as null.
             */
            @Override
            public String toString() {
                return "SectionlistBean{" +
                        "timeStamp=" + timeStamp +
                        ", row=" + row +
                        ", page=" + page +
                        ", facilityType=" + facilityType +
                        ", tiwenId='" + tiwenId + '\'' +
                        ", tiwenTypename='" + tiwenTypename + '\'' +
                        ", tiwenUpload=" + tiwenUpload +
                        ", dwellerId='" + dwellerId + '\'' +
                        ", tiwenCreatedate=" + tiwenCreatedate +
                        ", tiwenName='" + tiwenName + '\'' +
                        ", tiwenTws='" + tiwenTws + '\'' +
                        ", tiwenUpdatetime=" + tiwenUpdatetime +
                        ", tiwenCreator='" + tiwenCreator + '\'' +
                        ", tiwenCreatorid='" + tiwenCreatorid + '\'' +
                        ", tiwenJiancedate=" + tiwenJiancedate +
                        ", days=" + days +
                        ", startTime=" + startTime +
                        ", endTime=" + endTime +
                        ", sectionlist=" + sectionlist +
                        ", testingResult=" + testingResult +
                        ", levels='" + levels + '\'' +
                        ", creatorPhone=" + creatorPhone +
                        '}';
            }

            private Object timeStamp;
            private Object row;
            private Object page;
            private Object facilityType;
            private String tiwenId;
            private String tiwenTypename;
            private int tiwenUpload;
            private String dwellerId;
            private long tiwenCreatedate;
            private String tiwenName;
            private String tiwenTws;
            private long tiwenUpdatetime;
            private String tiwenCreator;
            private String tiwenCreatorid;
            /**
             * tiwenJiancedate is declared before days here, the reverse of DataBean, and toString
             * follows this order.
             */
            private long tiwenJiancedate;
            private int days;
            /**
             * Object, unlike the long startTime and endTime in DataBean, so a null here is
             * possible where DataBean would hold 0.
             */
            private Object startTime;
            private Object endTime;
            /**
             * Untyped, so a nested list held here keeps whatever runtime type it was given and its
             * entries are not SectionlistBean by type.
             */
            private Object sectionlist;
            private Object testingResult;
            private String levels;
            private Object creatorPhone;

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

            public String getTiwenId() {
                return tiwenId;
            }

            public void setTiwenId(String tiwenId) {
                this.tiwenId = tiwenId;
            }

            public String getTiwenTypename() {
                return tiwenTypename;
            }

            public void setTiwenTypename(String tiwenTypename) {
                this.tiwenTypename = tiwenTypename;
            }

            public int getTiwenUpload() {
                return tiwenUpload;
            }

            public void setTiwenUpload(int tiwenUpload) {
                this.tiwenUpload = tiwenUpload;
            }

            public String getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(String dwellerId) {
                this.dwellerId = dwellerId;
            }

            public long getTiwenCreatedate() {
                return tiwenCreatedate;
            }

            public void setTiwenCreatedate(long tiwenCreatedate) {
                this.tiwenCreatedate = tiwenCreatedate;
            }

            public String getTiwenName() {
                return tiwenName;
            }

            public void setTiwenName(String tiwenName) {
                this.tiwenName = tiwenName;
            }

            public String getTiwenTws() {
                return tiwenTws;
            }

            public void setTiwenTws(String tiwenTws) {
                this.tiwenTws = tiwenTws;
            }

            public long getTiwenUpdatetime() {
                return tiwenUpdatetime;
            }

            public void setTiwenUpdatetime(long tiwenUpdatetime) {
                this.tiwenUpdatetime = tiwenUpdatetime;
            }

            public String getTiwenCreator() {
                return tiwenCreator;
            }

            public void setTiwenCreator(String tiwenCreator) {
                this.tiwenCreator = tiwenCreator;
            }

            public String getTiwenCreatorid() {
                return tiwenCreatorid;
            }

            public void setTiwenCreatorid(String tiwenCreatorid) {
                this.tiwenCreatorid = tiwenCreatorid;
            }

            public long getTiwenJiancedate() {
                return tiwenJiancedate;
            }

            public void setTiwenJiancedate(long tiwenJiancedate) {
                this.tiwenJiancedate = tiwenJiancedate;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public Object getStartTime() {
                // Returns Object; a caller needing a number must check for null and cast, for
                // example to Long when a long was passed to setStartTime.
                return startTime;
            }

            public void setStartTime(Object startTime) {
                // Accepts any Object, so nothing stops a String or other non-number from being
                // stored here.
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
                // Any value is accepted, including a List of SectionlistBean, but getSectionlist
                // returns it only as Object.
                this.sectionlist = sectionlist;
            }

            public Object getTestingResult() {
                return testingResult;
            }

            public void setTestingResult(Object testingResult) {
                this.testingResult = testingResult;
            }

            public String getLevels() {
                return levels;
            }

            public void setLevels(String levels) {
                this.levels = levels;
            }

            public Object getCreatorPhone() {
                return creatorPhone;
            }

            public void setCreatorPhone(Object creatorPhone) {
                this.creatorPhone = creatorPhone;
            }
        }
    }
}
