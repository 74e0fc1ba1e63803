// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.apk;

import android.content.Context;

import com.taobao.update.IUpdateLog;
import com.taobao.update.common.dialog.UpdateNotifyListener;

public class ApkUpdater {
    public ApkUpdater(Context context) {
    }

    public void setUpdateLog(IUpdateLog log) {
    }

    public void setApkDownloadListener(ApkDownloadListener listener) {
    }

    public void setUpdateNotifyListener(UpdateNotifyListener listener) {
    }

    public void setCancelUpdateNotifyListener(UpdateNotifyListener listener) {
    }

    public void setInstallUpdateNotifyListener(UpdateNotifyListener listener) {
    }

    public void setUpdateResultListener(UpdateResultListener listener) {
    }
}
