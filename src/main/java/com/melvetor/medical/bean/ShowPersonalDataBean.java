/*
 * Holds one personal-profile result as plain mutable data: an outer object that extends Base and
 * wraps a nested DataBean record, plus three untyped row, page and total slots. Values enter only
 * through the setters and leave only through the getters. No method in the file checks, converts
 * or derives anything. The nested DataBean carries the person's attributes as Strings, ints, longs
 * and two nullable Integers. Both classes override toString to render their own fields as one text
 * line. Neither class shares state with the other beyond the data reference held by the outer
 * object.
 */
package com.melvetor.medical.bean;

/**
 * 用于接解析解请求个人资料返回的bean
 */

public class ShowPersonalDataBean extends Base {


    /**
     * Builds the text by string concatenation, so a null field prints as the word null instead of
     * throwing. For example, a freshly constructed instance with nothing set yields
     * ShowPersonalDataBean{data=null, row=null, page=null, total=null}. When data is set, its own
     * DataBean.toString output is embedded after data=.
     */
    @Override
    public String toString() {
        return "ShowPersonalDataBean{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * The only typed payload of the outer object; it stays null until setData is called, so
     * callers reading fields through getData() must handle null first.
     */
    private DataBean data;
    /**
     * row, page and total are declared as Object, so they accept any value type and carry no
     * numeric meaning in this class; callers must check or cast the runtime type before doing
     * arithmetic on them.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible to every other holder of this outer object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held record without a null check; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The result is typed Object, so a caller needing a number or list must test it with
     * instanceof before casting, or risk a ClassCastException.
     */
    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    /**
     * Unrelated to the page field inside DataBean; the two are stored and returned independently.
     */
    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    /**
     * Like row and page, this value is returned exactly as it was set, with no conversion.
     */
    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Being a static nested class, DataBean can be created on its own without an enclosing
     * ShowPersonalDataBean instance. It is a flat bag of fields with one getter and one setter per
     * field and no behaviour beyond toString.
     */
    public static class DataBean {

        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", dwellerId='" + dwellerId + '\'' +
                    ", dwellerName='" + dwellerName + '\'' +
                    ", dwellerSex=" + dwellerSex +
                    ", dwellerQqNickname='" + dwellerQqNickname + '\'' +
                    ", dwellerWxNickname='" + dwellerWxNickname + '\'' +
                    ", dwellerHeathUrl='" + dwellerHeathUrl + '\'' +
                    ", dwellerIdcard='" + dwellerIdcard + '\'' +
                    ", dwellerPhone='" + dwellerPhone + '\'' +
                    ", dwellerPassword='" + dwellerPassword + '\'' +
                    ", dwellerSalt='" + dwellerSalt + '\'' +
                    ", dwellerMarriage=" + dwellerMarriage +
                    ", dwellerWechat='" + dwellerWechat + '\'' +
                    ", dwellerQq=" + dwellerQq +
                    ", dwellerCreatdate=" + dwellerCreatdate +
                    ", dwellerUpdatetime=" + dwellerUpdatetime +
                    ", dwellerLastIp='" + dwellerLastIp + '\'' +
                    ", dwellerLastTime=" + dwellerLastTime +
                    ", dwellerAccountState=" + dwellerAccountState +
                    ", dwellerApproveState=" + dwellerApproveState +
                    ", dwellerWxOpenid='" + dwellerWxOpenid + '\'' +
                    ", dwellerQqOpenid='" + dwellerQqOpenid + '\'' +
                    ", dwellerLoginType=" + dwellerLoginType +
                    ", dwellerCompleteType=" + dwellerCompleteType +
                    ", dwellerAge=" + dwellerAge +
                    ", dwellerFamilyrl=" + dwellerFamilyrl +
                    ", dwellerReminder=" + dwellerReminder +
                    ", dwellerBirth=" + dwellerBirth +
                    ", dwellerHjAddress='" + dwellerHjAddress + '\'' +
                    ", dwellerCommunityNo='" + dwellerCommunityNo + '\'' +
                    ", dwellerCommunityId='" + dwellerCommunityId + '\'' +
                    ", dwellerCommunityHospitalId='" + dwellerCommunityHospitalId + '\'' +
                    ", dwellerCommunityHospitalNo='" + dwellerCommunityHospitalNo + '\'' +
                    ", dwellerCommunityName='" + dwellerCommunityName + '\'' +
                    ", dwellerNowProvince='" + dwellerNowProvince + '\'' +
                    ", dwellerNowCity='" + dwellerNowCity + '\'' +
                    ", dwellerNowArea='" + dwellerNowArea + '\'' +
                    ", dwellerHjProvince='" + dwellerHjProvince + '\'' +
                    ", dwellerHjCity='" + dwellerHjCity + '\'' +
                    ", dwellerHjArea='" + dwellerHjArea + '\'' +
                    ", dwellerNowAddress='" + dwellerNowAddress + '\'' +
                    ", dwellerNation='" + dwellerNation + '\'' +
                    ", dwellerBlood=" + dwellerBlood +
                    ", dwellerRh=" + dwellerRh +
                    ", dwellerCultureLevel='" + dwellerCultureLevel + '\'' +
                    ", dwellerProfession='" + dwellerProfession + '\'' +
                    ", dwellerWork='" + dwellerWork + '\'' +
                    ", dwellerDwelType=" + dwellerDwelType +
                    ", dwellerStreet='" + dwellerStreet + '\'' +
                    ", dwellerIsSign=" + dwellerIsSign +
                    ", dwellerLinkman='" + dwellerLinkman + '\'' +
                    ", dwellerLinkphone='" + dwellerLinkphone + '\'' +
                    ", dwellerHoscost=" + dwellerHoscost +
                    ", dwellerNationalNo='" + dwellerNationalNo + '\'' +
                    ", page=" + page +
                    ", dwellerHoscostOrther='" + dwellerHoscostOrther + '\'' +
                    ", dwellerSignTime='" + dwellerSignTime + '\'' +
                    '}';
        }

        /**
         * Declared as Object, so whatever value type is stored here is kept unchanged.
         */
        private Object timeStamp;
        /**
         * Identifier fields in this class are Strings, so they are compared with equals rather
         * than ==.
         */
        private String dwellerId;
        private String dwellerName;
        /**
         * Primitive int fields default to 0 when never set, so a reader cannot tell an unset value
         * from an explicit 0.
         */
        private int dwellerSex;
        private String dwellerQqNickname;
        private String dwellerWxNickname;
        private String dwellerHeathUrl;
        private String dwellerIdcard;
        private String dwellerPhone;
        private String dwellerPassword;
        private String dwellerSalt;
        private int dwellerMarriage;
        private String dwellerWechat;
        private int dwellerQq;
        /**
         * The long fields likewise default to 0L; their unit is not fixed anywhere in this class.
         */
        private long dwellerCreatdate;
        private long dwellerUpdatetime;
        private String dwellerLastIp;
        private long dwellerLastTime;
        private int dwellerAccountState;
        private int dwellerApproveState;
        private String dwellerWxOpenid;
        private String dwellerQqOpenid;
        private int dwellerLoginType;
        private int dwellerCompleteType;
        private int dwellerAge;
        private int dwellerFamilyrl;
        private int dwellerReminder;
        private String dwellerBirth;
        private String dwellerHjAddress;
        private String dwellerCommunityNo;
        private String dwellerCommunityId;
        private String dwellerCommunityHospitalId;
        private String dwellerCommunityHospitalNo;
        private String dwellerCommunityName;
        private String dwellerNowProvince;
        private String dwellerNowCity;
        private String dwellerNowArea;
        private String dwellerHjProvince;
        private String dwellerHjCity;
        private String dwellerHjArea;
        private String dwellerNowAddress;
        private String dwellerNation;
        private int dwellerBlood;
        private int dwellerRh;
        private String dwellerCultureLevel;
        private String dwellerProfession;
        private String dwellerWork;
        private int dwellerDwelType;
        private String dwellerStreet;
        private int dwellerIsSign;
        private String dwellerLinkman;
        private String dwellerLinkphone;
        private String dwellerHoscost;
        private String dwellerNationalNo;
        /**
         * A separate slot from the outer class's page field; setting one does not affect the
         * other.
         */
        private Object page;
        private String dwellerHoscostOrther;
        private String dwellerSignTime;
        /**
         * Unlike the int fields, these two Integer fields can be null, which lets an absent value
         * be told apart from 0.
         */
        private Integer dwellerLinkRelation;//联系人关系
        private Integer dwellerPoliticalStatus;//政治面貌

        /**
         * Assigning the result to an int unboxes it and throws NullPointerException when the field
         * is null, so check for null first.
         */
        public Integer getDwellerPoliticalStatus() {
            return dwellerPoliticalStatus;
        }

        /**
         * Accepts null, which is the field's initial value as well.
         */
        public void setDwellerPoliticalStatus(Integer dwellerPoliticalStatus) {
            this.dwellerPoliticalStatus = dwellerPoliticalStatus;
        }

        /**
         * Returns the boxed value as stored; null means it was never set or was set to null.
         */
        public Integer getDwellerLinkRelation() {
            return dwellerLinkRelation;
        }

        public void setDwellerLinkRelation(Integer dwellerLinkRelation) {
            this.dwellerLinkRelation = dwellerLinkRelation;
        }

        /**
         * Stored as a String, not a number, so any numeric use requires parsing by the caller.
         */
        public String getDwellerHoscost() {
            return dwellerHoscost;
        }

        public void setDwellerHoscost(String dwellerHoscost) {
            this.dwellerHoscost = dwellerHoscost;
        }

        /**
         * Returns the untyped value exactly as set; callers must check its runtime type before
         * casting.
         */
        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
        }

