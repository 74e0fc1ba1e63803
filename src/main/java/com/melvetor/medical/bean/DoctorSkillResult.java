/*
 * Holds one skill entry plus a selected flag that defaults to false; setters store values as
 * given, with no checks.
 */
package com.melvetor.medical.bean;

public class DoctorSkillResult {

    private String skilledId;
    private String skilledName;
    /**
     * Stored as a long, so an unset value reads as 0.
     */
    private long skilledCreatedate;
    private long skilledUpdatetime;
    private int skilledType;
    private boolean isSelect;

    /**
     * Named by the JavaBeans rule for booleans, so the property these two methods expose is
     * select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so the field can be assigned without this.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSkilledId() {
        return skilledId;
    }

    public void setSkilledId(String skilledId) {
        this.skilledId = skilledId;
    }

    public String getSkilledName() {
        return skilledName;
    }

    public void setSkilledName(String skilledName) {
        this.skilledName = skilledName;
    }

    public long getSkilledCreatedate() {
        return skilledCreatedate;
    }

    public void setSkilledCreatedate(long skilledCreatedate) {
        this.skilledCreatedate = skilledCreatedate;
    }

    public long getSkilledUpdatetime() {
        return skilledUpdatetime;
    }

    public void setSkilledUpdatetime(long skilledUpdatetime) {
        this.skilledUpdatetime = skilledUpdatetime;
    }

    public int getSkilledType() {
        return skilledType;
    }

    public void setSkilledType(int skilledType) {
        this.skilledType = skilledType;
    }
}
