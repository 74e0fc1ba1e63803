/*
 * Holds a record as a three-level tree of plain mutable objects: the outer entity owns one
 * DataBean, and a DataBean owns a List of SectionlistBean rows that repeat most of its fields. No
 * method validates, converts or copies anything; each getter returns its field as stored and each
 * setter assigns the argument directly, so caller and object share whatever list or object is
 * passed in. The toString methods chain downward: the outer one prints the DataBean, which prints
 * its list, which prints each row. No call order is enforced, and any field left unset reads as
 * null, 0 or 0L.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Adds a single data field to what it inherits from Base; its toString does not call super, so no
 * state held by Base appears in the string it builds.
 */
public class XueyaEntity extends Base {
    /**
     * With data unset the result is XueyaEntity{data=null}; otherwise the DataBean's own toString
     * is spliced in, so the output grows with the number of section rows in its list.
     */
    @Override
    public String toString() {
        return "XueyaEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * The only payload of the outer entity, null until setData is called.
     */
    private DataBean data;


    /**
     * Returns the same DataBean instance that was stored, so changes made through the returned
     * object are seen by this entity as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the reference as given; passing null empties the entity, and the caller can keep
     * changing the DataBean after handing it over.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances exist independently of any XueyaEntity and can be built
     * and filled on their own before being passed to setData.
     */
    public static class DataBean {
        /**
         * String fields are wrapped in single quotes while Object, number and list fields are not;
         * for example xueyaId "a1" with xueyaUpload unset gives xueyaId='a1', xueyaUpload=0, and a
         * null String prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", row=" + row +
                    ", page=" + page +
                    ", facilityType=" + facilityType +
                    ", xueyaId='" + xueyaId + '\'' +
                    ", xueyaTypename='" + xueyaTypename + '\'' +
                    ", unitType=" + unitType +
                    ", xueyaUpload=" + xueyaUpload +
                    ", dwellerId='" + dwellerId + '\'' +
                    ", xueyaCreatedate=" + xueyaCreatedate +
                    ", xueyaName='" + xueyaName + '\'' +
                    ", xueyaSsy='" + xueyaSsy + '\'' +
                    ", xueyaSzy='" + xueyaSzy + '\'' +
                    ", xueyaSjmbz='" + xueyaSjmbz + '\'' +
                    ", xueyaCreator='" + xueyaCreator + '\'' +
                    ", xueyaCreatorid='" + xueyaCreatorid + '\'' +
                    ", xueyaCeliangdatetime=" + xueyaCeliangdatetime +
                    ", xueyaUpdatetime=" + xueyaUpdatetime +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", testingResult='" + testingResult + '\'' +
                    ", levels='" + levels + '\'' +
                    ", days=" + days +
                    ", sectionlist=" + sectionlist +
                    '}';
        }

        /**
         * These four, like unitType below, are declared Object, so any value type can be stored;
         * they start as null, and callers must check the runtime type before using them as
         * anything more specific.
         */
        private Object timeStamp;
        private Object row;
        private Object page;
        private Object facilityType;
        private String xueyaId;
        private String xueyaTypename;
        private Object unitType;
        /**
         * A primitive int, so an unset value cannot be told apart from an explicit 0, and it can
         * never be null.
         */
        private int xueyaUpload;
        private String dwellerId;
        /**
         * The long fields here default to 0L rather than null and no unit or range is applied to
         * them; a caller reading 0 cannot tell whether the value was ever set.
         */
        private long xueyaCreatedate;
        private String xueyaName;
        private String xueyaSsy;
        private String xueyaSzy;
        private String xueyaSjmbz;
        private String xueyaCreator;
        private String xueyaCreatorid;
        private long xueyaCeliangdatetime;
        private long xueyaUpdatetime;
        private long startTime;
        private long endTime;
        private String testingResult;
        private String levels;
        /**
         * Primitive int like xueyaUpload, whereas the matching field in SectionlistBean is an
         * Object and may be null.
         */
        private int days;
        /**
         * Stored exactly as passed; it may be null, empty or hold the same row twice, and toString
         * prints it through the list's own toString, which in turn prints each SectionlistBean.
         */
        private List<SectionlistBean> sectionlist;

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

        public String getXueyaId() {
            return xueyaId;
        }

        public void setXueyaId(String xueyaId) {
            this.xueyaId = xueyaId;
        }

        public String getXueyaTypename() {
            return xueyaTypename;
        }

        public void setXueyaTypename(String xueyaTypename) {
            this.xueyaTypename = xueyaTypename;
        }

        public Object getUnitType() {
            return unitType;
        }

        public void setUnitType(Object unitType) {
            this.unitType = unitType;
        }

        public int getXueyaUpload() {
            return xueyaUpload;
        }

        public void setXueyaUpload(int xueyaUpload) {
            this.xueyaUpload = xueyaUpload;
        }

        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
        }

        public long getXueyaCreatedate() {
            return xueyaCreatedate;
        }

        public void setXueyaCreatedate(long xueyaCreatedate) {
            this.xueyaCreatedate = xueyaCreatedate;
        }

        public String getXueyaName() {
            return xueyaName;
        }

        public void setXueyaName(String xueyaName) {
            this.xueyaName = xueyaName;
        }

        public String getXueyaSsy() {
            return xueyaSsy;
        }

        public void setXueyaSsy(String xueyaSsy) {
            this.xueyaSsy = xueyaSsy;
        }

        public String getXueyaSzy() {
            return xueyaSzy;
        }

        public void setXueyaSzy(String xueyaSzy) {
            this.xueyaSzy = xueyaSzy;
        }

        public String getXueyaSjmbz() {
            return xueyaSjmbz;
        }

        public void setXueyaSjmbz(String xueyaSjmbz) {
            this.xueyaSjmbz = xueyaSjmbz;
        }

        public String getXueyaCreator() {
            return xueyaCreator;
        }

        public void setXueyaCreator(String xueyaCreator) {
            this.xueyaCreator = xueyaCreator;
        }

        public String getXueyaCreatorid() {
            return xueyaCreatorid;
        }

        public void setXueyaCreatorid(String xueyaCreatorid) {
            this.xueyaCreatorid = xueyaCreatorid;
        }

        public long getXueyaCeliangdatetime() {
            return xueyaCeliangdatetime;
        }

        public void setXueyaCeliangdatetime(long xueyaCeliangdatetime) {
            this.xueyaCeliangdatetime = xueyaCeliangdatetime;
        }

        public long getXueyaUpdatetime() {
            return xueyaUpdatetime;
        }

        public void setXueyaUpdatetime(long xueyaUpdatetime) {
            this.xueyaUpdatetime = xueyaUpdatetime;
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

        /**
         * Returns the stored list itself, not a copy, so rows added or removed through the result
         * change this DataBean.
         */
        public List<SectionlistBean> getSectionlist() {
            return sectionlist;
        }

        /**
         * Keeps the reference passed in; a later change to that list by the caller also shows up
         * here, and passing null clears the rows.
         */
        public void setSectionlist(List<SectionlistBean> sectionlist) {
            this.sectionlist = sectionlist;
        }

        /**
         * Repeats the DataBean fields for one row but declares startTime, endTime, sectionlist and
         * days as Object instead of long, List and int, so values moved between the two classes
         * need a cast or conversion, and these four may be null.
         */
        public static class SectionlistBean {
            @Override
            public String toString() {
                // Same format as DataBean's string, except that sectionlist comes before
                // testingResult, levels and days, and startTime, endTime and days print null when
                // unset rather than 0.
                return "SectionlistBean{" +
                        "timeStamp=" + timeStamp +
                        ", row=" + row +
                        ", page=" + page +
                        ", facilityType=" + facilityType +
                        ", xueyaId='" + xueyaId + '\'' +
                        ", xueyaTypename='" + xueyaTypename + '\'' +
                        ", unitType=" + unitType +
                        ", xueyaUpload=" + xueyaUpload +
                        ", dwellerId='" + dwellerId + '\'' +
                        ", xueyaCreatedate=" + xueyaCreatedate +
                        ", xueyaName='" + xueyaName + '\'' +
                        ", xueyaSsy='" + xueyaSsy + '\'' +
                        ", xueyaSzy='" + xueyaSzy + '\'' +
                        ", xueyaSjmbz='" + xueyaSjmbz + '\'' +
                        ", xueyaCreator='" + xueyaCreator + '\'' +
                        ", xueyaCreatorid='" + xueyaCreatorid + '\'' +
                        ", xueyaCeliangdatetime=" + xueyaCeliangdatetime +
                        ", xueyaUpdatetime=" + xueyaUpdatetime +
                        ", startTime=" + startTime +
                        ", endTime=" + endTime +
                        ", sectionlist=" + sectionlist +
                        ", testingResult='" + testingResult + '\'' +
                        ", levels='" + levels + '\'' +
                        ", days=" + days +
                        '}';
            }

            private Object timeStamp;
            private Object row;
            private Object page;
            private Object facilityType;
            private String xueyaId;
            private String xueyaTypename;
            private Object unitType;
            /**
             * Still a primitive int in the row, so it reads 0 when unset, the same as in DataBean.
             */
            private int xueyaUpload;
            private String dwellerId;
            private long xueyaCreatedate;
            private String xueyaName;
            private String xueyaSsy;
            private String xueyaSzy;
            private String xueyaSjmbz;
            private String xueyaCreator;
            private String xueyaCreatorid;
            private long xueyaCeliangdatetime;
            private long xueyaUpdatetime;
            /**
             * Object here, unlike the long in DataBean, so an absent value stays null and any
             * number is held boxed; reading it as a long needs a type check and cast.
             */
            private Object startTime;
            private Object endTime;
            /**
             * Declared Object rather than a List, so a row can hold a nested value of any type;
             * toString prints it through whatever toString that value has.
             */
            private Object sectionlist;
            private String testingResult;
            private String levels;
            /**
             * Object rather than int, so an unset days value stays null instead of reading as 0.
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

            public String getXueyaId() {
                return xueyaId;
            }

            public void setXueyaId(String xueyaId) {
                this.xueyaId = xueyaId;
            }

            public String getXueyaTypename() {
                return xueyaTypename;
            }

            public void setXueyaTypename(String xueyaTypename) {
                this.xueyaTypename = xueyaTypename;
            }

            public Object getUnitType() {
                return unitType;
            }

            public void setUnitType(Object unitType) {
                this.unitType = unitType;
            }

            public int getXueyaUpload() {
                return xueyaUpload;
            }

            public void setXueyaUpload(int xueyaUpload) {
                this.xueyaUpload = xueyaUpload;
            }

            public String getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(String dwellerId) {
                this.dwellerId = dwellerId;
            }

            public long getXueyaCreatedate() {
                return xueyaCreatedate;
            }

            public void setXueyaCreatedate(long xueyaCreatedate) {
                this.xueyaCreatedate = xueyaCreatedate;
            }

            public String getXueyaName() {
                return xueyaName;
            }

            public void setXueyaName(String xueyaName) {
                this.xueyaName = xueyaName;
            }

            public String getXueyaSsy() {
                return xueyaSsy;
            }

            public void setXueyaSsy(String xueyaSsy) {
                this.xueyaSsy = xueyaSsy;
            }

            public String getXueyaSzy() {
                return xueyaSzy;
            }

            public void setXueyaSzy(String xueyaSzy) {
                this.xueyaSzy = xueyaSzy;
            }

            public String getXueyaSjmbz() {
                return xueyaSjmbz;
            }

            public void setXueyaSjmbz(String xueyaSjmbz) {
                this.xueyaSjmbz = xueyaSjmbz;
            }

            public String getXueyaCreator() {
                return xueyaCreator;
            }

            public void setXueyaCreator(String xueyaCreator) {
                this.xueyaCreator = xueyaCreator;
            }

            public String getXueyaCreatorid() {
                return xueyaCreatorid;
            }

            public void setXueyaCreatorid(String xueyaCreatorid) {
                this.xueyaCreatorid = xueyaCreatorid;
            }

            public long getXueyaCeliangdatetime() {
                return xueyaCeliangdatetime;
            }

            public void setXueyaCeliangdatetime(long xueyaCeliangdatetime) {
                this.xueyaCeliangdatetime = xueyaCeliangdatetime;
            }

            public long getXueyaUpdatetime() {
                return xueyaUpdatetime;
            }

            public void setXueyaUpdatetime(long xueyaUpdatetime) {
                this.xueyaUpdatetime = xueyaUpdatetime;
            }

            /**
             * Returns the Object as stored; callers converting it to a long must handle null and
             * non-numeric values themselves.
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
             * Returns whatever was stored without checking its type, so a caller expecting a list
             * must test it first.
             */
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

            /**
             * Returns the stored Object, which is null when unset, unlike DataBean.getDays, which
             * returns 0.
             */
            public Object getDays() {
                return days;
            }

            public void setDays(Object days) {
                this.days = days;
            }
        }
    }
}
