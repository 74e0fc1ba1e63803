/*
 * Builds a URL string by adding query parameters to a base URL through chained calls. setUrl must
 * come first, because every append step yields "" while url is empty. Each append rewrites url,
 * and string holds the latest result. build adds a token parameter through appendParam before
 * returning string. Because url keeps that text, each further build call adds another token pair.
 */
package com.melvetor.medical.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * url拼接工具类
 */
public class UrlBuilder {

    public static UrlBuilder create() {
        return new UrlBuilder();
    }

    String url;
    String string;

    public UrlBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public UrlBuilder appendParams(Map<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            string = "";
            return this;
        }
        // string gets the trimmed URL, while the url field itself stays as set.
        if (params == null) {
            string = url.trim();
            return this;
        }

        StringBuffer paramsStr = new StringBuffer("");

        for (String key : params.keySet()) {
            paramsStr.append(key).append("=").append(params.get(key)).append("&");
        }
        // Drops the trailing "&" left after the last pair.
        paramsStr.deleteCharAt(paramsStr.length() - 1);
        url = url.trim();

        // The joiner depends on where '?' sits: "a.com/x?" gives "a.com/x?k=v", "a.com/x?p=1"
        // gives "a.com/x?p=1&k=v", and "a.com/x" gives "a.com/x?k=v". Pairs follow the map's
        // iteration order and are added as given.
        int le = url.length();
        int rm = url.indexOf("?");
        if (rm > -1) {
            //在最后面
            if (le - 1 == rm) {
                url = url + paramsStr.toString();
            } else {
                url = url + "&" + paramsStr.toString();
            }
        } else {
            url = url + "?" + paramsStr.toString();
        }
        string = url;
        return this;
    }


    public UrlBuilder appendParam(String key, String value) {
        if (TextUtils.isEmpty(url)) {
            string = "";
            return this;
        }

        // An empty key leaves the URL unchanged apart from trimming it into string. A null value
        // is appended as the text "null".
        if (TextUtils.isEmpty(key)) {
            string = url.trim();
            return this;
        }

        Map<String, String> params = new HashMap<>();
        params.put(key, value);

        return appendParams(params);
    }

    public String build() {
        appendParam("token", CacheManager.getEncodeAuthorization()); //拼接上token
        return string;
    }
}
