package com.pridevik.domain;

import org.json.JSONObject;

/**
 * 可输出为 JSON 和日志文本的日志信息
 */
public interface IInfo {

    JSONObject toJson();

    String toLog();
}
