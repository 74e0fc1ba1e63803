// Stand-in for the ChinaUMS unified-pay SDK (not served): no payment is made, so every order stays unpaid.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
