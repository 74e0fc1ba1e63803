/*
 * Holds four int values, blxx, jws, jzs and shhj, with getters and setters; as primitives each
 * reads 0 until set, so an unset value looks like an explicit 0.
 */
package com.melvetor.medical.bean;

public class HealthInfoStatueResult {

    private int blxx;
    private int jws;
    private int jzs;
    private int shhj;

    public int getBlxx() {
        return blxx;
    }

    public void setBlxx(int blxx) {
        this.blxx = blxx;
    }

    public int getJws() {
        return jws;
    }

    public void setJws(int jws) {
        this.jws = jws;
    }

    public int getJzs() {
        return jzs;
    }

    public void setJzs(int jzs) {
        this.jzs = jzs;
    }

    public int getShhj() {
        return shhj;
    }

    public void setShhj(int shhj) {
        this.shhj = shhj;
    }
}
