package com.melvetor.medical.bean.mall;

/**
 * 浏览记录：一条记录即浏览过的商品
 */
public class ViewRecordListResult extends ProductListResult {
}
