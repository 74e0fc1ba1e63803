// Stand-in for the Umeng link SDK (not served): the app was not installed through a link, so no install parameters come back.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {
    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        if (listener != null) {
            listener.onInstall(new HashMap<String, String>(), Uri.EMPTY);
        }
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("no link parameters");
        }
    }
}
