package com.melvetor.medical.api.callback;

import java.io.Serializable;

/**
 * 服务器返回的通用数据结构 {status, msg, data}，status 为 200 表示成功
 *
 * @param <T> data 的类型
 */
public class BaseResult<T> implements Serializable {

    private static final long serialVersionUID = 5213230387175987834L;

    public int status;
    public String msg;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
