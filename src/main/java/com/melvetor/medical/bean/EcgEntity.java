/*
 * Holds one parsed record and its nested section records as plain mutable beans. EcgEntity wraps a
 * single DataBean, and DataBean carries a list of SectionlistBean entries that repeat most of its
 * own fields. Nothing here validates, converts or copies values: each setter stores what it is
 * given and each getter returns it unchanged, so fields stay null (references) or 0 (primitives)
 * until set. EcgEntity, DataBean and SectionlistBean each implement Serializable, so Java
 * serialization of an EcgEntity walks down into the DataBean and the section entries in its list.
 * The toString methods chain the same way, each printing its children through their own toString.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds one data field to what Base supplies. No constructor is declared, so only the implicit
 * no-argument one exists, and a new instance starts with data set to null.
 */
public class EcgEntity extends Base implements Serializable {
    /**
     * A single payload object, not a list. Until setData is called it is null, and toString prints
     * data=null.
     */
    private DataBean data;

    @Override
    public String toString() {
        // The output expands into DataBean.toString and, through it, into every
        // SectionlistBean.toString. Its length therefore grows with the number of section entries.
        return "EcgEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible in this entity.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held DataBean with the given reference, null included; the old one is simply
     * dropped.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so an instance needs no enclosing EcgEntity and can be created or
     * serialized on its own. Its scalar fields are of three kinds: String values, numeric
     * primitives that default to 0, and Object slots whose runtime type is whatever the caller or
     * parser stored.
     */
    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            // String fields are wrapped in single quotes and everything else is printed bare. So a
            // null String shows as 'null' in quotes, while a null Object shows as null. The
            // sectionlist is rendered by the List's own toString, which calls
            // SectionlistBean.toString for each element.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", row=" + row +
                    ", page=" + page +
                    ", facilityType=" + facilityType +
                    ", xindianId='" + xindianId + '\'' +
                    ", xindianTypename='" + xindianTypename + '\'' +
                    ", xindianUpload=" + xindianUpload +
                    ", xindianSt='" + xindianSt + '\'' +
                    ", xindianQt='" + xindianQt + '\'' +
                    ", xindianQrs='" + xindianQrs + '\'' +
                    ", dwellerId='" + dwellerId + '\'' +
                    ", xindianCreatedate=" + xindianCreatedate +
                    ", xindianName='" + xindianName + '\'' +
                    ", xindianXdz='" + xindianXdz + '\'' +
                    ", xindianSjmbz='" + xindianSjmbz + '\'' +
                    ", xindianCreator='" + xindianCreator + '\'' +
                    ", xindianCreatorid='" + xindianCreatorid + '\'' +
                    ", xindianUpdatetime=" + xindianUpdatetime +
                    ", xiedianJiancedate=" + xiedianJiancedate +
                    ", xindianSfid='" + xindianSfid + '\'' +
                    ", xindianText='" + xindianText + '\'' +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", fileidUrl='" + fileidUrl + '\'' +
                    ", testingResult=" + testingResult +
                    ", levels=" + levels +
                    ", days=" + days +
                    ", sectionlist=" + sectionlist +
                    '}';
        }

        /**
         * These four slots are typed Object, so no type is enforced and a reader must check or
         * cast the value. For Java serialization to succeed, whatever is stored here must itself
         * be Serializable.
         */
        private Object timeStamp;
        private Object row;
        private Object page;
        private Object facilityType;
        private String xindianId;
        private String xindianTypename;
        /**
         * A primitive int, so a value that was never set cannot be told apart from an explicit 0.
         */
        private int xindianUpload;
        private String xindianSt;
        private String xindianQt;
        private String xindianQrs;
        private String dwellerId;
        /**
         * Stored as a primitive long that reads 0 when unset. This class applies no unit, format
         * or time zone to it.
         */
        private long xindianCreatedate;
        private String xindianName;
        private String xindianXdz;
        private String xindianSjmbz;
        private String xindianCreator;
        private String xindianCreatorid;
        private long xindianUpdatetime;
        private long xiedianJiancedate;
        private String xindianSfid;
        private String xindianText;
        /**
         * startTime and endTime are independent longs; the class keeps no ordering between them,
         * and both read 0 when never set.
         */
        private long startTime;
        private long endTime;
        private String fileidUrl;
        /**
         * Object-typed like the first four fields. It and levels are printed by toString through
         * their own toString, or as null.
         */
        private Object testingResult;
        private Object levels;
        /**
         * A primitive int, unlike the Object-typed days in SectionlistBean, so here it can never
         * be null.
         */
        private int days;
        /**
         * Typed list of section entries. Each entry also has a sectionlist field, but that one is
         * an untyped Object, so typed nesting stops at one level.
         */
        private List<SectionlistBean> sectionlist;

