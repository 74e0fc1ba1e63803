/*
 * Lets the user request a refund for a gene order passed in through the intent. initData shows the
 * order's image, name, hospital, amount and payment method, and wires the commit button. Tapping
 * the reason row fetches the allowed reasons from GeneApi and shows them in a bottom sheet, and
 * picking one stores it in refundReason. Commit is sent only once a reason is chosen, together
 * with the optional free-text detail. On success the activity posts UpdateGeneOrderListEvent and
 * closes.
 */
package com.melvetor.medical.ui.gene;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.gene.GeneOrderDetailResult;
import com.melvetor.medical.event.UpdateGeneOrderListEvent;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GeneApplyRefundActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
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
    @BindView(R.id.et_refund_reason)
    EditText etRefundReason;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(R.id.bt_commit)
    CommonCornerButton btCommit;
    /**
     * Set only by a tap in the reason sheet, and null until then, which blocks the commit.
     */
    String refundReason;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("申请退款");

    }

    @Override
    public void initData() {
        // Requires the order under the extra key geneOrderDetailResult.
        GeneOrderDetailResult geneOrderDetailResult = (GeneOrderDetailResult) getIntent().getSerializableExtra("geneOrderDetailResult");
        // Uses the first picture when the list is non-null and non-empty, and otherwise passes an
        // empty URL.
        FrescoUtil.loadImageFromNet(sdProjectImg, geneOrderDetailResult.getPictures() != null && !geneOrderDetailResult.getPictures().isEmpty() ? geneOrderDetailResult.getPictures().get(0) : "");
        tvProjectName.setText(geneOrderDetailResult.getGeneDetectionName());
        tvProjectHospitalName.setText(geneOrderDetailResult.getHospitalName());
        tvProjectAmount.setText("￥" + geneOrderDetailResult.getPaymentAmount());
        // The refund amount shown is the full payment amount; the request below sends no amount.
        tvRefundAmount.setText("￥" + geneOrderDetailResult.getPaymentAmount());
        Integer paymentType = geneOrderDetailResult.getPaymentType();
        // A null type, or any value other than 1 or 2, leaves the refund-way text as the layout
        // set it.
        if (paymentType != null) {
            switch (paymentType) {
                case 1:
                    tvRefundWay.setText("支付宝");
                    break;
                case 2:
                    tvRefundWay.setText("微信");
                    break;
            }

        }

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty covers both the null initial value and an empty string.
                if (TextUtils.isEmpty(refundReason)) {
                    showToast("请选择退款原因");
                } else {
                    // The detail is trimmed and may be empty; only the reason is required.
                    String refundDetail = etRefundReason.getText().toString().trim();
                    GeneApi.applyRefund(geneOrderDetailResult.getOrderId(), refundReason, refundDetail, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> stringBaseResult) {
                            showToast("退款申请提交成功");
                            //发送刷新总订单列表的事件
                            EventBus.getDefault().post(new UpdateGeneOrderListEvent());
                            // Closing only after success keeps the form open with its inputs if
                            // the request does not succeed.
                            finish();
                        }
                    });


                }
            }
        });
    }


    @OnClick({R.id.back, R.id.tv_refund_reason})
    public void onViewClicked(View view) {
        // Dispatched from the binding class, which routes clicks on back and on the reason row
        // here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_refund_reason:
                showRefundReasonDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gene_apply_refund;
    }

    private void showRefundReasonDialog() {
        // Reasons are fetched on every tap, and a new sheet is built each time the response
        // arrives.
        GeneApi.getRefundReason(new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> baseResult) {
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gene_refund_reason, null);
                RecyclerView recyclerView = view.findViewById(R.id.rv);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gene_refund_reason, baseResult.getData()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final String item) {
                        helper.setText(R.id.tv_reason, item);
                        // The listener captures this row's item, so each row writes its own text
                        // to refundReason and to the label before dismissing the sheet.
                        helper.setOnClickListener(R.id.tv_reason, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                refundReason = item;
                                tvRefundReason.setText(refundReason);
                                bottomSheetDialog.dismiss();
                            }
                        });
                    }
                });


                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
            }
        });
    }
}
