// Stand-in for the ChinaUMS unified-pay SDK (not served): no payment is made, so every order stays unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * No wallet app answers, so nothing is paid.
     */
    public void sendPayRequest(UnifyPayRequest request) {
    }
}
