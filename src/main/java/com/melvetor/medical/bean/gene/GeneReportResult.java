/*
 * Carries one gene report: identifiers, a timestamp string, an overall result code, three measured
 * items and image paths. Each measured item has a result, a normal-range minimum and maximum, and
 * an advice value, and an overall advice is added at the end. The class only stores these values
 * through getter and setter pairs. It never compares a result with its range, and it never derives
 * nature from the measurements.
 */
package com.melvetor.medical.bean.gene;

import java.util.List;

public class GeneReportResult {

    private String geneReportId;//报告id
    /**
     * barcode, path and sampleReportId are separate strings with no format checked here.
     */
    private String barcode;//条码
    /**
     * A single path string kept apart from the imagePath list; the two are never synchronised.
     */
    private String path;//路径
    private String sampleReportId;//样本报告id
    /**
     * Held as a String, so no date type or format is enforced.
     */
    private String time;
    /**
     * Only -1 and 1 are described, yet the setter accepts any int, and an unset report reads as 0,
     * which is neither value.
     */
    private int nature;//结果性质  -1异常  1正常
    /**
     * Unlike the other two results, this one is a String while its bounds are doubles. A range
     * check has to parse it first; for example, "12.5" becomes 12.5, which lies within a range of
     * 10.0 to 20.0.
     */
    private String trecData;//类T细胞结果
    private double trecMin;//类T细胞正常范围最小值
    private double trecMax;//类T细胞正常范围最大值
    private String trecAdvance;//类T细胞建议
    /**
     * A double result with double bounds, so a caller can test adoMin <= adoData <= adoMax
     * directly. For example, 15.0 passes against 10.0 and 20.0, while 25.0 does not.
     */
    private double adoData;//腺苷脱氨酶结果
    private double adoMin;//腺苷脱氨酶正常范围最小值
    private double adoMax;//腺苷脱氨酶正常范围最大值
    /**
     * Typed Object, while the other advice fields are String. Callers must check the runtime type
     * before treating it as text.
     */
    private Object adoAdvance;//腺苷脱氨酶建议
    /**
     * Same shape as the adenosine deaminase result: a double result with double bounds, and all
     * three default to 0.0 when unset.
     */
    private double casData;//胱硫醚结果
    private double casMin;//胱硫醚正常范围最小值
    private double casMax;//胱硫醚正常范围最大值
    private String casAdvance;//胱硫醚建议
    /**
     * Held apart from the three per-item advice fields and never assembled from them.
     */
    private String advance;//总得建议
    /**
     * Stored by reference, so a list read from the getter is the same list this report holds. An
     * unset list reads as null.
     */
    private List<String> imagePath;//图片路径

    public String getGeneReportId() {
        return geneReportId;
    }

    public void setGeneReportId(String geneReportId) {
        this.geneReportId = geneReportId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSampleReportId() {
        return sampleReportId;
    }

    public void setSampleReportId(String sampleReportId) {
        this.sampleReportId = sampleReportId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public String getTrecData() {
        return trecData;
    }

    public void setTrecData(String trecData) {
        this.trecData = trecData;
    }

    public double getTrecMin() {
        return trecMin;
    }

    public void setTrecMin(double trecMin) {
        this.trecMin = trecMin;
    }

    public double getTrecMax() {
        return trecMax;
    }

    public void setTrecMax(double trecMax) {
        this.trecMax = trecMax;
    }

    public String getTrecAdvance() {
        return trecAdvance;
    }

    public void setTrecAdvance(String trecAdvance) {
        this.trecAdvance = trecAdvance;
    }

    public double getAdoData() {
        return adoData;
    }

    public void setAdoData(double adoData) {
        this.adoData = adoData;
    }

    public double getAdoMin() {
        return adoMin;
    }

    public void setAdoMin(double adoMin) {
        this.adoMin = adoMin;
    }

    public double getAdoMax() {
        return adoMax;
    }

    public void setAdoMax(double adoMax) {
        this.adoMax = adoMax;
    }

    public Object getAdoAdvance() {
        return adoAdvance;
    }

    public void setAdoAdvance(Object adoAdvance) {
        this.adoAdvance = adoAdvance;
    }

    public double getCasData() {
        return casData;
    }

    public void setCasData(double casData) {
        this.casData = casData;
    }

    public double getCasMin() {
        return casMin;
    }

    public void setCasMin(double casMin) {
        this.casMin = casMin;
    }

    public double getCasMax() {
        return casMax;
    }

    public void setCasMax(double casMax) {
        this.casMax = casMax;
    }

    public String getCasAdvance() {
        return casAdvance;
    }

    public void setCasAdvance(String casAdvance) {
        this.casAdvance = casAdvance;
    }

    public String getAdvance() {
        return advance;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }

    public List<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<String> imagePath) {
        this.imagePath = imagePath;
    }
}
