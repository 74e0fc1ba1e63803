/*
 * Shows an unused confinement order: its three amounts, its reservation number as a QR code image
 * and as text, a tap-to-copy action for that number, and the refund rule text. The order detail
 * arrives through the "data" argument set by newInstance. initView encodes the QR code on a
 * separate thread and hands the bitmap back to the UI thread. The copy listener and the refund
 * rule text are set straight away.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.confinement.ConfinementOrderDetailResult;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 未使用订单
 */
public class NotUsedOrderDetailFragment extends BaseFragment {

    @BindView(R.id.tv_depositAmount)
    TextView tvDepositAmount;
    @BindView(R.id.tv_balanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.iv_reservation_code)
    ImageView ivReservationCode;
    @BindView(R.id.tv_reservation_code)
    TextView tvReservationCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_refund_rule)
    TextView tvRefundRule;

    public NotUsedOrderDetailFragment() {
    }

    /**
     * Packs the order detail under "data", the key initView reads, so the fragment must be created
     * through this factory.
     */
    public static NotUsedOrderDetailFragment newInstance(ConfinementOrderDetailResult data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        NotUsedOrderDetailFragment fragment = new NotUsedOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confinement_not_used_order_detail;
    }

    @Override
    public void initView() {
        ConfinementOrderDetailResult detailResult = (ConfinementOrderDetailResult) getArguments().getSerializable("data");
        tvDepositAmount.setText("￥" + detailResult.getDepositAmount());
        tvBalanceAmount.setText("￥" + detailResult.getBalanceAmount());
        // Total shows getComboRealAmount as given; it is not a sum of deposit and balance computed
        // here.
        tvTotalAmount.setText("￥" + detailResult.getComboRealAmount());

        //设置二维码
        String reservationCode = detailResult.getReserveNumber();
        // The QR bitmap is encoded on a new thread so the work stays off the main thread;
        // reservationCode is a local captured both by this thread and by the copy listener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The QR side is 92 dp converted to pixels for the screen, for example 276 px at a
                // density of 3, drawn in black.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(reservationCode, SizeUtils.dp2px(92), Color.BLACK);
                // Views may only be changed on the UI thread, so the bitmap and its label are
                // posted back through the host activity and appear together.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivReservationCode.setImageBitmap(bitmap);
                        tvReservationCode.setText("预约码：" + reservationCode);
                    }
                });
            }
        }).start();

        //复制预约码
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same reservation number shown under the QR code, then confirms with a
                // toast that repeats it.
                ClipboardUtils.copyText(reservationCode);
                showToast("已复制：" + reservationCode);
            }
        });

        //退款规则
        tvRefundRule.setText(detailResult.getRefundRule());
    }

    @Override
    public void initData() {

    }
}
