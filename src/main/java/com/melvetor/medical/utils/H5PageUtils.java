/*
 * Appends params to url, then opens the in-app web view route through DRouter, passing the result
 * as the url extra.
 */
package com.melvetor.medical.utils;

import com.didi.drouter.api.DRouter;

import java.util.Map;

public class H5PageUtils {
    public static void start(String url, Map<String, String> params){
        String result = UrlBuilder.create().setUrl(url).appendParams(params).build();
        DRouter.build("aimi://aijiauser/app/webView")
                .putExtra("url",result)
                .start();
    }
}