        public String getDwellerName() {
            return dwellerName;
        }

        public void setDwellerName(String dwellerName) {
            this.dwellerName = dwellerName;
        }

        /**
         * The int encoding of this value is not interpreted anywhere in this class; it is returned
         * as stored.
         */
        public int getDwellerSex() {
            return dwellerSex;
        }

        public void setDwellerSex(int dwellerSex) {
            this.dwellerSex = dwellerSex;
        }

        public String getDwellerQqNickname() {
            return dwellerQqNickname;
        }

        public void setDwellerQqNickname(String dwellerQqNickname) {
            this.dwellerQqNickname = dwellerQqNickname;
        }

        public String getDwellerWxNickname() {
            return dwellerWxNickname;
        }

        public void setDwellerWxNickname(String dwellerWxNickname) {
            this.dwellerWxNickname = dwellerWxNickname;
        }

        public String getDwellerHeathUrl() {
            return dwellerHeathUrl;
        }

        public void setDwellerHeathUrl(String dwellerHeathUrl) {
            this.dwellerHeathUrl = dwellerHeathUrl;
        }

        public String getDwellerIdcard() {
            return dwellerIdcard;
        }

        public void setDwellerIdcard(String dwellerIdcard) {
            this.dwellerIdcard = dwellerIdcard;
        }

