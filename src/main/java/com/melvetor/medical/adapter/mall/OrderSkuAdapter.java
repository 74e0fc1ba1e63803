/*
 * Binds one cart line per row on the order-filling screen: image, name, SKU, a price in points or
 * money, quantity, and an appointment-time row for service-type-1 items. The adapter only
 * registers child click ids. The owning code's item-child click listener applies quantity and
 * appointment changes.
 */
package com.melvetor.medical.adapter.mall;

import com.melvetor.medical.bean.mall.ShoppingCartListResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 填写订单页：一个门店下的商品。数量加减和预约时间由外层 OrderMerchantAdapter 处理（子 View 点击）
 */
public class OrderSkuAdapter extends BaseQuickAdapter<ShoppingCartListResult.CartListBean, BaseViewHolder> {

    public OrderSkuAdapter(List<ShoppingCartListResult.CartListBean> data) {
        super(R.layout.item_mall_order_sku, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartListResult.CartListBean item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_sku_img), item.getProductImage());
        helper.setText(R.id.tv_sku_name, item.getProductName());
        // The SKU text is shown behind a fixed label, so a null SKU prints as the word null.
        helper.setText(R.id.tv_sku_attribute, "规格：" + item.getSku());
        // 积分商品显示积分，其它商品显示金额
        if (item.getIsIntegral() == 1) {
            // Points items show the integral value, and every other value of isIntegral falls
            // through to the money branch.
            helper.setText(R.id.tv_sku_amount, item.getIntegralValue() + "积分");
        } else {
            helper.setText(R.id.tv_sku_amount, "￥" + item.getSkuAmount());
        }
        // The quantity is drawn from the bean, so a change shows only after the bean is updated
        // and this row is bound again.
        helper.setText(R.id.tv_sku_quantity, String.valueOf(item.getQuantity()));
        // 数量最少为1
        helper.getView(R.id.btn_sku_quantity_minus).setEnabled(item.getQuantity() > 1);
        // Both quantity buttons and the time row are routed to the adapter's item-child click
        // listener. The minus button stays registered while disabled, but a disabled view does not
        // fire clicks.
        helper.addOnClickListener(R.id.btn_sku_quantity_minus);
        helper.addOnClickListener(R.id.btn_sku_quantity_plus);
        // 到店服务（门店服务类型 1）的商品要选预约时间
        helper.setGone(R.id.rl_appointment_time, item.getMerchantServiceType() == 1);
        // The null test has to come first because the value is boxed and would throw on unboxing.
        // A null or zero value shows an empty field, and any other value is formatted as
        // year-month-day hour:minute in the device time zone.
        helper.setText(R.id.tv_appointment_time, item.getAppointmentDate() == null || item.getAppointmentDate() == 0 ? "" : TimeUtils.millis2String(item.getAppointmentDate(), "yyyy-MM-dd HH:mm"));
        helper.addOnClickListener(R.id.rl_appointment_time);
    }
}
