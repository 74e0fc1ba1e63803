/*
 * A list wrapper extending Base whose element type declares no fields, so each entry carries no
 * data.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表
 */
public class MessageListEntity extends Base implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * It is empty, so any fields in the input are not mapped.
     */
    public static class DataBean implements Serializable {
    }
}
