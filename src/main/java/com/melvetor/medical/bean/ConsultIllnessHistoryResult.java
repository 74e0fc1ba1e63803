/*
 * One earlier illness description with its image strings and time; createTime is a primitive long,
 * so it reads 0 when unset.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 以往问诊的病情描述
 */
public class ConsultIllnessHistoryResult implements Serializable {

    private String illnessDesc;
    private List<String> imgList;
    private long createTime;

    public String getIllnessDesc() {
        return illnessDesc;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public long getCreateTime() {
        return createTime;
    }
}
