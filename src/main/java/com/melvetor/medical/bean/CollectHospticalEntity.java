/*
 * Models a nested, paged record set: the outer object carries row, page and total values of any
 * type plus one DataBean; the DataBean carries a page number, a page size and a list of ListBean
 * entries; each ListBean carries string ids and doctor fields, two long time values, two int
 * values and its own page number and size. Every level is plain state behind getters and setters
 * with no checks, so any value, null included, is accepted and handed back unchanged. Each level's
 * toString prints its fields and the level below, so one call on the outer object renders the
 * whole tree.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance also writes data and whatever row,
 * page and total hold; those must be null or serializable, or writeObject throws
 * NotSerializableException.
 */
public class CollectHospticalEntity extends Base implements Serializable {

    /**
     * Single nested block; null until setData is called, and toString then prints data=null.
     */
    private DataBean data;
    /**
     * Declared as Object, so any value fits here; callers must check or cast the type when reading
     * it back.
     */
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        // String concatenation prints null as the text null and calls toString on the rest, so
        // data expands into the full DataBean text.
        return "CollectHospticalEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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
     * Static nested class, so instances need no enclosing CollectHospticalEntity and can be
     * created and filled on their own.
     */
    public static class DataBean implements Serializable {

        private Object timeStamp;
        /**
         * Primitive int, so it reads 0 when never set; an unset page number and a page number of 0
         * look the same.
         */
        private int pageNum;
        private int pageSize;
        /**
         * getList and setList pass this reference straight through, so changes made to the list on
         * either side are seen by this bean.
         */
        private List<ListBean> list;

        @Override
        public String toString() {
            // Example: with pageNum 3, pageSize 10 and timeStamp and list null, this returns
            // DataBean{timeStamp=null, pageNum=3, pageSize=10, list=null}; a non-null list prints
            // by its own toString, which for standard JDK lists shows each ListBean in brackets.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", list=" + list +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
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

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list; also Serializable, which the elements must be for a DataBean
         * holding a non-empty list to serialize.
         */
        public static class ListBean implements Serializable {

            private Object timeStamp;
            private String scyshosId;
            private String scyshosDwellerId;
            /**
             * Both time values are long rather than int, so they hold the full 64-bit range; each
             * is 0 when unset.
             */
            private long scyshosCreatedate;
            private long scyshosUpdatetime;
            private String scyshosDoctorTx;
            private String scyshosDoctorName;
            private String scyshosDoctorJb;
            private String scyshosDoctorKs;
            private String scyshosDoctorJs;
            /**
             * The two int fields default to 0, so an unset value cannot be told apart from a
             * stored 0.
             */
            private int scyshosMoney;
            private int scyshosIscollect;
            private String scyshosDoctorCode;
            /**
             * These page values are kept per entry, apart from the pageNum and pageSize of the
             * enclosing DataBean; nothing here keeps the two in step.
             */
            private int pageNum;
            private int pageSize;

            @Override
            public String toString() {
                // String fields print inside single quotes while numbers and timeStamp print bare,
                // so a null scyshosId shows as scyshosId='null' but a null timeStamp as
                // timeStamp=null.
                return "ListBean{" +
                        "timeStamp=" + timeStamp +
                        ", scyshosId='" + scyshosId + '\'' +
                        ", scyshosDwellerId='" + scyshosDwellerId + '\'' +
                        ", scyshosCreatedate=" + scyshosCreatedate +
                        ", scyshosUpdatetime=" + scyshosUpdatetime +
                        ", scyshosDoctorTx='" + scyshosDoctorTx + '\'' +
                        ", scyshosDoctorName='" + scyshosDoctorName + '\'' +
                        ", scyshosDoctorJb='" + scyshosDoctorJb + '\'' +
                        ", scyshosDoctorKs='" + scyshosDoctorKs + '\'' +
                        ", scyshosDoctorJs='" + scyshosDoctorJs + '\'' +
                        ", scyshosMoney=" + scyshosMoney +
                        ", scyshosIscollect=" + scyshosIscollect +
                        ", scyshosDoctorCode='" + scyshosDoctorCode + '\'' +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        '}';
            }

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getScyshosId() {
                return scyshosId;
            }

            public void setScyshosId(String scyshosId) {
                this.scyshosId = scyshosId;
            }

            public String getScyshosDwellerId() {
                return scyshosDwellerId;
            }

            public void setScyshosDwellerId(String scyshosDwellerId) {
                this.scyshosDwellerId = scyshosDwellerId;
            }

            public long getScyshosCreatedate() {
                return scyshosCreatedate;
            }

            public void setScyshosCreatedate(long scyshosCreatedate) {
                this.scyshosCreatedate = scyshosCreatedate;
            }

            public long getScyshosUpdatetime() {
                return scyshosUpdatetime;
            }

            public void setScyshosUpdatetime(long scyshosUpdatetime) {
                this.scyshosUpdatetime = scyshosUpdatetime;
            }

            public String getScyshosDoctorTx() {
                return scyshosDoctorTx;
            }

            public void setScyshosDoctorTx(String scyshosDoctorTx) {
                this.scyshosDoctorTx = scyshosDoctorTx;
            }

            public String getScyshosDoctorName() {
                return scyshosDoctorName;
            }

            public void setScyshosDoctorName(String scyshosDoctorName) {
                this.scyshosDoctorName = scyshosDoctorName;
            }

            public String getScyshosDoctorJb() {
                return scyshosDoctorJb;
            }

            public void setScyshosDoctorJb(String scyshosDoctorJb) {
                this.scyshosDoctorJb = scyshosDoctorJb;
            }

            public String getScyshosDoctorKs() {
                return scyshosDoctorKs;
            }

            public void setScyshosDoctorKs(String scyshosDoctorKs) {
                this.scyshosDoctorKs = scyshosDoctorKs;
            }

            public String getScyshosDoctorJs() {
                return scyshosDoctorJs;
            }

            public void setScyshosDoctorJs(String scyshosDoctorJs) {
                this.scyshosDoctorJs = scyshosDoctorJs;
            }

            public int getScyshosMoney() {
                return scyshosMoney;
            }

            public void setScyshosMoney(int scyshosMoney) {
                this.scyshosMoney = scyshosMoney;
            }

            public int getScyshosIscollect() {
                return scyshosIscollect;
            }

            public void setScyshosIscollect(int scyshosIscollect) {
                this.scyshosIscollect = scyshosIscollect;
            }

            public String getScyshosDoctorCode() {
                return scyshosDoctorCode;
            }

            public void setScyshosDoctorCode(String scyshosDoctorCode) {
                this.scyshosDoctorCode = scyshosDoctorCode;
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

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }
        }
    }
}
