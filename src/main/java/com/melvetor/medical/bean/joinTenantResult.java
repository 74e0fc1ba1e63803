package com.melvetor.medical.bean;

/**
 * 申请加入租户和小区（或修改申请）的返回数据，调用方不读取其内容
 */
public class joinTenantResult {
}
