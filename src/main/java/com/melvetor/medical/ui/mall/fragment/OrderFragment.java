/*
 * Shows one tab of the mall's order list. A fragment created with an order type fetches the
 * matching orders from MallApi and gives them to a multi-type adapter, which renders
 * single-product and multi-product rows. Each row's status code picks the status label and the
 * action buttons shown, and those buttons call MallApi to cancel, pay, confirm, delete, review or
 * reorder. Successful cancel, confirm and delete calls reload the whole list through getOrderList,
 * which also runs on first load and each time the fragment becomes visible again. Multi-product
 * rows embed a horizontal image strip whose taps open the same order detail as the row itself.
 */
package com.melvetor.medical.ui.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.OrderListResult;
import com.melvetor.medical.bean.mall.RelationMerchantOrderResult;
import com.melvetor.medical.enumeration.DeliveryTypeEnum;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.mall.EvaluateProductActivity;
import com.melvetor.medical.ui.mall.MerchantDetailActivity;
import com.melvetor.medical.ui.mall.OrderDetailActivity;
import com.melvetor.medical.ui.mall.ShoppingCartActivity;
import com.melvetor.medical.ui.mall.UnEvaluatedListActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.RelationOrderDialog;
import com.melvetor.medical.widget.popup.OrderMorePopupWindow;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one list per order type, and the adapter reads the type from this fragment's arguments.
 * The inner adapter classes reach the fragment's activity, TAG and getOrderList directly, so they
 * only work while attached to this fragment.
 */
public class OrderFragment extends BaseFragment {
    /**
     * Package-private so that OrderFragment_ViewBinding can assign it. It is null until that
     * binding runs, and again after unbind.
     */
    @BindView(R.id.rv_mall_order)
    RecyclerView rvMallOrder;

    /**
     * Created once in initView and kept for the fragment's life. Every reload swaps its data
     * instead of making a new adapter.
     */
    private MallOrderAdapter mallOrderAdapter;

