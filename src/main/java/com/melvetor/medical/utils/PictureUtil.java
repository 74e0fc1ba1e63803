/*
 * Downloads an image from a URL and saves it as a PNG in external storage. savePicture downloads
 * on a new thread, then either requests write permission or calls saveBitmap. saveBitmap writes
 * the file, shows a toast on the UI thread and asks the media scanner to index the file. A failure
 * at any step ends in a "save failed" toast. The activity passed in is used for permission checks,
 * toasts and broadcasts.
 */
package com.melvetor.medical.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PictureUtil {

    private Activity mContext;
    private String qrUrl;
    /**
     * Written by the download thread and read right afterwards on that same thread.
     */
    private Bitmap bitmap;

    public PictureUtil(Activity context) {
        mContext = context;
    }

    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns at once; the download, the save and all toasts happen later.
     */
    public void savePicture(String qrUrl) {
        this.qrUrl = qrUrl;

        new Thread() {
            @Override
            public void run() {
                try {
                    // getImage does blocking network I/O, which is why it runs off the main thread
                    // here.
                    bitmap = getImage(PictureUtil.this.qrUrl);

                    if (bitmap != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // When permission is missing, the request is sent and the downloaded
                            // bitmap is not saved; nothing in this class saves it once the user
                            // answers.
                            if (ContextCompat.checkSelfPermission(mContext, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                                startRequestPermission();
                            } else {
                                saveBitmap(bitmap);
                            }
                        } else {
                            saveBitmap(bitmap);
                        }
                    } else {
                        showSaveFailed();
                    }
                } catch (Exception e) {
                    // Network and I/O errors are logged and reported with a toast.
                    e.printStackTrace();
                    showSaveFailed();
                }
            }
        }.start();
    }

    public void saveBitmap(Bitmap bitmap) {

        // The file goes in the external storage root, named "mm" plus a timestamp; an existing
        // file with that name is deleted first.
        File file = new File(Environment.getExternalStorageDirectory().getPath(), getImageObjectKey("mm"));
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();

            // When called from savePicture this runs on the download thread, so the toast is
            // posted to the UI thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(mContext, "已保存到相册", Toast.LENGTH_SHORT).show();
                }
            });

            // Announces the new file so that gallery apps can list it.
            fileScan(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showSaveFailed();
        } catch (IOException e) {
            e.printStackTrace();
            showSaveFailed();
        }
    }

    /**
     * 获取URL图片
     *
     * @param urlPath
     * @return
     * @throws Exception
     */
    public Bitmap getImage(String urlPath) throws Exception {
        Bitmap bitmap = null;

        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        try {
            InputStream inStream = conn.getInputStream();
            try {
                // decodeStream returns null for data it cannot decode, and savePicture reports
                // that as a failure.
                bitmap = BitmapFactory.decodeStream(inStream);
            } finally {
                inStream.close();
            }
        } finally {
            // The nested finally blocks close the stream and then disconnect, even when reading
            // throws.
            conn.disconnect();
        }

        return bitmap;
    }

    /**
     * 开启权限申请。
     */
    private void startRequestPermission() {
        // 321 is the request code the activity receives in its permission result callback.
        ActivityCompat.requestPermissions(mContext, permissions, 321);

    }

    private void showSaveFailed() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void fileScan(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);

        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }

    private String getImageObjectKey(String fileUri) {

        Date dt = new Date();
        String fileName = "";

        // Month, day, hour, minute, second and millisecond, so names from the same day differ.
        SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmssSS");
        // The pattern has no year, so only the month through millisecond set names apart.
        fileName = formatter.format(dt);

        return fileUri + fileName + ".png";
    }
}
