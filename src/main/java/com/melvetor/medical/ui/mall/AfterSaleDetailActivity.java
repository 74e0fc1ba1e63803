/*
 * Shows the refund detail for one ordered item, identified by the "orderId" and "productSkuId"
 * intent extras. getRefundDetail runs in initData and again in onRestart, so the page updates
 * after returning from FillExpressNumberActivity. The callback first fills the fixed fields, then
 * switches on refundStatus to set the status text. Status 3 reveals the express-number button and
 * the merchant address, and status 4 reveals the merchant address and the shipment details. Refund
 * photos go into a horizontal ImgAdapter list, and tapping one opens a preview of all of them
 * starting at that photo.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.RefundDetailResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：售后详情页面</p>
 */
public class AfterSaleDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_sku_img)
    SimpleDraweeView sdSkuImg;
    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;
    @BindView(R.id.tv_sku_attribute)
    TextView tvSkuAttribute;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.et_refund_amount)
    TextView etRefundAmount;
    @BindView(R.id.et_refund_desc)
    TextView etRefundDesc;
    @BindView(R.id.rv_refund_img)
    RecyclerView rvRefundImg;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.tv_refundType)
    TextView tvRefundType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_applyTime)
    TextView tvApplyTime;
    @BindView(R.id.al_fill_express_number)
    AnsenLinearLayout alFillExpressNumber;
    @BindView(R.id.ll_merchant_address_info)
    LinearLayout llMerchantAddressInfo;
    @BindView(R.id.tv_merchant_address_info)
    TextView tvMerchantAddressInfo;
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.tv_express_info)
    TextView tvExpressInfo;
    /**
     * Holds the refund photo URLs. Each fetch replaces them, and a tap on a photo reads them all
     * back for the preview.
     */
    private ImgAdapter imgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        title.setText("退款详情");
        // The list scrolls horizontally, so photos appear in a single row.
        rvRefundImg.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new ImgAdapter(new ArrayList<>());
        rvRefundImg.setAdapter(imgAdapter);
    }

    @Override
    public void initData() {
        getRefundDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getRefundDetail();
    }

    private void getRefundDetail() {
        // Both extras are read on every call, so the refetch in onRestart asks for the same refund
        // as the first load.
        String orderId = getIntent().getStringExtra("orderId");
        String productSkuId = getIntent().getStringExtra("productSkuId");
        MallApi.getRefundDetail(orderId, productSkuId, new JsonCallback<BaseResult<RefundDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RefundDetailResult> response) {
                RefundDetailResult data = response.getData();
                // All three sections are hidden before the status switch. That way a refetch after a
                // status change leaves none showing unless case 3 or 4 turns it back on.
                alFillExpressNumber.setVisibility(View.GONE);
                llMerchantAddressInfo.setVisibility(View.GONE);
                llExpressInfo.setVisibility(View.GONE);
                // Every fixed field is overwritten on each fetch, so nothing from an earlier
                // response lingers in these views.
                FrescoUtil.loadImageFromNet(sdSkuImg, data.getProductImage());
                tvSkuName.setText(data.getProductName());
                tvSkuAttribute.setText("数量：" + data.getProductSkuQuantity() + "  规格：" + data.getProductSku());
                tvRefundReason.setText(data.getRefundReason());
                // The amount is turned into text explicitly, because TextView.setText expects text
                // rather than a number.
                etRefundAmount.setText(String.valueOf(data.getAmount()));
                etRefundDesc.setText(data.getRefundDescription());
                tvOrderNumber.setText(data.getOrderNumber());
                // getRefundCreateTime is treated as epoch milliseconds and formatted to minute
                // precision, for example "2021-03-05 14:07".
                tvApplyTime.setText(TimeUtils.millis2String(data.getRefundCreateTime(),"yyyy-MM-dd HH:mm"));
                // Only refundType 1 reads as return-and-refund. Any other value, including 0,
                // shows refund-only.
                tvRefundType.setText(data.getRefundType()==1?"退货退款":"仅退款");
                List<String> refundImageList = data.getRefundImageList();
                // A null image list becomes an empty list, so the adapter is never handed null.
                imgAdapter.replaceData(refundImageList == null ? new ArrayList<>() : refundImageList);
                RefundDetailResult.MerchantAddressBean merchantAddress = data.getMerchantAddress();
                // Status codes 1 to 7 each set their own text. Any other code leaves the status
                // text as it was and keeps all three optional sections hidden.
                switch (data.getRefundStatus()) {
                    case 1:
                        tvRefundStatus.setText("待商家处理");
                        break;
                    case 2:
                        tvRefundStatus.setText("商家拒绝退货");
                        break;
                    case 3:
                        tvRefundStatus.setText("退款申请已通过，请及时退货");
                        alFillExpressNumber.setVisibility(View.VISIBLE);
                        llMerchantAddressInfo.setVisibility(View.VISIBLE);//商家地址信息显示
                        // The listener is set again on each fetch and captures that response, so
                        // it always sends the refundId of the latest result.
                        alFillExpressNumber.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, FillExpressNumberActivity.class);
                                intent.putExtra("refundId", data.getRefundId());
                                startActivity(intent);
                            }
                        });
                        // When merchantAddress is null the section still shows, but its text keeps
                        // whatever it held before.
                        if (merchantAddress != null) {
                            String merchantAddressString = "收件人：" + merchantAddress.getRealName() + "  " + merchantAddress.getPhone() +
                                    "\n收货地址：" + merchantAddress.getProvince() + merchantAddress.getCity() + merchantAddress.getDistrict() + merchantAddress.getDetail();
                            tvMerchantAddressInfo.setText(merchantAddressString);
                        }
                        break;
                    case 4:
                        tvRefundStatus.setText("待商家收货");
                        llMerchantAddressInfo.setVisibility(View.VISIBLE);//商家地址信息显示
                        if (merchantAddress != null) {
                            String merchantAddressString = "收件人：" + merchantAddress.getRealName() + "  " + merchantAddress.getPhone() +
                                    "\n收货地址：" + merchantAddress.getProvince() + merchantAddress.getCity() + merchantAddress.getDistrict() + merchantAddress.getDetail();
                            tvMerchantAddressInfo.setText(merchantAddressString);
                        }
                        llExpressInfo.setVisibility(View.VISIBLE);
                        // The courier company and tracking number are shown on two lines.
                        tvExpressInfo.setText("物流公司：" + data.getDeliveryCompany() + "\n物流单号：" + data.getDeliveryNumber());
                        break;
                    case 5:
                        tvRefundStatus.setText("退款中");
                        break;
                    case 6:
                        tvRefundStatus.setText("商家拒绝退款");
                        break;
                    case 7:
                        tvRefundStatus.setText("退款完成");
                        break;
                }
            }
        });

    }

    /**
     * Binds each refund photo URL into an item_mall_refund_pic cell.
     */
    class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImgAdapter(List<String> data) {
            super(R.layout.item_mall_refund_pic, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView sdPic = helper.getView(R.id.sd_pic);
            FrescoUtil.loadImageFromNet(sdPic, item);
            // The listener is attached again on every bind because cells are recycled. The
            // position is read at click time with getAdapterPosition, so it matches the cell
            // actually tapped.
            sdPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LocalMedia> previewImages = new ArrayList<>();
                    // The preview gets every URL in the adapter, not only the tapped one, so the
                    // user can swipe through them all starting from the tapped index.
                    for (String imgUrl : getData()) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(imgUrl);
                        previewImages.add(media);
                    }
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style)//设置主题样式
                            .openExternalPreview(helper.getAdapterPosition(), previewImages);
                }
            });

        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
