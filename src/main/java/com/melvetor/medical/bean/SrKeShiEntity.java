/*
 * Holds a list of records, each made of mostly String fields, two untyped ones, a boolean flag and
 * a nested list of records with the same fields, inside an outer object that adds three untyped
 * values. Only the first nested level is typed. Each SectionlistBean has its own sectionlist
 * again, but as List<?>, so anything below that level reads back as plain Object. No method checks
 * or copies anything, and lists are kept by reference. toString on the outer object prints the
 * whole tree through each list's and element's toString.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so row, page, total and data all start as
 * null.
 */
public class SrKeShiEntity extends Base {

    private Object row;
    private Object page;
    private Object total;
    private List<DataBean> data;

    /**
     * A null data list prints as data=null. A list prints through its own toString, which for the
     * standard java.util lists calls DataBean.toString on each entry.
     */
    @Override
    public String toString() {
        return "SrKeShiEntity{" +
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
     * Returns the stored list itself, so changing it, for example flipping an entry with
     * setSelect(true), changes this entity directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying, so the caller and this entity share one
     * list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, usable as new SrKeShiEntity.DataBean() without an outer instance.
     */
    public static class DataBean {

        private Object timeStamp;
        private String departmentsId;
        private String departmentsHospitalId;
        private String departmentsCode;
        private String departmentsName;
        private String departmentsFid;
        /**
         * Both of these are plain Strings, so no parsing or format check happens: whatever text is
         * set is returned and printed unchanged.
         */
        private String departmentsCreatedate;
        private String departmentsUpdatetime;
        private Object departmentsHospitalCode;
        private Object orgId;
        /**
         * The only primitive field, so it is false until setSelect(true) runs. Its accessors are
         * named isSelect() and setSelect(), which under JavaBeans naming form a property called
         * select, not isSelect.
         */
        private boolean isSelect;
        private List<SectionlistBean> sectionlist;

        /**
         * Prints sectionlist before isSelect, unlike the declaration order. String fields are
         * quoted, so an empty departmentsName shows as departmentsName='' and a null one as
         * departmentsName='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", departmentsId='" + departmentsId + '\'' +
                    ", departmentsHospitalId='" + departmentsHospitalId + '\'' +
                    ", departmentsCode='" + departmentsCode + '\'' +
                    ", departmentsName='" + departmentsName + '\'' +
                    ", departmentsFid='" + departmentsFid + '\'' +
                    ", departmentsCreatedate='" + departmentsCreatedate + '\'' +
                    ", departmentsUpdatetime='" + departmentsUpdatetime + '\'' +
                    ", departmentsHospitalCode=" + departmentsHospitalCode +
                    ", orgId=" + orgId +
                    ", sectionlist=" + sectionlist +
                    ", isSelect=" + isSelect +
                    '}';
        }

        /**
         * Returns the flag as last set. Nothing links it to the flags of the SectionlistBean items
         * below, so selecting this entry does not select its children.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getDepartmentsId() {
            return departmentsId;
        }

        public void setDepartmentsId(String departmentsId) {
            this.departmentsId = departmentsId;
        }

        public String getDepartmentsHospitalId() {
            return departmentsHospitalId;
        }

        public void setDepartmentsHospitalId(String departmentsHospitalId) {
            this.departmentsHospitalId = departmentsHospitalId;
        }

        public String getDepartmentsCode() {
            return departmentsCode;
        }

        public void setDepartmentsCode(String departmentsCode) {
            this.departmentsCode = departmentsCode;
        }

        public String getDepartmentsName() {
            return departmentsName;
        }

        public void setDepartmentsName(String departmentsName) {
            this.departmentsName = departmentsName;
        }

        public String getDepartmentsFid() {
            return departmentsFid;
        }

        public void setDepartmentsFid(String departmentsFid) {
            this.departmentsFid = departmentsFid;
        }

        public String getDepartmentsCreatedate() {
            return departmentsCreatedate;
        }

        public void setDepartmentsCreatedate(String departmentsCreatedate) {
            this.departmentsCreatedate = departmentsCreatedate;
        }

        public String getDepartmentsUpdatetime() {
            return departmentsUpdatetime;
        }

        public void setDepartmentsUpdatetime(String departmentsUpdatetime) {
            this.departmentsUpdatetime = departmentsUpdatetime;
        }

        public Object getDepartmentsHospitalCode() {
            return departmentsHospitalCode;
        }

        public void setDepartmentsHospitalCode(Object departmentsHospitalCode) {
            this.departmentsHospitalCode = departmentsHospitalCode;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        /**
         * Returns the live list of nested records. It is null until setSectionlist runs, so
         * iteration needs a null check.
         */
        public List<SectionlistBean> getSectionlist() {
            return sectionlist;
        }

        public void setSectionlist(List<SectionlistBean> sectionlist) {
            this.sectionlist = sectionlist;
        }

        /**
         * Has the same fields and accessors as DataBean, but it is a separate class: a
         * SectionlistBean cannot be used where a DataBean is expected without copying its fields
         * across.
         */
        public static class SectionlistBean {

            private Object timeStamp;
            private String departmentsId;
            private String departmentsHospitalId;
            private String departmentsCode;
            private String departmentsName;
            private String departmentsFid;
            private String departmentsCreatedate;
            private String departmentsUpdatetime;
            private Object departmentsHospitalCode;
            private Object orgId;
            /**
             * Starts false and changes only through setSelect, independently of the parent
             * DataBean's flag.
             */
            private boolean isSelect;
            /**
             * Declared as List<?>, so elements read back as Object, and only null can be added
             * through this reference. A list of any element type, such as List<String> or
             * List<SectionlistBean>, can be passed to setSectionlist.
             */
            private List<?> sectionlist;

            /**
             * Prints the nested list with its own toString, so deeper levels appear in whatever
             * text their element type produces.
             */
            @Override
            public String toString() {
                return "SectionlistBean{" +
                        "timeStamp=" + timeStamp +
                        ", departmentsId='" + departmentsId + '\'' +
                        ", departmentsHospitalId='" + departmentsHospitalId + '\'' +
                        ", departmentsCode='" + departmentsCode + '\'' +
                        ", departmentsName='" + departmentsName + '\'' +
                        ", departmentsFid='" + departmentsFid + '\'' +
                        ", departmentsCreatedate='" + departmentsCreatedate + '\'' +
                        ", departmentsUpdatetime='" + departmentsUpdatetime + '\'' +
                        ", departmentsHospitalCode=" + departmentsHospitalCode +
                        ", orgId=" + orgId +
                        ", sectionlist=" + sectionlist +
                        ", isSelect=" + isSelect +
                        '}';
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getDepartmentsId() {
                return departmentsId;
            }

            public void setDepartmentsId(String departmentsId) {
                this.departmentsId = departmentsId;
            }

            public String getDepartmentsHospitalId() {
                return departmentsHospitalId;
            }

            public void setDepartmentsHospitalId(String departmentsHospitalId) {
                this.departmentsHospitalId = departmentsHospitalId;
            }

            public String getDepartmentsCode() {
                return departmentsCode;
            }

            public void setDepartmentsCode(String departmentsCode) {
                this.departmentsCode = departmentsCode;
            }

            public String getDepartmentsName() {
                return departmentsName;
            }

            public void setDepartmentsName(String departmentsName) {
                this.departmentsName = departmentsName;
            }

            public String getDepartmentsFid() {
                return departmentsFid;
            }

            public void setDepartmentsFid(String departmentsFid) {
                this.departmentsFid = departmentsFid;
            }

            public String getDepartmentsCreatedate() {
                return departmentsCreatedate;
            }

            public void setDepartmentsCreatedate(String departmentsCreatedate) {
                this.departmentsCreatedate = departmentsCreatedate;
            }

            public String getDepartmentsUpdatetime() {
                return departmentsUpdatetime;
            }

            public void setDepartmentsUpdatetime(String departmentsUpdatetime) {
                this.departmentsUpdatetime = departmentsUpdatetime;
            }

            public Object getDepartmentsHospitalCode() {
                return departmentsHospitalCode;
            }

            public void setDepartmentsHospitalCode(Object departmentsHospitalCode) {
                this.departmentsHospitalCode = departmentsHospitalCode;
            }

            public Object getOrgId() {
                return orgId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            /**
             * Callers must cast each element themselves, for example (SectionlistBean)
             * getSectionlist().get(0). That cast throws ClassCastException if the stored list
             * holds another type.
             */
            public List<?> getSectionlist() {
                return sectionlist;
            }

            public void setSectionlist(List<?> sectionlist) {
                this.sectionlist = sectionlist;
            }
        }
    }
}