        public String getDwellerPhone() {
            return dwellerPhone;
        }

        public void setDwellerPhone(String dwellerPhone) {
            this.dwellerPhone = dwellerPhone;
        }

        public String getDwellerPassword() {
            return dwellerPassword;
        }

        public void setDwellerPassword(String dwellerPassword) {
            this.dwellerPassword = dwellerPassword;
        }

        public String getDwellerSalt() {
            return dwellerSalt;
        }

        public void setDwellerSalt(String dwellerSalt) {
            this.dwellerSalt = dwellerSalt;
        }

        /**
         * Returned as a raw int code with no mapping applied here; an unset value reads as 0.
         */
        public int getDwellerMarriage() {
            return dwellerMarriage;
        }

        public void setDwellerMarriage(int dwellerMarriage) {
            this.dwellerMarriage = dwellerMarriage;
        }

        public String getDwellerWechat() {
            return dwellerWechat;
        }

        public void setDwellerWechat(String dwellerWechat) {
            this.dwellerWechat = dwellerWechat;
        }

        /**
         * Held as an int, so only values within the int range from -2147483648 to 2147483647 fit;
         * a long argument needs an explicit cast to reach this setter's pair.
         */
        public int getDwellerQq() {
            return dwellerQq;
        }

        public void setDwellerQq(int dwellerQq) {
            this.dwellerQq = dwellerQq;
        }

        /**
         * Returns the raw long as stored; no date conversion happens in this class.
         */
        public long getDwellerCreatdate() {
            return dwellerCreatdate;
        }

        public void setDwellerCreatdate(long dwellerCreatdate) {
            this.dwellerCreatdate = dwellerCreatdate;
        }

        public long getDwellerUpdatetime() {
            return dwellerUpdatetime;
        }

        public void setDwellerUpdatetime(long dwellerUpdatetime) {
            this.dwellerUpdatetime = dwellerUpdatetime;
        }

        public String getDwellerLastIp() {
            return dwellerLastIp;
        }

        public void setDwellerLastIp(String dwellerLastIp) {
            this.dwellerLastIp = dwellerLastIp;
        }