    /**
     * Stores orderType in the arguments Bundle. getOrderList reads it back on each fetch, so the
     * fragment must be built through this method for getArguments() to hold the key.
     */
    public static OrderFragment newInstance(int orderType){
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Starts with an empty list, so rows appear only once getOrderList succeeds.
        mallOrderAdapter = new MallOrderAdapter(new ArrayList<>());
        // The empty layout shows whenever the adapter's data is empty, including after a reload
        // that returns no orders.
        mallOrderAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // Reads the order from the adapter's current data at the tapped position, so the id always
        // matches the list last passed to replaceData.
        mallOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // OrderDetailActivity receives the order only as the "orderId" extra.
                intent.putExtra("orderId", mallOrderAdapter.getData().get(position).getOrderId());
                startActivity(intent);
            }
        });
        rvMallOrder.setLayoutManager(new LinearLayoutManager(activity));
        rvMallOrder.setAdapter(mallOrderAdapter);
    }

    /**
     * First fetch when the view is set up. onSupportVisible fetches again whenever the fragment
     * becomes visible.
     */
    @Override
    public void initData() {
        getOrderList();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getOrderList();
    }

    private void getOrderList(){
        // The order type from newInstance is passed unchanged as the list filter.
        MallApi.getOrderList(getArguments().getInt("orderType"), new JsonCallback<BaseResult<List<OrderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<OrderListResult>> result) {
                // replaceData swaps the whole list, so orders gone from the server response drop
                // out and new ones appear in server order.
                mallOrderAdapter.replaceData(result.getData());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_order_list;
    }

    /**
     * Chooses a row layout from each order's item type: 1 uses the single-product layout, 2 the
     * multi-product one. Both layouts carry the shared ids that bindView fills in.
     */
    class MallOrderAdapter extends BaseMultiItemQuickAdapter<OrderListResult, BaseViewHolder> {
        public MallOrderAdapter(List<OrderListResult> list) {
            super(list);
            //单品
            addItemType(1, R.layout.item_mall_order_list_single);
            //多品
            addItemType(2, R.layout.item_mall_order_list_multiple);
        }

        /**
         * Both branches first bind the shared header, status and footer through bindView, then
         * fill the area that differs. A view type other than 1 or 2 binds nothing here.
         */
        @Override
        protected void convert(BaseViewHolder helper, OrderListResult item) {
            switch (helper.getItemViewType()){
                case 1:
                    bindView(helper, item);
                    // Single-product rows show one image, taken from the order's productImage.
                    FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_sku_img), item.getProductImage());
                    // Joins name and SKU with one space: product "Collar" with SKU "Red" shows
                    // "Collar Red".
                    helper.setText(R.id.tv_sku_name, item.getProductName() + " " + item.getSku());
                    break;
                case 2:
                    bindView(helper, item);
                    // A new layout manager and adapter are built on each bind, because a recycled
                    // holder may have shown another order's images.
                    RecyclerView recyclerView = helper.getView(R.id.rv_sku_img);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    // Turning off nested scrolling keeps the horizontal strip from taking part in
                    // the outer list's nested scroll.
                    recyclerView.setNestedScrollingEnabled(false);
                    SkuImgAdapter skuImgAdapter = new SkuImgAdapter(item.getProductImageList());
                    // The inner list takes the touch, so the outer row click never fires on an
                    // image. This listener repeats the row's navigation with the captured item's
                    // orderId.
                    skuImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(activity, OrderDetailActivity.class);
                            intent.putExtra("orderId", item.getOrderId());
                            startActivity(intent);
                        }
                    });
                    recyclerView.setAdapter(skuImgAdapter);
                    break;
            }
        }

        /**
         * Fills the parts common to both layouts: delivery label, merchant name and link, status
         * text, action buttons, amount, quantity and the delete popup. Buttons are reset to
         * defaults first and then set per status, because holders are reused across orders.
         */
        private void bindView(BaseViewHolder helper, OrderListResult item){
            //发货方式
            switch (DeliveryTypeEnum.getDeliveryTypeEnum(item.getDeliveryType())){
                //快递
                case EXPRESS:
                    helper.setText(R.id.tv_deliver_label, "快递");
                    break;
                //同城配送
                case CITY_DISTRIBUTION:
                    helper.setText(R.id.tv_deliver_label, "同城");
                    break;
                //自提
                case SELF_DELIVERY:
                    helper.setText(R.id.tv_deliver_label, "自提");
                    break;
                //上门服务
                case DOOR_TO_DOOR_SERVICE:
                    helper.setText(R.id.tv_deliver_label, "上门");
                    break;
                //到店服务
                case GO_MERCHANT_SERVICE:
                    helper.setText(R.id.tv_deliver_label, "到店");
                    break;
            }
            //商家名称
            helper.setText(R.id.tv_merchant_name, item.getMerchantName());
            // The listener captures this row's item, so rebinding a recycled holder replaces it
            // with the new order's merchant.
            helper.setOnClickListener(R.id.tv_merchant_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String merchantId = item.getMerchantId();
                    // A null or empty merchantId makes the tap do nothing rather than open a
                    // merchant page with no id.
                    if (TextUtils.isEmpty(merchantId)){
                        return;
                    }
                    Intent intent = new Intent(activity, MerchantDetailActivity.class);
                    intent.putExtra("merchantId", merchantId);
                    startActivity(intent);
                }
            });
            //右侧操作
            helper.setGone(R.id.tv_operation1, true);
            helper.setGone(R.id.tv_operation2, true);
            helper.setGone(R.id.tv_more_operation, false);
            // Resets the status color, because status 1 paints it red and a reused holder would
            // otherwise keep red on other statuses.
            helper.setTextColor(R.id.tv_order_status, getResources().getColor(com.chinaums.pppay.R.color.color_666666));

            // Status codes as handled below: 1 pending payment, 2 cancelled, 3 awaiting
            // acceptance, 4 awaiting shipment, 5 shipped or in service, 6 completed, 7 reviewed, 8
            // closed. Each sets the label and the buttons.
            switch (item.getStatus()){
                case 1:
                    //待支付
                    helper.setText(R.id.tv_order_status, "待支付  " + TimeUtils.getFitTimeSpan(item.getOrderExpirationTime(), TimeUtils.getNowMills(), 3));
                    helper.setTextColor(R.id.tv_order_status, getResources().getColor(R.color.color_mall_red));
                    helper.setText(R.id.tv_operation1, "取消订单");
                    helper.setText(R.id.tv_operation2, "去支付");
                    helper.setGone(R.id.tv_more_operation, false);
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling needs confirmation. The request is sent only from the
                            // positive button.
                            CommonDialog commonDialog = new CommonDialog(activity, "提示", "确定取消此订单？", new CommonDialog.OnClickCallBack() {
                                @Override
                                public void onPositiveButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    // The dialog closes before the request. On success the whole
                                    // list reloads, so the order moves out of this tab or shows
                                    // its new status.
                                    MallApi.cancelOrder(item.getOrderId(), new JsonCallback<BaseResult<String>>(TAG){
                                        @Override
                                        public void onSuccess(BaseResult<String> result) {
                                            getOrderList();
                                        }
                                    });
                                }

                                @Override
                                public void onNegativeButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                            commonDialog.show();
                        }
                    });
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Before paying, checks whether this order number is linked to other
                            // merchants' orders, because that decides which amount is paid.
                            MallApi.getRelationOrder2(item.getOrderNumber(), new JsonCallback<BaseResult<RelationMerchantOrderResult>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<RelationMerchantOrderResult> result) {
                                    RelationMerchantOrderResult relationMerchantOrderResult = result.getData();
                                    switch (relationMerchantOrderResult.getRelationStatus()){
                                        // Linked orders are listed in a dialog first. Confirming
                                        // pays the combined amount from the relation result rather
                                        // than this order's own amount.
                                        case 1:
                                            //关联了其它商家订单
                                            new RelationOrderDialog(relationMerchantOrderResult.getRelationOrderList(), activity, new RelationOrderDialog.OnClickCallBack() {
                                                @Override
                                                public void onClick() {
                                                    PayActivity.start(activity, 4, item.getOrderId(), item.getOrderNumber(), relationMerchantOrderResult.getAmount());
                                                }
                                            }).show();
                                            break;
                                        // Not linked, so the payment uses this order's own payment
                                        // amount. Any other relationStatus value does nothing.
                                        case 2:
                                            //未关联其它商家订单
                                            PayActivity.start(activity, 4, item.getOrderId(), item.getOrderNumber(), item.getPaymentAmount());
                                            break;
                                    }
                                }
                            });
                        }
                    });
                    break;
                // Only reorder and the more button, which holds delete, remain for a cancelled
                // order.
                case 2:
                    //已取消
                    helper.setText(R.id.tv_order_status, "已取消");
                    helper.setGone(R.id.tv_operation1, false);
                    helper.setText(R.id.tv_operation2, "再次购买");
                    helper.setGone(R.id.tv_more_operation, true);
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bugAgain(item);
                        }
                    });
                    break;
                // Every delivery type, the two listed and the rest, reaches the same branch. Both
                // buttons are hidden and the more button stays hidden from the reset.
                case 3:
                    //待接单
                    switch (DeliveryTypeEnum.getDeliveryTypeEnum(item.getDeliveryType())){
                        //上门
                        case DOOR_TO_DOOR_SERVICE:
                            //到店
                        case GO_MERCHANT_SERVICE:
                        default:
                            helper.setGone(R.id.tv_operation1, false);
                            helper.setGone(R.id.tv_operation2, false);
                            helper.setText(R.id.tv_order_status, "待接单");
                            break;
                    }
                    break;
                // No actions for any delivery type. Only the label depends on how the order is
                // delivered.
                case 4:
                    //待发货
                    helper.setGone(R.id.tv_operation1, false);
                    helper.setGone(R.id.tv_operation2, false);
                    // The two service delivery types share one label. A delivery type not listed
                    // leaves the label unset by this branch.
                    switch (DeliveryTypeEnum.getDeliveryTypeEnum(item.getDeliveryType())){
                        case EXPRESS:
                            helper.setText(R.id.tv_order_status, "待发货");
                            break;
                        case CITY_DISTRIBUTION:
                            helper.setText(R.id.tv_order_status, "待配送");
                            break;
                        case SELF_DELIVERY:
                            helper.setText(R.id.tv_order_status, "商家备货中");
                            break;
                        case DOOR_TO_DOOR_SERVICE:
                            //到店
                        case GO_MERCHANT_SERVICE:
                            helper.setText(R.id.tv_order_status, "已派单");
                            break;
                    }
                    break;
                // The label follows the delivery type as in status 4. The buttons are always
                // reorder and confirm completion.
                case 5:
                    //已发货
                    switch (DeliveryTypeEnum.getDeliveryTypeEnum(item.getDeliveryType())){
                        case EXPRESS:
                            helper.setText(R.id.tv_order_status, "已发货");
                            break;
                        case CITY_DISTRIBUTION:
                            helper.setText(R.id.tv_order_status, "配送中");
                            break;
                        case SELF_DELIVERY:
                            helper.setText(R.id.tv_order_status, "待自提");
                            break;
                        case DOOR_TO_DOOR_SERVICE:
                            //到店
                        case GO_MERCHANT_SERVICE:
                            helper.setText(R.id.tv_order_status, "服务中");
                            break;
                    }
                    helper.setText(R.id.tv_operation1, "再次购买");
                    helper.setText(R.id.tv_operation2, "确认完成");
                    helper.setGone(R.id.tv_more_operation, false);
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bugAgain(item);
                        }
                    });
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming completion has no dialog: the request is sent at once,
                            // and on success the list reloads so the order shows its completed
                            // state.
                            MallApi.completeOrder(item.getOrderId(), new JsonCallback<BaseResult<String>>(TAG){
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    getOrderList();
                                }
                            });
                        }
                    });
                    break;
                // A completed order can be reviewed or reordered, and the more button, which
                // allows deletion, becomes visible.
                case 6:
                    //已完成
                    helper.setText(R.id.tv_order_status, "已完成");
                    helper.setText(R.id.tv_operation1, "评价");
                    helper.setText(R.id.tv_operation2, "再次购买");
                    helper.setGone(R.id.tv_more_operation, true);
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The order type chooses the review screen: 1 opens a single-product
                            // review, 2 opens a list of products still to review. Both get the
                            // whole order as the "sku" extra, and any other type opens nothing.
                            switch (item.getType()){
                                case 1:
                                    //单品
                                    Intent intent = new Intent(activity, EvaluateProductActivity.class);
                                    intent.putExtra("sku", item);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    //多品
                                    intent = new Intent(activity, UnEvaluatedListActivity.class);
                                    intent.putExtra("sku", item);
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bugAgain(item);
                        }
                    });
                    break;
                // A reviewed order only offers reorder and deletion.
                case 7:
                    helper.setText(R.id.tv_order_status, "已评价");
                    helper.setGone(R.id.tv_operation1, false);
                    helper.setText(R.id.tv_operation2, "再次购买");
                    helper.setGone(R.id.tv_more_operation, true);
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bugAgain(item);
                        }
                    });
                    break;
                case 8:
                    //交易关闭
                    helper.setText(R.id.tv_order_status, "交易关闭");
                    helper.setGone(R.id.tv_operation1, false);
                    helper.setText(R.id.tv_operation2, "再次购买");
                    helper.setGone(R.id.tv_more_operation, true);
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bugAgain(item);
                        }
                    });
                    break;
            }
            //实付金额
            helper.setText(R.id.tv_sku_amount, "￥" + item.getPaymentAmount());
            //商品数量
            helper.setText(R.id.tv_sku_quantity, "共" + item.getProductQuantity() + "件");
            // Set on every row, but the button is visible only for statuses 2, 6, 7 and 8.
            // Whichever popup option is chosen, it asks for confirmation and then deletes the
            // order.
            helper.setOnClickListener(R.id.tv_more_operation, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderMorePopupWindow orderMorePopupWindow = new OrderMorePopupWindow(activity, new OrderMorePopupWindow.OnSelectCallBack() {
                        @Override
                        public void onSelect(int position) {
                            CommonDialog commonDialog = new CommonDialog(activity, "提示", "确定删除此订单？", new CommonDialog.OnClickCallBack() {
                                @Override
                                public void onPositiveButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    // On success the list reloads, so the deleted order disappears
                                    // through replaceData.
                                    MallApi.deleteOrder(item.getOrderId(), new JsonCallback<BaseResult<String>>(TAG){
                                        @Override
                                        public void onSuccess(BaseResult<String> result) {
                                            getOrderList();
                                        }
                                    });
                                }

                                @Override
                                public void onNegativeButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                            commonDialog.show();
                        }
                    });
                    // Anchors the popup just below the more button with no offset.
                    orderMorePopupWindow.showAsDropDown(helper.getView(R.id.tv_more_operation), 0, 0);
                }
            });
        }

        /**
         * Adds the order's products back to the cart and opens the cart only after the server
         * accepts. Type 1 re-adds one SKU with the original quantity, type 2 sends the order's
         * whole product list in one call, and any other type does nothing.
         */
        private void bugAgain(OrderListResult orderListResult){
            switch (orderListResult.getType()){
                case 1:
                    MallApi.addSingleSkuToCart(orderListResult.getProductId(), orderListResult.getProductSkuId(), orderListResult.getProductQuantity(), new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            Intent intent = new Intent(activity, ShoppingCartActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    MallApi.addMultipleSkuToCart(orderListResult.getProductImageList(), new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            Intent intent = new Intent(activity, ShoppingCartActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Shows one image per product for multi-product rows. A new instance is made on each outer
     * bind with that order's product list.
     */
    class SkuImgAdapter extends BaseQuickAdapter<OrderListResult.ProductImageListBean, BaseViewHolder>{
        public SkuImgAdapter(List<OrderListResult.ProductImageListBean> data) {
            super(R.layout.item_mall_order_sku_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListResult.ProductImageListBean item) {
            // Marking the holder non-recyclable stops the strip's holders from being reused, so
            // images load fresh for each holder.
            helper.setIsRecyclable(false);
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_sku_img), item.getProductImage());
        }
    }
}
