/*
 * Holds one page of results. The outer object carries three untyped values plus a single DataBean,
 * and that DataBean carries the page number, the page size and the ListBean records of the page.
 * Callers reach the records by walking getData().getList(). ListBean stores each record's String,
 * int and long fields along with a per-record selection flag. All three types implement
 * Serializable, so a full page can be serialized as long as every Object-typed field holds a
 * serializable value.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no toString override, so printing this outer object shows only the class name and hash code,
 * while DataBean and ListBean print their fields.
 */
public class FamilyListEntity extends Base implements Serializable {

    /**
     * Holds a single object, not a list. Calling getData().getList() throws NullPointerException
     * if data was never set.
     */
    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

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

    public static class DataBean implements Serializable {

        private Object timeStamp;
        /**
         * pageNum and pageSize are int here, so both read 0 until set, while ListBean declares
         * fields with the same names as Object.
         */
        private int pageNum;
        private int pageSize;
        /**
         * Exposed through getList and setList rather than record-named accessors, and toString
         * labels it list. Tools that take property names from getters therefore see list, while
         * tools that read fields see records.
         */
        private List<ListBean> records;

        @Override
        public String toString() {
            // The list part prints through the list's toString, which for standard lists calls
            // ListBean.toString on each record.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", list=" + records +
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

        /**
         * Returns the records field itself, so adding or removing through the result changes this
         * page.
         */
        public List<ListBean> getList() {
            return records;
        }

        public void setList(List<ListBean> records) {
            this.records = records;
        }

        /**
         * Holds one record of the page; it is Serializable so the records list can be serialized
         * along with the enclosing DataBean.
         */
        public static class ListBean implements Serializable {

            private Object timeStamp;
            private String familyId;
            private String familyCh;
            private String familyName;
            private String familyPhone;
            private String familyIdcard;
            private int familyAge;
            private int familySex;
            /**
             * These int fields default to 0 when never set, and the class attaches no meaning to
             * particular values.
             */
            private int familyIfmarried;
            private Object familyNumber;
            private String familyTouXiang;
            /**
             * This and familyUpdateTime are primitive longs that default to 0 when unset; the
             * class stores them without converting them to any date type.
             */
            private long familyCreateDate;
            private long familyUpdateTime;
            /**
             * This and pageSize are typed as Object here, unlike the int pageNum and pageSize of
             * the enclosing DataBean.
             */
            private Object pageNum;
            private Object pageSize;
            private String dwellerId;
            private String myDwellerId;

            /**
             * The fields from here to medicalCard have getters and setters but are left out of
             * toString, as are myDwellerId and isCheck.
             */
            private String lxrxm;
            private String lxrdh;
            private String lxrzjh;
            private String medicalCard;

            public String getMyDwellerId() {
                return myDwellerId;
            }

            public void setMyDwellerId(String myDwellerId) {
                this.myDwellerId = myDwellerId;
            }

            public String getLxrxm() {
                return lxrxm;
            }

            public void setLxrxm(String lxrxm) {
                this.lxrxm = lxrxm;
            }

            public String getLxrdh() {
                return lxrdh;
            }

            public void setLxrdh(String lxrdh) {
                this.lxrdh = lxrdh;
            }

            public String getLxrzjh() {
                return lxrzjh;
            }

            public void setLxrzjh(String lxrzjh) {
                this.lxrzjh = lxrzjh;
            }

            public String getMedicalCard() {
                return medicalCard;
            }

            public void setMedicalCard(String medicalCard) {
                this.medicalCard = medicalCard;
            }


            /**
             * Selection flag declared after the accessors above. It is kept per record and
             * defaults to false, and unlike setCheck in FamilyListDataBean, this setCheck returns
             * nothing.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            @Override
            public String toString() {
                // Covers timeStamp through dwellerId only, so any new field must be added here by
                // hand to appear in the text.
                return "ListBean{" +
                        "timeStamp=" + timeStamp +
                        ", familyId='" + familyId + '\'' +
                        ", familyCh='" + familyCh + '\'' +
                        ", familyName='" + familyName + '\'' +
                        ", familyPhone='" + familyPhone + '\'' +
                        ", familyIdcard='" + familyIdcard + '\'' +
                        ", familyAge=" + familyAge +
                        ", familySex=" + familySex +
                        ", familyIfmarried=" + familyIfmarried +
                        ", familyNumber=" + familyNumber +
                        ", familyTouXiang='" + familyTouXiang + '\'' +
                        ", familyCreateDate=" + familyCreateDate +
                        ", familyUpdateTime=" + familyUpdateTime +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        ", dwellerId='" + dwellerId + '\'' +
                        '}';
            }

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getFamilyId() {
                return familyId;
            }

            public void setFamilyId(String familyId) {
                this.familyId = familyId;
            }

            public String getFamilyCh() {
                return familyCh;
            }

            public void setFamilyCh(String familyCh) {
                this.familyCh = familyCh;
            }

            public String getFamilyName() {
                return familyName;
            }

            public void setFamilyName(String familyName) {
                this.familyName = familyName;
            }

            public String getFamilyPhone() {
                return familyPhone;
            }

            public void setFamilyPhone(String familyPhone) {
                this.familyPhone = familyPhone;
            }

            public String getFamilyIdcard() {
                return familyIdcard;
            }

            public void setFamilyIdcard(String familyIdcard) {
                this.familyIdcard = familyIdcard;
            }

            public int getFamilyAge() {
                return familyAge;
            }

            public void setFamilyAge(int familyAge) {
                this.familyAge = familyAge;
            }

            public int getFamilySex() {
                return familySex;
            }

            public void setFamilySex(int familySex) {
                this.familySex = familySex;
            }

            public int getFamilyIfmarried() {
                return familyIfmarried;
            }

            public void setFamilyIfmarried(int familyIfmarried) {
                this.familyIfmarried = familyIfmarried;
            }

            public Object getFamilyNumber() {
                return familyNumber;
            }

            public void setFamilyNumber(Object familyNumber) {
                this.familyNumber = familyNumber;
            }

            public String getFamilyTouXiang() {
                return familyTouXiang;
            }

            public void setFamilyTouXiang(String familyTouXiang) {
                this.familyTouXiang = familyTouXiang;
            }

            /**
             * Returns 0 for a record whose create date was never set, because the field is a
             * primitive long.
             */
            public long getFamilyCreateDate() {
                return familyCreateDate;
            }

            public void setFamilyCreateDate(long familyCreateDate) {
                this.familyCreateDate = familyCreateDate;
            }

            public long getFamilyUpdateTime() {
                return familyUpdateTime;
            }

            public void setFamilyUpdateTime(long familyUpdateTime) {
                this.familyUpdateTime = familyUpdateTime;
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

            public String getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(String dwellerId) {
                this.dwellerId = dwellerId;
            }
        }
    }
}
