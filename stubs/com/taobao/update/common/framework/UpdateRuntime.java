// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.common.framework;

import android.content.Context;

public class UpdateRuntime {
    public static void init(Context context, String ttid, String appName, String group) {
    }
}
