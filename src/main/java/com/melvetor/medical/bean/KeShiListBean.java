/*
 * Models a list whose data is a list of DataBean entries, each nesting two more lists: list of
 * ListBean and sectionlist of SectionlistBean. All three levels are plain mutable holders with
 * getters and setters, and each carries a boolean isSelect flag, false by default.
 * DataBean.setSectionlist and ListBean.setKsdm return this so calls can be chained, while every
 * other setter returns void. The toString overrides print only part of each bean, and
 * SectionlistBean has none, so log output leaves some fields out.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class KeShiListBean extends Base{

    /**
     * Starts as null; toString then prints data=null rather than an empty list.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Printing goes through List.toString, which calls DataBean.toString for each entry, and
        // that in turn prints each DataBean's ListBean entries, so the whole tree comes out on one
        // line.
        return "KeShiListBean{" +
                "data=" + data +
                '}';
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing KeShiListBean. It holds both
     * office* fields and departments* fields, and toString prints only the office* side.
     */
    public static class DataBean {

        /**
         * timeStamp is a primitive long here but Object in SectionlistBean, so the value cannot be
         * copied between the two without a conversion.
         */
        private long timeStamp;
        /**
         * yuanCode and fid are Object, so their getters carry no type guarantee.
         */
        private Object yuanCode;
        private String officeCode;
        private String officeName;
        private String officeIntro;
        /**
         * Primitive int, so it reads 0 when never set and a missing value looks like an explicit
         * 0.
         */
        private int outCallType;
        private Object fid;
        private String uuid;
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
         * false until setSelect is called; under JavaBeans naming, isSelect and setSelect expose a
         * property named select.
         */
        private boolean isSelect;
        /**
         * sectionlist and list both start as null, so code walking the nesting must check each
         * level for null.
         */
        private List<SectionlistBean> sectionlist;
        private List<ListBean> list;

        public List<SectionlistBean> getSectionlist() {
            return sectionlist;
        }

        /**
         * Returns this so calls can be chained, for example new DataBean().setSectionlist(items)
         * gives back the same DataBean with the list stored; the reference is kept without
         * copying.
         */
        public DataBean setSectionlist(List<SectionlistBean> sectionlist) {
            this.sectionlist = sectionlist;
            return this;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public Object getYuanCode() {
            return yuanCode;
        }

        public void setYuanCode(Object yuanCode) {
            this.yuanCode = yuanCode;
        }

        public String getOfficeCode() {
            return officeCode;
        }

        public void setOfficeCode(String officeCode) {
            this.officeCode = officeCode;
        }

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getOfficeIntro() {
            return officeIntro;
        }

        public void setOfficeIntro(String officeIntro) {
            this.officeIntro = officeIntro;
        }

        public int getOutCallType() {
            return outCallType;
        }

        public void setOutCallType(int outCallType) {
            this.outCallType = outCallType;
        }

        public Object getFid() {
            return fid;
        }

        public void setFid(Object fid) {
            this.fid = fid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Returns the stored reference, so changes made through it reach this DataBean directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // Leaves out the departments* fields, orgId, isSelect and sectionlist, so two entries
            // that differ only in, say, departmentsName print the same.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", yuanCode=" + yuanCode +
                    ", officeCode='" + officeCode + '\'' +
                    ", officeName='" + officeName + '\'' +
                    ", officeIntro='" + officeIntro + '\'' +
                    ", outCallType=" + outCallType +
                    ", fid=" + fid +
                    ", uuid='" + uuid + '\'' +
                    ", list=" + list +
                    '}';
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
         * Shares the office* fields with DataBean, but here uuid is Object rather than String and
         * list is a plain Object rather than a typed list.
         */
        public static class ListBean {

            /**
             * ksdm is set only through the chaining setter setKsdm, and toString does not print
             * it.
             */
            private String ksdm;
            private Object yuanCode;
            private Object fid;
            private Object uuid;
            private boolean isSelect;
            /**
             * Held as Object, so it may be a list, any other value or null, and no cast is done
             * here.
             */
            private Object list;
            private long timeStamp;
            private String officeCode;
            private String officeName;
            private String officeIntro;
            private int outCallType;



            @Override
            public String toString() {
                // Leaves out ksdm and isSelect, so two entries that differ only in those print the
                // same.
                return "ListBean{" +
                        "timeStamp=" + timeStamp +
                        ", yuanCode=" + yuanCode +
                        ", officeCode='" + officeCode + '\'' +
                        ", officeName='" + officeName + '\'' +
                        ", officeIntro='" + officeIntro + '\'' +
                        ", outCallType=" + outCallType +
                        ", fid=" + fid +
                        ", list=" + list +
                        ", uuid=" + uuid +
                        '}';
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public long getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(long timeStamp) {
                this.timeStamp = timeStamp;
            }

            public Object getYuanCode() {
                return yuanCode;
            }

            public void setYuanCode(Object yuanCode) {
                this.yuanCode = yuanCode;
            }

            public String getKsdm() {
                return ksdm;
            }

            /**
             * Returns this, so for example new ListBean().setKsdm(code) gives back the same
             * ListBean with ksdm stored.
             */
            public ListBean setKsdm(String ksdm) {
                this.ksdm = ksdm;
                return this;
            }

            public String getOfficeCode() {
                return officeCode;
            }

            public void setOfficeCode(String officeCode) {
                this.officeCode = officeCode;
            }

            public String getOfficeName() {
                return officeName;
            }

            public void setOfficeName(String officeName) {
                this.officeName = officeName;
            }

            public String getOfficeIntro() {
                return officeIntro;
            }

            public void setOfficeIntro(String officeIntro) {
                this.officeIntro = officeIntro;
            }

            public int getOutCallType() {
                return outCallType;
            }

            public void setOutCallType(int outCallType) {
                this.outCallType = outCallType;
            }

            public Object getFid() {
                return fid;
            }

            public void setFid(Object fid) {
                this.fid = fid;
            }

            public Object getList() {
                return list;
            }

            public void setList(Object list) {
                this.list = list;
            }

            public Object getUuid() {
                return uuid;
            }

            public void setUuid(Object uuid) {
                this.uuid = uuid;
            }


        }

        /**
         * Has no toString override, so printing one shows only the class name and hash code.
         * Entries are not printed from DataBean either, because DataBean.toString leaves
         * sectionlist out.
         */
        public static class SectionlistBean {

            /**
             * timeStamp is Object here, unlike DataBean's long, so it may be a number, a string or
             * null.
             */
            private Object timeStamp;
            private boolean isSelect;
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
             * As List<?>, elements can only be read as Object and only null can be added through
             * this reference; the setter accepts a list of any element type.
             */
            private List<?> sectionlist;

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
             * Returns the stored reference, which is null until setSectionlist is called.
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
