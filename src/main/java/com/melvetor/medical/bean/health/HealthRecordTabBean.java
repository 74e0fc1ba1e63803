/*
 * Describes one tab: two int image values, a name and a checked flag. The constructor fixes the
 * three display values and leaves check false, so a new tab starts unchecked until setCheck(true)
 * is called.
 */
package com.melvetor.medical.bean.health;

public class HealthRecordTabBean {

    private int tabImgNormalRes;
    private int tabImgSelectRes;
    private String tabName;
    private boolean check;

    public HealthRecordTabBean(int tabImgNormalRes, int tabImgSelectRes, String tabName) {
        this.tabImgNormalRes = tabImgNormalRes;
        this.tabImgSelectRes = tabImgSelectRes;
        this.tabName = tabName;
    }

    /**
     * Nothing here keeps only one tab checked; a caller holding several tabs must clear the others
     * itself.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getTabImgNormalRes() {
        return tabImgNormalRes;
    }

    public void setTabImgNormalRes(int tabImgNormalRes) {
        this.tabImgNormalRes = tabImgNormalRes;
    }

    public int getTabImgSelectRes() {
        return tabImgSelectRes;
    }

    public void setTabImgSelectRes(int tabImgSelectRes) {
        this.tabImgSelectRes = tabImgSelectRes;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

}