        /**
         * The accessors below hold no logic; each reads or assigns exactly one field. A new field
         * must also be added to toString by hand to appear in its output.
         */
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

        /**
         * Returns the String as stored, possibly null or empty; no trimming or format check is
         * applied anywhere in this class.
         */
        public String getXindianId() {
            return xindianId;
        }

        public void setXindianId(String xindianId) {
            this.xindianId = xindianId;
        }

        public String getXindianTypename() {
            return xindianTypename;
        }

        public void setXindianTypename(String xindianTypename) {
            this.xindianTypename = xindianTypename;
        }

        public int getXindianUpload() {
            return xindianUpload;
        }

        public void setXindianUpload(int xindianUpload) {
            this.xindianUpload = xindianUpload;
        }

        public String getXindianSt() {
            return xindianSt;
        }

        public void setXindianSt(String xindianSt) {
            this.xindianSt = xindianSt;
        }

        public String getXindianQt() {
            return xindianQt;
        }

        public void setXindianQt(String xindianQt) {
            this.xindianQt = xindianQt;
        }

        public String getXindianQrs() {
            return xindianQrs;
        }

        public void setXindianQrs(String xindianQrs) {
            this.xindianQrs = xindianQrs;
        }

        /**
         * Returns the id exactly as set. SectionlistBean has its own dwellerId, which is not kept
         * in step with this one.
         */
        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
        }

        /**
         * Returns the raw long; turning it into a date is left to the caller.
         */
        public long getXindianCreatedate() {
            return xindianCreatedate;
        }

        public void setXindianCreatedate(long xindianCreatedate) {
            this.xindianCreatedate = xindianCreatedate;
        }

        public String getXindianName() {
            return xindianName;
        }

        public void setXindianName(String xindianName) {
            this.xindianName = xindianName;
        }

        public String getXindianXdz() {
            return xindianXdz;
        }

        public void setXindianXdz(String xindianXdz) {
            this.xindianXdz = xindianXdz;
        }

        public String getXindianSjmbz() {
            return xindianSjmbz;
        }

        public void setXindianSjmbz(String xindianSjmbz) {
            this.xindianSjmbz = xindianSjmbz;
        }

        public String getXindianCreator() {
            return xindianCreator;
        }

        public void setXindianCreator(String xindianCreator) {
            this.xindianCreator = xindianCreator;
        }

        public String getXindianCreatorid() {
            return xindianCreatorid;
        }

        public void setXindianCreatorid(String xindianCreatorid) {
            this.xindianCreatorid = xindianCreatorid;
        }

        public long getXindianUpdatetime() {
            return xindianUpdatetime;
        }

        public void setXindianUpdatetime(long xindianUpdatetime) {
            this.xindianUpdatetime = xindianUpdatetime;
        }

        public long getXiedianJiancedate() {
            return xiedianJiancedate;
        }

        public void setXiedianJiancedate(long xiedianJiancedate) {
            this.xiedianJiancedate = xiedianJiancedate;
        }

        public String getXindianSfid() {
            return xindianSfid;
        }

        public void setXindianSfid(String xindianSfid) {
            this.xindianSfid = xindianSfid;
        }

        public String getXindianText() {
            return xindianText;
        }

        public void setXindianText(String xindianText) {
            this.xindianText = xindianText;
        }

        /**
         * Returns 0, not null, when no start time was set. SectionlistBean.getStartTime returns
         * Object instead, so comparing the two needs a cast or conversion.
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

        /**
         * A plain String here; the same-named field in SectionlistBean is an Object.
         */
        public String getFileidUrl() {
            return fileidUrl;
        }

        public void setFileidUrl(String fileidUrl) {
            this.fileidUrl = fileidUrl;
        }

        /**
         * Returns the untyped value as set; the caller decides what runtime type to expect.
         */
        public Object getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(Object testingResult) {
            this.testingResult = testingResult;
        }

        public Object getLevels() {
            return levels;
        }

        public void setLevels(Object levels) {
            this.levels = levels;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        /**
         * Returns the live list reference, which may be null. Any element modified through it is
         * modified inside this DataBean too.
         */
        public List<SectionlistBean> getSectionlist() {
            return sectionlist;
        }

        /**
         * Stores the caller's list reference as is, so later additions or removals by the caller
         * show up here. The list's own serializability decides whether this DataBean can be
         * serialized.
         */
        public void setSectionlist(List<SectionlistBean> sectionlist) {
            this.sectionlist = sectionlist;
        }

        /**
         * Section entry carried in DataBean.sectionlist. It reuses DataBean's field names, but
         * xindianText, startTime, endTime, fileidUrl, sectionlist and days are Object here. In
         * DataBean those fields are String, long, int or List.
         */
        public static class SectionlistBean implements Serializable {
            @Override
            public String toString() {
                // Field order follows the declarations, with sectionlist before testingResult, so
                // lines from the two classes do not align field for field. Only String fields are
                // quoted, so xindianText and fileidUrl print bare because they are Object here.
                return "SectionlistBean{" +
                        "timeStamp=" + timeStamp +
                        ", row=" + row +
                        ", page=" + page +
                        ", facilityType=" + facilityType +
                        ", xindianId='" + xindianId + '\'' +
                        ", xindianTypename='" + xindianTypename + '\'' +
                        ", xindianUpload=" + xindianUpload +
                        ", xindianSt='" + xindianSt + '\'' +
                        ", xindianQt='" + xindianQt + '\'' +
                        ", xindianQrs='" + xindianQrs + '\'' +
                        ", dwellerId='" + dwellerId + '\'' +
                        ", xindianCreatedate=" + xindianCreatedate +
                        ", xindianName='" + xindianName + '\'' +
                        ", xindianXdz='" + xindianXdz + '\'' +
                        ", xindianSjmbz='" + xindianSjmbz + '\'' +
                        ", xindianCreator='" + xindianCreator + '\'' +
                        ", xindianCreatorid='" + xindianCreatorid + '\'' +
                        ", xindianUpdatetime=" + xindianUpdatetime +
                        ", xiedianJiancedate=" + xiedianJiancedate +
                        ", xindianSfid='" + xindianSfid + '\'' +
                        ", xindianText=" + xindianText +
                        ", startTime=" + startTime +
                        ", endTime=" + endTime +
                        ", fileidUrl=" + fileidUrl +
                        ", sectionlist=" + sectionlist +
                        ", testingResult=" + testingResult +
                        ", levels=" + levels +
                        ", days=" + days +
                        '}';
            }

            /**
             * The same four untyped slots as in DataBean. Nothing ties their values to the parent
             * entry's values.
             */
            private Object timeStamp;
            private Object row;
            private Object page;
            private Object facilityType;
            private String xindianId;
            private String xindianTypename;
            /**
             * A primitive int as in the parent, so it reads 0 when unset and needs no cast.
             */
            private int xindianUpload;
            private String xindianSt;
            private String xindianQt;
            private String xindianQrs;
            private String dwellerId;
            /**
             * A primitive long matching DataBean's field of the same name; it reads 0 when unset.
             */
            private long xindianCreatedate;
            private String xindianName;
            private String xindianXdz;
            private String xindianSjmbz;
            private String xindianCreator;
            private String xindianCreatorid;
            private long xindianUpdatetime;
            private long xiedianJiancedate;
            private String xindianSfid;
            /**
             * From here to the end of the field list every field is Object. A value that holds a
             * String or a number must be cast before use, and any of them may be null.
             */
            private Object xindianText;
            private Object startTime;
            private Object endTime;
            private Object fileidUrl;
            /**
             * Untyped here, so a nested list cannot be iterated as SectionlistBean entries without
             * a cast.
             */
            private Object sectionlist;
            private Object testingResult;
            private Object levels;
            /**
             * Object where DataBean uses int, so an unset days reads as null here but as 0 in the
             * parent.
             */
            private Object days;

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

            /**
             * Returns the String as set; nothing checks it against the parent DataBean's
             * xindianId.
             */
            public String getXindianId() {
                return xindianId;
            }

            public void setXindianId(String xindianId) {
                this.xindianId = xindianId;
            }

            public String getXindianTypename() {
                return xindianTypename;
            }

            public void setXindianTypename(String xindianTypename) {
                this.xindianTypename = xindianTypename;
            }

            public int getXindianUpload() {
                return xindianUpload;
            }

            public void setXindianUpload(int xindianUpload) {
                this.xindianUpload = xindianUpload;
            }

            public String getXindianSt() {
                return xindianSt;
            }

            public void setXindianSt(String xindianSt) {
                this.xindianSt = xindianSt;
            }

            public String getXindianQt() {
                return xindianQt;
            }

            public void setXindianQt(String xindianQt) {
                this.xindianQt = xindianQt;
            }

            public String getXindianQrs() {
                return xindianQrs;
            }

            public void setXindianQrs(String xindianQrs) {
                this.xindianQrs = xindianQrs;
            }

            public String getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(String dwellerId) {
                this.dwellerId = dwellerId;
            }

            public long getXindianCreatedate() {
                return xindianCreatedate;
            }

            public void setXindianCreatedate(long xindianCreatedate) {
                this.xindianCreatedate = xindianCreatedate;
            }

            public String getXindianName() {
                return xindianName;
            }

            public void setXindianName(String xindianName) {
                this.xindianName = xindianName;
            }

            public String getXindianXdz() {
                return xindianXdz;
            }

            public void setXindianXdz(String xindianXdz) {
                this.xindianXdz = xindianXdz;
            }

            public String getXindianSjmbz() {
                return xindianSjmbz;
            }

            public void setXindianSjmbz(String xindianSjmbz) {
                this.xindianSjmbz = xindianSjmbz;
            }

            public String getXindianCreator() {
                return xindianCreator;
            }

            public void setXindianCreator(String xindianCreator) {
                this.xindianCreator = xindianCreator;
            }

            public String getXindianCreatorid() {
                return xindianCreatorid;
            }

            public void setXindianCreatorid(String xindianCreatorid) {
                this.xindianCreatorid = xindianCreatorid;
            }

            public long getXindianUpdatetime() {
                return xindianUpdatetime;
            }

            public void setXindianUpdatetime(long xindianUpdatetime) {
                this.xindianUpdatetime = xindianUpdatetime;
            }

            public long getXiedianJiancedate() {
                return xiedianJiancedate;
            }

            public void setXiedianJiancedate(long xiedianJiancedate) {
                this.xiedianJiancedate = xiedianJiancedate;
            }

            public String getXindianSfid() {
                return xindianSfid;
            }

            public void setXindianSfid(String xindianSfid) {
                this.xindianSfid = xindianSfid;
            }

            /**
             * Returns Object, so a caller that expects the parent's String form has to test the
             * type first, for example with instanceof String.
             */
            public Object getXindianText() {
                return xindianText;
            }

            public void setXindianText(Object xindianText) {
                this.xindianText = xindianText;
            }

            /**
             * Returns whatever was stored, possibly null or a boxed number. If it is a Number,
             * ((Number) value).longValue() yields the long that DataBean.getStartTime would hold.
             */
            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            /**
             * Same untyped contract as getStartTime: it may be null, and it needs a type check
             * before numeric use.
             */
            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            /**
             * Returns Object, so code expecting a URL string must check for String and for null.
             */
            public Object getFileidUrl() {
                return fileidUrl;
            }

            public void setFileidUrl(Object fileidUrl) {
                this.fileidUrl = fileidUrl;
            }

            /**
             * Returns the untyped nested value; treating it as a List needs an unchecked cast.
             */
            public Object getSectionlist() {
                return sectionlist;
            }

            public void setSectionlist(Object sectionlist) {
                this.sectionlist = sectionlist;
            }

            public Object getTestingResult() {
                return testingResult;
            }

            public void setTestingResult(Object testingResult) {
                this.testingResult = testingResult;
            }

            public Object getLevels() {
                return levels;
            }

            public void setLevels(Object levels) {
                this.levels = levels;
            }

            /**
             * May return null where DataBean.getDays would return 0. Unboxing it directly to int
             * would throw NullPointerException in that case.
             */
            public Object getDays() {
                return days;
            }

            /**
             * Accepts any object, including a String, with no conversion; toString will print it
             * bare.
             */
            public void setDays(Object days) {
                this.days = days;
            }
        }
    }
}
