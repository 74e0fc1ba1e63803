/*
 * Lists the int way-type codes for one merchant id. The list may be null if it was never assigned.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class DistributionWayResult {

    private String merchantId;
    private List<Integer> wayTypeList;

    public String getMerchantId() {
        return merchantId;
    }

    public List<Integer> getWayTypeList() {
        return wayTypeList;
    }
}
