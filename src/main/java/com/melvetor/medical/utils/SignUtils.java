package com.melvetor.medical.utils;

import java.util.Map;
import java.util.SortedMap;

/**
 * 接口签名：参数按 key 排序后拼成 key=value&...，再接上接口路径，取 MD5，结果放进请求的 "verify" 字段
 */
public class SignUtils {

    /**
     * @param parameters 已排序的请求参数（多数调用在放入参数前签名，此时为空）
     * @param path       接口路径，不含服务前缀，如 "/ofpatient/addOfpatient"
     */
    public static String getSign(SortedMap<?, ?> parameters, String path) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> entry : parameters.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append(path);
        return Md5Utils.getMd5Data(sb.toString()).toString();
    }

    /**
     * 对列表数据的 JSON 签名
     */
    public static String getListSign(String json, String path) {
        return Md5Utils.getMd5Data(json + path).toString();
    }
}
