/*
 * Shows an order's product name and amount with three QR codes that let another person pay it,
 * switched by a radio group. On creation it fetches the order detail. The order number in that
 * response then drives one locally built code and two requests for WeChat and Alipay
 * pay-for-another URLs. Each code is encoded into a bitmap on a background thread and set on the
 * main thread. Back presses and outside taps are disabled, so only the cancel text closes the
 * dialog.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.bean.WxPayForAnotherResult;
import com.melvetor.medical.bean.payment.OrderDetailResult;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

public class OrderNumberDialog extends Dialog {

    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.iv_wechat_qrCode)
    ImageView ivWeChatQrCode;
    @BindView(R.id.iv_alipay_qrCode)
    ImageView ivAlipayQrCode;

    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_orderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rb_aiJia)
    RadioButton rbAiJia;
    @BindView(R.id.rb_zfb)
    RadioButton rbZfb;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ll_aiJia_qrCode)
    LinearLayout llAiJiaQrCode;
    @BindView(R.id.ll_aliPay_qrCode)
    LinearLayout llAliPayQrCode;
    @BindView(R.id.ll_weChant_qrCode)
    LinearLayout llWeChantQrCode;

    /**
     * Must be an Activity: the constructor casts it, and generateQRCode needs runOnUiThread.
     */
    private Activity context;
    /**
     * Request tag attached to every payment API call made here.
     */
    private String TAG;
    private String orderNo;

    public OrderNumberDialog(Context context, String orderNo, String tag){
        super(context, R.style.commonDialog);
        this.context = (Activity) context;
        this.orderNo = orderNo;
        this.TAG = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_number);

        setCanceledOnTouchOutside(false);
        // With both off, neither the back key nor a touch outside closes the dialog, which leaves
        // tv_cancel as the only exit.
        setCancelable(false);
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For a 1080-pixel-wide screen this gives 1080 * 7 / 8 = 945 pixels.
        lp.width = ScreenUtils.getScreenWidth() * 7 / 8;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);

        tvCancel.setOnClickListener(view -> dismiss());
        getOrderDetail();

        // The listener is registered before rg.check below, so the initial selection already runs
        // it and shows the first panel.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Hiding all three panels and then showing one keeps exactly one QR panel visible
                // for any of the three buttons; an unmatched id leaves all hidden.
                llAiJiaQrCode.setVisibility(View.GONE);
                llAliPayQrCode.setVisibility(View.GONE);
                llWeChantQrCode.setVisibility(View.GONE);

                switch (checkedId) {
                    case R.id.rb_aiJia:
                        llAiJiaQrCode.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_zfb:
                        llAliPayQrCode.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_wx:
                        llWeChantQrCode.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        rg.check(R.id.rb_aiJia);
    }

    private void getOrderDetail() {
        PaymentApi.getOrderDetail(orderNo, new JsonCallback<BaseResult<OrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<OrderDetailResult> response) {
                OrderDetailResult result = response.getData();
                // The three QR codes encode this order number from the response, not the
                // constructor's orderNo.
                String orderNumber = result.getOrderNo();
                tvProductName.setText(result.getProductName());
                tvOrderAmount.setText("￥" + result.getOrderAmount());
                // The local code is built at once; the other two wait for their own network
                // responses, so they may appear later and in either order.
                generateAiJiaQRCode(orderNumber);
                generateWeChatQRCode(orderNumber);
                generateAliPayQRCode(orderNumber);
            }
        });
    }

    private void generateAiJiaQRCode(String orderNumber) {
        // No request is needed: the content is the fixed prefix followed by the order number, for
        // example orderNumber:A123 for order A123.
        String aiJiaQRCodeContent = "orderNumber:"+orderNumber;
        generateQRCode(aiJiaQRCodeContent, ivQrCode);
    }

    private void generateWeChatQRCode(String orderNumber) {
        PaymentApi.getWeChatPayForAnotherUrl(orderNumber, new JsonCallback<BaseResult<WxPayForAnotherResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<WxPayForAnotherResult> response) {
                WxPayForAnotherResult result = response.getData();
                String weChatQRCodeContent = result.getPayForAnotherUrl();
                generateQRCode(weChatQRCodeContent, ivWeChatQrCode);
            }
        });
    }

    private void generateAliPayQRCode(String orderNumber) {
        PaymentApi.getAliPayPayForAnotherUrl(orderNumber, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> response) {
                String aliPayQRCodeContent = response.getData();
                generateQRCode(aliPayQRCodeContent, ivAlipayQrCode);
            }
        });
    }

    private void generateQRCode(String content, ImageView imageView) {
        new Thread(() -> {
            // getDimension returns pixels and the cast drops any fraction. Encoding runs on a new
            // thread, one per call, so the work stays off the main thread.
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, (int) context.getResources().getDimension(R.dimen.dp_180), Color.BLACK);
            // The bitmap is handed back to the main thread, where views may be changed.
            context.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
        }).start();
    }
}
