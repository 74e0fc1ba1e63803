/*
 * Holds one entry of the gene-detection list as a mutable bean. It stores an id, name, icon, two
 * text summaries, a price and a sales count, with no logic beyond plain getter and setter pairs.
 */
package com.melvetor.medical.bean.gene;

/**
 * 获取基因检测列表返回对象
 */
public class GeneDetectionListResult {
    private String geneDetectionId;//基因检测id
    private String geneDetectionName;//基因详情名称
    private String geneDetectionIcon;//基因详情Icon
    /**
     * introduce and geneTitle are independent fields. Setting one never copies into the other, so
     * a caller that wants both filled must set both.
     */
    private String introduce;//同geneTitle，病症简介
    private String geneTitle;//title，病症简介
    /**
     * The price's accessor pair comes first in the class, ahead of the id.
     */
    private double realAmount;//真实金额
    /**
     * Primitive int, so an unset sales count reads as 0.
     */
    private int sales;//销量

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public String getGeneDetectionId() {
        return geneDetectionId;
    }

    public void setGeneDetectionId(String geneDetectionId) {
        this.geneDetectionId = geneDetectionId;
    }

    public String getGeneDetectionName() {
        return geneDetectionName;
    }

    public void setGeneDetectionName(String geneDetectionName) {
        this.geneDetectionName = geneDetectionName;
    }

    public String getGeneDetectionIcon() {
        return geneDetectionIcon;
    }

    public void setGeneDetectionIcon(String geneDetectionIcon) {
        this.geneDetectionIcon = geneDetectionIcon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getGeneTitle() {
        return geneTitle;
    }

    public void setGeneTitle(String geneTitle) {
        this.geneTitle = geneTitle;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }
}
