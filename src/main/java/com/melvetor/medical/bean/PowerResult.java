/*
 * Plain holder of nine int values, each with a getter and setter; nothing validates, computes or
 * links them. Any field never set reads as 0, so a caller cannot tell an unset value from a real
 * zero.
 */
package com.melvetor.medical.bean;

public class PowerResult {
    private int qdNum;
    private int fxNum;
    //能量值
    private int nlz;
    //体温
    private int tw;
    //心电
    private int xd;
    //血糖
    private int xt;
    //血压
    private int xy;
    /**
     * Stored separately from xy, so setting either one leaves the other unchanged.
     */
    private int xys;
    //步数
    private int bs;


    public int getQdNum() {
        return qdNum;
    }

    public void setQdNum(int qdNum) {
        this.qdNum = qdNum;
    }

    public int getFxNum() {
        return fxNum;
    }

    public void setFxNum(int fxNum) {
        this.fxNum = fxNum;
    }

    public int getNlz() {
        return nlz;
    }

    public void setNlz(int nlz) {
        this.nlz = nlz;
    }

    public int getTw() {
        return tw;
    }

    public void setTw(int tw) {
        this.tw = tw;
    }

    public int getXd() {
        return xd;
    }

    public void setXd(int xd) {
        this.xd = xd;
    }

    public int getXt() {
        return xt;
    }

    public void setXt(int xt) {
        this.xt = xt;
    }

    public int getXy() {
        return xy;
    }

    public void setXy(int xy) {
        this.xy = xy;
    }

    public int getXys() {
        return xys;
    }

    public void setXys(int xys) {
        this.xys = xys;
    }

    public int getBs() {
        return bs;
    }

    public void setBs(int bs) {
        this.bs = bs;
    }
}
