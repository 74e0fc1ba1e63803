/*
 * Minimal status-and-message result for bodies whose payload is ignored.
 */
package com.melvetor.medical.api.callback;

import java.io.Serializable;

/**
 * 只有{status:0},{msg:""}的简单数据类
 */

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;
    public String msg;      // 服务器可能返回的提示信息
    public int status;    // 服务器返回的状态码

    /**
     * Copies status and msg into a fresh BaseResult; nothing else on it is set here.
     */
    public BaseResult toBaseResult() {
        BaseResult result = new BaseResult();
        result.status = status;
        result.msg = msg;
        return result;
    }
}
