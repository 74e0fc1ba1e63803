/*
 * Holds one points record: type, source and change are ints that read 0 until set, while
 * createTime is a boxed Long that reads null until set.
 */
package com.melvetor.medical.bean.payment;

/**
 * @Description: 用户积分记录
 */
public class UserIntegralRecordResult {
    private int type;// 积分类型
    private int integralSource;// 积分来源
    /**
     * A signed int, so both gains and negative values can be stored, as whole numbers only.
     */
    private int integralChange;// 积分变化值
    private Long createTime;//积分日期 毫秒级值

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIntegralSource() {
        return integralSource;
    }

    public void setIntegralSource(int integralSource) {
        this.integralSource = integralSource;
    }

    public int getIntegralChange() {
        return integralChange;
    }

    public void setIntegralChange(int integralChange) {
        this.integralChange = integralChange;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
