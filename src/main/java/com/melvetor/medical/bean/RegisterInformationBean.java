/*
 * Holds the details of one registration in a single mutable object: hospital, department, doctor,
 * schedule slot, fees, the patient, and a second set of fields for an earlier registration, plus
 * several consultation and friend identifier strings. One shared instance lives in the static
 * reInBean field. getInstance creates it on the first call and returns that same object to every
 * later caller, so values set in one place can be read anywhere else until they are overwritten or
 * setReInBean swaps the object. Most setters return this so that several fields can be filled in
 * one chained expression, but setters returning void end a chain. No value is checked, converted
 * or copied on the way in or out.
 */
package com.melvetor.medical.bean;

/**
 * The public default constructor still works, and each object made with it is separate from the
 * shared instance unless it is handed to setReInBean.
 */
public class RegisterInformationBean {
    /**
     * The fields whose names start with a capital letter (this one, DepartmentName and
     * OrgLevelName) are reached only through accessors with the usual names, such as
     * getDepartmentMainName. Their setters assign without this. because the lower-case parameter
     * name does not hide the field.
     */
    private String DepartmentMainName;
    /*
     **科室名称
     */
    private String DepartmentName;
    /*
     *医馆等级，三甲还是二甲
     */
    private String OrgLevelName;
    /*
     **医院图片
     */
    private String hosImg;
    /*
     *
     * 机构注释
     */
    private String orgNote;
    /*
     * 经度
     */
    private double orgLongitude;
    /*
     * 纬度
     */
    private double orgLatitude;
    /*
     * 筛选字段
     */
    private String sort;
    /*
     *经费类别
     */
    private String hb;
    /*
     * 医院CODE
     */
    private String hospitalCode;
    /**
     * hospitalID and hospitalCode are separate strings, and setting one never changes the other.
     */
    private String hospitalID;
    /*
     *就诊类型
     */
    private int numberType;
    /*
     *医院名称
     */
    private String hospitalName;
    /*
     **
     *医院地址
     */
    private String hospitalAddress;
    /*
     *医馆简介
     */
    private String orgIntro;

    /*
     *诊疗费
     */
    private String registrationFee;
    /*
     *就诊日期
     */
    private String medicalDate;
    /*
     *上下午
     */
    private String medicalAMorPM;
    /**
     * doctorCode is kept apart from doctorName, and both setters return this, so a chain can fill
     * both at once.
     */
    private String doctorCode;
    /*
     *医生类别
     */
    private int doctorType;
    /*
     *医生名字
     */
    private String doctorName;
    /*
     *病历号
     */
    private String blh;
    /**
     * paid is a free-form String, not a boolean, so a caller has to agree on its contents with
     * whoever sets it.
     */
    private String paid;
    /*
     *就诊时间
     */
    private String medicalStart;
    /**
     * medicalEnd is paired with medicalStart, but nothing here checks that the end comes after the
     * start or that either one is set.
     */
    private String medicalEnd;
    /*
     *预约时间
     */
    private String yyTime;
    /*
     *挂号号序
     */
    private String ghhx;
    /*
     *患者姓名
     */
    private String patientName;
    /*
     *患者身份证
     */
    private String patientIdCard;
    /*
     *患者电话
     */
    private String patientPhone;
    /*
     *科室门牌
     */
    private String ksmd;

    /*
     *患者信息
     */
    private String phSource;
    /*
     *预约服务类型
     */
    private String yySource;
    /*
     *核销时间段
     */
    private String hxsjd;
    /*
     *原挂号医院
     */
    private String oldHospitalName;
    /*
     *原挂号科室
     */
    private String oldDepartmentName;
    /*
     *原挂号医生
     */
    private String oldDoctorName;
    /*
     *原挂号费用
     */
    private String oldRegistrationFee;
    /*
     *原挂号日期
     */
    private String oldMedicalDate;
    /*
     **原挂号上午或下午
     */
    private String oldMedicalAMorPM;

