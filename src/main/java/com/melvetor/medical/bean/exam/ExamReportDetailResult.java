/*
 * Models a full exam report as a tree: one report holds personal and summary fields plus a list of
 * department entries, and each department entry holds a list of examined project items. Data moves
 * only by setting and reading fields; no accessor computes, sorts or validates anything, and
 * nested lists may be null until set. Unlike the order-detail result, none of these classes
 * implements Serializable. Several fields are typed Object, so their runtime type must be checked
 * before use.
 */
package com.melvetor.medical.bean.exam;

import java.util.List;

/**
 * Readers walk the tree with getExamDeptList and then getReportProjectList on each entry, checking
 * each list for null first.
 */
public class ExamReportDetailResult {
    /**
     * 报告id
     */
    private String reportId;
    /**
     * 报告编码
     */
    private String examCode;
    /**
     * 体重kg
     */
    private Object weight;
    /**
     * Primitive long times such as this one read 0 when the value was never set.
     */
    private long examTime;
    /**
     * 总览
     */
    private String overview;
    /**
     * 结论
     */
    private String conclusion;
    /**
     * 建议
     */
    private String proposal;
    /**
     * 检查医生
     */
    private String totalExamDoctor;
    /**
     * Separate from examTime; nothing in this class relates the two values.
     */
    private long totalExamTime;
    /**
     * Typed Object here, while ExamOrderDetailResult holds appointmentType as an int, so values
     * from the two classes must be converted before comparing.
     */
    private Object appointmentType;
    /**
     * 体检科室
     */
    private String department;
    /**
     * 团队名称
     */
    private String teamName;

    /**
     * Phone, name and id card number are stored exactly as set; this class applies no formatting
     * to them.
     */
    private String userPhone;
    private String userRealName;
    /**
     * 身份证号
     */
    private String userIdcard;
    /**
     * 0-女  1-男
     */
    private int userGender;
    /**
     * 婚姻状态  0-未婚   1-已婚
     */
    private int userMarriageStatus;
    /**
     * Age is stored on its own and is not derived from userBirthday, so the two can disagree.
     */
    private int userAge;
    /**
     * Birthday is a long here but a String in the order-detail person record.
     */
    private long userBirthday;
    /**
     * 体检项目小结
     */
    private List<ExamDeptListBean> examDeptList;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    /**
     * Returns weight as Object; for example a stored Double 62.5 must be cast or tested with
     * instanceof before arithmetic.
     */
    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public long getExamTime() {
        return examTime;
    }

