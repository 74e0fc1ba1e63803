// Stand-in for the JPush SDK (not served): no push server; aliases are accepted at once, and a broadcast with the JPush intent actions reaches the message service callbacks.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, new HashSet<String>());
        }
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
