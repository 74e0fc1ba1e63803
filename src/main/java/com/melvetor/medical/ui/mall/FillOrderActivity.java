/*
 * Drives the order-filling screen, where loading happens as a chain of asynchronous calls. The
 * chain is: default address, then delivery options per merchant group, then service settings, then
 * adapter creation, then a server-side amount calculation. The shared state is userAddressId and
 * orderMerchantAdapter, and the adapter's ShoppingCartListResult objects are updated in place by
 * the callbacks. Picking another address in onActivityResult reruns the chain from
 * setDistributionWay onward. The "from" intent extra decides whether paying creates a
 * single-product order or a cart order; either way a successful order opens PayActivity and closes
 * this screen.
 */
package com.melvetor.medical.ui.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.mall.OrderAmountAdapter;
import com.melvetor.medical.adapter.mall.OrderMerchantAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.mall.AddressListResult;
import com.melvetor.medical.bean.mall.AmountListBean;
import com.melvetor.medical.bean.mall.CalculateSkuAmountDTO;
import com.melvetor.medical.bean.mall.CreateOrderDTO;
import com.melvetor.medical.bean.mall.CreateProductOrderResult;
import com.melvetor.medical.bean.mall.CreateShoppingCartOrderDTO;
import com.melvetor.medical.bean.mall.DistributionWayParam;
import com.melvetor.medical.bean.mall.DistributionWayResult;
import com.melvetor.medical.bean.mall.MerchantServiceSettingResult;
import com.melvetor.medical.bean.mall.OrderCalculateResult;
import com.melvetor.medical.bean.mall.ProductSkuListBean;
import com.melvetor.medical.bean.mall.ShoppingCartListResult;
import com.melvetor.medical.enumeration.DeliveryTypeEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The pay button has no click handler until the first amount calculation succeeds, because
 * calculateOrderAmount attaches it inside its success callback.
 */
