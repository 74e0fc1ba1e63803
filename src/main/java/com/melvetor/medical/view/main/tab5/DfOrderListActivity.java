/*
 * Lists df orders from PaymentApi.getDfOrderList in a RecyclerView. initView creates an empty
 * OrderAdapter, and initData fills it when the request succeeds. convert draws each row and picks
 * a label, an icon and a tap action from the order's ordersDdtype code. Most codes open a detail
 * activity through starOrderDetail with the order number and isDfOrder set to 1. Mall orders, code
 * 15, first ask MallApi for related merchant orders and then either show a dialog or open the mall
 * order detail.
 */
package com.melvetor.medical.view.main.tab5;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.RelationMerchantOrderResult;
import com.melvetor.medical.bean.payment.DfOrderListResult;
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
import com.melvetor.medical.ui.resthome.ResthomeOrderDetailActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.RelationMerchantOrderDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DfOrderListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    /**
     * Created in initView before initData's request is sent, so its callback always finds an
     * adapter.
     */
    private OrderAdapter orderAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("代付订单列表");

        orderAdapter = new OrderAdapter(new ArrayList<>());
        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        rvOrder.setAdapter(orderAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_df_order_list;
    }

    @Override
    public void initData() {
        // The whole list comes in one request and replaces the adapter's contents on each success.
        // On failure the list stays empty.
        PaymentApi.getDfOrderList(new JsonCallback<BaseResult<List<DfOrderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DfOrderListResult>> result) {
                orderAdapter.replaceData(result.getData());
            }
        });
    }

    /**
     * Only back is bound here, and it closes the screen; any other id falls through and does
     * nothing.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.back){
            finish();
        }
    }

    /**
     * Declared as an inner class, not static, so its listeners can use the activity's activity,
     * TAG and startActivity. Each adapter therefore holds a reference to this activity.
     */
    class OrderAdapter extends BaseQuickAdapter<DfOrderListResult, BaseViewHolder> {
        public OrderAdapter(List<DfOrderListResult> data) {
            // item_my_order must contain tv_order_type, iv_orderType_img, ll_rootView,
            // tv_ordersCommodityName and tv_ordersRealityMoney, the ids convert writes to.
            super(R.layout.item_my_order, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, final DfOrderListResult item) {

            // Handled codes are 1, 2, 10, 11, 12, 14, 15 and 16, plus 20, which sets no
            // navigation. Any other code clears the label, icon and listener, so the row keeps
            // nothing its recycled view last held.
            switch (item.getOrdersDdtype()) {
                //咨询订单
                case 1:
                    helper.setText(R.id.tv_order_type, "咨询订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_3);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fully qualified because the simple name OrderDetailActivity is
                            // imported from the mall package, which case 15 uses.
                            starOrderDetail(item, com.melvetor.medical.ui.consultation.OrderDetailActivity.class);
                        }
                    });
                    break;
                //挂号订单
                case 2:
                    helper.setText(R.id.tv_order_type, "挂号订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_1);
                    // Each case installs a new listener that captures this row's item, overwriting
                    // whatever handler the recycled view held for an earlier order.
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            starOrderDetail(item, RegisterOrderDetailActivity.class);
                        }
                    });
                    break;
                //充值订单
                case 20:
                    helper.setText(R.id.tv_order_type, "充值订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.icon_balance);
                    // An empty listener, rather than none, still replaces the handler left on a
                    // recycled row.
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;
                //门诊缴费订单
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
                //商城商品订单
                case 15:
                    helper.setText(R.id.tv_order_type, "商城订单");
                    helper.setImageResource(R.id.iv_orderType_img, R.drawable.mine_order_6);
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The relation lookup runs on each tap, not when the row is bound,
                            // keyed by this row's order number.
                            MallApi.getRelationOrder2(item.getOrderNumber(), new JsonCallback<BaseResult<RelationMerchantOrderResult>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<RelationMerchantOrderResult> result) {
                                    RelationMerchantOrderResult data = result.getData();
                                    // Status 1 shows the related orders in a
                                    // RelationMerchantOrderDialog built with mode 1. Status 2
                                    // opens the mall order detail like the other types do. Any
                                    // other status does nothing.
                                    switch (data.getRelationStatus()) {
                                        case 1:
                                            List<RelationMerchantOrderResult.RelationOrderListBean> relationOrderList = data.getRelationOrderList();

                                            RelationMerchantOrderDialog dialog = new RelationMerchantOrderDialog(relationOrderList, activity, 1);
                                            dialog.show();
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
                //基因检测订单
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
                //体检订单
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
                //月子会所订单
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
                //养老订单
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
                default:
                    helper.setText(R.id.tv_order_type, "");
                    helper.setImageResource(R.id.iv_orderType_img, 0);
                    helper.setOnClickListener(R.id.ll_rootView, null);
                    break;
            }
            // Set after the switch so these two fields are filled for every code, including the
            // default case.
            helper.setText(R.id.tv_ordersCommodityName, item.getOrdersCommodityName());
            // Built by string concatenation, so the amount appears as getAmount's value turns into
            // text; for example, 12.5 shows as ￥12.5.
            helper.setText(R.id.tv_ordersRealityMoney, "￥" + item.getAmount());
        }

        /**
         * Every detail screen opened from here gets orderNumber plus isDfOrder as the int 1, so
         * receivers must read it as an int extra.
         */
        private void starOrderDetail(DfOrderListResult item, Class<?> cls) {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("orderNumber", item.getOrderNumber());
            intent.putExtra("isDfOrder", 1);
            startActivity(intent);
        }
    }
}
