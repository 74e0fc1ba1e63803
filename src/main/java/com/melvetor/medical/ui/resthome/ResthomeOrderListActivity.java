/*
 * Shows the rest-home order list in a RecyclerView, loaded from ResthomeApi.getOrderList and
 * filtered by the tenant, patient and date range that ResthomeSelectConditionLayout reports. The
 * four filter fields are shared state. Each selection overwrites them and reloads, and a
 * successful cancel or delete also reloads with whatever filters were last chosen. Each row's
 * status code picks its label and up to two buttons. These open the detail screen, fetch H5
 * payment data and launch ResthomeH5PayActivity, or confirm through CommonDialog before cancelling
 * or deleting the order.
 */
package com.melvetor.medical.ui.resthome;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.resthome.ResthomeOrderListResult;
import com.melvetor.medical.bean.resthome.ResthomePaymentCreateOrderResult;
import com.melvetor.medical.network.api.ResthomeApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.ResthomeH5PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.ResthomeSelectConditionLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 康养中心账单列表
 */
public class ResthomeOrderListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_resthome_order)
    RecyclerView rvResthomeOrder;
    @BindView(R.id.resthomeSelectConditionLayout)
    ResthomeSelectConditionLayout resthomeSelectConditionLayout;

    /**
     * Filter values from the last onSelected callback; all four start null, so the first load from
     * initData passes four nulls to getOrderList.
     */
    private Integer tenantId;
    private String ofpatientId;
    private Long beginDate;
    private Long endDate;
    /**
     * Created in initView; getOrderList's success callback writes into it, so a load must not
     * complete before initView has run.
     */
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resthome_order_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("订单记录");
        rvResthomeOrder.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>());
        // Shown by the adapter whenever its data list is empty, including after a successful load
        // that returns no orders.
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Qualified with the outer class because the callback parameter named adapter
                // shadows the field; position indexes the adapter's current data, so tapping row 0
                // opens the first order returned by the last load.
                startResthomeOrderDetailActivity(ResthomeOrderListActivity.this.adapter.getData().get(position).getOrderId());
            }
        });
        rvResthomeOrder.setAdapter(adapter);
        // Each selection replaces all four filters at once, nulls included, then reloads, so no
        // earlier filter value survives a new selection.
        resthomeSelectConditionLayout.setOnSelectCallBack(new ResthomeSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(Integer tenantId, String ofpatientId, Long beginDate, Long endDate) {
                ResthomeOrderListActivity.this.tenantId = tenantId;
                ResthomeOrderListActivity.this.ofpatientId = ofpatientId;
                ResthomeOrderListActivity.this.beginDate = beginDate;
                ResthomeOrderListActivity.this.endDate = endDate;
                getOrderList();
            }
        });
    }

    @Override
    public void initData() {
        // Initial load, sent with every filter still null.
        getOrderList();
    }

    /**
     * Sends the current filter fields and, on success, replaces the whole list with the returned
     * data, with no paging or appending; only onSuccess is overridden here, so only a successful
     * response changes the rows.
     */
    private void getOrderList() {
        ResthomeApi.getOrderList(tenantId, ofpatientId, beginDate, endDate, new JsonCallback<BaseResult<List<ResthomeOrderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ResthomeOrderListResult>> result) {
                List<ResthomeOrderListResult> orderList = result.getData();
                adapter.replaceData(orderList);
            }
        });
    }

    /**
     * Passes the id as a long extra under the key "orderId"; whatever reads it has to use the same
     * key and type.
     */
    private void startResthomeOrderDetailActivity(long orderId) {
        Intent intent = new Intent(activity, ResthomeOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * 获取订单支付信息
     */
    private void getOrderPayInfo(long orderId) {
        // Fetches payment data for one order, then opens ResthomeH5PayActivity with the returned
        // H5 URL and referer as extras; it is reached only from the pay button of an unpaid row.
        ResthomeApi.getOrderPayInfo(orderId, new JsonCallback<BaseResult<ResthomePaymentCreateOrderResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ResthomePaymentCreateOrderResult> result) {
                ResthomePaymentCreateOrderResult data = result.getData();

                //启动H5支付Activity
                Intent intent = new Intent(activity, ResthomeH5PayActivity.class);
                intent.putExtra("h5PayUrl", data.getH5PayUrl());
                intent.putExtra("h5PayReferer", data.getH5PayReferer());
                startActivity(intent);
            }
        });
    }

    /**
     * Attached to the back view by the binding class, which wraps it in a debouncing listener.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Inner, non-static class so row handlers can call the activity's getOrderList,
     * getOrderPayInfo, startResthomeOrderDetailActivity, showToast and activity.
     */
    class Adapter extends BaseQuickAdapter<ResthomeOrderListResult, BaseViewHolder> {

        public Adapter(List<ResthomeOrderListResult> data) {
            super(R.layout.item_resthome_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ResthomeOrderListResult item) {
            helper.setText(R.id.tv_order_desc, item.getPayDescription());
            helper.setText(R.id.tv_order_month, item.getPayMonth());
            // The amount's string form is appended directly after the yuan sign, with no number
            // formatting.
            helper.setText(R.id.tv_order_amount, "￥" + item.getPaymentAmount());
            // TimeUtils.millis2String reads the creation time as epoch milliseconds and formats it
            // with its default pattern.
            helper.setText(R.id.tv_order_time, TimeUtils.millis2String(item.getCreateOrderTime()));

            // Rows are recycled, so both buttons are hidden first and each status case shows only
            // the ones it uses; a status outside the listed codes shows no buttons and sets no
            // status text.
            helper.setGone(R.id.tv_operation1, false);
            helper.setGone(R.id.tv_operation2, false);
            /**
             * 账单状态：10-未支付，15-取消，20-支付中，30-支付失败，40-支付成功，50-退款中，60-退款完成，70-退款失败
             */
            switch (item.getStatus()) {
                // Unpaid is the only status with two buttons: cancel on the first and pay on the
                // second.
                case 10:
                    helper.setText(R.id.tv_order_status, "待支付");
                    helper.setGone(R.id.tv_operation1, true);
                    helper.setGone(R.id.tv_operation2, true);
                    helper.setText(R.id.tv_operation1, "取消");
                    // Listeners are set again on every bind so a recycled view never keeps a
                    // handler for a previous item; item is captured to supply the order id.
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CommonDialog(activity, "提示", "确定取消该订单？", new CommonDialog.OnClickCallBack() {

                                @Override
                                public void onPositiveButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    // The dialog is dismissed before the request is sent; on
                                    // success the list is reloaded with the current filters so the
                                    // row shows its new status.
                                    ResthomeApi.cancelOrder(item.getOrderId(), new JsonCallback<BaseResult<String>>(Adapter.TAG) {
                                        @Override
                                        public void onSuccess(BaseResult<String> result) {
                                            showToast("取消成功");
                                            getOrderList();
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

                    helper.setText(R.id.tv_operation2, "去支付");
                    // Paying goes through getOrderPayInfo instead of opening the detail screen.
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getOrderPayInfo(item.getOrderId());
                        }
                    });
                    break;
                // Cancelled: the single button deletes the order after confirmation, and a
                // successful delete reloads the list from the server.
                case 15:
                    helper.setText(R.id.tv_order_status, "已取消");
                    helper.setGone(R.id.tv_operation1, true);
                    helper.setText(R.id.tv_operation1, "删除");
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CommonDialog(activity, "提示", "确定删除该订单？",  new CommonDialog.OnClickCallBack() {

                                @Override
                                public void onPositiveButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    ResthomeApi.deleteOrder(item.getOrderId(), new JsonCallback<BaseResult<String>>(Adapter.TAG) {
                                        @Override
                                        public void onSuccess(BaseResult<String> result) {
                                            showToast("删除成功");
                                            getOrderList();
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
                // Every status from 20 through 70 shows one button that opens the detail screen
                // for this order; only the status label differs between these cases.
                case 20:
                    helper.setText(R.id.tv_order_status, "支付中");
                    helper.setGone(R.id.tv_operation1, true);
                    helper.setText(R.id.tv_operation1, "详情");
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startResthomeOrderDetailActivity(item.getOrderId());
                        }
                    });
                    break;
                case 30:
                    helper.setText(R.id.tv_order_status, "支付失败");
                    helper.setGone(R.id.tv_operation1, true);
                    helper.setText(R.id.tv_operation1, "详情");
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startResthomeOrderDetailActivity(item.getOrderId());
                        }
                    });
                    break;
                case 40:
                    helper.setText(R.id.tv_order_status, "已支付");
                    helper.setGone(R.id.tv_operation1, true);
                    helper.setText(R.id.tv_operation1, "详情");
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startResthomeOrderDetailActivity(item.getOrderId());
                        }
                    });
                    break;
                case 50:
                    helper.setText(R.id.tv_order_status, "退款中");
                    helper.setGone(R.id.tv_operation1, true);
                    helper.setText(R.id.tv_operation1, "详情");
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startResthomeOrderDetailActivity(item.getOrderId());
                        }
                    });
                    break;
                case 60:
                    helper.setText(R.id.tv_order_status, "已退款");
                    helper.setGone(R.id.tv_operation1, true);
                    helper.setText(R.id.tv_operation1, "详情");
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startResthomeOrderDetailActivity(item.getOrderId());
                        }
                    });
                    break;
                case 70:
                    helper.setText(R.id.tv_order_status, "退款失败");
                    helper.setGone(R.id.tv_operation1, true);
                    helper.setText(R.id.tv_operation1, "详情");
                    helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startResthomeOrderDetailActivity(item.getOrderId());
                        }
                    });
                    break;
            }
        }
    }
}
