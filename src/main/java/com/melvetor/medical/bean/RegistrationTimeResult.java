/*
 * Wraps a single text field, hxsjd, read-only once it is filled.
 */
package com.melvetor.medical.bean;

/**
 * 可选的候诊时间段
 */
public class RegistrationTimeResult {

    /**
     * 候诊时间段
     */
    private String hxsjd;

    public String getHxsjd() {
        return hxsjd;
    }
}
