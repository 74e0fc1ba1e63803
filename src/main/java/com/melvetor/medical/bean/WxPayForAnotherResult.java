/*
 * Carries one payForAnotherUrl string, null until set, with a matching getter and setter.
 */
package com.melvetor.medical.bean;

public class WxPayForAnotherResult {
    private String payForAnotherUrl;

    public String getPayForAnotherUrl() {
        return payForAnotherUrl;
    }

    public void setPayForAnotherUrl(String payForAnotherUrl) {
        this.payForAnotherUrl = payForAnotherUrl;
    }
}
