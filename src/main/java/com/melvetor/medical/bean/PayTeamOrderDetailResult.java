/*
 * Holds one flat, mutable record: each value has a private field and a public getter/setter pair,
 * and the class has no other behavior. No method reads or changes any field except its own pair,
 * so a value goes in only through its setter and comes out only through the matching getter. A
 * fresh instance returns type defaults until a setter runs: null for String and Object fields, 0
 * for int and long fields, and 0.0 for double fields. Nothing checks, converts or orders the
 * values, and no equals, hashCode or toString is declared, so two instances with identical values
 * still compare unequal under equals.
 */
package com.melvetor.medical.bean;

/**
 * 团队版订单详情
 */

public class PayTeamOrderDetailResult {

    /**
     * String fields have no initializer, so each reads as null until its setter runs; callers that
     * compare or trim these values need a null check first.
     */
    private String privatedoctorId;
    private String privatedoctorDdh;
    /**
     * Object-typed fields accept a value of any runtime type, so a reader must test with
     * instanceof or cast; a wrong cast fails with ClassCastException at the caller, not here.
     */
    private Object privatedoctorXtbh;
    /**
     * Primitive int fields cannot hold null, so an unset value and an explicit 0 look the same
     * through the getter; for example, a new instance returns 0 from getPrivatedoctorJylx() before
     * any set.
     */
    private int privatedoctorJylx;
    private int privatedoctorZfqd;
    private int privatedoctorZflx;
    private String privatedoctorZfqdbh;
    private int privatedoctorDdzt;
    private int privatedoctorFkzt;
    /**
     * This value is kept as a String, not a number, so any arithmetic or comparison needs parsing
     * by the caller, and text such as an empty string is stored as given.
     */
    private String privatedoctorWzje;
    private String privatedoctorSfje;
    private Object privatedoctorBz;
    /**
     * Both long fields start at 0L, and that value is indistinguishable from one that was
     * explicitly set to zero.
     */
    private long privatedoctorUpdatetime;
    private long privatedoctorCratedate;
    private String privatedoctorSp;
    private String privatedoctorYsbh;
    private String privatedoctorJmid;
    private int privatedoctorWzlx;
    private int privatedoctorWzStarttime;
    private String privatedoctorDw;
    private String privatedoctorStarttime;
    private String privatedoctorEndtime;
    private String privatedoctorJzrxm;
    private Object privatedoctorJzrid;
    private String privatedoctorZxys;
    private String privatedoctorZxks;
    private String privatedoctorZxhb;
    private int privatedoctorKdnlz;
    private int privatedoctorIsclose;
    private Object privatedoctorBq;
    private Object privatedoctorYsjb;
    private String privatedoctorFwdxid;
    private int privatedoctorFwdxNums;
    private Object privatedoctorPersonFirm;
    /**
     * Double fields start at 0.0 and hold binary floating-point values, so a value such as 0.1 is
     * stored as the nearest double and sums of such values may differ slightly from exact decimal
     * results.
     */
    private double privatedoctorDivideApp;
    private double privatedoctorDivideDoctor;
    private String privatedoctorFwsj;
    private String invoiceId;
    private Object privatedoctorIsinvoice;
    private Object invoiceUrl;
    private int invoiceType;
    private String privatedoctorOrgId;
    /**
     * Stored as a plain int with no counting logic in this class; any increment is done by callers
     * through the getter and setter.
     */
    private int privatedoctorPayCount;
    private Object privatedoctorRunningNumber;
    private String privatedoctorTeamId;
    private String privatedoctorTeamName;
    private String privatedoctorTeamNumberId;
    private String privatedoctorTeamNumberName;
    private int privatedoctorTeamType;
    private Object privatedoctorFailMsg;
    private String privatedoctorChatGroupId;
    /**
     * pageNum and pageSize are typed Object here, as in PhbEntity.DataBean, so they can carry
     * Integer, String or any other value without conversion.
     */
    private Object pageNum;
    private Object pageSize;
    private Object syTime;
    private String ch;
    private Object time;
    private Object ordersNumber;

    /**
     * Returns the stored reference as is, which is null if the setter was never called or was
     * given null.
     */
    public String getPrivatedoctorId() {
        return privatedoctorId;
    }

    /**
     * Stores the argument without validation; null and empty strings are accepted and replace any
     * earlier value.
     */
    public void setPrivatedoctorId(String privatedoctorId) {
        this.privatedoctorId = privatedoctorId;
    }