    /*
     **原挂号号序
     */
    private String oldRegistrationOrders;
    /*
     * 当前病情
     */
    private String patientCondition;
    /**
     * Like the other String fields, this stays null until its setter runs.
     */
    private String doctorPersonFirm;
    /*
     *患者头像
     */
    private String patientPhoto;
    /*
     *推荐商品的id
     */
    private String payDoctorId;
    /*
     *推荐商品的名称
     */
    private String payDoctorName;
    /*
     *推荐商品的头像
     */
    private String payDoctorHeadUrl;
    /*
     *推荐商品的类型
     */
    private int doctorServiceType;
    /**
     * The getter for this flag is isSelect() and the setter is setSelect(boolean). It is false
     * until it is set.
     */
    private boolean isSelect;
    /**
     * This is the shared instance. It stays null until getInstance or setReInBean runs, and it
     * persists with all its field values because the class has no reset method.
     */
    private static RegisterInformationBean reInBean;
    /**
     * The fields from here to orgCode have no notes. Each is a plain value that only its own
     * getter and setter touch.
     */
    private String freeDoctorId;
    private String patientH5Url;
    private String onlinezxId;
    private int zxType;
    /**
     * doctorList, friendList and the *Ids fields below are single Strings. Any splitting or
     * joining of several entries happens outside this class.
     */
    private String doctorList;
    private String friendList;
    private String freeDocIds;
    private String srysDerllerIds;
    private String zxzxDwellerIds;
    private String srysIds;
    private String zxzxIds;
    /**
     * whoHealthFiles is an int and reads 0 until it is set.
     */
    private int whoHealthFiles;
    /**
     * time is set through a void setter, so it cannot sit in the middle of a chain.
     */
    private String time;
    private String goodFriendId;
    private String orgCode;

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * This setter returns void. In a chain, call it last or as a separate statement.
     */
    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Returns the field as it is. Unlike getInstance it never creates an object, so it gives null
     * if neither getInstance nor setReInBean has run yet.
     */
    public static RegisterInformationBean getReInBean() {
        return reInBean;
    }

    /**
     * Replaces the shared instance for every later caller. Passing null makes the next getInstance
     * build a fresh, empty object, which drops all earlier values.
     */
    public static void setReInBean(RegisterInformationBean reInBean) {
        RegisterInformationBean.reInBean = reInBean;
    }

    /**
     * Locks on the class, so two threads making the first call together still get one object. For
     * example, the first call sees null and creates the instance, and the second call gets that
     * same object back.
     */
    public static synchronized RegisterInformationBean getInstance() {
        if (reInBean == null)
            reInBean = new RegisterInformationBean();
        return reInBean;
    }

    public String getOrgIntro() {
        return orgIntro;
    }

    /**
     * Chain example: getInstance().setOrgIntro(a).setSort(b) fills both fields on the shared
     * object, because each setter returns the instance it was called on.
     */
    public RegisterInformationBean setOrgIntro(String orgIntro) {
        this.orgIntro = orgIntro;
        return this;
    }

    public String getSort() {
        return sort;
    }

    public RegisterInformationBean setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public String getOrgLevelName() {
        return OrgLevelName;
    }

    public RegisterInformationBean setOrgLevelName(String orgLevelName) {
        OrgLevelName = orgLevelName;
        return this;
    }

    public String getHosImg() {
        return hosImg;
    }

    public RegisterInformationBean setHosImg(String hosImg) {
        this.hosImg = hosImg;
        return this;
    }

    public double getOrgLongitude() {
        return orgLongitude;
    }

    /**
     * orgLongitude and orgLatitude are doubles that read 0.0 until set, and the value is stored
     * with no range check.
     */
    public RegisterInformationBean setOrgLongitude(double orgLongitude) {
        this.orgLongitude = orgLongitude;
        return this;
    }

    public double getOrgLatitude() {
        return orgLatitude;
    }

