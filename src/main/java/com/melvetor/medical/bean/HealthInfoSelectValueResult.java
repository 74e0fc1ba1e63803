/*
 * Read-only holder for one health-info item: its title, an int type code, the chosen values and
 * the text typed when "other" is picked; with no setters, unset fields stay null or 0.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 健康信息的一项及其选中的值
 */
public class HealthInfoSelectValueResult implements Serializable {

    private String title;
    private int healthType;
    /**
     * Has no default, so it is null when no values are supplied.
     */
    private List<String> healthValues;
    /**
     * 选了"其他"时用户填写的内容
     */
    private String other;

    public String getTitle() {
        return title;
    }

    public int getHealthType() {
        return healthType;
    }

    public List<String> getHealthValues() {
        return healthValues;
    }

    public String getOther() {
        return other;
    }
}