    public String getPrivatedoctorDdh() {
        return privatedoctorDdh;
    }

    public void setPrivatedoctorDdh(String privatedoctorDdh) {
        this.privatedoctorDdh = privatedoctorDdh;
    }

    /**
     * The result's static type is Object; its runtime type is whatever the last setter call
     * passed, or null if none.
     */
    public Object getPrivatedoctorXtbh() {
        return privatedoctorXtbh;
    }

    public void setPrivatedoctorXtbh(Object privatedoctorXtbh) {
        this.privatedoctorXtbh = privatedoctorXtbh;
    }

    /**
     * Returns the raw int; a caller cannot tell "never set" from 0.
     */
    public int getPrivatedoctorJylx() {
        return privatedoctorJylx;
    }

    public void setPrivatedoctorJylx(int privatedoctorJylx) {
        this.privatedoctorJylx = privatedoctorJylx;
    }

    public int getPrivatedoctorZfqd() {
        return privatedoctorZfqd;
    }

    public void setPrivatedoctorZfqd(int privatedoctorZfqd) {
        this.privatedoctorZfqd = privatedoctorZfqd;
    }

    public int getPrivatedoctorZflx() {
        return privatedoctorZflx;
    }

    public void setPrivatedoctorZflx(int privatedoctorZflx) {
        this.privatedoctorZflx = privatedoctorZflx;
    }

    public String getPrivatedoctorZfqdbh() {
        return privatedoctorZfqdbh;
    }

    public void setPrivatedoctorZfqdbh(String privatedoctorZfqdbh) {
        this.privatedoctorZfqdbh = privatedoctorZfqdbh;
    }

    public int getPrivatedoctorDdzt() {
        return privatedoctorDdzt;
    }

    public void setPrivatedoctorDdzt(int privatedoctorDdzt) {
        this.privatedoctorDdzt = privatedoctorDdzt;
    }

    public int getPrivatedoctorFkzt() {
        return privatedoctorFkzt;
    }

    public void setPrivatedoctorFkzt(int privatedoctorFkzt) {
        this.privatedoctorFkzt = privatedoctorFkzt;
    }

    public String getPrivatedoctorWzje() {
        return privatedoctorWzje;
    }

    /**
     * Accepts any text unchanged; no format, range or sign check is made.
     */
    public void setPrivatedoctorWzje(String privatedoctorWzje) {
        this.privatedoctorWzje = privatedoctorWzje;
    }

    public String getPrivatedoctorSfje() {
        return privatedoctorSfje;
    }

    public void setPrivatedoctorSfje(String privatedoctorSfje) {
        this.privatedoctorSfje = privatedoctorSfje;
    }

    public Object getPrivatedoctorBz() {
        return privatedoctorBz;
    }

    public void setPrivatedoctorBz(Object privatedoctorBz) {
        this.privatedoctorBz = privatedoctorBz;
    }

    /**
     * Returns 0L on a fresh instance.
     */
    public long getPrivatedoctorUpdatetime() {
        return privatedoctorUpdatetime;
    }

    public void setPrivatedoctorUpdatetime(long privatedoctorUpdatetime) {
        this.privatedoctorUpdatetime = privatedoctorUpdatetime;
    }

    public long getPrivatedoctorCratedate() {
        return privatedoctorCratedate;
    }

    public void setPrivatedoctorCratedate(long privatedoctorCratedate) {
        this.privatedoctorCratedate = privatedoctorCratedate;
    }

    public String getPrivatedoctorSp() {
        return privatedoctorSp;
    }

    public void setPrivatedoctorSp(String privatedoctorSp) {
        this.privatedoctorSp = privatedoctorSp;
    }

    public String getPrivatedoctorYsbh() {
        return privatedoctorYsbh;
    }

    public void setPrivatedoctorYsbh(String privatedoctorYsbh) {
        this.privatedoctorYsbh = privatedoctorYsbh;
    }

    public String getPrivatedoctorJmid() {
        return privatedoctorJmid;
    }

    public void setPrivatedoctorJmid(String privatedoctorJmid) {
        this.privatedoctorJmid = privatedoctorJmid;
    }

    public int getPrivatedoctorWzlx() {
        return privatedoctorWzlx;
    }

    public void setPrivatedoctorWzlx(int privatedoctorWzlx) {
        this.privatedoctorWzlx = privatedoctorWzlx;
    }

