/*
 * Public-field holder for a result, message, success flag and count.
 */
package com.melvetor.medical.bean;

public class Praise {
    public String result;
    public String message;
    public boolean success;
    public int totalCount;
}
