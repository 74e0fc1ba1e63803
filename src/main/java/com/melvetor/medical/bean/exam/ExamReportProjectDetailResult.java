/*
 * Holds one test-item result record as mutable fields with getters and setters, and moves it
 * between Android components through a Parcel. writeToParcel flattens the fields in a fixed order.
 * The Parcel constructor reads them back in that same order, and CREATOR is the hook Android calls
 * to run that constructor. Any field added must be written and read at the same position in both
 * methods, or every later value is read from the wrong slot.
 */
package com.melvetor.medical.bean.exam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 检验项目详情
 */
public class ExamReportProjectDetailResult implements Parcelable {

    //患者ID
    private int idPatient;
    //科室ID
    private int idDepart;
    //检验项目费用ID
    private String idExamFeeItem;
    //检验项目小项ID
    private String idExamItem;
    //检验小项名称
    private String examItemNameR;
    //检验结果
    private String examItemCResult;
    //标准结果
    private String examItemNResult;
    //结果单位
    private String valueunit;
    //参考值范围
    private String refRange;
    //检验项目标识符
    private String labItemFlag;
    //病情程度
    private int severeDegree;
    //文件名
    private String imgName;
    //文件地址
    private String imgUrl;

    public int getIdPatient() {
        return idPatient;
    }

    public void setIdPatient(int idPatient) {
        this.idPatient = idPatient;
    }

    public int getIdDepart() {
        return idDepart;
    }

    public void setIdDepart(int idDepart) {
        this.idDepart = idDepart;
    }

    public String getIdExamFeeItem() {
        return idExamFeeItem;
    }

    public void setIdExamFeeItem(String idExamFeeItem) {
        this.idExamFeeItem = idExamFeeItem;
    }

    public String getIdExamItem() {
        return idExamItem;
    }

    public void setIdExamItem(String idExamItem) {
        this.idExamItem = idExamItem;
    }

    public String getExamItemNameR() {
        return examItemNameR;
    }

    public void setExamItemNameR(String examItemNameR) {
        this.examItemNameR = examItemNameR;
    }

    public String getExamItemCResult() {
        return examItemCResult;
    }

    public void setExamItemCResult(String examItemCResult) {
        this.examItemCResult = examItemCResult;
    }

    public String getExamItemNResult() {
        return examItemNResult;
    }

    public void setExamItemNResult(String examItemNResult) {
        this.examItemNResult = examItemNResult;
    }

    public String getValueunit() {
        return valueunit;
    }

    public void setValueunit(String valueunit) {
        this.valueunit = valueunit;
    }

    public String getRefRange() {
        return refRange;
    }

    public void setRefRange(String refRange) {
        this.refRange = refRange;
    }

    public String getLabItemFlag() {
        return labItemFlag;
    }

    public void setLabItemFlag(String labItemFlag) {
        this.labItemFlag = labItemFlag;
    }

    public int getSevereDegree() {
        return severeDegree;
    }

    public void setSevereDegree(int severeDegree) {
        this.severeDegree = severeDegree;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel, so no special contents
     * flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout: two ints, eight strings, one int, then two strings.
        // Null strings are allowed, since Parcel.writeString records null and readString returns
        // it.
        dest.writeInt(this.idPatient);
        dest.writeInt(this.idDepart);
        dest.writeString(this.idExamFeeItem);
        dest.writeString(this.idExamItem);
        dest.writeString(this.examItemNameR);
        dest.writeString(this.examItemCResult);
        dest.writeString(this.examItemNResult);
        dest.writeString(this.valueunit);
        dest.writeString(this.refRange);
        dest.writeString(this.labItemFlag);
        // severeDegree sits between the string fields, so the constructor must read an int at this
        // exact point; swapping it with a string would misalign every value after it.
        dest.writeInt(this.severeDegree);
        dest.writeString(this.imgName);
        dest.writeString(this.imgUrl);
    }

    /**
     * Empty instance for callers that fill fields through setters; ints start at 0 and strings at
     * null until set.
     */
    public ExamReportProjectDetailResult() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading the same thirteen
     * values with the same types in the same order. Called by CREATOR; it assumes the parcel
     * position is at the start of this object's data.
     */
    protected ExamReportProjectDetailResult(Parcel in) {
        this.idPatient = in.readInt();
        this.idDepart = in.readInt();
        this.idExamFeeItem = in.readString();
        this.idExamItem = in.readString();
        this.examItemNameR = in.readString();
        this.examItemCResult = in.readString();
        this.examItemNResult = in.readString();
        this.valueunit = in.readString();
        this.refRange = in.readString();
        this.labItemFlag = in.readString();
        this.severeDegree = in.readInt();
        this.imgName = in.readString();
        this.imgUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class; createFromParcel delegates
     * to the Parcel constructor and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ExamReportProjectDetailResult> CREATOR = new Parcelable.Creator<ExamReportProjectDetailResult>() {
        @Override
        public ExamReportProjectDetailResult createFromParcel(Parcel source) {
            return new ExamReportProjectDetailResult(source);
        }

        @Override
        public ExamReportProjectDetailResult[] newArray(int size) {
            return new ExamReportProjectDetailResult[size];
        }
    };
}
