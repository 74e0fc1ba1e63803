/*
 * Downloads an apk from a URL through the system DownloadManager, saving it as update.apk in the
 * app's external Downloads files directory. It then waits for the completion broadcast for that
 * download id. On success it opens the package installer on the file through a FileProvider URI,
 * and on failure it shows a toast. downLoadApk must run first, because it sets the downloadManager
 * and downloadId the receiver relies on.
 */
package com.melvetor.medical.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.melvetor.medical.widget.ToastUtils;

import java.io.File;

/**
 * 用系统 DownloadManager 下载新版本 apk，下载完成后打开安装界面
 */
public class DownLoadApk {

    private static final String APK_NAME = "update.apk";

    private final Context context;
    private DownloadManager downloadManager;
    private long downloadId;

    public DownLoadApk(Context context) {
        // Keeping the application context means the receiver registered on it does not hold the
        // calling activity.
        this.context = context.getApplicationContext();
    }

    public void downLoadApk(String url) {
        File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        // Any earlier file of the same name is removed first, so the path installApk opens holds
        // only this download.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("版本更新");
        request.setDescription("正在下载新版本");
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = downloadManager.enqueue(request);
        // The receiver is registered for each download and unregisters itself once that download's
        // completion arrives.
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ToastUtils.showToast(context, "开始下载新版本");
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completions for other downloads are ignored, and the receiver stays registered for
            // this one.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            // Unregistering before the status check means the result is handled once, whether the
            // download succeeded or failed.
            DownLoadApk.this.context.unregisterReceiver(this);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            try (Cursor cursor = downloadManager.query(query)) {
                // A missing row or any status other than successful is reported as a failed
                // download.
                if (cursor != null && cursor.moveToFirst()
                        && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    installApk();
                } else {
                    ToastUtils.showToast(DownLoadApk.this.context, "下载失败");
                }
            }
        }
    };

    private void installApk() {
        File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        // The authority is the package name plus .fileprovider, which must match a FileProvider
        // the app declares. Recent Android versions do not allow a plain file URI to reach the
        // installer.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the start comes from the application context, and read
        // permission lets the installer open the file.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
