/*
 * Holds one selectable label: a name, two int image ids given at construction, and a check flag
 * that starts false and is changed only through setCheck.
 */
package com.melvetor.medical.bean.mall;

public class AddressLabelBean {

    private int labelNormalImgResId ;
    private int labelSelectedImgResId ;
    private String labelName;
    private boolean check;

    /**
     * This is the only constructor, so Java generates no no-arg one. Every instance needs both ids
     * and the name up front, while check keeps its default of false.
     */
    public AddressLabelBean(int labelNormalImgResId, int labelSelectedImgResId, String labelName) {
        this.labelNormalImgResId = labelNormalImgResId;
        this.labelSelectedImgResId = labelSelectedImgResId;
        this.labelName = labelName;
    }

    public int getLabelSelectedImgResId() {
        return labelSelectedImgResId;
    }

    public void setLabelSelectedImgResId(int labelSelectedImgResId) {
        this.labelSelectedImgResId = labelSelectedImgResId;
    }

    public int getLabelNormalImgResId() {
        return labelNormalImgResId;
    }

    public void setLabelNormalImgResId(int labelNormalImgResId) {
        this.labelNormalImgResId = labelNormalImgResId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
