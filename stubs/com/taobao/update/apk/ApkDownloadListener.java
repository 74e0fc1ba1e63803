// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.apk;

public interface ApkDownloadListener {
    void onPreDownload();

    void onDownloadProgress(int percent);

    void onDownloadFinish(String moduleName, String path);

    void onStartFileMd5Valid(String moduleName, String path);

    void onFinishFileMd5Valid(boolean result);

    void onDownloadError(String moduleName, int errorCode, String msg);
}
