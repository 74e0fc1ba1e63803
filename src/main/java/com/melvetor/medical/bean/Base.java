/*
 * Read-only response header; as primitives, status reads 0 and ok reads false until a value is
 * set.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 旧接口返回的公共字段 {status, msg, ok}，各实体类继承它再加上自己的 data 等字段
 */
public class Base implements Serializable {

    private int status;
    private String msg;
    private boolean ok;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return ok;
    }
}
