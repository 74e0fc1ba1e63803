/*
 * Shows a group-chat QR code image whose URL comes from the launching intent, and lets the user
 * save that image into the device gallery. initData stores the URL in groupChatQrCode and hands it
 * to Fresco for display. The download button reads the same field, so it depends on initData
 * having run first. Below Android Q the image is downloaded by OkGo straight to a file and then
 * passed to the media scanner. From Q on it is fetched as a Bitmap and written through MediaStore
 * by saveImageToGallery1.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WxGroupQrCodeActivity extends BaseActivity {

    @BindView(R.id.sd_qrcode)
    SimpleDraweeView sdQrcode;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private String groupChatQrCode;
    /**
     * A fixed name, so every pre-Q download targets the same path, and onSuccess rebuilds that
     * path to hand it to the scanner.
     */
    public static final String FILE_NAME = "groupChatQrCode.png";

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_group_qrcode;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("加入孕妈群");
    }

    @Override
    public void initData() {
        // The key must match the one the caller puts in the intent; a missing extra gives null,
        // which goes unchanged to Fresco here and to OkGo on download.
        groupChatQrCode = getIntent().getStringExtra("groupChatQrCode");
        FrescoUtil.loadImageFromNet(sdQrcode, groupChatQrCode);
    }

    @OnClick({R.id.back, R.id.bt_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_download:
                // IS_PENDING and the MediaStore insert path used by saveImageToGallery1 exist from
                // API 29, so older devices write a plain file instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    OkGo.<File>get(groupChatQrCode)
                            .execute(new FileCallback(Utils.getPicSavePath(), FILE_NAME) {
                                @Override
                                public void onSuccess(Response<File> response) {
                                    showToast("已保存到相册");
                                    File file = new File(Utils.getPicSavePath(), FILE_NAME);
                                    String image = file.getAbsolutePath();
                                    String[] paths = {image};
                                    String[] mimeTypes = {"image/jpg", "image/png", "image/gif"};
                                    // Scanning registers the new file so gallery apps list it; the
                                    // completion callback does nothing with the returned uri.
                                    MediaScannerConnection.scanFile(activity, paths, mimeTypes, (s, uri) -> {

                                    });
                                }

                                @Override
                                public void onError(Response<File> response) {
                                    super.onError(response);
                                    showToast("保存失败");
                                }
                            });
                } else {
                    OkGo.<Bitmap>get(groupChatQrCode)
                            .execute(new BitmapCallback(4000, 4000) {
                                @Override
                                public void onSuccess(Response<Bitmap> response) {
                                    saveImageToGallery1(activity, response.body());
                                }
                            });
                }

        }
    }


    /**
     * Inserts a gallery row, streams the bitmap into it as a lossless PNG, then clears the pending
     * flag and shows the success toast. Returns false if compress reports failure or the stream
     * throws; only the IOException path removes the row.
     */
    public boolean saveImageToGallery1(Context context, Bitmap bmp) {
        Long currentMS = System.currentTimeMillis();
        // The pattern resolves to the second, so two saves within the same second get the same
        // display name.
        String displayName = String.format("image_%s.png", (new SimpleDateFormat("yyyyMMdd-HHmmss"))
                .format(new Date(currentMS)));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // MediaStore date columns hold seconds, so the millisecond clock is divided by 1000; for
        // example 5500 ms is stored as 5.
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentMS / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentMS / 1000);

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Try-with-resources closes the stream before the row is updated below, so the update only
        // happens after all bytes are written.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            // 保存失败的时候删除这条记录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri, null);
            }
            return false;
        }

        // 将is_pending重置为0，表示该文件已处理完毕
        values.clear();
        values.put(MediaStore.Images.Media.IS_PENDING, 0);
        values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
        resolver.update(uri, values, null, null);
        showToast("已保存到相册");
        return true;
    }
}