    /**
     * This field is an int, while privatedoctorStarttime below is a String, so the two are read
     * and set with different types.
     */
    public int getPrivatedoctorWzStarttime() {
        return privatedoctorWzStarttime;
    }

    public void setPrivatedoctorWzStarttime(int privatedoctorWzStarttime) {
        this.privatedoctorWzStarttime = privatedoctorWzStarttime;
    }

    public String getPrivatedoctorDw() {
        return privatedoctorDw;
    }

    public void setPrivatedoctorDw(String privatedoctorDw) {
        this.privatedoctorDw = privatedoctorDw;
    }

    /**
     * Returns the stored text unchanged; no parsing into a date or number happens here.
     */
    public String getPrivatedoctorStarttime() {
        return privatedoctorStarttime;
    }

    public void setPrivatedoctorStarttime(String privatedoctorStarttime) {
        this.privatedoctorStarttime = privatedoctorStarttime;
    }

    public String getPrivatedoctorEndtime() {
        return privatedoctorEndtime;
    }

    public void setPrivatedoctorEndtime(String privatedoctorEndtime) {
        this.privatedoctorEndtime = privatedoctorEndtime;
    }

    public String getPrivatedoctorJzrxm() {
        return privatedoctorJzrxm;
    }

    public void setPrivatedoctorJzrxm(String privatedoctorJzrxm) {
        this.privatedoctorJzrxm = privatedoctorJzrxm;
    }

    public Object getPrivatedoctorJzrid() {
        return privatedoctorJzrid;
    }

    public void setPrivatedoctorJzrid(Object privatedoctorJzrid) {
        this.privatedoctorJzrid = privatedoctorJzrid;
    }

    public String getPrivatedoctorZxys() {
        return privatedoctorZxys;
    }

    public void setPrivatedoctorZxys(String privatedoctorZxys) {
        this.privatedoctorZxys = privatedoctorZxys;
    }

    public String getPrivatedoctorZxks() {
        return privatedoctorZxks;
    }

    public void setPrivatedoctorZxks(String privatedoctorZxks) {
        this.privatedoctorZxks = privatedoctorZxks;
    }

    public String getPrivatedoctorZxhb() {
        return privatedoctorZxhb;
    }

    public void setPrivatedoctorZxhb(String privatedoctorZxhb) {
        this.privatedoctorZxhb = privatedoctorZxhb;
    }

    public int getPrivatedoctorKdnlz() {
        return privatedoctorKdnlz;
    }

    public void setPrivatedoctorKdnlz(int privatedoctorKdnlz) {
        this.privatedoctorKdnlz = privatedoctorKdnlz;
    }

    public int getPrivatedoctorIsclose() {
        return privatedoctorIsclose;
    }

    public void setPrivatedoctorIsclose(int privatedoctorIsclose) {
        this.privatedoctorIsclose = privatedoctorIsclose;
    }

    public Object getPrivatedoctorBq() {
        return privatedoctorBq;
    }

    public void setPrivatedoctorBq(Object privatedoctorBq) {
        this.privatedoctorBq = privatedoctorBq;
    }

    public Object getPrivatedoctorYsjb() {
        return privatedoctorYsjb;
    }

    public void setPrivatedoctorYsjb(Object privatedoctorYsjb) {
        this.privatedoctorYsjb = privatedoctorYsjb;
    }

    public String getPrivatedoctorFwdxid() {
        return privatedoctorFwdxid;
    }

    public void setPrivatedoctorFwdxid(String privatedoctorFwdxid) {
        this.privatedoctorFwdxid = privatedoctorFwdxid;
    }

    public int getPrivatedoctorFwdxNums() {
        return privatedoctorFwdxNums;
    }

    public void setPrivatedoctorFwdxNums(int privatedoctorFwdxNums) {
        this.privatedoctorFwdxNums = privatedoctorFwdxNums;
    }

    public Object getPrivatedoctorPersonFirm() {
        return privatedoctorPersonFirm;
    }

    public void setPrivatedoctorPersonFirm(Object privatedoctorPersonFirm) {
        this.privatedoctorPersonFirm = privatedoctorPersonFirm;
    }

    /**
     * Returns the double as stored, including NaN or infinity if such a value was set.
     */
    public double getPrivatedoctorDivideApp() {
        return privatedoctorDivideApp;
    }

    /**
     * No range check, so negative values, NaN and infinities are all stored.
     */
    public void setPrivatedoctorDivideApp(double privatedoctorDivideApp) {
        this.privatedoctorDivideApp = privatedoctorDivideApp;
    }

