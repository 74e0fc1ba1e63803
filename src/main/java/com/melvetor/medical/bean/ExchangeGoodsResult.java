/*
 * Carries one record of mostly String and int values plus three untyped Object fields, exposed
 * through matching getter and setter pairs that store and return values unchanged, with no checks
 * or derived values. It implements Serializable, so an instance can be written by Java object
 * serialization or kept where a Serializable is required. It has no toString, so printing it shows
 * only the class name and hash code.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, including the three Object fields, so
 * whatever is stored in criteria, page or row must itself be serializable at that moment, or
 * writeObject throws NotSerializableException.
 */
public class ExchangeGoodsResult implements Serializable {
    /**
     * String fields start as null, so each String getter returns null until its setter is called.
     */
    private String conversionId;
    private String conversionName;
    private String conversionHeadUrl;
    /**
     * Int fields default to 0 and accept any int, negatives included; a value never set reads 0,
     * the same as an explicit zero.
     */
    private int conversionIntegral;
    private String conversionIssuer;
    private String conversionCreatedate;
    private String conversionUpdatetime;
    private int conversionExpressMoney;
    private int conversionRepertory;
    private String conversionText;
    private int conversionPutaway;
    private String conversionNote;
    /**
     * Typed as Object, so any value or null fits; callers must check the runtime type before
     * casting, e.g. confirm it is a Number before calling intValue.
     */
    private Object criteria;
    private Object page;
    private Object row;
    private String conversionExplain;
    private String conversionProperty;
    /**
     * A plain int like the others, defaulting to 0 and stored by its setter without any check.
     */
    private int nlz;

    public String getConversionId() {
        return conversionId;
    }

    public void setConversionId(String conversionId) {
        this.conversionId = conversionId;
    }

    public String getConversionName() {
        return conversionName;
    }

    public void setConversionName(String conversionName) {
        this.conversionName = conversionName;
    }

    public String getConversionHeadUrl() {
        return conversionHeadUrl;
    }

    public void setConversionHeadUrl(String conversionHeadUrl) {
        this.conversionHeadUrl = conversionHeadUrl;
    }

    public int getConversionIntegral() {
        return conversionIntegral;
    }

    public void setConversionIntegral(int conversionIntegral) {
        this.conversionIntegral = conversionIntegral;
    }

    public String getConversionIssuer() {
        return conversionIssuer;
    }

    public void setConversionIssuer(String conversionIssuer) {
        this.conversionIssuer = conversionIssuer;
    }

    public String getConversionCreatedate() {
        return conversionCreatedate;
    }

    public void setConversionCreatedate(String conversionCreatedate) {
        this.conversionCreatedate = conversionCreatedate;
    }

    public String getConversionUpdatetime() {
        return conversionUpdatetime;
    }

    public void setConversionUpdatetime(String conversionUpdatetime) {
        this.conversionUpdatetime = conversionUpdatetime;
    }

    public int getConversionExpressMoney() {
        return conversionExpressMoney;
    }

    public void setConversionExpressMoney(int conversionExpressMoney) {
        this.conversionExpressMoney = conversionExpressMoney;
    }

    public int getConversionRepertory() {
        return conversionRepertory;
    }

    public void setConversionRepertory(int conversionRepertory) {
        this.conversionRepertory = conversionRepertory;
    }

    public String getConversionText() {
        return conversionText;
    }

    public void setConversionText(String conversionText) {
        this.conversionText = conversionText;
    }

    public int getConversionPutaway() {
        return conversionPutaway;
    }

    public void setConversionPutaway(int conversionPutaway) {
        this.conversionPutaway = conversionPutaway;
    }

    public String getConversionNote() {
        return conversionNote;
    }

    public void setConversionNote(String conversionNote) {
        this.conversionNote = conversionNote;
    }

    public Object getCriteria() {
        return criteria;
    }

    public void setCriteria(Object criteria) {
        this.criteria = criteria;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public String getConversionExplain() {
        return conversionExplain;
    }

    public void setConversionExplain(String conversionExplain) {
        this.conversionExplain = conversionExplain;
    }

    public String getConversionProperty() {
        return conversionProperty;
    }

    public void setConversionProperty(String conversionProperty) {
        this.conversionProperty = conversionProperty;
    }

    public int getNlz() {
        return nlz;
    }

    /**
     * Overwrites the stored value directly; as with every setter here, no other field changes in
     * response.
     */
    public void setNlz(int nlz) {
        this.nlz = nlz;
    }
}
