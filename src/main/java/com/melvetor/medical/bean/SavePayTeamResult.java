/*
 * Result of placing a team service order: an order id in ddh, a double amount and a URL, all
 * read-only once filled.
 */
package com.melvetor.medical.bean;

/**
 * 团队服务下单结果
 */
public class SavePayTeamResult {

    /**
     * 订单号
     */
    private String ddh;
    private double money;
    private String url;

    public String getDdh() {
        return ddh;
    }

    public double getMoney() {
        return money;
    }

    public String getUrl() {
        return url;
    }
}
