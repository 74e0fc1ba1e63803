// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.common.dialog;

import android.app.Activity;

import com.taobao.update.adapter.UserAction;

public interface UpdateNotifyListener {
    void onNotify(Activity activity, CustomUpdateInfo updateInfo, UserAction userAction);
}
