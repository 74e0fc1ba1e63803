/*
 * Models a paged response as three nested levels: the outer bean carries status, msg, ok and
 * paging values, DataBean carries ids, idsjm and a list of DoctorBean, and each DoctorBean carries
 * one entry's fields. The nested classes are static, so each can be built on its own, for example
 * new DoctorListDataBean.DataBean(), and attached through setData and setDoctor. Each level's
 * toString calls the next level's, so printing the outer bean prints the whole tree.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class DoctorListDataBean {

    /**
     * A primitive, so an unset status reads as 0 rather than null.
     */
    private int status;
    private String msg;
    private DataBean data;
    /**
     * row, page and total are Object, so they keep whatever type was stored, and callers must cast
     * or check them before using them as numbers.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * Defaults to false; nothing in this class ties it to status, so the two can disagree and a
     * caller must choose which one to read.
     */
    private boolean ok;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the rest are not, so a null msg prints as
        // msg='null', which looks the same as the text "null", while a null data prints as
        // data=null. With status 200, msg "ok" and nothing else set, the result is
        // DoctorListDataBean{status=200, msg='ok', data=null, row=null, page=null, total=null,
        // ok=false}.
        return "DoctorListDataBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", ok=" + ok +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    /**
     * Being static, it keeps no reference to an outer bean; one instance can be set on several
     * outer beans, which then share it and see each other's changes.
     */
    public static class DataBean {

        private String ids;
        private String idsjm;
        /**
         * Null until set, not an empty list; toString then prints doctor=null.
         */
        private List<DoctorBean> doctor;

        @Override
        public String toString() {
            // Concatenating the list calls the list's own toString, which prints the entries in
            // order inside square brackets using each DoctorBean's toString, such as
            // doctor=[DoctorBean{...}, DoctorBean{...}]; an empty list prints doctor=[].
            return "DataBean{" +
                    "ids='" + ids + '\'' +
                    ", idsjm='" + idsjm + '\'' +
                    ", doctor=" + doctor +
                    '}';
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getIdsjm() {
            return idsjm;
        }

        public void setIdsjm(String idsjm) {
            this.idsjm = idsjm;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it show up in this
         * DataBean.
         */
        public List<DoctorBean> getDoctor() {
            return doctor;
        }

        public void setDoctor(List<DoctorBean> doctor) {
            this.doctor = doctor;
        }

        /**
         * Only four fields are String (doctorSjh, doctorTx, doctorXm and doctorId); the other
         * fifteen are Object, so they keep the stored value's runtime type and must be cast before
         * use.
         */
        public static class DoctorBean {

            private Object timeStamp;
            private Object wzddbysjlId;
            private Object wzddbysjlDwellerId;
            private Object wzddbysjlDoctorId;
            private Object wzddbysjlWzlx;
            private Object wzddbysjlSc;
            private Object wzddbysjlKsrq;
            private Object wzddbysjlJsrq;
            private Object wzddbysjlCreatedate;
            private Object wzddbysjlUpdatetime;
            private Object wzddbysjlJsType;
            private String doctorSjh;
            private String doctorTx;
            private String doctorXm;
            /**
             * doctorId is a String while wzddbysjlDoctorId is an Object, and the class does not
             * keep the two in step, so setting one leaves the other unchanged.
             */
            private String doctorId;
            private Object dwellerId;
            private Object pageNum;
            private Object pageSize;
            private Object flag;

            @Override
            public String toString() {
                // Follows the same quoting rule as the outer toString: only the four String fields
                // are quoted, so a null doctorXm prints doctorXm='null' while a null flag prints
                // flag=null. Fields appear in declaration order.
                return "DoctorBean{" +
                        "timeStamp=" + timeStamp +
                        ", wzddbysjlId=" + wzddbysjlId +
                        ", wzddbysjlDwellerId=" + wzddbysjlDwellerId +
                        ", wzddbysjlDoctorId=" + wzddbysjlDoctorId +
                        ", wzddbysjlWzlx=" + wzddbysjlWzlx +
                        ", wzddbysjlSc=" + wzddbysjlSc +
                        ", wzddbysjlKsrq=" + wzddbysjlKsrq +
                        ", wzddbysjlJsrq=" + wzddbysjlJsrq +
                        ", wzddbysjlCreatedate=" + wzddbysjlCreatedate +
                        ", wzddbysjlUpdatetime=" + wzddbysjlUpdatetime +
                        ", wzddbysjlJsType=" + wzddbysjlJsType +
                        ", doctorSjh='" + doctorSjh + '\'' +
                        ", doctorTx='" + doctorTx + '\'' +
                        ", doctorXm='" + doctorXm + '\'' +
                        ", doctorId='" + doctorId + '\'' +
                        ", dwellerId=" + dwellerId +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        ", flag=" + flag +
                        '}';
            }

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public Object getWzddbysjlId() {
                return wzddbysjlId;
            }

            public void setWzddbysjlId(Object wzddbysjlId) {
                this.wzddbysjlId = wzddbysjlId;
            }

            public Object getWzddbysjlDwellerId() {
                return wzddbysjlDwellerId;
            }

            public void setWzddbysjlDwellerId(Object wzddbysjlDwellerId) {
                this.wzddbysjlDwellerId = wzddbysjlDwellerId;
            }

            public Object getWzddbysjlDoctorId() {
                return wzddbysjlDoctorId;
            }

            public void setWzddbysjlDoctorId(Object wzddbysjlDoctorId) {
                this.wzddbysjlDoctorId = wzddbysjlDoctorId;
            }

            public Object getWzddbysjlWzlx() {
                return wzddbysjlWzlx;
            }

            public void setWzddbysjlWzlx(Object wzddbysjlWzlx) {
                this.wzddbysjlWzlx = wzddbysjlWzlx;
            }

            public Object getWzddbysjlSc() {
                return wzddbysjlSc;
            }

            public void setWzddbysjlSc(Object wzddbysjlSc) {
                this.wzddbysjlSc = wzddbysjlSc;
            }

            public Object getWzddbysjlKsrq() {
                return wzddbysjlKsrq;
            }

            public void setWzddbysjlKsrq(Object wzddbysjlKsrq) {
                this.wzddbysjlKsrq = wzddbysjlKsrq;
            }

            public Object getWzddbysjlJsrq() {
                return wzddbysjlJsrq;
            }

            public void setWzddbysjlJsrq(Object wzddbysjlJsrq) {
                this.wzddbysjlJsrq = wzddbysjlJsrq;
            }

            public Object getWzddbysjlCreatedate() {
                return wzddbysjlCreatedate;
            }

            public void setWzddbysjlCreatedate(Object wzddbysjlCreatedate) {
                this.wzddbysjlCreatedate = wzddbysjlCreatedate;
            }

            public Object getWzddbysjlUpdatetime() {
                return wzddbysjlUpdatetime;
            }

            public void setWzddbysjlUpdatetime(Object wzddbysjlUpdatetime) {
                this.wzddbysjlUpdatetime = wzddbysjlUpdatetime;
            }

            public Object getWzddbysjlJsType() {
                return wzddbysjlJsType;
            }

            public void setWzddbysjlJsType(Object wzddbysjlJsType) {
                this.wzddbysjlJsType = wzddbysjlJsType;
            }

            public String getDoctorSjh() {
                return doctorSjh;
            }

            public void setDoctorSjh(String doctorSjh) {
                this.doctorSjh = doctorSjh;
            }

            public String getDoctorTx() {
                return doctorTx;
            }

            public void setDoctorTx(String doctorTx) {
                this.doctorTx = doctorTx;
            }

            public String getDoctorXm() {
                return doctorXm;
            }

            public void setDoctorXm(String doctorXm) {
                this.doctorXm = doctorXm;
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

            public Object getPageNum() {
                return pageNum;
            }

            public void setPageNum(Object pageNum) {
                this.pageNum = pageNum;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }
        }
    }
}
