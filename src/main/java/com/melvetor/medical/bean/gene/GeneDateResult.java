/*
 * Pairs a millisecond value with a boolean flag. The only constructor takes both values, so Java
 * supplies no no-argument constructor, and every instance must be built with both values given.
 */
package com.melvetor.medical.bean.gene;

public class GeneDateResult {

    /**
     * Package-private rather than private, so other classes in this package can read and write
     * these fields directly and bypass the setters.
     */
    long mills;
    boolean check;

    public  GeneDateResult(long mills, boolean check){
        this.mills = mills;
        this.check = check;
    }

    public long getMills() {
        return mills;
    }

    public void setMills(long mills) {
        this.mills = mills;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