    public RegisterInformationBean setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
        return this;
    }

    public String getOnlinezxId() {
        return onlinezxId;
    }

    /**
     * This setter returns void, unlike most setters in this class.
     */
    public void setOnlinezxId(String onlinezxId) {
        this.onlinezxId = onlinezxId;
    }

    public String getHospitalID() {
        return hospitalID;
    }

    public RegisterInformationBean setHospitalID(String hospitalID) {
        this.hospitalID = hospitalID;
        return this;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public RegisterInformationBean setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
        return this;
    }

    public int getNumberType() {
        return numberType;
    }

    /**
     * numberType is an int that defaults to 0 and is set through a void setter, so it ends any
     * chain.
     */
    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * This setter returns void, so a chain such as setHospitalID(x).setHospitalName(y) compiles
     * only with this call placed last.
     */
    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDepartmentMainName() {
        return DepartmentMainName;
    }

    public RegisterInformationBean setDepartmentMainName(String departmentMainName) {
        DepartmentMainName = departmentMainName;
        return this;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    /**
     * This setter returns void, while setDepartmentMainName returns this.
     */
    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public RegisterInformationBean setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
        return this;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public RegisterInformationBean setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        return this;
    }

    public String getRegistrationFee() {
        return registrationFee;
    }

    /**
     * The fee is stored as a String, so arithmetic needs parsing outside this class.
     */
    public RegisterInformationBean setRegistrationFee(String registrationFee) {
        this.registrationFee = registrationFee;
        return this;
    }

    public String getMedicalDate() {
        return medicalDate;
    }

    public RegisterInformationBean setMedicalDate(String medicalDate) {
        this.medicalDate = medicalDate;
        return this;
    }

    public String getMedicalAMorPM() {
        return medicalAMorPM;
    }

    public RegisterInformationBean setMedicalAMorPM(String medicalAMorPM) {
        this.medicalAMorPM = medicalAMorPM;
        return this;
    }

    public int getDoctorType() {
        return doctorType;
    }

    /**
     * doctorType is an int set through a void setter, and it reads 0 when unset.
     */
    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public RegisterInformationBean setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
        return this;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select and is written to the isSelect field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getHb() {
        return hb;
    }

    public RegisterInformationBean setHb(String hb) {
        this.hb = hb;
        return this;
    }

    public String getPaid() {
        return paid;
    }

    public RegisterInformationBean setPaid(String paid) {
        this.paid = paid;
        return this;
    }

    public String getBlh() {
        return blh;
    }

    /**
     * The value is stored exactly as passed, including null.
     */
    public RegisterInformationBean setBlh(String blh) {
        this.blh = blh;
        return this;
    }

    public String getPhSource() {
        return phSource;
    }

    public RegisterInformationBean setPhSource(String phSource) {
        this.phSource = phSource;
        return this;
    }

    public String getYySource() {
        return yySource;
    }

    public RegisterInformationBean setYySource(String yySource) {
        this.yySource = yySource;
        return this;
    }

    public String getPatientName() {
        return patientName;
    }

    public RegisterInformationBean setPatientName(String patientName) {
        this.patientName = patientName;
        return this;
    }

    public String getPatientIdCard() {
        return patientIdCard;
    }

    /**
     * The ID card text is stored as given, with no format or length check.
     */
    public RegisterInformationBean setPatientIdCard(String patientIdCard) {
        this.patientIdCard = patientIdCard;
        return this;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public RegisterInformationBean setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
        return this;
    }

    public String getKsmd() {
        return ksmd;
    }

    public RegisterInformationBean setKsmd(String ksmd) {
        this.ksmd = ksmd;
        return this;
    }

    public String getYyTime() {
        return yyTime;
    }

    public RegisterInformationBean setYyTime(String yyTime) {
        this.yyTime = yyTime;
        return this;
    }

    public String getMedicalStart() {
        return medicalStart;
    }

    public RegisterInformationBean setMedicalStart(String medicalStart) {
        this.medicalStart = medicalStart;
        return this;
    }

    public String getMedicalEnd() {
        return medicalEnd;
    }

    public RegisterInformationBean setMedicalEnd(String medicalEnd) {
        this.medicalEnd = medicalEnd;
        return this;
    }

    public String getGhhx() {
        return ghhx;
    }

    public RegisterInformationBean setGhhx(String ghhx) {
        this.ghhx = ghhx;
        return this;
    }

    public String getHxsjd() {
        return hxsjd;
    }

    public RegisterInformationBean setHxsjd(String hxsjd) {
        this.hxsjd = hxsjd;
        return this;
    }

    public String getOldHospitalName() {
        return oldHospitalName;
    }

    /**
     * The old* fields form a second group alongside the current registration fields, and setting
     * either group leaves the other unchanged.
     */
    public RegisterInformationBean setOldHospitalName(String oldHospitalName) {
        this.oldHospitalName = oldHospitalName;
        return this;
    }

    public String getOldDepartmentName() {
        return oldDepartmentName;
    }

    public RegisterInformationBean setOldDepartmentName(String oldDepartmentName) {
        this.oldDepartmentName = oldDepartmentName;
        return this;
    }

    public String getOldDoctorName() {
        return oldDoctorName;
    }

    public RegisterInformationBean setOldDoctorName(String oldDoctorName) {
        this.oldDoctorName = oldDoctorName;
        return this;
    }

    public String getOldRegistrationFee() {
        return oldRegistrationFee;
    }

    public RegisterInformationBean setOldRegistrationFee(String oldRegistrationFee) {
        this.oldRegistrationFee = oldRegistrationFee;
        return this;
    }

    public String getOldMedicalDate() {
        return oldMedicalDate;
    }

    public RegisterInformationBean setOldMedicalDate(String oldMedicalDate) {
        this.oldMedicalDate = oldMedicalDate;
        return this;
    }

    public String getOldMedicalAMorPM() {
        return oldMedicalAMorPM;
    }

    public RegisterInformationBean setOldMedicalAMorPM(String oldMedicalAMorPM) {
        this.oldMedicalAMorPM = oldMedicalAMorPM;
        return this;
    }

    public String getOldRegistrationOrders() {
        return oldRegistrationOrders;
    }

    /**
     * oldRegistrationOrders is a String, like ghhx, the current registration's value.
     */
    public RegisterInformationBean setOldRegistrationOrders(String oldRegistrationOrders) {
        this.oldRegistrationOrders = oldRegistrationOrders;
        return this;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public RegisterInformationBean setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
        return this;
    }

    public String getDoctorPersonFirm() {
        return doctorPersonFirm;
    }

    public RegisterInformationBean setDoctorPersonFirm(String doctorPersonFirm) {
        this.doctorPersonFirm = doctorPersonFirm;
        return this;
    }

    public String getPatientPhoto() {
        return patientPhoto;
    }

    public RegisterInformationBean setPatientPhoto(String patientPhoto) {
        this.patientPhoto = patientPhoto;
        return this;
    }

    public String getPayDoctorId() {
        return payDoctorId;
    }

    public RegisterInformationBean setPayDoctorId(String payDoctorId) {
        this.payDoctorId = payDoctorId;
        return this;
    }

    public String getPayDoctorName() {
        return payDoctorName;
    }

    public RegisterInformationBean setPayDoctorName(String payDoctorName) {
        this.payDoctorName = payDoctorName;
        return this;
    }

    public String getPayDoctorHeadUrl() {
        return payDoctorHeadUrl;
    }

    public RegisterInformationBean setPayDoctorHeadUrl(String payDoctorHeadUrl) {
        this.payDoctorHeadUrl = payDoctorHeadUrl;
        return this;
    }

    public int getDoctorServiceType() {
        return doctorServiceType;
    }

    /**
     * doctorServiceType is an int and reads 0 until set.
     */
    public RegisterInformationBean setDoctorServiceType(int doctorServiceType) {
        this.doctorServiceType = doctorServiceType;
        return this;
    }

    public String getFreeDoctorId() {
        return freeDoctorId;
    }

    /**
     * freeDoctorId holds a single value, while freeDocIds below holds a separate String.
     */
    public RegisterInformationBean setFreeDoctorId(String freeDoctorId) {
        this.freeDoctorId = freeDoctorId;
        return this;
    }

    public String getPatientH5Url() {
        return patientH5Url;
    }

    public RegisterInformationBean setPatientH5Url(String patientH5Url) {
        this.patientH5Url = patientH5Url;
        return this;
    }

    public int getZxType() {
        return zxType;
    }

    /**
     * zxType is an int whose setter returns this, unlike numberType and doctorType.
     */
    public RegisterInformationBean setZxType(int zxType) {
        this.zxType = zxType;
        return this;
    }

    public String getDoctorList() {
        return doctorList;
    }

    public RegisterInformationBean setDoctorList(String doctorList) {
        this.doctorList = doctorList;
        return this;
    }

    public String getFriendList() {
        return friendList;
    }

    public RegisterInformationBean setFriendList(String friendList) {
        this.friendList = friendList;
        return this;
    }

    public String getFreeDocIds() {
        return freeDocIds;
    }

    public RegisterInformationBean setFreeDocIds(String freeDocIds) {
        this.freeDocIds = freeDocIds;
        return this;
    }

    public String getSrysDerllerIds() {
        return srysDerllerIds;
    }

    /**
     * The name is used as it stands. It is a separate field from zxzxDwellerIds.
     */
    public RegisterInformationBean setSrysDerllerIds(String srysDerllerIds) {
        this.srysDerllerIds = srysDerllerIds;
        return this;
    }

    public String getZxzxDwellerIds() {
        return zxzxDwellerIds;
    }

    public RegisterInformationBean setZxzxDwellerIds(String zxzxDwellerIds) {
        this.zxzxDwellerIds = zxzxDwellerIds;
        return this;
    }

    public String getSrysIds() {
        return srysIds;
    }

    public RegisterInformationBean setSrysIds(String srysIds) {
        this.srysIds = srysIds;
        return this;
    }

    public String getZxzxIds() {
        return zxzxIds;
    }

    public RegisterInformationBean setZxzxIds(String zxzxIds) {
        this.zxzxIds = zxzxIds;
        return this;
    }

    public int getWhoHealthFiles() {
        return whoHealthFiles;
    }

    /**
     * This setter returns this, so it can be chained with the others.
     */
    public RegisterInformationBean setWhoHealthFiles(int whoHealthFiles) {
        this.whoHealthFiles = whoHealthFiles;
        return this;
    }

    public String getGoodFriendId() {
        return goodFriendId;
    }

    /**
     * This is the last chainable setter. Its value stays on the shared instance until it is
     * overwritten.
     */
    public RegisterInformationBean setGoodFriendId(String goodFriendId) {
        this.goodFriendId = goodFriendId;
        return this;
    }
}