        /**
         * Same storage rules as the other long fields: 0L when unset, no unit conversion.
         */
        public long getDwellerLastTime() {
            return dwellerLastTime;
        }

        public void setDwellerLastTime(long dwellerLastTime) {
            this.dwellerLastTime = dwellerLastTime;
        }

        /**
         * The account and approve states are plain ints whose codes this class does not check or
         * map.
         */
        public int getDwellerAccountState() {
            return dwellerAccountState;
        }

        public void setDwellerAccountState(int dwellerAccountState) {
            this.dwellerAccountState = dwellerAccountState;
        }

        public int getDwellerApproveState() {
            return dwellerApproveState;
        }

        public void setDwellerApproveState(int dwellerApproveState) {
            this.dwellerApproveState = dwellerApproveState;
        }

        public String getDwellerWxOpenid() {
            return dwellerWxOpenid;
        }

        public void setDwellerWxOpenid(String dwellerWxOpenid) {
            this.dwellerWxOpenid = dwellerWxOpenid;
        }

        public String getDwellerQqOpenid() {
            return dwellerQqOpenid;
        }

        public void setDwellerQqOpenid(String dwellerQqOpenid) {
            this.dwellerQqOpenid = dwellerQqOpenid;
        }

        public int getDwellerLoginType() {
            return dwellerLoginType;
        }

        public void setDwellerLoginType(int dwellerLoginType) {
            this.dwellerLoginType = dwellerLoginType;
        }

        public int getDwellerCompleteType() {
            return dwellerCompleteType;
        }

        public void setDwellerCompleteType(int dwellerCompleteType) {
            this.dwellerCompleteType = dwellerCompleteType;
        }

        /**
         * Age is stored independently of dwellerBirth; setting one never recomputes the other.
         */
        public int getDwellerAge() {
            return dwellerAge;
        }

        public void setDwellerAge(int dwellerAge) {
            this.dwellerAge = dwellerAge;
        }

        public int getDwellerFamilyrl() {
            return dwellerFamilyrl;
        }

        public void setDwellerFamilyrl(int dwellerFamilyrl) {
            this.dwellerFamilyrl = dwellerFamilyrl;
        }

        public int getDwellerReminder() {
            return dwellerReminder;
        }

        public void setDwellerReminder(int dwellerReminder) {
            this.dwellerReminder = dwellerReminder;
        }

        /**
         * Birth is kept as a String and is not parsed or validated here, unlike the long time
         * fields.
         */
        public String getDwellerBirth() {
            return dwellerBirth;
        }

        public void setDwellerBirth(String dwellerBirth) {
            this.dwellerBirth = dwellerBirth;
        }

        public String getDwellerHjAddress() {
            return dwellerHjAddress;
        }

        public void setDwellerHjAddress(String dwellerHjAddress) {
            this.dwellerHjAddress = dwellerHjAddress;
        }

        public String getDwellerCommunityNo() {
            return dwellerCommunityNo;
        }

        public void setDwellerCommunityNo(String dwellerCommunityNo) {
            this.dwellerCommunityNo = dwellerCommunityNo;
        }

        public String getDwellerCommunityId() {
            return dwellerCommunityId;
        }

        public void setDwellerCommunityId(String dwellerCommunityId) {
            this.dwellerCommunityId = dwellerCommunityId;
        }

        public String getDwellerCommunityHospitalId() {
            return dwellerCommunityHospitalId;
        }

        public void setDwellerCommunityHospitalId(String dwellerCommunityHospitalId) {
            this.dwellerCommunityHospitalId = dwellerCommunityHospitalId;
        }

        public String getDwellerCommunityHospitalNo() {
            return dwellerCommunityHospitalNo;
        }

        public void setDwellerCommunityHospitalNo(String dwellerCommunityHospitalNo) {
            this.dwellerCommunityHospitalNo = dwellerCommunityHospitalNo;
        }

        public String getDwellerCommunityName() {
            return dwellerCommunityName;
        }

        public void setDwellerCommunityName(String dwellerCommunityName) {
            this.dwellerCommunityName = dwellerCommunityName;
        }

        public String getDwellerNowProvince() {
            return dwellerNowProvince;
        }

        public void setDwellerNowProvince(String dwellerNowProvince) {
            this.dwellerNowProvince = dwellerNowProvince;
        }

        public String getDwellerNowCity() {
            return dwellerNowCity;
        }

