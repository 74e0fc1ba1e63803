/*
 * Shows refund progress for one gene-test order. initData first fills the project summary from the
 * order detail passed in the launching intent. It then requests refund details by that order's id
 * and fills the refund rows and status label in the success callback. The view fields are filled
 * by the generated binding before these hooks use them. getLayoutId, initView and initData are the
 * BaseActivity hooks this screen overrides.
 */
package com.melvetor.medical.ui.gene;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.gene.GeneOrderDetailResult;
import com.melvetor.medical.bean.gene.GeneRefundInfoResult;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class GeneRefundInfoActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.sd_project_img)
    SimpleDraweeView sdProjectImg;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_amount)
    TextView tvProjectAmount;
    @BindView(R.id.tv_project_hospital_name)
    TextView tvProjectHospitalName;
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
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gene_refund_info;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("退款进度");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The launcher must put a serializable GeneOrderDetailResult under this key. The lines
        // below dereference it with no null check.
        GeneOrderDetailResult geneOrderDetailResult = (GeneOrderDetailResult) intent.getSerializableExtra("geneOrderDetailResult");
        // Uses the first picture only. A null or empty list passes an empty string to the image
        // loader.
        FrescoUtil.loadImageFromNet(sdProjectImg, geneOrderDetailResult.getPictures() != null && !geneOrderDetailResult.getPictures().isEmpty() ? geneOrderDetailResult.getPictures().get(0) : "");
        tvProjectName.setText(geneOrderDetailResult.getGeneDetectionName());
        tvProjectHospitalName.setText(geneOrderDetailResult.getHospitalName());
        // The amount is appended to the yuan sign as the getter's value converts to text, with no
        // formatting.
        tvProjectAmount.setText("￥" + geneOrderDetailResult.getPaymentAmount());

        // The refund lookup is keyed by the order id from the intent extra. Refund views stay as
        // the layout defines them until this callback succeeds.
        GeneApi.getRefundInfo(geneOrderDetailResult.getOrderId(), new JsonCallback<BaseResult<GeneRefundInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GeneRefundInfoResult> response) {
                // The response payload is used directly, so a success result without data would
                // fail at the next line.
                GeneRefundInfoResult data = response.getData();
                tvRefundReason.setText("退款原因：" + data.getRefundDescription());
                tvRefundSpecificReason.setText(data.getRefundSpecificReason());
                tvRefundAmount.setText("退款金额：￥" + data.getRefundAmount());
                tvRefundWay.setText("退回账号：" + data.getRefundType());
                // Both timestamps are treated as epoch milliseconds and formatted with the
                // utility's default pattern.
                tvRefundApplyTime.setText("申请时间：" + TimeUtils.millis2String(data.getRefundCreatTime()));
                tvRefundArriveTime.setText("退款时间：" + TimeUtils.millis2String(data.getRefundHandleTime()));
                tvRefundNumber.setText("退款编号：" + data.getOrderNumber());
                // Status codes 1 to 5 map to applied, refunding, refunded, refused and cancelled.
                // Any other value leaves the status label's text unchanged.
                switch (data.getRefundStatus()) {
                    case 1:
                        tvRefundStatus.setText("已申请退款");
                        break;
                    case 2:
                        tvRefundStatus.setText("退款中");
                        break;
                    case 3:
                        tvRefundStatus.setText("已退款");
                        break;
                    case 4:
                        tvRefundStatus.setText("拒绝退款");
                        break;
                    case 5:
                        tvRefundStatus.setText("已取消退款");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * The back button closes the screen with no result.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
