/*
 * Models a team detail result as a small tree. The top-level object carries int counts, an untyped
 * comment list, a list of TeamListBean entries and one TeamBean, which holds the team's text,
 * prices, counters and many untyped values. All three classes are plain mutable holders joined
 * only by references: setters store the passed object without copying, and no method derives one
 * field from another. Four TeamBean getters swap a null string for an empty one, while every other
 * getter returns its field as stored, null included. Every class here implements Serializable, so
 * a whole result can go through Java object serialization when its lists and their contents allow
 * it.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a member changes that value, and serialized copies written before the
 * change then fail to read.
 */
public class TeamDetailResult implements Serializable{

    /**
     * kdmmb, nlz and kynl are int here and read 0 when never set. TeamBean declares fields of the
     * same names as Object, which may hold null or any type.
     */
    private int kdmmb;
    private TeamBean team;
    private int nlz;
    private int kynl;
    private int commentCount;
    /**
     * With a wildcard element type, callers can only read entries as Object. For the whole result
     * to serialize, both the list and each element must be serializable, or writeObject throws
     * NotSerializableException.
     */
    private List<?> comment;
    /**
     * Null until setTeamList runs. Callers should handle null and an empty list as separate cases,
     * since nothing here turns one into the other.
     */
    private List<TeamListBean> teamList;

    public int getKdmmb() {
        return kdmmb;
    }

    public void setKdmmb(int kdmmb) {
        this.kdmmb = kdmmb;
    }

    /**
     * Returns the stored TeamBean reference, or null when none was set. Changes made through the
     * returned object alter this result.
     */
    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public int getNlz() {
        return nlz;
    }

    public void setNlz(int nlz) {
        this.nlz = nlz;
    }

    public int getKynl() {
        return kynl;
    }