    public void setExamTime(long examTime) {
        this.examTime = examTime;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public String getTotalExamDoctor() {
        return totalExamDoctor;
    }

    public void setTotalExamDoctor(String totalExamDoctor) {
        this.totalExamDoctor = totalExamDoctor;
    }

    public long getTotalExamTime() {
        return totalExamTime;
    }

    public void setTotalExamTime(long totalExamTime) {
        this.totalExamTime = totalExamTime;
    }

    public Object getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(Object appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    /**
     * Returns 0 both for the documented female code and for a gender never set, since int defaults
     * to 0.
     */
    public int getUserGender() {
        return userGender;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    /**
     * Likewise, 0 means unmarried or never set; the two cases cannot be told apart.
     */
    public int getUserMarriageStatus() {
        return userMarriageStatus;
    }

    public void setUserMarriageStatus(int userMarriageStatus) {
        this.userMarriageStatus = userMarriageStatus;
    }

    public int getUserAge() {
        return userAge;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public long getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(long userBirthday) {
        this.userBirthday = userBirthday;
    }

    /**
     * Returns the stored list reference, so a caller that sorts or edits it changes this report.
     */
    public List<ExamDeptListBean> getExamDeptList() {
        return examDeptList;
    }

    public void setExamDeptList(List<ExamDeptListBean> examDeptList) {
        this.examDeptList = examDeptList;
    }

    /**
     * Static nested class for one department's section of the report, holding its summary and its
     * own list of project items.
     */
    public static class ExamDeptListBean {
        /**
         * Identifier of this department entry; nothing here checks it against the examReportDeptId
         * of its project items.
         */
        private String reportDeptId;
        /**
         * 报告id
         */
        private String reportId;
        /**
         * Exam number as int, while the parent report's examCode is a String; no code here
         * converts or links the two.
         */
        private int examNumber;
        /**
         * Department code; project items carry their own deptCode, which is not checked against
         * this one.
         */
        private int deptCode;
        /**
         * 体检科室
         */
        private String deptName;
        /**
         * 科室类别 1项目科室 2辅助科室
         */
        private String deptType;
        /**
         * 科室排序号
         */
        private String deptSort;
        /**
         * Audit time reads 0 if never set, like the other primitive long times.
         */
        private long examAuditTime;
        /**
         * Object-typed, unlike the String typistDoctorName below, so its runtime type must be
         * checked before it is used as text.
         */
        private Object deptDoctorName;
        /**
         * 打字员
         */
        private String typistDoctorName;
        /**
         * 诊断报告小结
         */
        private String deptSummary;
        /**
         * 检查项目
         */
        private List<ReportProjectListBean> reportProjectList;

        public String getReportDeptId() {
            return reportDeptId;
        }

        public void setReportDeptId(String reportDeptId) {
            this.reportDeptId = reportDeptId;
        }

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public int getExamNumber() {
            return examNumber;
        }

        public void setExamNumber(int examNumber) {
            this.examNumber = examNumber;
        }

        public int getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(int deptCode) {
            this.deptCode = deptCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        /**
         * Returns the category as a String, so compare it with "1" or "2" using equals, not with
         * int literals or ==.
         */
        public String getDeptType() {
            return deptType;
        }

        public void setDeptType(String deptType) {
            this.deptType = deptType;
        }

        /**
         * Sort number kept as text, so String.compareTo orders "10" before "9"; parse with
         * Integer.parseInt when numeric order is needed.
         */
        public String getDeptSort() {
            return deptSort;
        }

        public void setDeptSort(String deptSort) {
            this.deptSort = deptSort;
        }

        public long getExamAuditTime() {
            return examAuditTime;
        }

        public void setExamAuditTime(long examAuditTime) {
            this.examAuditTime = examAuditTime;
        }

        public Object getDeptDoctorName() {
            return deptDoctorName;
        }

        public void setDeptDoctorName(Object deptDoctorName) {
            this.deptDoctorName = deptDoctorName;
        }

        public String getTypistDoctorName() {
            return typistDoctorName;
        }

        public void setTypistDoctorName(String typistDoctorName) {
            this.typistDoctorName = typistDoctorName;
        }

        public String getDeptSummary() {
            return deptSummary;
        }

        public void setDeptSummary(String deptSummary) {
            this.deptSummary = deptSummary;
        }

        /**
         * Returns the stored project list reference, or null if it was never set.
         */
        public List<ReportProjectListBean> getReportProjectList() {
            return reportProjectList;
        }

        public void setReportProjectList(List<ReportProjectListBean> reportProjectList) {
            this.reportProjectList = reportProjectList;
        }

        /**
         * Static nested class for one examined project item, carrying creator and updater fields,
         * ids of the report and department entry it belongs to, and its own exam details.
         */
        public static  class ReportProjectListBean {
            /**
             * The update and create audit fields are split: updateBy, updateTime and tenantId are
             * declared here, createBy and createTime further down after their accessors.
             */
            private String updateBy;
            private   long updateTime;
            /**
             * Tenant id is Object here but a primitive int in ExamOrderDetailResult, so matching
             * the two needs a type check and conversion.
             */
            private Object tenantId;

            public Object getTenantId() {
                return tenantId;
            }

            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Reads createBy, which is declared after this method; Java resolves fields at class
             * level, so the order of declaration does not matter.
             */
            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            private String createBy;
            private   long createTime;
            /**
             * 报告明细id
             */
            private String reportProjectId;
            /**
             * 报告id
             */
            private String examReportId;
            /**
             * 体检编号
             */
            private int examNumber;
            /**
             * Together with examReportId, this points back to the report and department entry by
             * id only; no object reference to the parent is kept.
             */
            private String examReportDeptId;
            /**
             * 栏位ID
             */
            private int deptCode;
            /**
             * 项目名称
             */
            private String projectName;
            /**
             * 项目编码
             */
            private String projectCode;
            /**
             * 检查医生
             */
            private Object examDoctorName;
            /**
             * 检查时间
             */
            private long examTime;

            public String getReportProjectId() {
                return reportProjectId;
            }

            public void setReportProjectId(String reportProjectId) {
                this.reportProjectId = reportProjectId;
            }

            /**
             * Returns the exam number as int; as with the department entry, a never-set value
             * reads 0.
             */
            public int getExamNumber() {
                return examNumber;
            }

            public void setExamNumber(int examNumber) {
                this.examNumber = examNumber;
            }

            public String getExamReportId() {
                return examReportId;
            }

            public void setExamReportId(String examReportId) {
                this.examReportId = examReportId;
            }

            public String getExamReportDeptId() {
                return examReportDeptId;
            }

            public void setExamReportDeptId(String examReportDeptId) {
                this.examReportDeptId = examReportDeptId;
            }

            /**
             * Returns 0 if unset; a real code of 0 would look the same.
             */
            public int getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(int deptCode) {
                this.deptCode = deptCode;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectCode() {
                return projectCode;
            }

            public void setProjectCode(String projectCode) {
                this.projectCode = projectCode;
            }

            /**
             * Returns the doctor name as Object; test instanceof String before a (String) cast,
             * since a non-String value would throw ClassCastException.
             */
            public Object getExamDoctorName() {
                return examDoctorName;
            }

            public void setExamDoctorName(Object examDoctorName) {
                this.examDoctorName = examDoctorName;
            }

            /**
             * Item exam time is separate from the report-level examTime and the department
             * examAuditTime; no code here orders or compares them.
             */
            public long getExamTime() {
                return examTime;
            }

            public void setExamTime(long examTime) {
                this.examTime = examTime;
            }
        }
    }
}
