/*
 * Shows one page of the user's orders, filtered by the type passed to newInstance, and loads them
 * 20 at a time from PaymentApi into a RecyclerView with load-more paging. Each time the page
 * becomes visible it restarts from page 1, and the adapter's load-more callback asks for the next
 * page. pageNum is shared by both paths and tracks which page comes next. OrderAdapter turns each
 * OrderResult into a row whose label, icon and tap action depend on the order's kind code, plus
 * its status, name, amount, number and creation time. Tapping a row opens a detail screen with the
 * order number, except for mall orders, which first ask the server how the order relates to other
 * merchant orders.
 */
package com.melvetor.medical.view.main.tab5.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.OrderResult;
import com.melvetor.medical.bean.mall.RelationMerchantOrderResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.confinement.ConfinementOrderDetailActivity;
import com.melvetor.medical.ui.exam.jmsscrby.ExamOrderDetailActivity;
import com.melvetor.medical.ui.gene.GeneOrderDetailActivity;
import com.melvetor.medical.ui.hospital.payment.PaymentOrderDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterOrderDetailActivity;
import com.melvetor.medical.ui.mall.OrderDetailActivity;
import com.melvetor.medical.ui.privatedoctor.PrivateDoctorOrderDetailActivity;
import com.melvetor.medical.ui.resthome.ResthomeOrderDetailActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.RelationMerchantOrderDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {
    /**
     * Argument key for the order type; getOrderList reads it on every request.
     */
    public static final String ORDER_TYPE = "orderType";

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    /**
     * The next page to request, counting from 1. onSupportVisible resets it, and getOrderList
     * advances it after each page it accepts, except when the reply is null or a later page is
     * empty.
     */
    private int pageNum = 1;
    OrderAdapter orderAdapter;

    /**
     * The fragment must be created through here, because getOrderList reads the type from these
     * arguments on every request. type must not be null, since putInt unboxes it.
     */
    public static OrderFragment newInstance(Integer type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE, type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_order;
    }

    @Override
    public void initView() {
        orderAdapter = new OrderAdapter(new ArrayList<>());
        // Reaching the end of the list calls getOrderList, which requests whatever page pageNum
        // holds at that moment.
        orderAdapter.setOnLoadMoreListener(this::getOrderList, rvOrder);
        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        rvOrder.setAdapter(orderAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        pageNum = 1;
        getOrderList();
    }

    private void getOrderList() {
        // The page number at send time, compared in the callback to drop stale replies. Example:
        // page 3 is in flight when the page becomes visible again and pageNum resets to 1. The
        // page 3 reply then sees 3 ≠ 1 and is ignored, so it cannot be appended to the fresh list.
        final int requestedPage = pageNum;
        PaymentApi.getOrderList(pageNum, 20, getArguments().getInt(ORDER_TYPE), new JsonCallback<BaseResult<List<OrderResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<OrderResult>> response) {
                if (requestedPage != pageNum) {
                    return;
                }
                List<OrderResult> orderResultList = response.getData();
                // A missing data list ends paging on any page, and the rows already shown stay as
                // they are.
                if (null == orderResultList) {
                    orderAdapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the rows even when its list is empty, so a refresh clears old
                // orders; later pages append instead.
                if (pageNum == 1) {
                    orderAdapter.replaceData(orderResultList);
                } else {
                    // An empty later page marks the end and leaves pageNum unchanged, so no
                    // further load-more request follows.
                    if (orderResultList.size() == 0) {
                        orderAdapter.loadMoreEnd();
                        return;
                    } else {
                        orderAdapter.addData(orderResultList);
                    }
                }
                // Example: page 1 returns 20 rows and pageNum becomes 2. Page 2 returns 5 rows and
                // pageNum becomes 3. Page 3 returns none, and paging ends at the empty-page branch
                // above.
                orderAdapter.loadMoreComplete();
                pageNum++;
            }
        });
    }

    /**
     * Binds each OrderResult to an item_my_order row. It is an inner class so its click handlers
     * can use the fragment's activity and startActivity.
     */
    class OrderAdapter extends BaseQuickAdapter<OrderResult, BaseViewHolder> {

        public OrderAdapter(List<OrderResult> data) {
            super(R.layout.item_my_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderResult item) {
            // Every branch sets the root click listener, including the ones with empty bodies.
            // Rows are reused while scrolling, and a row must not keep the previous order's tap
            // action.
            switch (item.getOrdersDdtype()) {
                case 1:
                    helper.setText(R.id.tv_order_type, "咨询订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_3);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Written with its full name because the mall OrderDetailActivity is
                            // imported under the same simple name.
                            starOrderDetail(item, com.melvetor.medical.ui.consultation.OrderDetailActivity.class);
                        }
                    });
                    break;
                case 15:
                    helper.setText(R.id.tv_order_type, "商城订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_6);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks the server, by order number, how this mall order relates to
                            // other merchant orders before deciding where to go.
                            MallApi.getRelationOrder2(item.getOrdersNumber(), new JsonCallback<BaseResult<RelationMerchantOrderResult>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<RelationMerchantOrderResult> response) {
                                    RelationMerchantOrderResult result = response.getData();
                                    // Status 1 lists the related orders in a dialog, status 2
                                    // opens the mall detail screen, and any other status does
                                    // nothing.
                                    switch (result.getRelationStatus()) {
                                        case 1:
                                            List<RelationMerchantOrderResult.RelationOrderListBean> relationOrderList = result.getRelationOrderList();
                                            RelationMerchantOrderDialog d = new RelationMerchantOrderDialog(relationOrderList, activity, null);
                                            d.show();
                                            break;
                                        case 2:
                                            starOrderDetail(item, OrderDetailActivity.class);
                                            break;
                                    }
                                }
                            });
                        }
                    });
                    break;
                case 10:
                    helper.setText(R.id.tv_order_type, "门诊缴费订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_2);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            starOrderDetail(item, PaymentOrderDetailActivity.class);

                        }
                    });
                    break;
                case 11:
                    helper.setText(R.id.tv_order_type, "月子中心订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_16);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            starOrderDetail(item, ConfinementOrderDetailActivity.class);
                        }
                    });
                    break;
                case 21:
                    helper.setText(R.id.tv_order_type, "私人医生订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_17);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            starOrderDetail(item, PrivateDoctorOrderDetailActivity.class);
                        }
                    });
                    break;
                case 12:
                    helper.setText(R.id.tv_order_type, "基因检测订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_7);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            starOrderDetail(item, GeneOrderDetailActivity.class);
                        }
                    });
                    break;
                case 2:
                    helper.setText(R.id.tv_order_type, "挂号订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_1);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            starOrderDetail(item, RegisterOrderDetailActivity.class);
                        }
                    });
                    break;
                case 14:
                    helper.setText(R.id.tv_order_type, "养老订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_resthome_order);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            starOrderDetail(item, ResthomeOrderDetailActivity.class);
                        }
                    });
                    break;
                case 16:
                    helper.setText(R.id.tv_order_type, "体检订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_exam);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            starOrderDetail(item, ExamOrderDetailActivity.class);
                        }
                    });
                    break;
                case 20:
                    helper.setText(R.id.tv_order_type, "充值订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.icon_balance);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        // This kind has no detail screen; the empty listener only replaces any
                        // action left on a reused row.
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;
                default:
                    helper.setText(R.id.tv_order_type, "其他订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_19);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;
            }
            // Status codes: 3 is awaiting payment, 1 is paid, 4 is cancelled. Other codes clear the
            // text.
            switch (item.getOrdersStatus()) {
                case 3:
                    helper.setText(R.id.tv_order_status, "待支付");
                    break;
                case 1:
                    helper.setText(R.id.tv_order_status, "已支付");
                    break;
                case 4:
                    helper.setText(R.id.tv_order_status, "已取消");
                    break;
                // Clearing is needed because a reused row would otherwise keep showing the
                // previous order's status.
                default:
                    helper.setText(R.id.tv_order_status, "");
                    break;
            }
            helper.setText(R.id.tv_ordersCommodityName, item.getOrdersCommodityName());
            // The amount is shown exactly as returned, after a currency sign, with no rounding or
            // formatting.
            helper.setText(R.id.tv_ordersRealityMoney, "￥" + item.getOrdersRealityMoney());
            helper.setText(R.id.tv_orderNumber, "订单编号：" + item.getOrdersNumber());
            // The creation time is in epoch milliseconds and is formatted to the minute, using the
            // device's default time zone.
            helper.setText(R.id.tv_createTime, "创建时间：" + TimeUtils.millis2String(item.getOrdersCreationTime(), "yyyy-MM-dd HH:mm"));

        }

        /**
         * Each detail screen opened here receives only the order number, under the key
         * orderNumber.
         */
        private void starOrderDetail(OrderResult item, Class<?> clazz) {
            Intent intent = new Intent(activity, clazz);
            intent.putExtra("orderNumber", item.getOrdersNumber());
            startActivity(intent);
        }
    }
}