        public void setDwellerNowCity(String dwellerNowCity) {
            this.dwellerNowCity = dwellerNowCity;
        }

        public String getDwellerNowArea() {
            return dwellerNowArea;
        }

        public void setDwellerNowArea(String dwellerNowArea) {
            this.dwellerNowArea = dwellerNowArea;
        }

        public String getDwellerHjProvince() {
            return dwellerHjProvince;
        }

        public void setDwellerHjProvince(String dwellerHjProvince) {
            this.dwellerHjProvince = dwellerHjProvince;
        }

        public String getDwellerHjCity() {
            return dwellerHjCity;
        }

        public void setDwellerHjCity(String dwellerHjCity) {
            this.dwellerHjCity = dwellerHjCity;
        }

        public String getDwellerHjArea() {
            return dwellerHjArea;
        }

        public void setDwellerHjArea(String dwellerHjArea) {
            this.dwellerHjArea = dwellerHjArea;
        }

        public String getDwellerNowAddress() {
            return dwellerNowAddress;
        }

        public void setDwellerNowAddress(String dwellerNowAddress) {
            this.dwellerNowAddress = dwellerNowAddress;
        }

        public String getDwellerNation() {
            return dwellerNation;
        }

        public void setDwellerNation(String dwellerNation) {
            this.dwellerNation = dwellerNation;
        }

        /**
         * Blood and Rh are raw int codes; neither getter validates or maps them.
         */
        public int getDwellerBlood() {
            return dwellerBlood;
        }

        public void setDwellerBlood(int dwellerBlood) {
            this.dwellerBlood = dwellerBlood;
        }

        public int getDwellerRh() {
            return dwellerRh;
        }

        public void setDwellerRh(int dwellerRh) {
            this.dwellerRh = dwellerRh;
        }

        public String getDwellerCultureLevel() {
            return dwellerCultureLevel;
        }

        public void setDwellerCultureLevel(String dwellerCultureLevel) {
            this.dwellerCultureLevel = dwellerCultureLevel;
        }

        public String getDwellerProfession() {
            return dwellerProfession;
        }

        public void setDwellerProfession(String dwellerProfession) {
            this.dwellerProfession = dwellerProfession;
        }

        public String getDwellerWork() {
            return dwellerWork;
        }

        public void setDwellerWork(String dwellerWork) {
            this.dwellerWork = dwellerWork;
        }

        public int getDwellerDwelType() {
            return dwellerDwelType;
        }

        public void setDwellerDwelType(int dwellerDwelType) {
            this.dwellerDwelType = dwellerDwelType;
        }

        public String getDwellerStreet() {
            return dwellerStreet;
        }

        public void setDwellerStreet(String dwellerStreet) {
            this.dwellerStreet = dwellerStreet;
        }

        /**
         * A numeric flag rather than a boolean, so callers compare it against int values; an unset
         * flag reads as 0.
         */
        public int getDwellerIsSign() {
            return dwellerIsSign;
        }

        public void setDwellerIsSign(int dwellerIsSign) {
            this.dwellerIsSign = dwellerIsSign;
        }

        public String getDwellerLinkman() {
            return dwellerLinkman;
        }

        public void setDwellerLinkman(String dwellerLinkman) {
            this.dwellerLinkman = dwellerLinkman;
        }

        public String getDwellerLinkphone() {
            return dwellerLinkphone;
        }

        public void setDwellerLinkphone(String dwellerLinkphone) {
            this.dwellerLinkphone = dwellerLinkphone;
        }

        public String getDwellerNationalNo() {
            return dwellerNationalNo;
        }

        public void setDwellerNationalNo(String dwellerNationalNo) {
            this.dwellerNationalNo = dwellerNationalNo;
        }

        /**
         * Returns the DataBean's own page value, independent of the outer object's getPage().
         */
        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        /**
         * Stored as a String next to dwellerHoscost; the two fields are set independently.
         */
        public String getDwellerHoscostOrther() {
            return dwellerHoscostOrther;
        }

        public void setDwellerHoscostOrther(String dwellerHoscostOrther) {
            this.dwellerHoscostOrther = dwellerHoscostOrther;
        }

        /**
         * Unlike the long time fields above, this time is kept as a String and returned unparsed.
         */
        public String getDwellerSignTime() {
            return dwellerSignTime;
        }

        public void setDwellerSignTime(String dwellerSignTime) {
            this.dwellerSignTime = dwellerSignTime;
        }
    }
}
