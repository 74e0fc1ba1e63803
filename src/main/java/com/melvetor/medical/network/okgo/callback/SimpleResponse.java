/*
 * Holds just the status and msg of a reply with no data, and copies them into a BaseResult whose
 * other fields stay at their defaults.
 */
package com.melvetor.medical.network.okgo.callback;

import java.io.Serializable;

/** 快速创建一个无data字段，只有status和msg的数据 */
public class SimpleResponse implements Serializable {

  private static final long serialVersionUID = -1477609349345966116L;

  public int status;
  public String msg;

  public BaseResult toBaseResult() {
    BaseResult result = new BaseResult<>();
    result.status = status;
    result.msg = msg;
    return result;
  }
}
