// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.apk;

public interface UpdateResultListener {
    void onFinish(int action, int result, String reason);
}
