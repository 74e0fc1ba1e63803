/*
 * Plain holder for two temperature values and their stages, filled through setters and read
 * through getters.
 */
package com.wellatec.ctm;

/**
 * Result of query(): displayed temperatures (thousandths of a degree) and their process stages.
 */
public class DataInfoEntity {
    /**
     * e.g. 36500 here means 36.5 degrees.
     */
    private int t1;
    private int t2;
    private int t1Stage;
    private int t2Stage;

    public int getT1() {
        return t1;
    }

    public void setT1(int t1) {
        this.t1 = t1;
    }

    public int getT2() {
        return t2;
    }

    public void setT2(int t2) {
        this.t2 = t2;
    }

    public int getT1Stage() {
        return t1Stage;
    }

    public void setT1Stage(int t1Stage) {
        this.t1Stage = t1Stage;
    }

    public int getT2Stage() {
        return t2Stage;
    }

    public void setT2Stage(int t2Stage) {
        this.t2Stage = t2Stage;
    }
}
