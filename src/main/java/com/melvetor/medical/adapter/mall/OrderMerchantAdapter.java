/*
 * Binds one merchant group of the cart on the order-filling screen from a ShoppingCartListResult.
 * For that group it fills a nested SKU list, an amount summary list, delivery or service type
 * controls, an appointment time row, self-pickup address and phone rows, and a coupon row. Each
 * user choice (quantity, appointment time, coupon, delivery or service type) is written straight
 * into the item or its cart beans, and then fillOrderActivity.calculateOrderAmount() recomputes
 * the totals from that changed data. The two picker methods load their options from MallApi before
 * showing a picker. Choosing self delivery starts a second request whose reply fills the pickup
 * fields and redraws the list.
 */
package com.melvetor.medical.adapter.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.bean.mall.AddressDetailResult;
import com.melvetor.medical.bean.mall.MerchantServiceSettingResult;
import com.melvetor.medical.bean.mall.ShoppingCartListResult;
import com.melvetor.medical.enumeration.DeliveryTypeEnum;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.mall.DeliveryTypeBean;
import com.melvetor.medical.ui.mall.FillOrderActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.SelectAppointmentTimeDialog;
import com.melvetor.medical.widget.dialog.SelectCouponDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class OrderMerchantAdapter extends BaseQuickAdapter<ShoppingCartListResult, BaseViewHolder> {
    /**
     * Supplies the Context for layout managers and dialogs, the user address id for time and
     * distribution requests, and calculateOrderAmount(), which is called after every change the
     * user makes here.
     */
    private FillOrderActivity fillOrderActivity;
    /**
     * Passed into the dialogs and JsonCallback instances this adapter creates.
     */
    private String tag;
    /**
     * Points at this adapter so the listeners built in convert can call notifyDataSetChanged() on
     * the outer list; it is assigned in the constructor.
     */
    OrderMerchantAdapter orderMerchantAdapter;

    /**
     * Each list element is one merchant group, bound with the item_mall_order_merchent layout.
     */
    public OrderMerchantAdapter(String tag, FillOrderActivity fillOrderActivity, List<ShoppingCartListResult> list) {
        super(R.layout.item_mall_order_merchent, list);
        this.tag = tag;
        this.fillOrderActivity = fillOrderActivity;
        orderMerchantAdapter = this;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingCartListResult item) {
        // Keeps this holder out of the recycle pool, so views and listeners set up for one
        // merchant group are not handed to another group's row.
        holder.setIsRecyclable(false);
        // The coupon row is shown only when the first cart entry's isIntegral is 0 and is gone
        // otherwise; with an empty cart list the check is skipped and the row keeps its layout
        // visibility.
        if (item.getCartList().size() > 0) {
            holder.setGone(R.id.rl_coupon, item.getCartList().get(0).getIsIntegral() == 0);
        }

        holder.setText(R.id.tv_merchant_name, item.getMerchantName());
        // OrderSkuAdapter receives only the beans, so the group's service type is copied onto each
        // bean for it to use.
        for (ShoppingCartListResult.CartListBean cartListBean : item.getCartList()) {
            cartListBean.setMerchantServiceType(item.getMerchantServiceType());
        }
        //商品
        OrderSkuAdapter orderSkuAdapter = new OrderSkuAdapter(item.getCartList());
        // Tapping a SKU row opens the product detail route, passing the productId of the bean at
        // the tapped position.
        orderSkuAdapter.setOnItemClickListener((adapter, view, position) ->
                DRouter.build("aimi://aijiauser/app/service/productDetail")
                        .putExtra("productId", orderSkuAdapter.getData().get(position).getProductId())
                        .start());
        // Child clicks change the tapped bean in place. The whole outer list is then refreshed,
        // which rebuilds this nested adapter, and the totals are recomputed.
        orderSkuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShoppingCartListResult.CartListBean cartListBean = orderSkuAdapter.getData().get(position);
            switch (view.getId()) {
                // Lowers the quantity by one; for example, 3 becomes 2, then the rows redraw and
                // the amounts are recalculated.
                case R.id.btn_sku_quantity_minus:
                    cartListBean.setQuantity(cartListBean.getQuantity() - 1);
                    orderMerchantAdapter.notifyDataSetChanged();
                    fillOrderActivity.calculateOrderAmount();
                    break;
                case R.id.btn_sku_quantity_plus:
                    cartListBean.setQuantity(cartListBean.getQuantity() + 1);
                    orderMerchantAdapter.notifyDataSetChanged();
                    fillOrderActivity.calculateOrderAmount();
                    break;
                // Per-SKU appointment: the dialog is opened in mode 3 with the product id, and the
                // chosen time is stored on this bean only, not on the group.
                case R.id.rl_appointment_time:
                    //预约时间
                    SelectAppointmentTimeDialog selectAppointmentTimeDialog = new SelectAppointmentTimeDialog(tag, fillOrderActivity, 3, cartListBean.getProductId(),
                            appointmentDateSku -> {
                                cartListBean.setAppointmentDate(appointmentDateSku);
                                orderMerchantAdapter.notifyDataSetChanged();
                                fillOrderActivity.calculateOrderAmount();
                            });
                    selectAppointmentTimeDialog.show();
                    break;
            }
        });
        // Nested scrolling is turned off so the inner list moves with the outer list instead of
        // scrolling on its own.
        RecyclerView rvOrderSku = holder.getView(R.id.rv_order_sku);
        rvOrderSku.setNestedScrollingEnabled(false);
        rvOrderSku.setLayoutManager(new LinearLayoutManager(fillOrderActivity));
        rvOrderSku.setAdapter(orderSkuAdapter);

        //金额汇总
        RecyclerView rvOrderAmount = holder.getView(R.id.rv_order_amount);
        rvOrderAmount.setNestedScrollingEnabled(false);
        rvOrderAmount.setLayoutManager(new LinearLayoutManager(fillOrderActivity));
        // The per-group amount lines come straight from item.getAmountList(); nothing here
        // computes them.
        rvOrderAmount.setAdapter(new OrderAmountAdapter(item.getAmountList()));

        //配送方式
        holder.setGone(R.id.rl_deliveryType, false);
        //预计送达、到店时间
        holder.setGone(R.id.rl_appointmentDate, false);
        //自提地址
        holder.setGone(R.id.rl_selfDelivery_address, false);
        //自提联系方式
        holder.setGone(R.id.rl_selfDelivery_phone, false);

        // A null date gives an empty string, so the hint set below stays visible; otherwise the
        // millis are shown as "yyyy-MM-dd HH:mm" in local time.
        String appointmentDateText = item.getAppointmentDate() == null ? "" : TimeUtils.millis2String(item.getAppointmentDate(), "yyyy-MM-dd HH:mm");
        TextView tvAppointmentDateValue = holder.getView(R.id.tv_appointmentDate_value);

        // A null deliverType means no type has been chosen yet: the label and hint are set, but no
        // type name is written.
        Integer deliverType = item.getDeliverType();

        TextView tvDeliveryType = holder.getView(R.id.tv_deliveryType);
        // Service type 2 is home delivery and 1 is in-store service; for any other value the label
        // and hint stay as the layout left them.
        switch (item.getMerchantServiceType()) {
            case 2://配送到家
                holder.setText(R.id.tv_deliveryTypeLabel, "配送方式");
                tvDeliveryType.setHint("请选择配送方式");
                // This break leaves the outer switch, so the nested delivery switch below never
                // runs without a chosen type.
                if (deliverType == null) {
                    break;
                }
                // Only city distribution and self delivery get extra rows; any other delivery type
                // shows just its name.
                DeliveryTypeEnum deliveryTypeEnum = DeliveryTypeEnum.getDeliveryTypeEnum(deliverType);
                holder.setText(R.id.tv_deliveryType, DeliveryTypeEnum.getTypeName(deliverType));
                switch (deliveryTypeEnum) {
                    case CITY_DISTRIBUTION:
                        // 同城配送
                        //预计送达
                        holder.setGone(R.id.rl_appointmentDate, true);
                        holder.setText(R.id.tv_appointmentDate_key, "预计送达");
                        holder.setText(R.id.tv_appointmentDate_value, appointmentDateText);
                        tvAppointmentDateValue.setHint("请选择送达时间");
                        // On tap, collects every SKU id in the group and opens the time dialog in
                        // mode 1 with the merchant id and the user's address id. The chosen time
                        // is stored on the group and on every cart bean, then the list redraws and
                        // the totals are recomputed.
                        holder.setOnClickListener(R.id.tv_appointmentDate_value, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<String> list = new ArrayList<>();
                                for (ShoppingCartListResult.CartListBean cartListBean : item.getCartList()) {
                                    list.add(cartListBean.getProductSkuId());
                                }
                                new SelectAppointmentTimeDialog(tag, fillOrderActivity, 1, item.getMerchantId(),
                                        fillOrderActivity.getUserAddressId(), list,
                                        appointmentDate -> {
                                            item.setAppointmentDate(appointmentDate);
                                            for (ShoppingCartListResult.CartListBean cartListBean : item.getCartList()) {
                                                cartListBean.setAppointmentDate(appointmentDate);
                                            }
                                            orderMerchantAdapter.notifyDataSetChanged();
                                            fillOrderActivity.calculateOrderAmount();
                                        }).show();
                            }
                        });
                        break;
                    // Self delivery shows the pickup address, pickup phone and pickup time rows
                    // together.
                    case SELF_DELIVERY:
                        // 门店自提
                        //自提地址
                        holder.setGone(R.id.rl_selfDelivery_address, true);
                        //自提联系方式
                        holder.setGone(R.id.rl_selfDelivery_phone, true);
                        //自提时间
                        holder.setGone(R.id.rl_appointmentDate, true);
                        holder.setText(R.id.tv_appointmentDate_key, "自提时间");
                        tvAppointmentDateValue.setHint("请选择自提时间");
                        holder.setText(R.id.tv_appointmentDate_value, appointmentDateText);
                        holder.setOnClickListener(R.id.tv_appointmentDate_value, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Pickup time uses dialog mode 2 with only the merchant id. As
                                // with delivery, the chosen time is copied to the group and to all
                                // its beans.
                                new SelectAppointmentTimeDialog(tag, fillOrderActivity, 2, item.getMerchantId(),
                                        appointmentDate -> {
                                            item.setAppointmentDate(appointmentDate);
                                            for (ShoppingCartListResult.CartListBean cartListBean : item.getCartList()) {
                                                cartListBean.setAppointmentDate(appointmentDate);
                                            }
                                            orderMerchantAdapter.notifyDataSetChanged();
                                            fillOrderActivity.calculateOrderAmount();
                                        }).show();
                            }
                        });
                        // These values are filled by the getSelfDeliveryAddress callbacks, so they
                        // stay empty until that request has answered.
                        holder.setText(R.id.tv_selfDelivery_address, item.getPickUpUserAddress());
                        holder.setText(R.id.tv_selfDelivery_phone, item.getPickUpUserPhone());
                        break;
                }
                break;
            // In-store service shows only the chosen type's name; there are no extra time or
            // address rows on this path.
            case 1://去店服务
                holder.setText(R.id.tv_deliveryTypeLabel, "服务方式");
                tvDeliveryType.setHint("请选择服务方式");
                if (deliverType == null) {
                    break;
                }
                holder.setText(R.id.tv_deliveryType, DeliveryTypeEnum.getTypeName(deliverType));
                break;
        }
        // One listener sends taps to the delivery picker or the service picker according to the
        // group's service type; other service types ignore the tap.
        holder.setOnClickListener(R.id.tv_deliveryType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getMerchantServiceType()) {
                    case 2://配送到家
                        showSelectDeliveryTypePicker(item);
                        break;
                    case 1://去店服务
                        showSelectServiceTypePicker(item);
                        break;
                }
            }
        });

        //优惠券
        if (item.getCouponAmount() == null || item.getCouponAmount().doubleValue() == 0) {
            // A null or zero coupon amount shows nothing. Any other value is shown after "- ￥" in
            // its toString form, for example 5.00 shows as "- ￥5.00".
            holder.setText(R.id.tv_couponAmount, "");
        } else {
            holder.setText(R.id.tv_couponAmount, "- ￥" + item.getCouponAmount());
        }
        // The chosen coupon id is stored on the group and the totals are recomputed; this listener
        // does not redraw the row itself.
        holder.setOnClickListener(R.id.tv_couponAmount, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectCouponDialog(tag, item.getCartList(), item.getMerchantId(), fillOrderActivity, new SelectCouponDialog.OnSelectCouponCallBack() {
                    @Override
                    public void onSelectCoupon(String couponId) {
                        item.setReceiveCouponId(couponId);
                        fillOrderActivity.calculateOrderAmount();
                    }
                }).show();
            }
        });

        // Shows the delivery or service options as a grid, two columns for in-store service and
        // three for home delivery, with check flags first synced from the stored deliverType.
        switch (item.getMerchantServiceType()) {
            case 1://去店服务
                for (DeliveryTypeBean deliveryTypeBean : item.getDeliveryTypeBeans()) {
                    // A bean is checked only when deliverType is set and equals that bean's type.
                    deliveryTypeBean.setCheck(item.getDeliverType() != null && item.getDeliverType() == deliveryTypeBean.getType());
                }
                DeliveryTypeAdapter deliveryTypeAdapter1 = new DeliveryTypeAdapter(item.getDeliveryTypeBeans());
                deliveryTypeAdapter1.setOnItemClickListener((adapter, view, position) -> {
                    // Tapping an unavailable option shows a toast and leaves both the check flags
                    // and deliverType unchanged.
                    if (!deliveryTypeAdapter1.getData().get(position).isAvailable()) {
                        ToastUtils.showShort("暂不支持此配送方式");
                        return;
                    }
                    for (DeliveryTypeBean deliveryTypeBean : deliveryTypeAdapter1.getData()) {
                        // Marks the bean at the tapped position as checked by comparing each
                        // bean's index with position, and clears the others.
                        deliveryTypeBean.setCheck(deliveryTypeAdapter1.getData().indexOf(deliveryTypeBean) == position);
                    }
                    // For service options only the grid is redrawn, not the outer list, before the
                    // totals are recomputed.
                    item.setDeliverType(item.getDeliveryTypeBeans().get(position).getType());
                    deliveryTypeAdapter1.notifyDataSetChanged();
                    fillOrderActivity.calculateOrderAmount();
                });
                RecyclerView rvDeliveryType1 = holder.getView(R.id.rv_deliveryType);
                rvDeliveryType1.setNestedScrollingEnabled(false);
                rvDeliveryType1.setLayoutManager(new GridLayoutManager(fillOrderActivity, 2));
                rvDeliveryType1.setAdapter(deliveryTypeAdapter1);
                break;
            case 2://配送到家
                for (DeliveryTypeBean deliveryTypeBean : item.getDeliveryTypeBeans()) {
                    deliveryTypeBean.setCheck(item.getDeliverType() != null && item.getDeliverType() == deliveryTypeBean.getType());
                }
                DeliveryTypeAdapter deliveryTypeAdapter2 = new DeliveryTypeAdapter(item.getDeliveryTypeBeans());
                deliveryTypeAdapter2.setOnItemClickListener((adapter, view, position) -> {
                    if (!deliveryTypeAdapter2.getData().get(position).isAvailable()) {
                        ToastUtils.showShort("暂不支持此配送方式");
                        return;
                    }
                    for (DeliveryTypeBean deliveryTypeBean : deliveryTypeAdapter2.getData()) {
                        deliveryTypeBean.setCheck(deliveryTypeAdapter2.getData().indexOf(deliveryTypeBean) == position);
                    }
                    deliveryTypeAdapter2.notifyDataSetChanged();
                    // The type code comes from the group's own bean list, which is the same list
                    // the grid adapter displays.
                    Integer type = item.getDeliveryTypeBeans().get(position).getType();
                    item.setDeliverType(item.getDeliveryTypeBeans().get(position).getType());
                    // Self delivery asks for the merchant's pickup address. The reply clears the
                    // appointment date, joins province, city, district and detail with no
                    // separators, takes the phone from CacheManager, and redraws the outer list.
                    if (DeliveryTypeEnum.getDeliveryTypeEnum(type) == DeliveryTypeEnum.SELF_DELIVERY) {
                        //自动填充门店提货地址
                        MallApi.getSelfDeliveryAddress(item.getMerchantId(), new JsonCallback<BaseResult<AddressDetailResult>>(tag) {
                            @Override
                            public void onSuccess(BaseResult<AddressDetailResult> addressResult) {
                                AddressDetailResult address = addressResult.getData();
                                item.setAppointmentDate(null);
                                item.setPickUpUserAddress(address.getProvince() + address.getCity() + address.getDistrict() + address.getDetail());
                                item.setPickUpUserPhone(CacheManager.getUserPhone());
                                orderMerchantAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        // Any other delivery type clears the date and the pickup fields at once,
                        // so stale pickup data from an earlier self-delivery choice is not kept.
                        item.setAppointmentDate(null);
                        item.setPickUpUserAddress(null);
                        item.setPickUpUserPhone(null);
                    }
                    // This runs right after the tap, before any pickup address reply has arrived.
                    fillOrderActivity.calculateOrderAmount();
                });
                RecyclerView rvDeliveryType2 = holder.getView(R.id.rv_deliveryType);
                rvDeliveryType2.setNestedScrollingEnabled(false);
                rvDeliveryType2.setLayoutManager(new GridLayoutManager(fillOrderActivity, 3));
                rvDeliveryType2.setAdapter(deliveryTypeAdapter2);
                break;
        }
    }


    /**
     * 显示配送方式选择列表
     */
    private void showSelectDeliveryTypePicker(ShoppingCartListResult item) {
        // Joins the product ids with commas, adding no comma after the entry whose index is last.
        // For example, ids p1, p2 and p3 give "p1,p2,p3", and an empty cart gives "".
        List<ShoppingCartListResult.CartListBean> cartList = item.getCartList();
        String productIds = "";
        for (ShoppingCartListResult.CartListBean cartListBean : cartList) {
            String productId = cartListBean.getProductId();
            if (cartList.indexOf(cartListBean) == cartList.size() - 1) {
                productIds += productId;
            } else {
                productIds += (productId + ",");
            }
        }
        // Asks which distribution ways are allowed for the user's address, the merchant and these
        // products; the reply is a list of delivery type codes.
        MallApi.getDistributionWay(fillOrderActivity.getUserAddressId(), item.getMerchantId(), productIds,
                new JsonCallback<BaseResult<List<Integer>>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<List<Integer>> result) {
                        //配送方式
                        List<Integer> list = result.getData();
                        // An empty list shows a toast and no picker is opened.
                        if (list.size() == 0) {
                            fillOrderActivity.showToast("此店铺暂未设置配送方式");
                            return;
                        }
                        //条件选择器
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(fillOrderActivity, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                Integer integer = list.get(options1);
                                item.setDeliverType(integer);

                                // Does the same as the delivery grid: self delivery fetches and
                                // fills the pickup address and phone, and any other type clears
                                // the date and pickup fields.
                                if (DeliveryTypeEnum.getDeliveryTypeEnum(integer) == DeliveryTypeEnum.SELF_DELIVERY) {
                                    //自动填充门店提货地址
                                    MallApi.getSelfDeliveryAddress(item.getMerchantId(), new JsonCallback<BaseResult<AddressDetailResult>>(tag) {
                                        @Override
                                        public void onSuccess(BaseResult<AddressDetailResult> addressResult) {
                                            AddressDetailResult address = addressResult.getData();
                                            item.setAppointmentDate(null);
                                            item.setPickUpUserAddress(address.getProvince() + address.getCity() + address.getDistrict() + address.getDetail());
                                            item.setPickUpUserPhone(CacheManager.getUserPhone());
                                            orderMerchantAdapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    item.setAppointmentDate(null);
                                    item.setPickUpUserAddress(null);
                                    item.setPickUpUserPhone(null);
                                }
                                // Totals are recomputed at once, without waiting for the address
                                // request.
                                fillOrderActivity.calculateOrderAmount();
                            }
                        }).setTitleText("选择配送方式")
                                .setSubmitColor(fillOrderActivity.getResources().getColor(R.color.newThemeColor))
                                .setCancelColor(fillOrderActivity.getResources().getColor(R.color.newThemeColor))
                                .setDividerColor(fillOrderActivity.getResources().getColor(R.color.themeColor))
                                .setTextColorCenter(fillOrderActivity.getResources().getColor(R.color.newBlue))
                                .setTextColorOut(fillOrderActivity.getResources().getColor(com.chinaums.pppay.R.color.color_666666))
                                .setLineSpacingMultiplier(2.4f)
                                .build();

                        // A single column is used because the second and third levels are null.
                        pvOptions.setNPicker(DeliveryTypeEnum.getTypeNameList(list), null, null);
                        pvOptions.show();
                    }
                });
    }

    /**
     * 显示服务方式
     */
    private void showSelectServiceTypePicker(ShoppingCartListResult item) {
        // Loads the merchant's service setting. serviceUseType 0 offers both door-to-door and
        // in-store service, 1 offers only door-to-door, 2 offers only in-store, and any other
        // value leaves the picker with no options.
        MallApi.getMerchantServiceSetting(item.getMerchantId(), new JsonCallback<BaseResult<MerchantServiceSettingResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MerchantServiceSettingResult> baseResult) {
                //服务方式
                List<String> list = new ArrayList<>();
                switch (baseResult.getData().getServiceUseType()) {
                    case 0:
                        list.add(DeliveryTypeEnum.DOOR_TO_DOOR_SERVICE.getTypeName());
                        list.add(DeliveryTypeEnum.GO_MERCHANT_SERVICE.getTypeName());
                        break;
                    case 1:
                        list.add(DeliveryTypeEnum.DOOR_TO_DOOR_SERVICE.getTypeName());
                        break;
                    case 2:
                        list.add(DeliveryTypeEnum.GO_MERCHANT_SERVICE.getTypeName());
                        break;
                }
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String name = list.get(options1);
                        // The chosen name is turned back into a type code by DeliveryTypeEnum.
                        // Only the totals are recomputed here; the rows are not redrawn.
                        int deliveryType = DeliveryTypeEnum.getDeliveryTypeByName(name);
                        item.setDeliverType(deliveryType);
                        fillOrderActivity.calculateOrderAmount();
                    }
                }).setTitleText("选择服务方式")
                        .setSubmitColor(mContext.getResources().getColor(R.color.newThemeColor))
                        .setCancelColor(mContext.getResources().getColor(R.color.newThemeColor))
                        .setDividerColor(mContext.getResources().getColor(R.color.themeColor))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.newBlue))
                        .setTextColorOut(mContext.getResources().getColor(com.chinaums.pppay.R.color.color_666666))
                        .setLineSpacingMultiplier(2.4f)
                        .build();
                // A single column is used because the second and third levels are null.
                pvOptions.setNPicker(list, null, null);
                pvOptions.show();
            }
        });

    }
}
