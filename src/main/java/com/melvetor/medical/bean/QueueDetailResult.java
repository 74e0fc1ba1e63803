/*
 * Describes one patient's place in a hospital queue for display: the number now called, how many
 * remain, waiting times, hospital contact details and location, and department and clinic names.
 * Every member is a plain field with accessors, so any computing of distance or remaining time
 * happens wherever the setters are called.
 */
package com.melvetor.medical.bean;

public class QueueDetailResult {

    /**
     * remainTime, lastRefreshTime and usedTime are Long wrappers that stay null when unset, while
     * joinTime is a primitive long that defaults to 0. Callers that unbox the wrappers into long
     * must check for null first.
     */
    private Long remainTime;//预计等待时间
    private String queueNo;//当前叫号
    private Integer remainingNumber;//剩余多少人
    private String hospitalName;//医院名称
    private String hospitalAddress;//医院地址
    /**
     * Longitude and latitude are primitive doubles that default to 0.0, so by value alone an unset
     * location cannot be told apart from a real point at 0,0.
     */
    private double hospitalLng;//医院经度
    private double hospitalLat;//医院纬度
    /**
     * Distance is stored as given and is not derived from the coordinates here, so it stays 0.0
     * until a caller sets it.
     */
    private double distance;//医院的距离
    private String deptName;//科室名称
    private String clinicName;//诊区名称
    private Long hisQueueId;//当前排队的Id；
    private String hospitalTel;//电话
    /**
     * status is a primitive int here but an Integer in QueueListResult, so this field reads 0 when
     * unset where that one reads null.
     */
    private int status; //排队状态
    private long joinTime;//加入排队队列的时间;
    private Long lastRefreshTime;//上次刷新的时间;
    private String patientName;//加入排队的病人姓名
    private Long usedTime;//等待时间

    public Integer getRemainingNumber() {
        return remainingNumber;
    }

    public void setRemainingNumber(Integer remainingNumber) {
        this.remainingNumber = remainingNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public Long getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(Long usedTime) {
        this.usedTime = usedTime;
    }

    public Long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void setLastRefreshTime(Long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getHisQueueId() {
        return hisQueueId;
    }

    public void setHisQueueId(Long hisQueueId) {
        this.hisQueueId = hisQueueId;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public double getHospitalLng() {
        return hospitalLng;
    }

    public void setHospitalLng(double hospitalLng) {
        this.hospitalLng = hospitalLng;
    }

    public double getHospitalLat() {
        return hospitalLat;
    }

    public void setHospitalLat(double hospitalLat) {
        this.hospitalLat = hospitalLat;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getHospitalTel() {
        return hospitalTel;
    }

    public void setHospitalTel(String hospitalTel) {
        this.hospitalTel = hospitalTel;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public Long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(Long remainTime) {
        this.remainTime = remainTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
}
