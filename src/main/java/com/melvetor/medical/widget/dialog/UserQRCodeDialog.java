/*
 * Shows a centered, content-sized dialog holding a QR code for the current user. onCreate inflates
 * the layout and binds the image view through ButterKnife. It then builds the code on a background
 * thread and hands the bitmap back to the UI thread through the owning Activity.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DesUtils;
import com.melvetor.medical.view.R;

public class UserQRCodeDialog extends Dialog {


    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;

    /**
     * Kept as an Activity rather than a plain Context because the worker thread needs
     * runOnUiThread as well as resources.
     */
    private Activity context;

    public UserQRCodeDialog(Activity context) {
        super(context, R.style.commonDialog);
        this.context = context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_user_qrcode);
        //非取消按钮控制弹窗关闭和出现
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Binding must follow setContentView, because ivQrCode is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);

        // Encoding runs off the main thread. The QR text is "userQRCode:" followed by the user id
        // encrypted with DesUtils, drawn at the dp_200 dimension converted to pixels.
        new Thread(() -> {
            try {
                DesUtils desUtils = new DesUtils("aiminerva");
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode("userQRCode:" + desUtils.encrypt(CacheManager.getUserId()), (int) context.getResources().getDimension(R.dimen.dp_200), Color.BLACK);
                context.runOnUiThread(() -> ivQrCode.setImageBitmap(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();


    }
}
