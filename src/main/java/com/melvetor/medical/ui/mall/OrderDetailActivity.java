/*
 * Shows one mall order's details and rebuilds the whole screen from the server each time the order
 * is reloaded. getOrderDetail reads the order id, order number and three integer flags from the
 * launching Intent, then requests the detail. Its success callback fills the receiver, merchant,
 * product and amount sections, a delivery block chosen by delivery type, and buttons and codes
 * chosen by order status. Reloads happen on first data load, on restart, on an UpdateOrderEvent,
 * and after cancel, transfer, completion or payment timeout, so the callback resets the views it
 * toggles before branching. The one countdown field is cancelled before each render and on stop,
 * and is restarted only for unpaid orders; payOrder checks for related orders before opening the
 * payment screen.
 */
package com.melvetor.medical.ui.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.mall.OrderDetailResult;
import com.melvetor.medical.bean.mall.OrderListResult;
import com.melvetor.medical.bean.mall.RelationMerchantOrderResult;
import com.melvetor.medical.enumeration.DeliveryTypeEnum;
import com.melvetor.medical.event.UpdateOrderEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.ProductQRCodeDialog;
import com.melvetor.medical.widget.dialog.RelationOrderDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order detail screen. Click listeners set on the bound views are replaced on each reload rather
 * than added, because setOnClickListener keeps only the latest listener.
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_receiverName)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiverPhone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiverAddress)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.rv_order_sku)
    RecyclerView rvOrderSku;
    @BindView(R.id.rv_order_amount)
    RecyclerView rvOrderAmount;
    /**
     * The two action buttons at the bottom. Their text, listener and visibility are reassigned per
     * status on each render, and the first one is wired only as the cancel action of an unpaid
     * order.
     */
    @BindView(R.id.tv_operation1)
    TextView tvOperation1;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * The pay bar is shown only for status 1, together with the remaining-time text that the
     * countdown rewrites every second.
     */
    @BindView(R.id.ll_pay1)
    LinearLayout llPay1;
    @BindView(R.id.tv_order_expirationTime)
    TextView tvOrderExpirationTime;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.tv_pay_order1)
    TextView tvPayOrder1;
    /**
     * The code panel holds a QR image and its text. It is shown for service orders awaiting use,
     * unless the creator has transferred them, and for self-pickup orders awaiting pickup.
     */
    @BindView(R.id.ll_reservation_code)
    LinearLayout llReservationCode;
    @BindView(R.id.iv_reservation_code)
    ImageView ivReservationCode;
    @BindView(R.id.tv_reservation_code)
    TextView tvReservationCode;
    /**
     * The delivery text and its divider view are always shown or hidden together, depending on
     * whether the text ends up empty.
     */
    @BindView(R.id.tv_delivery_info)
    TextView tvDeliveryInfo;
    @BindView(R.id.v_delivery_info)
    View vDeliveryInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("订单详情");
    }


    /**
     * First load of the order when the screen's data is initialised.
     */
    @Override
    public void initData() {
        getOrderDetail();
    }

    /**
     * Reloads when the screen comes back after being stopped, for example on return from payment,
     * refund or evaluation screens, so the shown status matches the server.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getOrderDetail();
    }

    /**
     * Builds the whole screen from one detail request. Every value is read again from the Intent
     * on each call, so reloads always refer to the same order, and every callback that changes the
     * order calls this method again to redraw.
     */
    final void getOrderDetail() {
        String orderId = getIntent().getStringExtra("orderId");
        String orderNumber = getIntent().getStringExtra("orderNumber");
        // A missing extra defaults to 0, and only the value 1 turns each of these flags on. The
        // boxed Integers are unboxed when compared with 1.
        Integer isScanCode = getIntent().getIntExtra("isScanCode", 0);
        Integer isDfOrder = getIntent().getIntExtra("isDfOrder", 0);
        Integer isTransference = getIntent().getIntExtra("isTransference", 0);
        // The bind request's result is not awaited, and the detail request below is sent right
        // after it. Because this method runs on every reload, the bind call repeats each time
        // while the Intent carries isScanCode 1.
        if (isScanCode == 1) {
            PaymentApi.bindDfOrder(orderNumber, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                }
            });
        }
        // Either id or number may be null if the launcher did not supply it; both are passed as
        // they are.
        MallApi.getOrderDetail(orderId, orderNumber, new JsonCallback<BaseResult<OrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<OrderDetailResult> result) {
                OrderDetailResult data = result.getData();

                // These resets undo the previous render. The status branches below only switch the
                // code panel and pay bar on, or the buttons off, for particular statuses.
                llReservationCode.setVisibility(View.GONE);
                llPay1.setVisibility(View.GONE);
                tvOperation1.setVisibility(View.VISIBLE);
                tvOperation2.setVisibility(View.VISIBLE);


                OrderDetailResult.UserAddressVOBean userAddress = data.getUserAddress();

                userAddress.getUserAddressId();
                tvReceiverName.setText(userAddress.getRealName());
                tvReceiverPhone.setText(userAddress.getPhone());
                // Area and detail parts of the address are joined with no separator between them.
                tvReceiverAddress.setText(userAddress.getAddress() + userAddress.getDetail());

                String merchantId = data.getMerchantId();
                tvMerchantName.setText(data.getMerchantName());

                //商户id不为空时，前往商户店铺页面
                if (!TextUtils.isEmpty(merchantId)) {
                    tvMerchantName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, MerchantDetailActivity.class);
                            intent.putExtra("merchantId", merchantId);
                            startActivity(intent);
                        }
                    });
                }

                List<OrderDetailResult.ProductListBean> productList = data.getProductList();
                // The adapter gets the delivery type, status, order id and isDfOrder so each row
                // can decide its refund flow and which buttons to show. A new adapter is built on
                // every reload.
                OrderSkuAdapter adapter = new OrderSkuAdapter(data.getDeliveryType(), data.getStatus(), data.getOrderId(), isDfOrder, productList);
                // Opens the product page through the router, using the product id of the row that
                // was tapped.
                adapter.setOnItemClickListener((adapter1, view, position) -> {

                            DRouter.build("aimi://aijiauser/app/service/productDetail")
                                    .putExtra("productId", adapter.getData().get(position).getProductId())
                                    .start();

                        }

                );

                // Nested scrolling is turned off for both lists so they do not take scroll
                // gestures separately from the surrounding page.
                rvOrderSku.setNestedScrollingEnabled(false);
                rvOrderSku.setLayoutManager(new LinearLayoutManager(activity));
                rvOrderSku.setAdapter(adapter);

                // Amount rows are plain name and value pairs supplied by the server and shown in
                // order.
                List<OrderDetailResult.ResultListBean> resultList = data.getResultList();
                rvOrderAmount.setNestedScrollingEnabled(false);
                rvOrderAmount.setLayoutManager(new LinearLayoutManager(activity));
                OrderAmountAdapter orderAmountAdapter = new OrderAmountAdapter(resultList);
                rvOrderAmount.setAdapter(orderAmountAdapter);


                //物流信息，自提时间
                switch (DeliveryTypeEnum.getDeliveryTypeEnum(data.getDeliveryType())) {
                    case EXPRESS:

                        // Express orders write the carrier and tracking number, with a "no
                        // tracking updates yet" note, only when a tracking number exists. With no
                        // logistics info this branch writes nothing.
                        OrderDetailResult.LogisticsInfo logisticsInfo = data.getLogisticsInfo();
                        if (logisticsInfo != null) {
                            if (!TextUtils.isEmpty(logisticsInfo.getDeliveryNumber())) {
                                SpanUtils.with(tvDeliveryInfo)
                                        .append("物流公司：" + logisticsInfo.getDeliveryName() + "\n" + "物流单号：" + logisticsInfo.getDeliveryNumber() + "\n" + "暂无物流动态")
                                        .create();
                            }
                            // When a latest tracking entry exists, this second build replaces the
                            // text written above with its time and content. A blue "logistics
                            // detail" link is added that opens DeliveryInfoActivity with the
                            // tracking number and carrier code.
                            OrderDetailResult.LogisticsInfo.DeliveryNewBean deliveryNew = logisticsInfo.getDeliveryNew();
                            if (deliveryNew != null) {
                                SpanUtils.with(tvDeliveryInfo)
                                        .append(deliveryNew.getTime() + "\n" + deliveryNew.getContent() + "  ")
                                        .append("物流详情")
                                        .setClickSpan(activity.getResources().getColor(R.color.newBlue), false,
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(activity, DeliveryInfoActivity.class);
                                                        intent.putExtra("deliveryNumber", logisticsInfo.getDeliveryNumber());
                                                        intent.putExtra("deliveryCode", logisticsInfo.getDeliveryCode());
                                                        startActivity(intent);
                                                    }
                                                })
                                        .create();
                            }
                        }

                        break;
                    case CITY_DISTRIBUTION:
                        // City delivery shows the expected arrival, formatted from the pickUpTime
                        // milliseconds with the date and minute.
                        tvDeliveryInfo.setText("预计送达时间为" + TimeUtils.millis2String(data.getPickUpTime(), "yyyy年MM月dd日 HH:mm"));

                        break;
                    case SELF_DELIVERY:
                        // Self pickup shows the pickup address and the pickup time from the same
                        // pickUpTime field, in a dash-separated date format.
                        tvDeliveryInfo.setText("自提地址：" + (data.getPickUpAddress()) + "\n"
                                + "自提时间：" + TimeUtils.millis2String(data.getPickUpTime(), "yyyy-MM-dd HH:mm"));
                        break;
                    case GO_MERCHANT_SERVICE:
                    case DOOR_TO_DOOR_SERVICE:
                        // Both in-store and door-to-door service orders share this block: the
                        // appointment window and the store contact are always written, and the
                        // staff details only once staff has been assigned.
                        OrderDetailResult.ServicePersonal servicePersonal = data.getServicePersonal();

                        String name = "未派单";
                        String newStr = "";


                        if (servicePersonal != null) {
                            name = servicePersonal.getName() ;
                            String virtualPhoneNumber = servicePersonal.getVirtualPhoneNumber();
                            String servicePersonalId = servicePersonal.getServicePersonalId();
                            // The "view location" link text exists only when staff is assigned. It
                            // becomes the clickable span to ServiceLocationActivity below.
                            newStr="    查看位置";
                        }


                        OrderDetailResult.StoreFront storeFront = data.getStoreFront();
                        // An empty StoreFront is created when none was returned, so the getters
                        // below can still be called and the block is still built.
                        if (storeFront == null) {
                            storeFront = new OrderDetailResult.StoreFront();
                        }
                        String startTime = TimeUtils.millis2String(data.getPickUpTime(), "yyyy年MM月dd日 HH:mm");
                        // The appointment window ends 30 minutes (1,800,000 ms) after pickUpTime.
                        // A 23:30 start would give an end of 00:00, which is shown as 23:59 so the
                        // window does not read as ending before it starts.
                        String endTime = TimeUtils.millis2String(data.getPickUpTime() + 30 * 60 * 1000, "HH:mm");
                        if (endTime.equals("00:00")) {
                            endTime = "23:59";
                        }
                        // Adds 20% extra line spacing, because this block runs over several lines.
                        tvDeliveryInfo.setLineSpacing(0F, 1.2F);
                        final String userPhone = storeFront.getUserPhone();

                        // In SpanUtils each setClickSpan styles only the segment appended just
                        // before it. Here only the "call" text is blue and clickable, and it dials
                        // the store phone captured in userPhone.
                        SpanUtils spanUtils = SpanUtils.with(tvDeliveryInfo)
                                .append("预约时间：" + startTime + "-" + endTime + "\n")
                                .append("店铺地址：" + storeFront.getProvince() + storeFront.getCity() + storeFront.getArea() + storeFront.getMerchantAddress() + "\n")
                                .append("联系电话：" + userPhone)
                                .append("    拨打电话")
                                .setClickSpan(activity.getResources().getColor(R.color.newBlue), false,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                PhoneUtils.dial(userPhone);
                                            }
                                        });

                        if (servicePersonal != null)

                        {
                            // Adds the staff name with a clickable location link carrying the
                            // order id, then the staff phone with its own "call" link.
                            // servicePersonal is non-null in this branch, so the later click can
                            // read its phone.
                            spanUtils.append("\n\n" + "服务人员：" + name).append(newStr)
                                    .setClickSpan(activity.getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(activity, ServiceLocationActivity.class);
                                            intent.putExtra("orderId", data.getOrderId());
                                            startActivity(intent);
                                        }
                                    })
                                    .append("\n联系电话：" + servicePersonal.getPhone())
                                    .append("    拨打电话")
                                    .setClickSpan(activity.getResources().getColor(R.color.newBlue), false,
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    PhoneUtils.dial(servicePersonal.getPhone());

                                                }
                                            });
                            // The "view service progress" link is added only when the first
                            // product's platform category code is exactly MEDICAL_CHAPERON. An
                            // empty product list skips it.
                            if (productList.size() > 0 && !TextUtils.isEmpty(productList.get(0).getPlatformCategoryCode()) && productList.get(0).getPlatformCategoryCode().equals("MEDICAL_CHAPERON")) {
                                spanUtils.
                                        append("\n\n" + "订单跟踪：").append("查看服务进度")
                                        .setClickSpan(activity.getResources().getColor(R.color.newBlue), false,
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // The record list is read when the link is tapped,
                                                        // from the data captured for this render. An empty
                                                        // or missing list shows a toast; otherwise the list
                                                        // is passed to ServiceProcessActivity as a JSON
                                                        // string under "list".
                                                        List<OrderDetailResult.ServiceStepResult> serviceRecordList = data.getServiceRecordList();
                                                        if (serviceRecordList == null || serviceRecordList.size() == 0) {
                                                            showToast("暂无服务进度");
                                                            return;
                                                        }
                                                        Intent intent = new Intent(activity, ServiceProcessActivity.class);
                                                        intent.putExtra("list", GsonUtils.toJson(serviceRecordList));
                                                        startActivity(intent);
                                                    }
                                                });
                            }

                        }
                        // create() writes all appended segments into tvDeliveryInfo in one step.
                        // Nothing above shows in the view until this call.
                        spanUtils.create();

                        break;
                }
                //物流信息为空
                if (TextUtils.isEmpty(tvDeliveryInfo.getText().toString())) {
                    // Hiding the divider together with the text stops an empty delivery section
                    // from leaving a stray line.
                    tvDeliveryInfo.setVisibility(View.GONE);
                    vDeliveryInfo.setVisibility(View.GONE);
                } else {
                    tvDeliveryInfo.setVisibility(View.VISIBLE);
                    vDeliveryInfo.setVisibility(View.VISIBLE);
                }

                // Stops any countdown from a previous render before the status is applied. Only
                // status 1 starts a new one, so every other status ends up with no timer running.
                cancelCountDownTimer();
                switch (data.getStatus()) {
                    //1：待支付 2：已取消 3：初始订单，预约成功待接单  4：待服务（待发货、待使用、待配送） 5：待自提（待收货、待评价）  6：已完成  7.  已评价  8 :交易关闭,
                    case 1:     //待支付
                        tvOrderStatus.setText("待支付");
                        llPay1.setVisibility(View.VISIBLE);
                        // The countdown rewrites the amount and remaining time every second. When
                        // it runs out, it shows the timeout dialog that reloads the order.
                        setCountDownTimer(data);
                        //去支付
                        tvPayOrder1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payOrder(data);
                            }
                        });
                        //去支付
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payOrder(data);
                            }
                        });
                        //取消订单
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is dismissed before the cancel request is sent. A
                                // successful cancel reloads the order so the status and buttons
                                // change to the cancelled view, while the negative button just
                                // closes the dialog.
                                new CommonDialog(activity, "提示", "确定取消此订单？", new CommonDialog.OnClickCallBack() {
                                    @Override
                                    public void onPositiveButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                        MallApi.cancelOrder(data.getOrderId(), new JsonCallback<BaseResult<String>>(TAG) {
                                            @Override
                                            public void onSuccess(BaseResult<String> result) {
                                                getOrderDetail();
                                            }
                                        });

                                    }

                                    @Override
                                    public void onNegativeButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                    }

                                }).show();

                            }
                        });
                        break;
                    case 2:     //已取消
                        tvOrderStatus.setText("已取消");
                        // A cancelled order offers no actions, so both buttons are hidden.
                        tvOperation1.setVisibility(View.GONE);
                        tvOperation2.setVisibility(View.GONE);
                        break;
                    case 3:     //初始订单，预约成功待接单
                        // Only the two service delivery types change anything here: both buttons
                        // are hidden and the status reads awaiting acceptance. Any other delivery
                        // type leaves the views as they were.
                        switch (DeliveryTypeEnum.getDeliveryTypeEnum(data.getDeliveryType())) {
                            case GO_MERCHANT_SERVICE:
                            case DOOR_TO_DOOR_SERVICE:
                                //按钮不可见
                                tvOperation1.setVisibility(View.GONE);
                                tvOperation2.setVisibility(View.GONE);
                                tvOrderStatus.setText("待接单");
                                break;
                        }
                        break;
                    case 4:     //待服务（待发货、待使用、待配送）
                        // While waiting for service, cancelling is never offered, and the goods
                        // delivery types hide the second button as well, leaving only the status
                        // text.
                        tvOperation1.setVisibility(View.GONE);
                        switch (DeliveryTypeEnum.getDeliveryTypeEnum(data.getDeliveryType())) {
                            case EXPRESS:
                                tvOperation2.setVisibility(View.GONE);
                                tvOrderStatus.setText("待发货");

                                break;
                            case CITY_DISTRIBUTION:
                                tvOperation2.setVisibility(View.GONE);
                                tvOrderStatus.setText("待配送");
                                break;
                            case SELF_DELIVERY:
                                tvOperation2.setVisibility(View.GONE);
                                tvOrderStatus.setText("商家备货中");
                                break;
                            case DOOR_TO_DOOR_SERVICE:
                            case GO_MERCHANT_SERVICE:
                                //转让状态 ：0：未转让 1：已转让
                                int transferenceStatus = data.getTransferenceStatus();

                                tvOperation2.setVisibility(View.GONE);
                                String tvRight = "";
                                // The "(transferred)" suffix appears only to the user who created
                                // the order and only after it was transferred. A recipient sees
                                // plain "awaiting use".
                                if (data.getCreateBy().equals(CacheManager.getUserId()) && transferenceStatus == 1) {
                                    tvRight = "（已转让）";
                                }
                                tvOrderStatus.setText("待使用" + tvRight);
                                //待核销，显示预约码
                                if (transferenceStatus == 1 && data.getCreateBy().equals(CacheManager.getUserId())) {

                                    // The creator who transferred the order away no longer sees
                                    // the code. The recipient, or a creator who has not
                                    // transferred, sees it.
                                    llReservationCode.setVisibility(View.GONE);
                                } else {
                                    llReservationCode.setVisibility(View.VISIBLE);
                                    final String pickUpCode = data.getPickUpCode();
                                    // The QR bitmap, 92 dp square, is encoded on a worker thread,
                                    // and only the view updates are posted back to the UI thread.
                                    // The panel becomes visible before the image arrives, and
                                    // tapping it opens a larger code dialog.
                                    new Thread(() -> {
                                        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(pickUpCode, SizeUtils.dp2px(92f), Color.BLACK);
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ivReservationCode.setImageBitmap(bitmap);
                                                tvReservationCode.setText("预约码：" + pickUpCode);
                                                llReservationCode.setOnClickListener(view -> {
                                                    new ProductQRCodeDialog(activity, pickUpCode).show();
                                                });
                                            }
                                        });
                                    }).start();
                                }

                                //转让不显示按钮
                                if (transferenceStatus != 1) {
                                    // The "transfer" button is offered whenever the order has not
                                    // been transferred, whoever created it.
                                    tvOperation2.setVisibility(View.VISIBLE);
                                    tvOperation2.setText("转让");
                                    //转让
                                    tvOperation2.setOnClickListener(view -> FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
                                        @Override
                                        public void onSuccess(BaseResult<FamilyMemberResult> result) {
                                            FamilyMemberResult familyResult = result.getData();

                                            // The selected index lives in an AtomicInteger because
                                            // the dialog's lambdas can only capture effectively
                                            // final locals. It starts at 0 to match the first
                                            // item, which is preselected.
                                            AtomicInteger index = new AtomicInteger();

                                            // The current user is removed from the choices. For
                                            // example, members [me, A, B] become [A, B], and
                                            // picking index 1 transfers to B.
                                            List<FamilyMemberResult.MemberListBean> memberList = familyResult.getMemberList().stream().filter(item -> !item.getUserId().equals(CacheManager.getUserId())).collect(Collectors.toList());

                                            // With no other family member, the user gets a toast
                                            // and no dialog is shown.
                                            if (memberList.size() == 0) {
                                                showToast("您还未添加家人");
                                                return;
                                            }
                                            new AlertDialog.Builder(activity)
                                                    .setTitle("选择要转让的家人") //设置对话框标题
                                                    .setSingleChoiceItems(memberList.stream().map(item -> item.getUserName()).collect(Collectors.toList())
                                                            .toArray(new String[0])
                                                            //第一个被选中
                                                            , 0
                                                            //监听事件
                                                            , (dialog, which) -> {

                                                                index.set(which);
                                                            })
                                                    .setNegativeButton("取消", (d, i) -> d.dismiss())
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // The order goes to the chosen member's user id. On
                                                            // success the user gets a toast naming the member
                                                            // and the order reloads, which hides the transfer
                                                            // button once the status becomes 1.
                                                            MallApi.transferOrder(memberList.get(index.get()).getUserId(), data.getOrderId(), new JsonCallback<BaseResult<String>>(TAG) {
                                                                @Override
                                                                public void onSuccess(BaseResult<String> result) {
                                                                    showToast("转让消息已发送给  " + memberList.get(index.get()).getUserName());
                                                                    getOrderDetail();
                                                                    dialog.dismiss();

                                                                }
                                                            });


                                                        }
                                                    })
                                                    .create()
                                                    .show(); //显示对话框
                                        }


                                    }));
                                }
                                break;
                        }
                        break;
                    case 5:     //待自提（待收货、待评价）
                        switch (DeliveryTypeEnum.getDeliveryTypeEnum(data.getDeliveryType())) {
                            case EXPRESS:
                                tvOrderStatus.setText("已发货");

                                break;
                            case CITY_DISTRIBUTION:
                                tvOrderStatus.setText("配送中");
                                break;
                            case SELF_DELIVERY:
                                tvOrderStatus.setText("待自提");
                                // Self-pickup orders show the pickup code in the same panel,
                                // encoded off the UI thread like the appointment code, with the
                                // text labelled as a pickup code.
                                llReservationCode.setVisibility(View.VISIBLE);
                                final String pickUpCode = data.getPickUpCode();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(pickUpCode, SizeUtils.dp2px(92f), Color.BLACK);
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ivReservationCode.setImageBitmap(bitmap);
                                                tvReservationCode.setText("提货码：" + pickUpCode);
                                                llReservationCode.setOnClickListener(view -> {
                                                    new ProductQRCodeDialog(activity, pickUpCode).show();
                                                });
                                            }
                                        });
                                    }
                                }).start();


                                break;
                            case DOOR_TO_DOOR_SERVICE:
                            case GO_MERCHANT_SERVICE:
                                //按钮不可见
                                tvOperation2.setVisibility(View.GONE);
                                tvOrderStatus.setText("服务中");
                                break;
                        }
                        //按钮不可见
                        tvOperation1.setVisibility(View.GONE);
                        tvOperation2.setText("确认完成");
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A successful completion reloads the order, which then moves on
                                // to the completed or evaluation state.
                                MallApi.completeOrder(data.getOrderId(), new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> result) {
                                        getOrderDetail();
                                    }
                                });

                            }
                        });
                        break;
                    case 6:     //已完成
                        tvOrderStatus.setText("已完成");
                        tvOperation1.setVisibility(View.GONE);
                        // A completed order offers only "evaluate". The target screen depends on
                        // the order type and is chosen when the button is tapped.
                        tvOperation2.setText("去评价");

                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                switch (data.getType()) {
                                    case 1:     //单品
                                        // A single-product order evaluates only the first product.
                                        // Its fields are copied into an OrderListResult, the shape
                                        // the evaluation screen expects, and an empty product list
                                        // does nothing.
                                        if (data.getProductList().size() > 0) {
                                            OrderListResult skuBean = new OrderListResult();
                                            OrderDetailResult.ProductListBean bean = data.getProductList().get(0);
                                            skuBean.setProductImage(bean.getProductImage());
                                            skuBean.setProductName(bean.getProductName());
                                            // The list bean's quantity is filled from the ordered
                                            // sku quantity.
                                            skuBean.setProductQuantity(bean.getProductSkuQuantity());
                                            skuBean.setSku(bean.getProductSku());
                                            skuBean.setOrderId(data.getOrderId());
                                            skuBean.setProductId(bean.getProductId());
                                            skuBean.setProductSkuId(bean.getProductSkuId());
                                            Intent intent = new Intent(activity, EvaluateProductActivity.class);
                                            intent.putExtra("sku", skuBean);
                                            startActivity(intent);
                                        }
                                        break;
                                    case 2:     //套餐
                                        // A package order copies every product into the image list
                                        // and opens the list of products still to evaluate. Order
                                        // types other than 1 and 2 do nothing on tap.
                                        if (data.getProductList().size() > 0) {
                                            OrderListResult skuBean = new OrderListResult();
                                            skuBean.setOrderId(data.getOrderId());
                                            List<OrderListResult.ProductImageListBean> list = new ArrayList<>();
                                            for (OrderDetailResult.ProductListBean productListBean : data.getProductList()) {
                                                OrderListResult.ProductImageListBean skuImg = new OrderListResult.ProductImageListBean();
                                                skuImg.setProductImage(productListBean.getProductImage());
                                                skuImg.setProductName(productListBean.getProductName());
                                                skuImg.setQuantity(productListBean.getProductSkuQuantity());
                                                skuImg.setProductSku(productListBean.getProductSku());
                                                skuImg.setProductId(productListBean.getProductId());
                                                skuImg.setProductSkuId(productListBean.getProductSkuId());
                                                list.add(skuImg);
                                            }
                                            skuBean.setProductImageList(list);
                                            Intent intent = new Intent(activity, UnEvaluatedListActivity.class);
                                            intent.putExtra("sku", skuBean);
                                            startActivity(intent);
                                        }
                                        break;
                                }
                            }
                        });
                        break;
                    case 7:     //已评价
                        // Evaluated and closed orders have no follow-up actions, so both buttons
                        // are hidden.
                        tvOrderStatus.setText("已评价");
                        //按钮不可见
                        tvOperation1.setVisibility(View.GONE);
                        tvOperation2.setVisibility(View.GONE);
                        break;
                    case 8:     //交易关闭
                        tvOrderStatus.setText("交易关闭");
                        //按钮不可见
                        tvOperation1.setVisibility(View.GONE);
                        tvOperation2.setVisibility(View.GONE);
                        break;

                }
                // This override runs after the status logic and wins over it. It hides delivery
                // info, the code panel and cancel, and then shows delivery info and the code panel
                // again when isTransference is also 1. The QR worker threads only set the image
                // and never change visibility, so a hidden panel stays hidden.
                if (isDfOrder == 1) {
                    tvDeliveryInfo.setVisibility(View.GONE);
                    vDeliveryInfo.setVisibility(View.GONE);
                    llReservationCode.setVisibility(View.GONE);
                    if (isTransference == 1) {
                        tvDeliveryInfo.setVisibility(View.VISIBLE);
                        vDeliveryInfo.setVisibility(View.VISIBLE);
                        llReservationCode.setVisibility(View.VISIBLE);
                    }
                    tvOperation1.setVisibility(View.GONE);
                    // The second action survives only for unpaid orders. For example, isDfOrder 1
                    // with status 1 keeps the pay button, and with status 4 it is hidden.
                    if (data.getStatus() != 1) {
                        tvOperation2.setVisibility(View.GONE);
                    }


                }

            }
        });
    }

    /**
     * Asks the server about related orders before paying. Relation status 1 lists them in a
     * dialog, and confirming pays the combined amount from the relation result. Status 2 pays this
     * order's own payment amount directly, and any other value opens nothing. Both branches pass
     * the same fixed value 4 as the first argument.
     */
    final void payOrder(OrderDetailResult data) {
        MallApi.getRelationOrder2(data.getOrderNumber(), new JsonCallback<BaseResult<RelationMerchantOrderResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RelationMerchantOrderResult> result) {

                final RelationMerchantOrderResult relationOrderResult = result.getData();
                switch (relationOrderResult.getRelationStatus()) {
                    case 1:
                        new RelationOrderDialog(relationOrderResult.getRelationOrderList(), activity, new RelationOrderDialog.OnClickCallBack() {
                            @Override
                            public void onClick() {
                                PayActivity.start(activity, 4, data.getOrderId(), data.getOrderNumber(), relationOrderResult.getAmount());
                            }
                        }).show();
                        break;
                    case 2:
                        PayActivity.start(activity, 4, data.getOrderId(), data.getOrderNumber(), data.getPaymentAmount());
                        break;
                }
            }
        });
    }


    /**
     * Renders the server's amount lines as key and value text. Holders are marked non-recyclable,
     * so each row binds its own views once.
     */
    static class OrderAmountAdapter extends BaseQuickAdapter<OrderDetailResult.ResultListBean, BaseViewHolder> {
        public OrderAmountAdapter(@Nullable List<OrderDetailResult.ResultListBean> data) {
            super(R.layout.item_mall_order_detail_amount, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailResult.ResultListBean item) {
            helper.setIsRecyclable(false);
            helper.setText(R.id.tv_order_amount_key, item.getName());
            helper.setText(R.id.tv_order_amount_value, item.getValue());
        }
    }

    /**
     * 订单套餐商品列表
     */
    class OrderSkuAdapter extends BaseQuickAdapter<OrderDetailResult.ProductListBean, BaseViewHolder> {
        /**
         * Values captured from the detail when the adapter is built. The adapter is recreated on
         * each reload, so they always match the latest status.
         */
        private final int deliveryType;
        private final int status;
        private final String orderId;

        private final int isDfOrder;

        public OrderSkuAdapter(int deliveryType, int status, String orderId, int isDfOrder, @Nullable List<OrderDetailResult.ProductListBean> data) {
            super(R.layout.item_mall_order_detail_sku, data);
            this.deliveryType = deliveryType;
            this.status = status;
            this.orderId = orderId;
            this.isDfOrder = isDfOrder;
        }

        /**
         * Binds one product row: image, name, spec, price or points, quantity and remarks. It also
         * sets the after-sale button, chosen by order status and the item's refund state, and the
         * add-to-cart action.
         */
        @Override
        protected void convert(BaseViewHolder helper, OrderDetailResult.ProductListBean item) {
            helper.setIsRecyclable(false);
            // setGone takes a visible flag here. The operation row shows only when the order is
            // not a proxy order (isDfOrder not 1) and the item was not bought with points.
            helper.setGone(R.id.rl_operation, isDfOrder != 1 && item.getIsIntegral() == 0);
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_sku_img), item.getProductImage());
            helper.setText(R.id.tv_sku_name, item.getProductName());
            helper.setText(R.id.tv_sku_attribute, "规格：" + item.getProductSku());
            // Items bought with points show their points value; all others show the unit amount
            // with a yuan sign.
            if (item.getIsIntegral() == 1) {
                helper.setText(R.id.tv_sku_amount, item.getIntegralValue() + "积分");

            } else {
                helper.setText(R.id.tv_sku_amount, "￥" + item.getProductSkuAmount());

            }
            helper.setText(R.id.tv_sku_quantity, "×" + item.getProductSkuQuantity());
            String remarks = item.getRemarks();
            // The remark text is always set but shown only when the remark is non-empty.
            helper.setText(R.id.tv_remarks, "备注：" + remarks);
            helper.setGone(R.id.tv_remarks, !TextUtils.isEmpty(remarks));

            // The after-sale button is hidden for statuses 1 and 2 (awaiting payment and
            // cancelled) and shown from status 3 onward.
            if (status < 3) {
                helper.setGone(R.id.tv_after_sale, false);
            } else {
                helper.setGone(R.id.tv_after_sale, true);
            }
            //0：未申请退款，1：已申请退款
            switch (item.getRefundStatus()) {
                case 0:
                    helper.setText(R.id.tv_after_sale, "申请退款");
                    helper.setOnClickListener(R.id.al_after_sale, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Delivery type 1 first asks which refund type to apply. The first
                            // choice maps to refundType 1 and the second to 2, via the index plus
                            // one. Delivery types 2 to 5 go straight to refundType 2, and any
                            // other value does nothing.
                            switch (deliveryType) {
                                case 1:

                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle("选择退款类型");
                                    final String[] data = {"退货退款（已收到货，需退货给商家才能退款）\n", "仅退款（没收到货或与商家协商不用退货）"};
                                    builder.setItems(data, (di, i) -> {
                                        di.dismiss();

                                        Intent intent = new Intent(activity, ApplyAfterSaleActivity.class);
                                        intent.putExtra("sku", item);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("refundType", i + 1);
                                        startActivity(intent);

                                    });
                                    builder.create().show();


                                    break;
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    Intent intent = new Intent(activity, ApplyAfterSaleActivity.class);
                                    intent.putExtra("sku", item);
                                    intent.putExtra("orderId", orderId);
                                    intent.putExtra("refundType", 2);
                                    startActivity(intent);

                                    break;
                            }

                        }
                    });
                    break;
                // Once a refund has been requested, the button opens the after-sale detail for
                // this sku in this order instead.
                case 1:
                    helper.setText(R.id.tv_after_sale, "退款详情");
                    helper.setOnClickListener(R.id.al_after_sale, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, AfterSaleDetailActivity.class);
                            intent.putExtra("productSkuId", item.getProductSkuId());
                            intent.putExtra("orderId", orderId);
                            startActivity(intent);
                        }
                    });
                    break;
            }
            // Adds the same sku and quantity that were ordered back to the cart, and shows a toast
            // only on success.
            helper.setOnClickListener(R.id.al_add_shopping_cart, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MallApi.addSingleSkuToCart(item.getProductId(), item.getProductSkuId(), item.getProductSkuQuantity(), new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("加购成功");
                        }
                    });
                }
            });
        }
    }

    /**
     * Holds at most one payment countdown; it is null whenever none is running.
     */
    private CountDownTimer countDownTimer;

    /**
     * The duration is the expiration time minus now, with a tick each second. For example, an
     * expiry 90,000 ms away gives roughly 90 ticks and then onFinish. A past expiry gives a
     * non-positive duration, so CountDownTimer goes straight to onFinish.
     */
    public void setCountDownTimer(OrderDetailResult data) {
        cancelCountDownTimer();
        countDownTimer = new CountDownTimer(data.getOrderExpirationTime() - TimeUtils.getNowMills(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining span is recomputed from the clock on each tick rather than from
                // millisUntilFinished, shown with up to four units.
                tvOrderExpirationTime.setText("需付款：￥" + data.getPaymentAmount() + "  剩余" +
                        (data.getOrderExpirationTime() == null ? "" :
                                TimeUtils.getFitTimeSpan(data.getOrderExpirationTime(), TimeUtils.getNowMills(), 4)));
            }

            @Override
            public void onFinish() {
                // On timeout, either dialog button dismisses it and reloads, so the server's new
                // status replaces the unpaid view.
                new CommonDialog(activity, "提示", "支付已超时", false, new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        getOrderDetail();
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        getOrderDetail();
                    }
                }).show();
            }
        }.start();
    }

    /**
     * Cancels and clears the field, so repeated calls, or calls when no countdown exists, do
     * nothing.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stopping the timer here keeps it from ticking or raising the timeout dialog while the screen
     * is not visible. onRestart reloads and starts it again if the order is still unpaid.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelCountDownTimer();
    }

    /**
     * The back button in the title bar closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 接收订单更新事件，刷新订单详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateOrderEvent event) {
        // Delivered on the main thread. It goes through the same request, reset and render path as
        // every other reload.
        getOrderDetail();
    }
}