    public double getPrivatedoctorDivideDoctor() {
        return privatedoctorDivideDoctor;
    }

    public void setPrivatedoctorDivideDoctor(double privatedoctorDivideDoctor) {
        this.privatedoctorDivideDoctor = privatedoctorDivideDoctor;
    }

    public String getPrivatedoctorFwsj() {
        return privatedoctorFwsj;
    }

    public void setPrivatedoctorFwsj(String privatedoctorFwsj) {
        this.privatedoctorFwsj = privatedoctorFwsj;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Object getPrivatedoctorIsinvoice() {
        return privatedoctorIsinvoice;
    }

    public void setPrivatedoctorIsinvoice(Object privatedoctorIsinvoice) {
        this.privatedoctorIsinvoice = privatedoctorIsinvoice;
    }

    public Object getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(Object invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getPrivatedoctorOrgId() {
        return privatedoctorOrgId;
    }

    public void setPrivatedoctorOrgId(String privatedoctorOrgId) {
        this.privatedoctorOrgId = privatedoctorOrgId;
    }

    /**
     * Returns 0 until set.
     */
    public int getPrivatedoctorPayCount() {
        return privatedoctorPayCount;
    }

    /**
     * Overwrites the count directly; it is not added to the previous value.
     */
    public void setPrivatedoctorPayCount(int privatedoctorPayCount) {
        this.privatedoctorPayCount = privatedoctorPayCount;
    }

    public Object getPrivatedoctorRunningNumber() {
        return privatedoctorRunningNumber;
    }

    public void setPrivatedoctorRunningNumber(Object privatedoctorRunningNumber) {
        this.privatedoctorRunningNumber = privatedoctorRunningNumber;
    }

    public String getPrivatedoctorTeamId() {
        return privatedoctorTeamId;
    }

    public void setPrivatedoctorTeamId(String privatedoctorTeamId) {
        this.privatedoctorTeamId = privatedoctorTeamId;
    }

    public String getPrivatedoctorTeamName() {
        return privatedoctorTeamName;
    }

    public void setPrivatedoctorTeamName(String privatedoctorTeamName) {
        this.privatedoctorTeamName = privatedoctorTeamName;
    }

    public String getPrivatedoctorTeamNumberId() {
        return privatedoctorTeamNumberId;
    }

    public void setPrivatedoctorTeamNumberId(String privatedoctorTeamNumberId) {
        this.privatedoctorTeamNumberId = privatedoctorTeamNumberId;
    }

    public String getPrivatedoctorTeamNumberName() {
        return privatedoctorTeamNumberName;
    }

    public void setPrivatedoctorTeamNumberName(String privatedoctorTeamNumberName) {
        this.privatedoctorTeamNumberName = privatedoctorTeamNumberName;
    }

    public int getPrivatedoctorTeamType() {
        return privatedoctorTeamType;
    }

    public void setPrivatedoctorTeamType(int privatedoctorTeamType) {
        this.privatedoctorTeamType = privatedoctorTeamType;
    }

    public Object getPrivatedoctorFailMsg() {
        return privatedoctorFailMsg;
    }

    public void setPrivatedoctorFailMsg(Object privatedoctorFailMsg) {
        this.privatedoctorFailMsg = privatedoctorFailMsg;
    }

    public String getPrivatedoctorChatGroupId() {
        return privatedoctorChatGroupId;
    }

    public void setPrivatedoctorChatGroupId(String privatedoctorChatGroupId) {
        this.privatedoctorChatGroupId = privatedoctorChatGroupId;
    }

    /**
     * Returned as Object; the caller decides how to interpret it.
     */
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

    public Object getSyTime() {
        return syTime;
    }

    public void setSyTime(Object syTime) {
        this.syTime = syTime;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public Object getOrdersNumber() {
        return ordersNumber;
    }

    public void setOrdersNumber(Object ordersNumber) {
        this.ordersNumber = ordersNumber;
    }

    /**
     * Declared after the methods, but with no initializer, so it behaves like the other String
     * fields and reads as null until set.
     */
    private String familyGroupId;

    public String getFamilyGroupId() {
        return familyGroupId;
    }

    /**
     * Replaces the stored value; null is accepted.
     */
    public void setFamilyGroupId(String familyGroupId) {
        this.familyGroupId = familyGroupId;
    }
}
