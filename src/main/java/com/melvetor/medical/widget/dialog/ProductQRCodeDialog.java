/*
 * Shows a centred, cancellable dialog that presents a coupon code both as text and as a QR image.
 * onCreate fills the label at once and encodes the image on a new thread. It then posts the bitmap
 * back to the UI thread through the Activity passed to the constructor.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.view.R;

public class ProductQRCodeDialog extends Dialog {
    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private final String code;

    private Activity context;


    public ProductQRCodeDialog(Activity context, String code) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_qrcode);

        // Unlike the agreement dialog, this one closes on a touch outside or on the back key.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        tvCode.setText("券码：" + code);
        // Encode the QR code off the UI thread, then show it on the UI thread
        new Thread(() -> {
            try {
                // getDimension returns pixels for the current density as a float, and the cast
                // truncates it, so the QR image is that many pixels wide. If encoding fails, the
                // stack trace is printed and the image view stays blank.
                final Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(code, (int) context.getResources().getDimension(R.dimen.dp_240), Color.BLACK);
                // Views may only be changed on the UI thread, which is why the constructor takes
                // an Activity rather than a plain Context.
                context.runOnUiThread(() -> ivQrCode.setImageBitmap(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

}
