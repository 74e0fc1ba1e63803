/*
 * Shows a paged list of purchase orders and lets the user pay an order or open its details.
 * onCreate binds the views, registers for bus events, sets up pull-to-refresh and load-more,
 * requests page 1 and then builds the adapter. BuyOrderPresenter answers through onSuccess,
 * payWxSuccess, payZfbSuccess and onFailure. The fields page and refushType are shared by the
 * refresh listeners, the event handler and onSuccess: each caller sets them before sending a list
 * request, and onSuccess reads refushType to decide whether to replace or append. A pay tap stores
 * money, lx, wzfParms and wzfpasParms, and getOrderPayNet then reads them to build and sign the
 * request.
 */
package com.melvetor.medical.view.buyorder;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.BuyOrderEntity;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.ZfbEntity;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.buyorderdetails.BuyOrderDetailsActivity;
import com.melvetor.medical.view.confirmpay.ConfirmPayActivity;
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

/**
 * Acts as the MVP view; requests go through the inherited mPresenter, which calls back into the
 * View methods below.
 */
public class BuyOrderActivity extends MVPBaseActivity<BuyOrderContract.View, BuyOrderPresenter> implements BuyOrderContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Created in SetAdapterData, which onCreate calls after the first list request has already
     * been sent.
     */
    BaseRecyclerAdapter<BuyOrderEntity.DataBean.ListBean> mAdapter;
    /**
     * Holds the orders currently shown; item clicks index into it, so its order must follow the
     * rows on screen.
     */
    List<BuyOrderEntity.DataBean.ListBean> buyorderlist = new ArrayList<>();
    /**
     * One-based page index sent with each list request; load-more raises it, and a refresh or the
     * refresh event resets it to 1.
     */
    int page = 1;
    /**
     * Mode of the pending list request: "1" replaces the list, "2" appends a page; onSuccess
     * ignores any other value.
     */
    String refushType = "1";
    /**
     * Amount of the last tapped order, handed to ConfirmPayActivity when a pay answer arrives.
     */
    String money;
    /**
     * Channel values set by the pay button: wzfParms goes into Get_Order_Pay, wzfpasParms is the
     * path used for signing, and lx picks the presenter request ("wx" or "zfb").
     */
    String wzfParms = "";
    String wzfpasParms = "";
    String lx = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_recycleview);
        ButterKnife.bind(this);
        title.setText("购买订单列表");
        EventBus.getDefault().register(this);
        initRefreshView();
        // onSuccess uses mAdapter, but the answer is delivered later on the main thread, after
        // onCreate returns and SetAdapterData has created the adapter.
        getBuyOrderListData(String.valueOf(page));
        SetAdapterData();
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onSuccess(BuyOrderEntity result) {
        if (refushType.equals("1")) {
            buyorderlist.clear();
            buyorderlist.addAll(result.getData().getList());
            mAdapter.refresh(buyorderlist);
        } else if (refushType.equals("2")) {
            // An empty page in load-more mode steps page back, so the next load-more asks for the
            // same index again; e.g. page 3 comes back empty, page returns to 2, and the next
            // load-more requests 3 again.
            if (result.getData().getList().isEmpty()) {
                page--;
            }
            // Both buyorderlist, which item clicks read, and the adapter receive the new items.
            buyorderlist.addAll(result.getData().getList());
            mAdapter.loadmore(result.getData().getList());
        }
    }

    @Override
    public void payWxSuccess(WeixinEntity result) {
        // Only status 200 opens the confirmation screen; any other status does nothing here.
        if (result.getStatus() == 200) {
            Intent intent = new Intent(getContext(), ConfirmPayActivity.class);
            intent.putExtra("Payinfo", result);
            // The two pay callbacks differ only in the entity type and this status extra, "4" here
            // and "5" in payZfbSuccess.
            intent.putExtra("status", "4");
            intent.putExtra("money", money);
            startActivity(intent);
        }
    }

    @Override
    public void payZfbSuccess(ZfbEntity result) {
        if (result.getStatus() == 200) {
            Intent intent = new Intent(getContext(), ConfirmPayActivity.class);
            intent.putExtra("Payinfo", result);
            intent.putExtra("status", "5");
            intent.putExtra("money", money);
            startActivity(intent);
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * 获取购买订单列表
     */
    void getBuyOrderListData(String Index) {
        RMParams params = new RMParams(this);
        // BuyOrderlist must return a SortedMap, or the cast on the next line throws
        // ClassCastException.
        Map<String, Object> map = params.BuyOrderlist(DateUtil.createTimeStamp(), String.valueOf(Index));
        // The signature is computed over the map with the list path and added afterwards, so
        // verify does not sign itself.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/sbddb/getSbList"));
        mPresenter.getBuyOrderData(new Gson().toJson(map));
    }

    /**
     * 立即支付
     */
    void getOrderPayNet(String order) {
        RMParams params = new RMParams(getContext());
        // Must run after the pay button has set wzfParms, wzfpasParms and lx for the tapped order.
        Map<String, Object> map = params.Get_Order_Pay(wzfParms, order, DateUtil.createTimeStamp());
        map.put("verify", SignUtils.getSign((SortedMap) map, wzfpasParms));
        mPresenter.GetOrderPay(new Gson().toJson(map), lx);
    }

    /**
     * 加载刷新
     */
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        //刷新监听
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Load-more waits 1000 ms, then raises page before the request so the next index
                // is sent; refushType "2" makes onSuccess append.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page++;
                        getBuyOrderListData(String.valueOf(page));
                        // The footer is finished right after the request is sent, not when its
                        // answer arrives.
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh empties the list and the adapter at once, then asks for page 1
                        // in replace mode.
                        refushType = "1";
                        page = 1;
                        buyorderlist.clear();
                        mAdapter.refresh(buyorderlist);
                        getBuyOrderListData(String.valueOf(page));
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * 设置数据
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<BuyOrderEntity.DataBean.ListBean>(buyorderlist, R.layout.item_buy_order) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BuyOrderEntity.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_device_name, model.getFacilityOrdersName());
                holder.text(R.id.tv_address, model.getFacilityOrdersAddress());
                holder.text(R.id.tv_money, model.getFacilityOrdersRealityMoney() + "");
                holder.text(R.id.tv_name, model.getFacilityOrdersDwellerName() + "\t\t" + model.getFacilityOrdersPhone());
                // Status codes map to labels: 1 awaiting payment, 2 paid, 3 payment failed, 4
                // refunded. Any other value leaves a recycled row's status views as they were last
                // set.
                int type = model.getFacilityOrdersPaymentStatus();
                TextView tv_zhuangtai = (TextView) holder.itemView.findViewById(R.id.tv_zhuangtai);
                LinearLayout ll_zf = (LinearLayout) holder.itemView.findViewById(R.id.ll_zf);
                TextView tv_zhifu = (TextView) holder.itemView.findViewById(R.id.tv_zhifu);
                TextView tv_time = (TextView) holder.itemView.findViewById(R.id.tv_time);
                // Each of the four listed statuses hides the ll_zf area.
                if (type == 1) {
                    ll_zf.setVisibility(View.GONE);
                    tv_zhuangtai.setVisibility(View.VISIBLE);
                    tv_zhuangtai.setText("待支付");
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.colorAccent));
                } else if (type == 2) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));
                    tv_zhuangtai.setVisibility(View.VISIBLE);
                    tv_zhuangtai.setText("已付款");
                    ll_zf.setVisibility(View.GONE);
                } else if (type == 3) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));
                    tv_zhuangtai.setVisibility(View.VISIBLE);
                    tv_zhuangtai.setText("付款失败");
                    ll_zf.setVisibility(View.GONE);
                } else if (type == 4) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));
                    tv_zhuangtai.setVisibility(View.VISIBLE);
                    tv_zhuangtai.setText("已退款");
                    ll_zf.setVisibility(View.GONE);
                }

                // The listener captures this row's model, and every rebind replaces it with the
                // listener for the current order.
                tv_zhifu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 支付金额和渠道取自被点击的订单
                        money = "" + model.getFacilityOrdersRealityMoney();
                        // Channel 5 selects the wx values and channel 1 the zfb values; any other
                        // channel keeps lx and both path fields from the previous tap.
                        if (model.getFacilityOrdersPayChannel() == 5) {
                            lx = "wx";
                            wzfParms = "wzddwx";
                            wzfpasParms = "/wx/nonPayOrders";
                        } else if (model.getFacilityOrdersPayChannel() == 1) {
                            lx = "zfb";
                            wzfParms = "wzddzfb";
                            wzfpasParms = "/zfb/nonPayOrders";
                        }
                        getOrderPayNet(model.getFacilityOrdersCode());
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A fast repeat tap, as judged by ViewOneClickUthils for this id, opens no second
                // details screen.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(BuyOrderActivity.this, BuyOrderDetailsActivity.class);
                    // Position i indexes buyorderlist directly, relying on it matching the
                    // adapter's rows.
                    intent.putExtra("info", buyorderlist.get(i));
                    intent.putExtra("orderid", buyorderlist.get(i).getFacilityOrdersId());
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }

    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        // Only the "refreshGooddd" message triggers a reload, with the same reset as
        // pull-to-refresh but no delay; other strings posted on the bus are ignored.
        if (str.equals("refreshGooddd")) {
            buyorderlist.clear();
            mAdapter.refresh(buyorderlist);
            refushType = "1";
            page = 1;
            getBuyOrderListData(String.valueOf(page));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
