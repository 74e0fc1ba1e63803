/*
 * Wraps one SmsServiceFamilyResult in a public, reassignable field that the constructor sets.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.bean.SmsServiceFamilyResult;

public class SelectSmsFamilyEvent {
    public SmsServiceFamilyResult smsServiceFamilyResult;

    public SelectSmsFamilyEvent(SmsServiceFamilyResult smsServiceFamilyResult) {
        this.smsServiceFamilyResult = smsServiceFamilyResult;
    }
}
