/*
 * Read-only holder of a single int type code, which stays 0 until the field is filled from
 * outside.
 */
package com.melvetor.medical.bean.jpc;

public class TeenagerDetailResult {

    private int type;

    public int getType() {
        return type;
    }
}
