/*
 * Shows the refund progress for one exam order: the combo bought, the refund reason and amount,
 * where the money returns to, the apply and refund times, and the current refund status. initView
 * sets the status bar and title. initData reads orderId from the launching intent and fills every
 * field from a single refund-detail response. The back view closes the screen.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamRefundDetailResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ExamRefundInfoActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_combo_img)
    SimpleDraweeView sdComboImg;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_combo_count)
    TextView tvComboCount;
    @BindView(R.id.tv_combo_amount)
    TextView tvComboAmount;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_specificReason)
    TextView tvRefundSpecificReason;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(R.id.tv_refund_apply_time)
    TextView tvRefundApplyTime;
    @BindView(R.id.tv_refund_arrive_time)
    TextView tvRefundArriveTime;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_refund_info;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("退款进度");
    }

    @Override
    public void initData() {
        // Null if the intent carries no orderId extra; it is passed to the request as is.
        String orderId = getIntent().getStringExtra("orderId");

        ExamDemoApi.getRefundDetail(orderId, new JsonCallback<BaseResult<ExamRefundDetailResult>>(TAG) {
            @Override
            public void onSuccess(com.melvetor.medical.network.okgo.callback.BaseResult<ExamRefundDetailResult> response) {
                ExamRefundDetailResult data = response.getData();

                FrescoUtil.loadImageFromNet(sdComboImg, data.getThumbnailImg());
                tvComboName.setText(data.getComboName());
                // The count is fixed at one rather than read from the response.
                tvComboCount.setText("x1");
                tvComboAmount.setText("￥"+data.getRealAmount());

                tvRefundReason.setText("退款原因："+data.getRefundReason());
                tvRefundSpecificReason.setText(data.getRefundDescription());
                tvRefundAmount.setText("退款金额：￥"+data.getAmount());
                // Channels 1 and 2 select the two refund-account labels; any other channel leaves
                // the field's layout text in place.
                switch (data.getRefundChannel()) {
                    case 1:
                        tvRefundWay.setText("退回账号：支付宝");
                        break;
                    case 2:
                        tvRefundWay.setText("退回账号：微信");
                        break;
                }
                // Both times are treated as epoch milliseconds and formatted with the utility
                // library's default date pattern.
                tvRefundApplyTime.setText("申请时间：" + TimeUtils.millis2String(data.getRefundCreateTime()));
                tvRefundArriveTime.setText("退款时间：" + TimeUtils.millis2String(data.getRefundTime()));
                // The refund number label is filled from the response's order number field.
                tvRefundNumber.setText("退款编号：" + data.getOrderNumber());
                // Status codes 50, 60 and 70 map to the refunding, refunded and refund-failed
                // labels; any other code leaves the status text unchanged.
                switch (data.getRefundStatus()){
                    case 50:
                        tvRefundStatus.setText("退款中");
                        break;
                    case 60:
                        tvRefundStatus.setText("已退款");
                        break;
                    case 70:
                        tvRefundStatus.setText("退款失败");
                        break;
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
