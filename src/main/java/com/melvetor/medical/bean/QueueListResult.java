/*
 * Summarizes one queue entry for a list view: hospital, department, doctor, the current number,
 * the people left and the estimated wait, keyed by the queue id. It holds a subset of the fields
 * in QueueDetailResult, plus a hospital picture and a doctor name, and has only accessors.
 */
package com.melvetor.medical.bean;

public class QueueListResult {

    private Long remainTime;//预计等待时间
    private String queueNo;//当前叫号
    private String deptName;//科室 (诊区名称)
    private String hospitalName; //医院
    private String hospitalPicture; //医院角标
    /**
     * This has the same name and Long type as the field in QueueDetailResult, so one value can be
     * copied between the two without conversion.
     */
    private Long hisQueueId;//当前排队的Id；
    /**
     * Every field here is a wrapper type, so any of them, including status and remainingNumber,
     * can be null when unset. Unboxing them into int or long then throws NullPointerException.
     */
    private Integer status;//排队状态
    private String doctorName; //医生姓名
    private Integer remainingNumber; //剩余人数

    public Integer getRemainingNumber() {
        return remainingNumber;
    }

    public void setRemainingNumber(Integer remainingNumber) {
        this.remainingNumber = remainingNumber;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getHisQueueId() {
        return hisQueueId;
    }

    public void setHisQueueId(Long hisQueueId) {
        this.hisQueueId = hisQueueId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalPicture() {
        return hospitalPicture;
    }

    public void setHospitalPicture(String hospitalPicture) {
        this.hospitalPicture = hospitalPicture;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public Long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(Long remainTime) {
        this.remainTime = remainTime;
    }
}
