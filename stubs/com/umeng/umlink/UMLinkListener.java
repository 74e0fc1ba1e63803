// Stand-in for the Umeng link SDK (not served): the app was not installed through a link, so no install parameters come back.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> query);

    void onInstall(HashMap<String, String> install_params, Uri uri);

    void onError(String error);
}
