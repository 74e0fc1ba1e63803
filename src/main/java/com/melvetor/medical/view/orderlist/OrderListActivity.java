/*
 * Shows a paged, pull-to-refresh list of the user's orders for one category, chosen by the
 * orderNewType intent extra. Tabs filter the list by payment status and a popup filters it by
 * order type. Every reload path sets the shared fields orderPaymentType, orderType, page and
 * refushType, then calls getBuyOrderListData, which signs the parameters and hands JSON to the
 * presenter. The presenter's onSuccess or onFailure reads refushType to decide whether to replace
 * the list ("1") or append to it ("2"), and rolls page back when a load-more brings nothing.
 * Tapping a row opens a detail screen chosen by that order's own type.
 */
package com.melvetor.medical.view.orderlist;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.OrderListEntity;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.Dev;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.askdetials.AskDetailsActivity;
import com.melvetor.medical.view.buyorderdetails.BuyOrderDetailsActivity;
import com.melvetor.medical.view.ghorderdetails.GhOrderDetailsActivity;
import com.melvetor.medical.view.goexchange.ExchangeOrderDetailActivity;
import com.melvetor.medical.widget.PopOrder;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends MVPBaseActivity<OrderListContract.View, OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView tv_right;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tab_one)
    RadioButton tab_one;
    @BindView(R.id.tab_two)
    RadioButton tab_two;
    @BindView(R.id.tab_three)
    RadioButton tab_three;
    @BindView(R.id.tab_four)
    RadioButton tab_four;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Built anew on each tap of the right button; the popup item listener dismisses it after a
     * choice.
     */
    PopOrder popOrder;
    String orderNewType;//就医订单 1  //购买订单 2  //服务订单 3
    /**
     * onCreate overwrites this with the orderType intent extra, which is null when the extra is
     * absent, and popup choices overwrite it later.
     */
    String orderType = "";//1:挂号，2:普通体检，3:日本体检，4:在线咨询，5:健康管家,   6.购物 9兑换中心  7高端医疗  8海外医疗 10:国际部

    /**
     * Starts at "0", the value tab_one restores; tabs two to four set "1" to "3".
     */
    String orderPaymentType = "0";//订单状态的类型（1：待付款，2：已付款，3：付款失败，4：已退款）
    /**
     * Backing list handed to the mAdapter constructor and read by the row click handler to resolve
     * a tapped position.
     */
    List<OrderListEntity.DataBean> orderlist = new ArrayList<>();

    /**
     * 1-based page number, reset to 1 on every full reload and advanced before each load-more
     * request.
     */
    int page = 1;
    /**
     * Mode of the pending request: "1" replaces the list and "2" appends to it. onSuccess and
     * onFailure read it, so it must be set before getBuyOrderListData is called.
     */
    String refushType = "1";
    /**
     * Popup labels set per category in onCreate; "111" in labelThree and labelFour marks the
     * purchase category's two unused slots, which the right-button handler checks to shrink the
     * popup.
     */
    String labelOne;
    String labelTwo;
    String labelThree;
    String labelFour;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_recycleview);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        tv_right.setVisibility(View.GONE);
        tv_right.setText("筛选");
        orderNewType = getIntent().getStringExtra("orderNewType");
        orderType = getIntent().getStringExtra("orderType");
        // Expects orderNewType to be "1", "2" or "3"; any other value leaves the title and the
        // four labels unset.
        if (orderNewType.equals("1")) {
            orderNewType = "1";
            title.setText("我的就医订单");
            labelOne="在线咨询";
            labelTwo="预约挂号";
            labelThree="预约体检";
            labelFour="健康管家";
        } else if (orderNewType.equals("2")) {
            orderNewType = "2";
            title.setText("我的购买订单");
            labelOne="热门购买";
            labelTwo="兑换中心";
            labelThree="111";
            labelFour="111";
        } else if (orderNewType.equals("3")) {
            orderNewType = "3";
            title.setText("我的服务订单");
            labelOne="日本体检";
            labelTwo="高端医疗";
            labelThree="海外医疗";
            labelFour="国际部";
        }
        // Registered before the first request so the Event subscriber receives refresh broadcasts;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initRefreshView();
        // First load: page 1, payment filter "0", and the orderType taken from the intent.
        getBuyOrderListData(String.valueOf(page));
        SetAdapterData();
    }

    @Override
    public void onSuccess(OrderListEntity data) {
        // Full reload: the list is replaced even when callers already cleared it, so the Event
        // path, which skips clearing, still ends with only the new page.
        if (refushType.equals("1")) {
            orderlist.clear();
            orderlist.addAll(data.getData());
            mAdapter.refresh(orderlist);
        } else if (refushType.equals("2")) {
            // An empty load-more page undoes the increment made in onLoadmore. Page 3 becomes 4
            // for the request, the empty answer sets it back to 3, and the next pull asks for page
            // 4 again.
            if (data.getData().isEmpty()) {
                page--;
            }
            orderlist.addAll(data.getData());
            mAdapter.loadmore(data.getData());
        }
    }

    @Override
    public void onFailure(String msg) {
        // Only load-more rolls page back; a failed full reload keeps page at 1.
        if (refushType.equals("2")) {
            page--;
        }
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {

    }

    /**
     * 订单列表
     */
    void getBuyOrderListData(String page) {
        // Request parameters come from the current timestamp, the page and the three filter
        // fields; the SortedMap cast below requires GetOrderlist to return one.
        Map map = new RMParams(this).GetOrderlist(DateUtil.createTimeStamp(),
                String.valueOf(page), orderType, orderPaymentType, orderNewType);
        // The signature covers every other parameter plus the endpoint path, so it must be added
        // last, after all parameters are in the map and before it is serialised to JSON.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/dwellerorders/queryDwellerOrdersListThree"));
        mPresenter.getOrderList(new Gson().toJson(map));
    }

    /**
     * Created in SetAdapterData over orderlist; onSuccess calls refresh for full reloads and
     * loadmore for appended pages.
     */
    BaseRecyclerAdapter<OrderListEntity.DataBean> mAdapter;

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both callbacks wait one second, then set the mode and page and send the request;
                // the spinner is ended right after the request is dispatched.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Append mode with the next page; onSuccess or onFailure rolls page back
                        // if the request yields nothing.
                        refushType = "2";
                        page++;
                        getBuyOrderListData(String.valueOf(page));
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh returns to page 1 and leaves the current tab and popup filters
                        // as they are.
                        refushType = "1";
                        page = 1;
                        orderlist.clear();
                        getBuyOrderListData(String.valueOf(page));
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the organisation, the amount with a yuan sign, the office, the patient
        // and the update time of the bound DataBean.
        mAdapter = new BaseRecyclerAdapter<OrderListEntity.DataBean>(orderlist, R.layout.item_order_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final OrderListEntity.DataBean model, final int position) {
                TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
                TextView tv_money = holder.itemView.findViewById(R.id.tv_money);
                TextView tv_context = holder.itemView.findViewById(R.id.tv_context);
                TextView tv_context1 = holder.itemView.findViewById(R.id.tv_context1);
                TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
                TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
                tv_name.setText(model.getOrderOrgName());
                tv_money.setText("￥" + model.getOrderMoney());
                tv_context.setText(model.getOrderOrgOfficeName());
                tv_context1.setText(model.getOrderPatientName());
                tv_time.setText(model.getUpdatetime());
                // Local variable that shadows the field of the same name: it holds the row's
                // integer status, which is mapped to text for 1 to 4, while other values set no
                // text.
                int orderPaymentType = model.getOrderPaymentType();
                if (orderPaymentType == 1) {
                    tv_type.setText("待付款");
                } else if (orderPaymentType == 2) {
                    tv_type.setText("已付款");
                } else if (orderPaymentType == 3) {
                    tv_type.setText("付款失败");
                } else if (orderPaymentType == 4) {
                    tv_type.setText("已退款");
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps repeated too quickly on the same id and positions outside
                // orderlist, which is cleared at the start of each reload.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView) && position < orderlist.size()) {
                    OrderListEntity.DataBean dataBean = orderlist.get(position);
                    // Dispatch uses the order's own type code, not the filter. Types 1, 4, 5, 6
                    // and 9 open a detail screen, while 2, 3, 7, 8 and 10 only change the page
                    // title.
                    String type = String.valueOf(dataBean.getOrderType());
                    if (type.equals("1")) {//挂号订单
                        Intent intent = new Intent(getContext(), GhOrderDetailsActivity.class);
                        intent.putExtra("orderNumber", dataBean.getOrderNum());
                        intent.putExtra("orderId", dataBean.getOrderId());
                        startActivity(intent);
                    } else if (type.equals("2")) {//体检
                        title.setText("体检订单");
                    } else if (type.equals("3")) {//日本体检
                        title.setText("日本体检订单");
                    } else if (type.equals("4")) {//在线咨询
                        title.setText("在线咨询订单");
                        Intent intent = new Intent(OrderListActivity.this, AskDetailsActivity.class);
                        // Types 4 and 5 share AskDetailsActivity and are told apart by the integer
                        // type extra, 1 or 2.
                        intent.putExtra("type", 1);
                        intent.putExtra("id", dataBean.getOrderId());
                        startActivity(intent);
                    } else if (type.equals("5")) {//健康管家
                        Intent intent = new Intent(OrderListActivity.this, AskDetailsActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("id", dataBean.getOrderId());
                        startActivity(intent);
                    } else if (type.equals("6")) {//商城
                        // Shop and exchange details take the id under the lowercase key orderid,
                        // while registration uses orderId.
                        Intent intent = new Intent(OrderListActivity.this, BuyOrderDetailsActivity.class);
                        intent.putExtra("orderid", dataBean.getOrderId());
                        startActivity(intent);
                    } else if (type.equals("7")) {//高端医疗
                        title.setText("高端医疗订单");
                    } else if (type.equals("8")) {//海外医疗
                        title.setText("海外医疗订单");
                    } else if (type.equals("9")) {//兑换中心
                        title.setText("兑换中心订单");
                        Intent intent = new Intent(OrderListActivity.this, ExchangeOrderDetailActivity.class);
                        intent.putExtra("orderid", dataBean.getOrderId());
                        startActivity(intent);
                    } else if (type.equals("10")) {//国际部订单
                        title.setText("国际部订单");
                    }
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.right})
    public void onViewClicked(View view) {
        // Each tab unchecks the other three, sets its payment filter (tab_one "0", tab_two "1",
        // tab_three "2", tab_four "3") and reloads from page 1, keeping the orderType filter.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tab_one:
                tab_two.setChecked(false);
                tab_three.setChecked(false);
                tab_four.setChecked(false);
                orderPaymentType = "0";
                refushType = "1";
                page = 1;
                orderlist.clear();
                getBuyOrderListData(String.valueOf(page));
                break;
            case R.id.tab_two:
                tab_one.setChecked(false);
                tab_three.setChecked(false);
                tab_four.setChecked(false);
                orderPaymentType = "1";
                refushType = "1";
                page = 1;
                orderlist.clear();
                getBuyOrderListData(String.valueOf(page));
                break;
            case R.id.tab_three:
                tab_one.setChecked(false);
                tab_two.setChecked(false);
                tab_four.setChecked(false);
                orderPaymentType = "2";
                refushType = "1";
                page = 1;
                orderlist.clear();
                getBuyOrderListData(String.valueOf(page));
                break;
            case R.id.tab_four:
                tab_one.setChecked(false);
                tab_two.setChecked(false);
                tab_three.setChecked(false);
                orderPaymentType = "3";
                refushType = "1";
                page = 1;
                orderlist.clear();
                getBuyOrderListData(String.valueOf(page));
                break;
            case R.id.right:
                // Popup height in dp: 165 for four items, or 82 when labelFour is the placeholder,
                // which leaves the purchase category's two items.
                int item_one_two=165;
                if (labelFour.equals("111")) {//只有两项时减小弹窗高度
                    item_one_two=82;
                }
                OnClickListener clickListener = new OnClickListener();
                // A new popup is built on each tap, with width 110 and the chosen height both
                // passed through Dev.dip2px, and with the four labels of the current category.
                popOrder = new PopOrder(this, clickListener, Dev.dip2px(getContext(), 110), Dev.dip2px(getContext(), item_one_two), labelOne, labelTwo,labelThree,labelFour);
                // Losing focus dismisses the popup; the setFocusable(true) call below lets it take
                // focus in the first place.
                popOrder.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            popOrder.dismiss();
                        }
                    }
                });
                popOrder.setFocusable(true);
                popOrder.showAsDropDown(tv_right, 0, 0);

                //刷新状态
                popOrder.update();
                break;
        }
    }


    /**
     * Handles taps on the popup's four items. What each item means depends on orderNewType,
     * matching the label order set in onCreate, and every tap resets to page 1, reloads and
     * dismisses popOrder.
     */
    private class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_one:
                    // Example: in category "3" the first item sets orderType "3" and shows its
                    // label on the right button.
                    switch (orderNewType) {
                        case "1"://就医订单
                            orderType = "4";
                            tv_right.setText("在线咨询");
                            break;
                        case "2"://购买订单
                            orderType = "6";
                            tv_right.setText("热门购买");
                            break;
                        case "3"://服务订单
                            orderType = "3";
                            tv_right.setText("日本体检");
                            break;
                    }
                    refushType = "1";
                    page = 1;
                    orderlist.clear();
                    getBuyOrderListData(String.valueOf(page));
                    popOrder.dismiss();
                    break;
                case R.id.ll_two:
                    switch (orderNewType) {
                        case "1"://就医订单
                            orderType = "1";
                            tv_right.setText("预约挂号");
                            break;
                        case "2"://购买订单
                            orderType = "9";
                            tv_right.setText("兑换中心");
                            break;
                        case "3"://服务订单
                            orderType = "7";
                            tv_right.setText("高端医疗");
                            break;
                    }
                    refushType = "1";
                    page = 1;
                    orderlist.clear();
                    getBuyOrderListData(String.valueOf(page));
                    popOrder.dismiss();
                    break;
                case R.id.ll_three:
                    switch (orderNewType) {
                        case "1"://就医订单
                            orderType = "2";
                            tv_right.setText("预约体检");
                            break;
                        // The purchase category has no third or fourth option, so orderType keeps
                        // its previous value, yet the list is still reloaded from page 1.
                        case "2"://购买订单
                            break;
                        case "3"://服务订单
                            orderType = "8";
                            tv_right.setText("海外医疗");
                            break;
                    }
                    refushType = "1";
                    page = 1;
                    orderlist.clear();
                    getBuyOrderListData(String.valueOf(page));
                    popOrder.dismiss();
                    break;
                case R.id.ll_four:
                    switch (orderNewType) {
                        case "1"://就医订单
                            orderType = "5";
                            tv_right.setText("健康管家");
                            break;
                        case "2"://购买订单
                            break;
                        case "3"://服务订单
                            orderType = "10";
                            tv_right.setText("国际部");
                            break;
                    }
                    refushType = "1";
                    page = 1;
                    orderlist.clear();
                    getBuyOrderListData(String.valueOf(page));
                    popOrder.dismiss();
                    break;
            }
        }
    }

    /**
     * EventBus subscriber run on the main thread; only the string "refreshGooddd" triggers a
     * page-1 reload with the current filters, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String position) {
        if (position.equals("refreshGooddd")) {
            refushType = "1";
            page = 1;
            // The list is not cleared here; onSuccess in mode "1" replaces it when the response
            // arrives.
            getBuyOrderListData("1");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, pairing with the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