    public void setKynl(int kynl) {
        this.kynl = kynl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<?> getComment() {
        return comment;
    }

    public void setComment(List<?> comment) {
        this.comment = comment;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<TeamListBean> teamList) {
        this.teamList = teamList;
    }

    /**
     * Mixes String, int, double and Object fields. The Object fields accept any value, so code
     * reading them must check with instanceof before casting. The int and double fields read 0 or
     * 0.0 when nothing was set.
     */
    public static class TeamBean implements Serializable{

        private Object departmentsCode;
        private Object departmentsId;
        private Object doctorId;
        private Object doctorName;
        private Object doctorOrgCode;
        private Object doctorOrgId;
        private String doctorOrgName;
        private Object doctorOrgSsk;
        private String doctorOrgYjoffice;
        private Object doctorPersonFirm;
        private Object doctorShzt;
        private String doctorSkilledName;
        private String doctorZcjs;
        private Object dwellerId;
        /**
         * enquiryVolume and score are int here, while TeamListBean keeps fields of the same names
         * as Object. Copying a value between the two needs a type check and conversion.
         */
        private int enquiryVolume;
        /**
         * The five price fields are separate doubles; none is computed from another. A value such
         * as 0.1 is stored as the nearest binary double, so compare with a tolerance or round for
         * display.
         */
        private double fivePrice;
        private double fourPrice;
        private Object hpl;
        private Object imageText;
        private Object imageTextState;
        private String js;
        private Object kdmmb;
        private String ks;
        private Object kynl;
        /**
         * Typed as Object rather than a collection type, so whatever is stored must be checked and
         * cast by the reader before it can be iterated.
         */
        private Object list;
        private String name;
        private Object nlz;
        private double onePrice;
        /**
         * pageNum and pageSize are Object here, so a number placed in them comes back boxed and
         * needs an instanceof check and cast before arithmetic.
         */
        private Object pageNum;
        private Object pageSize;
        private Object sc;
        private int score;
        private Object scysId;
        private String teamDoctorId;
        private String teamDoctorName;
        private String teamGroupId;
        private String teamGroupName;
        private int teamNum;
        private String teamSkilledName;
        private double thrPrice;
        private double twoPrice;
        private String tx;
        private Object video;
        private Object videoState;
        private Object voice;
        private Object voiceState;
        private Object wzl;
        private Object yjOfficeCode;
        private Object yjOfficeId;
        private String ysjb;

        public Object getScysId() {
            return scysId;
        }

        public void setScysId(Object scysId) {
            this.scysId = scysId;
        }

        public String getTx() {
            return tx;
        }

        public void setTx(String tx) {
            this.tx = tx;
        }

        /**
         * Returns "" in place of null, so callers can concatenate or measure the name without a
         * null check. An unset name and a name set to "" both read as "", so this getter cannot
         * tell them apart.
         */
        public String getName() {
            if(name == null){
                return "";
            }
            return name;
        }

        /**
         * Stores null as given; the empty-string fallback applies only on read, in getName.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Same null-to-empty rule as getName: with ks unset this returns "", and with ks set it
         * returns that value unchanged.
         */
        public String getKs() {
            if(ks == null){
                return "";
            }

            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        /**
         * Unlike getName and getKs, this returns null when js was never set, so callers must check
         * before using it.
         */
        public String getJs() {
            return js;
        }

        public void setJs(String js) {
            this.js = js;
        }

        public String getDoctorZcjs() {
            return doctorZcjs;
        }

        public void setDoctorZcjs(String doctorZcjs) {
            this.doctorZcjs = doctorZcjs;
        }

        public String getYsjb() {
            return ysjb;
        }

        public void setYsjb(String ysjb) {
            this.ysjb = ysjb;
        }

        public Object getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(Object doctorId) {
            this.doctorId = doctorId;
        }

        public Object getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(Object dwellerId) {
            this.dwellerId = dwellerId;
        }

        public Object getDoctorOrgSsk() {
            return doctorOrgSsk;
        }

        public void setDoctorOrgSsk(Object doctorOrgSsk) {
            this.doctorOrgSsk = doctorOrgSsk;
        }

        /**
         * Null-to-empty on read, like getName: after setDoctorOrgName(null) the field stays null,
         * yet getDoctorOrgName returns "".
         */
        public String getDoctorOrgName() {
            if(doctorOrgName == null){
                return "";
            }
            return doctorOrgName;
        }

        public void setDoctorOrgName(String doctorOrgName) {
            this.doctorOrgName = doctorOrgName;
        }

        /**
         * Fourth and last TeamBean getter with the null-to-empty fallback. The other String
         * fields, such as tx, ysjb, teamDoctorName and teamGroupName, still return null when
         * unset.
         */
        public String getDoctorOrgYjoffice() {
            if(doctorOrgYjoffice == null){
                return "";
            }

            return doctorOrgYjoffice;
        }

        public void setDoctorOrgYjoffice(String doctorOrgYjoffice) {
            this.doctorOrgYjoffice = doctorOrgYjoffice;
        }

        /**
         * Primitive int, so an unset score reads 0, the same as a real score of zero.
         */
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public Object getImageText() {
            return imageText;
        }

        public void setImageText(Object imageText) {
            this.imageText = imageText;
        }

        public Object getVoice() {
            return voice;
        }

        public void setVoice(Object voice) {
            this.voice = voice;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        /**
         * The three state getters return their Object as stored. Nothing links a state to
         * imageText, voice or video, so each pair must be set separately.
         */
        public Object getImageTextState() {
            return imageTextState;
        }

        public void setImageTextState(Object imageTextState) {
            this.imageTextState = imageTextState;
        }

        public Object getVoiceState() {
            return voiceState;
        }

        public void setVoiceState(Object voiceState) {
            this.voiceState = voiceState;
        }

        public Object getVideoState() {
            return videoState;
        }

        public void setVideoState(Object videoState) {
            this.videoState = videoState;
        }

        public int getEnquiryVolume() {
            return enquiryVolume;
        }

        public void setEnquiryVolume(int enquiryVolume) {
            this.enquiryVolume = enquiryVolume;
        }

        public Object getDoctorShzt() {
            return doctorShzt;
        }

        public void setDoctorShzt(Object doctorShzt) {
            this.doctorShzt = doctorShzt;
        }

        public Object getDoctorOrgId() {
            return doctorOrgId;
        }

        public void setDoctorOrgId(Object doctorOrgId) {
            this.doctorOrgId = doctorOrgId;
        }

        public Object getDepartmentsId() {
            return departmentsId;
        }

        public void setDepartmentsId(Object departmentsId) {
            this.departmentsId = departmentsId;
        }

        public Object getDoctorOrgCode() {
            return doctorOrgCode;
        }

        public void setDoctorOrgCode(Object doctorOrgCode) {
            this.doctorOrgCode = doctorOrgCode;
        }

        public Object getDepartmentsCode() {
            return departmentsCode;
        }

        public void setDepartmentsCode(Object departmentsCode) {
            this.departmentsCode = departmentsCode;
        }

        public Object getYjOfficeId() {
            return yjOfficeId;
        }

        public void setYjOfficeId(Object yjOfficeId) {
            this.yjOfficeId = yjOfficeId;
        }

        public Object getYjOfficeCode() {
            return yjOfficeCode;
        }

        public void setYjOfficeCode(Object yjOfficeCode) {
            this.yjOfficeCode = yjOfficeCode;
        }

        public Object getDoctorPersonFirm() {
            return doctorPersonFirm;
        }

        public void setDoctorPersonFirm(Object doctorPersonFirm) {
            this.doctorPersonFirm = doctorPersonFirm;
        }

        public Object getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(Object doctorName) {
            this.doctorName = doctorName;
        }

        public Object getHpl() {
            return hpl;
        }

        public void setHpl(Object hpl) {
            this.hpl = hpl;
        }

        public Object getWzl() {
            return wzl;
        }

        public void setWzl(Object wzl) {
            this.wzl = wzl;
        }

        public Object getSc() {
            return sc;
        }

        public void setSc(Object sc) {
            this.sc = sc;
        }

        /**
         * Object-typed counterpart of the outer class's int nlz. No code in these classes copies
         * between the two, so they can hold different values within one result.
         */
        public Object getNlz() {
            return nlz;
        }

        public void setNlz(Object nlz) {
            this.nlz = nlz;
        }

        public Object getKynl() {
            return kynl;
        }

        public void setKynl(Object kynl) {
            this.kynl = kynl;
        }

        public Object getKdmmb() {
            return kdmmb;
        }

        public void setKdmmb(Object kdmmb) {
            this.kdmmb = kdmmb;
        }

        /**
         * Returns the stored double directly; an unset price reads 0.0.
         */
        public double getOnePrice() {
            return onePrice;
        }

        public void setOnePrice(double onePrice) {
            this.onePrice = onePrice;
        }

        public double getTwoPrice() {
            return twoPrice;
        }

        public void setTwoPrice(double twoPrice) {
            this.twoPrice = twoPrice;
        }

        public double getThrPrice() {
            return thrPrice;
        }

        public void setThrPrice(double thrPrice) {
            this.thrPrice = thrPrice;
        }

        public double getFourPrice() {
            return fourPrice;
        }

        public void setFourPrice(double fourPrice) {
            this.fourPrice = fourPrice;
        }

        public double getFivePrice() {
            return fivePrice;
        }

        public void setFivePrice(double fivePrice) {
            this.fivePrice = fivePrice;
        }

        public String getTeamDoctorName() {
            return teamDoctorName;
        }

        public void setTeamDoctorName(String teamDoctorName) {
            this.teamDoctorName = teamDoctorName;
        }

        public String getTeamDoctorId() {
            return teamDoctorId;
        }

        public void setTeamDoctorId(String teamDoctorId) {
            this.teamDoctorId = teamDoctorId;
        }

        public String getTeamGroupId() {
            return teamGroupId;
        }

        public void setTeamGroupId(String teamGroupId) {
            this.teamGroupId = teamGroupId;
        }

        public String getTeamGroupName() {
            return teamGroupName;
        }

        public void setTeamGroupName(String teamGroupName) {
            this.teamGroupName = teamGroupName;
        }

        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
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

        /**
         * Plain int counter. Nothing checks it against the size of the outer teamList, so the two
         * can disagree.
         */
        public int getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(int teamNum) {
            this.teamNum = teamNum;
        }

        public String getDoctorSkilledName() {
            return doctorSkilledName;
        }

        public void setDoctorSkilledName(String doctorSkilledName) {
            this.doctorSkilledName = doctorSkilledName;
        }

        public String getTeamSkilledName() {
            return teamSkilledName;
        }

        public void setTeamSkilledName(String teamSkilledName) {
            this.teamSkilledName = teamSkilledName;
        }
    }

    /**
     * Describes one entry of the outer teamList. Only teamCheckStatus is primitive, so it reads 0
     * when unset, while every other field reads null until its setter runs.
     */
    public static class TeamListBean implements Serializable{

        private Object criteria;
        private Object criteriaTeamSkilledName;
        private String doctorHeadurl;
        private String doctorName;
        private String doctorYsjb;
        /**
         * enquiryVolume and score are Object here, while TeamBean keeps them as int. Reading them
         * as numbers therefore needs an instanceof check and a cast.
         */
        private Object enquiryVolume;
        private Object pageNum;
        private Object pageSize;
        private Object score;
        private Object teamBuypersonId;
        /**
         * The int default is 0, so an entry with no status and one with status 0 look the same.
         * The related teamCheckStatusFail is a separate untyped Object.
         */
        private int teamCheckStatus;
        private Object teamCheckStatusFail;
        private Object teamCreatedate;
        private String teamDoctorId;
        private Object teamDoctorName;
        private String teamGroupId;
        private Object teamHeadurl;
        /**
         * teamId is Object, so comparing two entries by id relies on equals of the stored objects.
         * For example, Integer 5 and Long 5 compare as not equal.
         */
        private Object teamId;
        private Object teamIsexit;
        private Object teamIslead;
        private Object teamMoney;
        private String teamName;
        private String teamSkilledId;
        private Object teamSkilledName;
        private Object teamType;
        private Object teamUpdatetime;

        public Object getTeamId() {
            return teamId;
        }

        public void setTeamId(Object teamId) {
            this.teamId = teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getTeamDoctorId() {
            return teamDoctorId;
        }

        public void setTeamDoctorId(String teamDoctorId) {
            this.teamDoctorId = teamDoctorId;
        }

        public String getTeamGroupId() {
            return teamGroupId;
        }

        public void setTeamGroupId(String teamGroupId) {
            this.teamGroupId = teamGroupId;
        }

        public String getTeamSkilledId() {
            return teamSkilledId;
        }

        public void setTeamSkilledId(String teamSkilledId) {
            this.teamSkilledId = teamSkilledId;
        }

        public int getTeamCheckStatus() {
            return teamCheckStatus;
        }

        public void setTeamCheckStatus(int teamCheckStatus) {
            this.teamCheckStatus = teamCheckStatus;
        }

        public Object getTeamCheckStatusFail() {
            return teamCheckStatusFail;
        }

        public void setTeamCheckStatusFail(Object teamCheckStatusFail) {
            this.teamCheckStatusFail = teamCheckStatusFail;
        }

        public Object getTeamIslead() {
            return teamIslead;
        }

        public void setTeamIslead(Object teamIslead) {
            this.teamIslead = teamIslead;
        }

        public Object getTeamType() {
            return teamType;
        }

        public void setTeamType(Object teamType) {
            this.teamType = teamType;
        }

        public Object getTeamCreatedate() {
            return teamCreatedate;
        }

        public void setTeamCreatedate(Object teamCreatedate) {
            this.teamCreatedate = teamCreatedate;
        }

        public Object getTeamUpdatetime() {
            return teamUpdatetime;
        }

        public void setTeamUpdatetime(Object teamUpdatetime) {
            this.teamUpdatetime = teamUpdatetime;
        }

        public Object getTeamHeadurl() {
            return teamHeadurl;
        }

        public void setTeamHeadurl(Object teamHeadurl) {
            this.teamHeadurl = teamHeadurl;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getDoctorYsjb() {
            return doctorYsjb;
        }

        public void setDoctorYsjb(String doctorYsjb) {
            this.doctorYsjb = doctorYsjb;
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

        public Object getTeamIsexit() {
            return teamIsexit;
        }

        public void setTeamIsexit(Object teamIsexit) {
            this.teamIsexit = teamIsexit;
        }

        public Object getTeamSkilledName() {
            return teamSkilledName;
        }

        public void setTeamSkilledName(Object teamSkilledName) {
            this.teamSkilledName = teamSkilledName;
        }

        public Object getTeamBuypersonId() {
            return teamBuypersonId;
        }

        public void setTeamBuypersonId(Object teamBuypersonId) {
            this.teamBuypersonId = teamBuypersonId;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public Object getEnquiryVolume() {
            return enquiryVolume;
        }

        public void setEnquiryVolume(Object enquiryVolume) {
            this.enquiryVolume = enquiryVolume;
        }

        public Object getTeamMoney() {
            return teamMoney;
        }

        public void setTeamMoney(Object teamMoney) {
            this.teamMoney = teamMoney;
        }

        /**
         * Returns the stored String, or null when never set. No fallback like the one in
         * TeamBean.getName is applied.
         */
        public String getDoctorHeadurl() {
            return doctorHeadurl;
        }

        public void setDoctorHeadurl(String doctorHeadurl) {
            this.doctorHeadurl = doctorHeadurl;
        }

        public Object getCriteria() {
            return criteria;
        }

        public void setCriteria(Object criteria) {
            this.criteria = criteria;
        }

        public Object getCriteriaTeamSkilledName() {
            return criteriaTeamSkilledName;
        }

        public void setCriteriaTeamSkilledName(Object criteriaTeamSkilledName) {
            this.criteriaTeamSkilledName = criteriaTeamSkilledName;
        }

        public Object getTeamDoctorName() {
            return teamDoctorName;
        }

        /**
         * Takes any Object, while teamDoctorId beside it is a String. Callers that pair the two
         * must convert the name themselves.
         */
        public void setTeamDoctorName(Object teamDoctorName) {
            this.teamDoctorName = teamDoctorName;
        }
    }
}
