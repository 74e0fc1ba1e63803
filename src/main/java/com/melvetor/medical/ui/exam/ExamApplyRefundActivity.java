/*
 * Shows a refund request form for an exam order passed in through the Intent and submits it to
 * ExamDemoApi. initData reads the serialized order and an amount extra, fills in the combo
 * summary, the extra project list and the refund method, and wires the commit button. Picking a
 * reason goes through showRefundReasonDialog, which loads the reason list from the server and
 * writes the chosen text into the shared refundReason field. The commit handler reads that field
 * and refuses to submit while it is empty, and sends the trimmed text of etRefundReason as the
 * free-form description.
 */
package com.melvetor.medical.ui.exam;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamOrderDetailResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ExamApplyRefundActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_combo_img)
    SimpleDraweeView sdComboImg;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_combo_amount)
    TextView tvComboAmount;
    @BindView(R.id.tv_combo_count)
    TextView tvComboCount;
    @BindView(R.id.et_refund_reason)
    EditText etRefundReason;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(R.id.bt_commit)
    CommonCornerButton btCommit;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.list_extra_project)
    NestFullListView listExtraProject;
    @BindView(R.id.ll_extra_project)
    LinearLayout llExtraProject;
    /**
     * Reason text chosen in the bottom sheet. It stays null until a row is tapped, and the commit
     * handler checks it with TextUtils.isEmpty, so null and empty both block submission.
     */
    String refundReason;

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("申请退款");
    }

    @Override
    public void initData() {
        // The caller must put an ExamOrderDetailResult under examOrderDetailResult. orderAmount
        // falls back to 0 when that extra is missing, and is then shown as ￥0.0.
        ExamOrderDetailResult data = (ExamOrderDetailResult)getIntent().getSerializableExtra("examOrderDetailResult");
        double orderAmount = getIntent().getDoubleExtra("orderAmount",0);
        // Only the first order entry is displayed. When it is null, the image, name, count and
        // both amounts keep their layout values, including the refund amount even though that
        // amount comes from the Intent.
        ExamOrderDetailResult.OrderListBean orderListBean = data.getOrderList().get(0);
        if(orderListBean != null){
            FrescoUtil.loadImageFromNet(sdComboImg, orderListBean.getComboImage());
            tvComboName.setText(orderListBean.getComboName());
            tvComboCount.setText("x" + orderListBean.getComboQuantity());
            tvComboAmount.setText("￥" + orderListBean.getComboAmount());
            tvRefundAmount.setText("￥" + orderAmount);
        }
        List<ExamOrderDetailResult.OrderProjectListBean> orderProjectList = data.getOrderProjectList();
        // The extra project block is hidden for a null or empty list. Otherwise it is bound row by
        // row, each row showing the project name and its ￥-prefixed amount.
        if(orderProjectList == null || orderProjectList.size() == 0){
            llExtraProject.setVisibility(View.GONE);
        }else{
            llExtraProject.setVisibility(View.VISIBLE);
            listExtraProject.setAdapter(new NestFullListViewAdapter<ExamOrderDetailResult.OrderProjectListBean>(R.layout.item_exam_order_detail_extra_project, orderProjectList) {
                @Override
                public void onBind(int position, ExamOrderDetailResult.OrderProjectListBean item, NestFullViewHolder holder) {
                    holder.setText(R.id.tv_extra_project_name,item.getProjectName());
                    holder.setText(R.id.tv_extra_project_amount,"￥" + item.getProjectAmount());
                }
            });
        }
        // Payment types 1 and 2 pick one of two fixed labels; null or any other value leaves
        // tvRefundWay showing its layout text.
        Integer paymentType = data.getPaymentType();
        if(paymentType != null){
            switch (paymentType){
                case 1:
                    tvRefundWay.setText("支付宝");
                    break;
                case 2:
                    tvRefundWay.setText("微信");
                    break;
            }
        }
        // The lambda captures data, so the orderId sent is the one from the Intent. A missing
        // reason only shows a toast. Otherwise the request is sent, and the screen closes only
        // from onSuccess.
        btCommit.setOnClickListener(v -> {
            if(TextUtils.isEmpty(refundReason)){
                showToast("请选择退款原因");
            }else{
                String refundDesc = etRefundReason.getText().toString().trim();
                ExamDemoApi.applyRefund(data.getOrderId(), refundReason, refundDesc, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("退款申请提交成功");
                        finish();
                    }
                });
            }
        });
    }

    /**
     * The binding class routes clicks on the back view and on tvRefundReason here. Back finishes
     * the screen; the reason row opens the picker.
     */
    @OnClick({R.id.back, R.id.tv_refund_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_refund_reason:
                showRefundReasonDialog();
                break;
        }
    }

    private void showRefundReasonDialog() {
        // Reasons are fetched on every tap, and a new BottomSheetDialog is built inside onSuccess,
        // so nothing is shown unless the request succeeds.
        ExamDemoApi.getRefundReason(new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> result) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_gene_refund_reason, null);
                RecyclerView rv = contentView.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gene_refund_reason, result.getData()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_reason, item);
                        // A tap on a row stores its text in refundReason, mirrors it into
                        // tvRefundReason and dismisses the sheet; bottomSheetDialog is captured
                        // from the enclosing onSuccess.
                        helper.setOnClickListener(R.id.tv_reason, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refundReason = item;
                                tvRefundReason.setText(refundReason);
                                bottomSheetDialog.dismiss();
                            }
                        });
                    }
                });
                bottomSheetDialog.setContentView(contentView);
                bottomSheetDialog.show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_apply_refund;
    }
}
