/*
 * Carries a paged result: row, page and total as untyped Object values, and data as a list of
 * DataBean entries, each holding three strings, departmentsHospitalId, departmentsName and
 * departmentOfficeTelephone. It extends Base. Both levels override toString to print every field,
 * and the outer one prints data through the list's own toString, which calls DataBean.toString for
 * each entry.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class HosPhoneEntity extends Base {

    /**
     * row, page and total are Object, so numbers may come in as any type, and nothing checks total
     * against the size of data.
     */
    private Object row;
    private Object page;
    private Object total;
    private List<DataBean> data;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null instead of throwing, so an
        // unset data prints as data=null.
        return "HosPhoneEntity{" +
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
     * Returns the stored list reference, which is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String departmentsHospitalId;
        private String departmentsName;
        private String departmentOfficeTelephone;

        @Override
        public String toString() {
            // Each String is wrapped in single quotes, so an empty value shows as '' while null
            // shows as 'null', and the two can be told apart in logs.
            return "DataBean{" +
                    "departmentsHospitalId='" + departmentsHospitalId + '\'' +
                    ", departmentsName='" + departmentsName + '\'' +
                    ", departmentOfficeTelephone='" + departmentOfficeTelephone + '\'' +
                    '}';
        }

        public String getDepartmentsHospitalId() {
            return departmentsHospitalId;
        }

        public void setDepartmentsHospitalId(String departmentsHospitalId) {
            this.departmentsHospitalId = departmentsHospitalId;
        }

        public String getDepartmentsName() {
            return departmentsName;
        }

        public void setDepartmentsName(String departmentsName) {
            this.departmentsName = departmentsName;
        }

        public String getDepartmentOfficeTelephone() {
            return departmentOfficeTelephone;
        }

        public void setDepartmentOfficeTelephone(String departmentOfficeTelephone) {
            this.departmentOfficeTelephone = departmentOfficeTelephone;
        }
    }
}