public class FillOrderActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_rootView)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_receiver_name_phone)
    TextView tvReceiverNamePhone;
    @BindView(R.id.tv_address_default)
    TextView tvAddressDefault;
    @BindView(R.id.al_address_default)
    AnsenLinearLayout alAddressDefault;
    @BindView(R.id.tv_address_label)
    TextView tvAddressLabel;
    @BindView(R.id.al_address_label)
    AnsenLinearLayout alAddressLabel;
    @BindView(R.id.tv_district_address)
    TextView tvDistrictAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.iv_edit_address)
    ImageView ivEditAddress;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv_order_merchant)
    RecyclerView rvOrderMerchant;
    @BindView(R.id.rv_order_amount)
    RecyclerView rvOrderAmount;
    @BindView(R.id.tv_real_amount1)
    TextView tvRealAmount1;
    @BindView(R.id.tv_real_amount2)
    TextView tvRealAmount2;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_district)
    LinearLayout llDistrict;

    /**
     * Set only by setAddressData and null until an address loads. onRestart uses its emptiness to
     * retry the default-address lookup, and both the amount request and the create-order requests
     * send it.
     */
    private String userAddressId;

    /**
     * Created only in initAdapter, after both delivery lookups succeed, so it is null before then.
     * calculateOrderAmount, createOrder and createShoppingCartOrder all read their merchant groups
     * from its data.
     */
    private OrderMerchantAdapter orderMerchantAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_order;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        title.setText("填写订单");
    }

    @Override
    public void initData() {
        getDefaultAddress();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only retries when no address has loaded yet, for example after returning from
        // CreateAddressActivity opened from the no-address dialog. Later address changes arrive
        // through onActivityResult instead.
        if (TextUtils.isEmpty(userAddressId)) {
            getDefaultAddress();
        }
    }

    /**
     * Builds one fill entry per merchant group in the adapter, each listing productId, skuId and
     * quantity per cart item plus the group's delivery type, coupon and appointment date. For
     * example, two merchants holding 3 and 1 items give a fillList of 2 entries with 3 and 1 order
     * items. The request also carries the current userAddressId.
     */
    public void calculateOrderAmount() {
        CalculateSkuAmountDTO calculateSkuAmountDTO = new CalculateSkuAmountDTO();

        List<CalculateSkuAmountDTO.FillListBean> fillListBeans = new ArrayList<>();
        for (ShoppingCartListResult shoppingCartListResult : orderMerchantAdapter.getData()) {
            CalculateSkuAmountDTO.FillListBean fillListBean = new CalculateSkuAmountDTO.FillListBean();
            List<ProductSkuListBean> productSkuListBeans = new ArrayList<>();
            for (ShoppingCartListResult.CartListBean cartListBean : shoppingCartListResult.getCartList()) {
                ProductSkuListBean productSkuListBean = new ProductSkuListBean(cartListBean.getProductId(), cartListBean.getProductSkuId(), cartListBean.getQuantity());
                productSkuListBeans.add(productSkuListBean);
            }
            fillListBean.setOrderItemList(productSkuListBeans);
            fillListBean.setMerchantId(shoppingCartListResult.getMerchantId());
            fillListBean.setDeliverType(shoppingCartListResult.getDeliverType());
            fillListBean.setReceiveCouponId(shoppingCartListResult.getReceiveCouponId());
            fillListBean.setAppointmentDate(shoppingCartListResult.getAppointmentDate());
            fillListBeans.add(fillListBean);
        }
        calculateSkuAmountDTO.setUserAddressId(userAddressId);
        calculateSkuAmountDTO.setFillList(fillListBeans);
        MallApi.calculateOrderAmount(calculateSkuAmountDTO, new JsonCallback<BaseResult<OrderCalculateResult>>(TAG) {

            @Override
            public void onSuccess(BaseResult<OrderCalculateResult> result) {
                OrderCalculateResult data = result.getData();
                // The layout manager and a new OrderAmountAdapter are set on every successful
                // call, so a recalculation replaces the previous amount list completely.
                rvOrderAmount.setNestedScrollingEnabled(false);
                rvOrderAmount.setLayoutManager(new LinearLayoutManager(activity));
                List<AmountListBean> amountListBeans = data.getAmountList();
                // Only the first entry whose type is 2 fills both real-amount views. If no entry
                // has type 2, the views keep whatever text they showed before.
                for (AmountListBean amountListBean : amountListBeans) {
                    if (amountListBean.getType() == 2) {
                        String amount = amountListBean.getAmount();
                        tvRealAmount1.setText(amount);
                        tvRealAmount2.setText(amount);
                        break;

                    }
                }
                OrderAmountAdapter orderAmountAdapter = new OrderAmountAdapter(amountListBeans);
                rvOrderAmount.setAdapter(orderAmountAdapter);
                List<ShoppingCartListResult> shoppingCartListResults = orderMerchantAdapter.getData();
                // Copies each merchant's service type, amount list and coupon amount back onto the
                // adapter's own objects, matched by merchantId. A group with no matching
                // calcOrderList entry keeps its old values, and notifyDataSetChanged then redraws
                // the list.
                for (ShoppingCartListResult shoppingCartListResult : shoppingCartListResults) {
                    for (OrderCalculateResult.CalcOrderListBean calcOrderListBean : data.getCalcOrderList()) {
                        if (shoppingCartListResult.getMerchantId().equals(calcOrderListBean.getMerchantId())) {
                            shoppingCartListResult.setMerchantServiceType(calcOrderListBean.getMerchantServiceType());
                            shoppingCartListResult.setAmountList(calcOrderListBean.getAmountList());
                            shoppingCartListResult.setCouponAmount(calcOrderListBean.getCouponAmount());
                        }
                    }
                }
                orderMerchantAdapter.notifyDataSetChanged();
                // Reassigned after each successful calculation, replacing the previous listener,
                // so a tap always acts on the current adapter data.
                tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing extra gives -1, which, like any value other than 1 or 2,
                        // matches no case, so the tap does nothing.
                        int from = getIntent().getIntExtra("from", -1);
                        switch (from) {
                            case 1://单商品
                                createOrder();
                                break;
                            case 2://购物车
                                createShoppingCartOrder();
                                break;
                        }

                    }
                });

            }
        });
    }


    /**
     * Sends only the first merchant group and the first cart item in it, so the adapter is
     * expected to hold at least one group with one item. Remarks and appointment date come from
     * the cart item, while delivery type, coupon and pick-up phone come from the group.
     */
    private void createOrder() {
        CreateOrderDTO createOrderDTO = new CreateOrderDTO();
        ShoppingCartListResult shoppingCartListResult = orderMerchantAdapter.getData().get(0);
        createOrderDTO.setUserAddressId(userAddressId);
        createOrderDTO.setProductId(shoppingCartListResult.getCartList().get(0).getProductId());
        createOrderDTO.setProductSkuId(shoppingCartListResult.getCartList().get(0).getProductSkuId());
        createOrderDTO.setQuantity(shoppingCartListResult.getCartList().get(0).getQuantity());
        createOrderDTO.setRemarks(shoppingCartListResult.getCartList().get(0).getRemark());
        createOrderDTO.setDeliverType(shoppingCartListResult.getDeliverType());
        createOrderDTO.setAppointmentDate(shoppingCartListResult.getCartList().get(0).getAppointmentDate());
        createOrderDTO.setReceiveCouponId(shoppingCartListResult.getReceiveCouponId());
        createOrderDTO.setPickUpUserPhone(shoppingCartListResult.getPickUpUserPhone());
        MallApi.createOrder(createOrderDTO, new DialogJsonCallback<BaseResult<CreateProductOrderResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<CreateProductOrderResult> result) {
                startPayActivity(result);
            }
        });
    }


    /**
     * Mirrors the fill list built in calculateOrderAmount. Each item also carries its cartId,
     * remark and appointment date, and each group also carries the pick-up phone, which the amount
     * request does not send.
     */
    private void createShoppingCartOrder() {
        CreateShoppingCartOrderDTO createShoppingCartOrderDTO = new CreateShoppingCartOrderDTO();
        List<ShoppingCartListResult> shoppingCartListResults = orderMerchantAdapter.getData();
        List<CreateShoppingCartOrderDTO.FillListBean> fillListBeans = new ArrayList<>();
        for (ShoppingCartListResult shoppingCartListResult : shoppingCartListResults) {
            CreateShoppingCartOrderDTO.FillListBean fillListBean = new CreateShoppingCartOrderDTO.FillListBean();
            List<ProductSkuListBean> productSkuListBeans = new ArrayList<>();
            for (ShoppingCartListResult.CartListBean cartListBean : shoppingCartListResult.getCartList()) {
                ProductSkuListBean productSkuListBean = new ProductSkuListBean(cartListBean.getProductId(), cartListBean.getProductSkuId(), cartListBean.getQuantity(),
                        cartListBean.getCartId(), cartListBean.getRemark(), cartListBean.getAppointmentDate());
                productSkuListBeans.add(productSkuListBean);
            }
            fillListBean.setOrderItemList(productSkuListBeans);
            fillListBean.setMerchantId(shoppingCartListResult.getMerchantId());
            fillListBean.setDeliverType(shoppingCartListResult.getDeliverType());
            fillListBean.setAppointmentDate(shoppingCartListResult.getAppointmentDate());
            fillListBean.setReceiveCouponId(shoppingCartListResult.getReceiveCouponId());
            fillListBean.setPickUpUserPhone(shoppingCartListResult.getPickUpUserPhone());
            fillListBeans.add(fillListBean);
        }
        createShoppingCartOrderDTO.setCartItemOrderList(fillListBeans);
        createShoppingCartOrderDTO.setUserAddressId(userAddressId);
        MallApi.createShoppingCartOrder(createShoppingCartOrderDTO, new DialogJsonCallback<BaseResult<CreateProductOrderResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<CreateProductOrderResult> result) {
                startPayActivity(result);
            }
        });
    }

    /**
     * Returns the id stored by setAddressData, or null before any address has loaded.
     */
    public String getUserAddressId() {
        return userAddressId;
    }

    /**
     * The order id, number and amount from the response go to PayActivity together with the
     * constant 4. finish() removes this screen, so leaving payment does not return to the filled
     * order.
     */
    private void startPayActivity(BaseResult<CreateProductOrderResult> result) {
        CreateProductOrderResult data = result.getData();
        PayActivity.start(activity, 4, data.getOrderId(), data.getOrderNumber(), data.getOrderAmount());
        finish();
    }

    /**
     * A null payload means the user has no address. The dialog then either opens
     * CreateAddressActivity with isCreate set, leaving this screen for onRestart to retry, or
     * closes the screen. Otherwise the address is shown and the delivery-option chain starts.
     */
    private void getDefaultAddress() {
        MallApi.getDefaultAddress(new JsonCallback<BaseResult<AddressListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<AddressListResult> result) {
                AddressListResult data = result.getData();
                if (data == null) {
                    new CommonDialog(activity, "", "你还没有收货地址哦，赶快设置一个吧", "去设置", "取消", false, new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                            Intent intent = new Intent(activity, CreateAddressActivity.class);
                            intent.putExtra("isCreate", true);
                            startActivity(intent);
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                            finish();
                        }
                    }).show();
                } else {
                    setAddressData(data);
                    setDistributionWay();
                }
            }
        });
    }

    /**
     * Reads the merchant groups from the "list" extra and clears each group's delivery type, so a
     * choice made under a previous address is not kept. It then queries delivery options only for
     * groups whose merchantServiceType is 2.
     */
    private void setDistributionWay() {
        List<ShoppingCartListResult> shoppingCartListResults = getIntent().getParcelableArrayListExtra("list");
        List<DistributionWayParam> list = new ArrayList<>();
        for (ShoppingCartListResult shoppingCartListResult : shoppingCartListResults) {
            shoppingCartListResult.setDeliverType(null);
            if (shoppingCartListResult.getMerchantServiceType() == 2) {
                List<ShoppingCartListResult.CartListBean> cartListBeans = shoppingCartListResult.getCartList();
                String productIds = "";
                // Joins the group's product ids with commas, using indexOf to detect the last
                // item. For example, ids A, B and C become "A,B,C".
                for (ShoppingCartListResult.CartListBean cartListBean : cartListBeans) {
                    String productId = cartListBean.getProductId();
                    if (cartListBeans.indexOf(cartListBean) == cartListBeans.size() - 1) {
                        productIds += productId;
                    } else {
                        productIds += productId + ",";
                    }
                }
                list.add(new DistributionWayParam(userAddressId, shoppingCartListResult.getMerchantId(), productIds));
            }
        }
        //查询可配送方式
        MallApi.getDistributionWayList(list, new JsonCallback<BaseResult<List<DistributionWayResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DistributionWayResult>> result) {
                // For each result, a matching group gets a new list of express, city distribution
                // and self pick-up options. An option is marked available only if its type appears
                // in wayTypeList, so a list holding just the express and self pick-up types leaves
                // city distribution unavailable.
                List<DistributionWayResult> distributionWayResults = result.getData();
                for (DistributionWayResult distributionWayResult : distributionWayResults) {
                    for (ShoppingCartListResult shoppingCartListResult : shoppingCartListResults) {
                        if (distributionWayResult.getMerchantId().equals(shoppingCartListResult.getMerchantId())) {
                            List<DeliveryTypeBean> deliveryTypeBeans = new ArrayList<>();
                            deliveryTypeBeans.add(new DeliveryTypeBean(DeliveryTypeEnum.EXPRESS.type, DeliveryTypeEnum.EXPRESS.typeName));
                            deliveryTypeBeans.add(new DeliveryTypeBean(DeliveryTypeEnum.CITY_DISTRIBUTION.type, DeliveryTypeEnum.CITY_DISTRIBUTION.typeName));
                            deliveryTypeBeans.add(new DeliveryTypeBean(DeliveryTypeEnum.SELF_DELIVERY.type, DeliveryTypeEnum.SELF_DELIVERY.typeName));
                            for (DeliveryTypeBean deliveryTypeBean : deliveryTypeBeans) {
                                for (Integer type : distributionWayResult.getWayTypeList()) {
                                    if (deliveryTypeBean.getType() == type) {
                                        deliveryTypeBean.setAvailable(true);
                                    }
                                }
                            }
                            shoppingCartListResult.setDeliveryTypeBeans(deliveryTypeBeans);
                        }
                    }
                }
                //查询商户配送设置
                MallApi.getMerchantServiceTypeList(shoppingCartListResults.stream().filter(shoppingCartListResult -> shoppingCartListResult.getMerchantServiceType() == 1)
                        .map(shoppingCartListResult -> shoppingCartListResult.getMerchantId()).collect(Collectors.joining(","))
                        , new JsonCallback<BaseResult<List<MerchantServiceSettingResult>>>(FillOrderActivity.this.TAG) {
                            @Override
                            public void onSuccess(BaseResult<List<MerchantServiceSettingResult>> result) {
                                // This second request is started only from inside the first one's
                                // success callback, and initAdapter runs only here. A failure in
                                // either lookup therefore leaves the merchant list empty and the
                                // pay button without a handler. The request carries the
                                // comma-joined ids of groups whose service type is 1.
                                List<MerchantServiceSettingResult> merchantServiceSettingResults = result.getData();
                                for (MerchantServiceSettingResult merchantServiceSettingResult : merchantServiceSettingResults) {
                                    for (ShoppingCartListResult shoppingCartListResult : shoppingCartListResults) {
                                        if (merchantServiceSettingResult.getMerchantId().equals(shoppingCartListResult.getMerchantId())) {
                                            List<DeliveryTypeBean> deliveryTypeBeans = new ArrayList<>();
                                            deliveryTypeBeans.add(new DeliveryTypeBean(DeliveryTypeEnum.DOOR_TO_DOOR_SERVICE.type, DeliveryTypeEnum.DOOR_TO_DOOR_SERVICE.typeName));
                                            deliveryTypeBeans.add(new DeliveryTypeBean(DeliveryTypeEnum.GO_MERCHANT_SERVICE.type, DeliveryTypeEnum.GO_MERCHANT_SERVICE.typeName));
                                            // serviceUseType 0 enables both door-to-door and
                                            // go-to-merchant service, 1 enables only door-to-door,
                                            // and 2 enables only go-to-merchant. Any other value
                                            // leaves both unavailable, but the list is still
                                            // attached to the group.
                                            switch (merchantServiceSettingResult.getServiceUseType()) {
                                                case 0:
                                                    for (DeliveryTypeBean deliveryTypeBean : deliveryTypeBeans) {
                                                        deliveryTypeBean.setAvailable(true);
                                                    }
                                                    break;
                                                case 1:
                                                    for (DeliveryTypeBean deliveryTypeBean : deliveryTypeBeans) {
                                                        if (deliveryTypeBean.getType() == DeliveryTypeEnum.DOOR_TO_DOOR_SERVICE.type) {
                                                            deliveryTypeBean.setAvailable(true);
                                                        }
                                                    }
                                                    break;
                                                case 2:
                                                    for (DeliveryTypeBean deliveryTypeBean : deliveryTypeBeans) {
                                                        if (deliveryTypeBean.getType() == DeliveryTypeEnum.GO_MERCHANT_SERVICE.type) {
                                                            deliveryTypeBean.setAvailable(true);
                                                        }
                                                    }
                                                    break;
                                            }
                                            shoppingCartListResult.setDeliveryTypeBeans(deliveryTypeBeans);
                                        }
                                    }
                                }
                                initAdapter(shoppingCartListResults);
                            }
                        });
            }
        });
    }

    /**
     * Runs again on every address change, replacing the previous adapter with a new one over the
     * freshly loaded groups. It passes this activity to the adapter and then triggers the amount
     * calculation, which finishes the loading chain.
     */
    private void initAdapter(List<ShoppingCartListResult> shoppingCartListResults) {
        rvOrderMerchant.setNestedScrollingEnabled(false);
        rvOrderMerchant.setLayoutManager(new LinearLayoutManager(activity));
        orderMerchantAdapter = new OrderMerchantAdapter(TAG, (FillOrderActivity) activity, shoppingCartListResults);
        rvOrderMerchant.setAdapter(orderMerchantAdapter);
        calculateOrderAmount();
    }


    /**
     * The only place userAddressId is assigned, reached from both the default-address lookup and
     * onActivityResult. The edit icon and line are made INVISIBLE rather than GONE, so they still
     * take up their layout space.
     */
    private void setAddressData(AddressListResult data) {
        userAddressId = data.getUserAddressId();
        vLine.setVisibility(View.INVISIBLE);
        ivEditAddress.setVisibility(View.INVISIBLE);
        tvDistrictAddress.setText(data.getAddress());
        tvDetailAddress.setText(data.getDetail());
        // Name and phone are shown on one line, separated by four spaces.
        tvReceiverNamePhone.setText(data.getRealName() + "    " + data.getPhone());
        // The default badge shows only when defaultStatus is exactly 1, and the label chip shows
        // only when labelValue is non-empty.
        if (data.getDefaultStatus() == 1) {
            alAddressDefault.setVisibility(View.VISIBLE);
        } else {
            alAddressDefault.setVisibility(View.GONE);
        }
        String labelValue = data.getLabelValue();
        if (TextUtils.isEmpty(labelValue)) {
            alAddressLabel.setVisibility(View.GONE);
        } else {
            alAddressLabel.setVisibility(View.VISIBLE);
            tvAddressLabel.setText(labelValue);
        }
        // Tapping the address block opens the address list with from=1 and request code 1. The
        // chosen address comes back through onActivityResult.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddressListActivity.class);
                intent.putExtra("from", 1);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Back closes the screen. The other button asks a family member to create a shipping address
     * for the user.
     */
    @OnClick({R.id.back, R.id.al_operation_resort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_operation_resort:
                FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<FamilyMemberResult> result) {
                        FamilyMemberResult data = result.getData();
                        // Holds the selected row for the lambdas, which cannot reassign a local
                        // variable. It starts at 0, matching the initially checked item passed to
                        // setSingleChoiceItems.
                        AtomicInteger index = new AtomicInteger();
                        // Removes the current user, compared by userId against
                        // CacheManager.getUserId(), so only other family members can be chosen.
                        List<FamilyMemberResult.MemberListBean> memberListBeans = data.getMemberList()
                                .stream().filter(memberListBean -> !memberListBean.getUserId().equals(CacheManager.getUserId())).collect(Collectors.toList());
                        // If no other members remain, only a toast is shown and no dialog opens.
                        if (memberListBeans.size() == 0) {
                            showToast("您还未添加家人");
                            return;
                        }
                        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                .setTitle("请家人帮忙创建收货地址")
                                .setSingleChoiceItems(memberListBeans.stream().map(memberListBean -> {
                                    // Each row shows the member's user name, falling back to the
                                    // phone number when the name is empty. The confirmation
                                    // message below uses the same fallback.
                                    if (!TextUtils.isEmpty(memberListBean.getUserName())) {
                                        return memberListBean.getUserName();
                                    }
                                    return memberListBean.getUserPhone();
                                }).collect(Collectors.toList()).toArray(new String[0]), 0, (dialog, which) -> {
                                    index.set(which);
                                }).setNegativeButton("取消", (dialog, which) -> {
                                    dialog.dismiss();
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The member is read at confirm time, so the last radio
                                        // choice decides whose help is requested.
                                        String userId = memberListBeans.get(index.get()).getUserId();
                                        MallApi.resortAddress(userId, new JsonCallback<BaseResult<String>>(FillOrderActivity.this.TAG) {

                                            @Override
                                            public void onSuccess(BaseResult<String> response) {
                                                // Looks up the same member again through the shared
                                                // index to name them in the confirmation dialog.
                                                // Both of its buttons only dismiss it.
                                                FamilyMemberResult.MemberListBean member = memberListBeans.get(index.get());
                                                String memberName = TextUtils.isEmpty(member.getUserName()) ? member.getUserPhone() : member.getUserName();
                                                CommonDialog commonDialog = new CommonDialog(activity, "提示", "已推送求助消息给" + memberName + "，请稍后重新选择地址。", new CommonDialog.OnClickCallBack() {
                                                    @Override
                                                    public void onPositiveButtonClick(CommonDialog commonDialog) {
                                                        commonDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onNegativeButtonClick(CommonDialog commonDialog) {
                                                        commonDialog.dismiss();
                                                    }
                                                });
                                                commonDialog.show();
                                                dialog.dismiss();

                                            }
                                        });
                                    }
                                })
                                .create();
                        alertDialog.show();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any returned intent carrying an
        // "addressListResult" extra is accepted. Without data or that extra, such as when the user
        // leaves the list without choosing, nothing changes.
        if (data == null) {
            return;
        }
        AddressListResult addressListResult = (AddressListResult) data.getSerializableExtra("addressListResult");
        if (addressListResult == null) {
            return;
        }
        // Follows the same path as a loaded default address. Delivery options are fetched again
        // for the new address, which rebuilds the adapter and recalculates the amounts.
        setAddressData(addressListResult);
        setDistributionWay();
    }
}
