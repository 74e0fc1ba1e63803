/*
 * Lists the user's registration orders in a paged, pull-to-refresh list and lets the user cancel
 * an order, pick a hospital for it again or open its details. Every fetch goes through getNetData,
 * which builds a signed parameter map, encodes it as JSON and hands it to the presenter. Replies
 * come back in success, delSuccess or onFailure. The fields refushType, page and loadMorePending
 * decide how a reply is applied. Type "1" replaces the list, type "2" appends a page, and a failed
 * or empty page load steps page back. A "refreshghdd" string posted on EventBus reloads page one;
 * the activity is registered from onCreate until onDestroy.
 */
package com.melvetor.medical.view.reserveorder;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GhOrderEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.ghorderdetails.GhOrderDetailsActivity;
import com.melvetor.medical.view.subscribeRegister.SelectHospitalActivity;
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

public class ReserveOrderActivity extends MVPBaseActivity<ReserveOrderrContract.View, ReserveOrderPresenter> implements ReserveOrderrContract.View {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Built in SetAdapterData over ghlist; success feeds new rows to both.
     */
    BaseRecyclerAdapter<GhOrderEntity.DataBean.ListBean> mAdapter;
    /**
     * Item clicks read rows from this list by position.
     */
    List<GhOrderEntity.DataBean.ListBean> ghlist = new ArrayList<GhOrderEntity.DataBean.ListBean>();
    /**
     * Number of the last page requested. It starts at 1, rises on load-more, and is rolled back
     * when that page fails or comes back empty.
     */
    int page = 1;
    private RegisterInformationBean instance;
    String thpasparms = "";
    String lx = "";
    /**
     * Overwritten with the amount text of whichever row was bound last.
     */
    String money;
    /**
     * "1" makes the next success replace the list and "2" makes it append a page; any other value
     * makes success ignore the reply.
     */
    String refushType = "1";
    /**
     * Set by load-more and cleared by any reply, so onFailure knows whether to undo the page
     * increment.
     */
    private boolean loadMorePending = false;

    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_recycleview);
        ButterKnife.bind(this);
        title.setText("预约挂号");
        instance = RegisterInformationBean.getInstance();
        // Registered before the first fetch; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initRefreshView();
        getNetData(page);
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
    public void success(List<GhOrderEntity.DataBean.ListBean> data) {
        // Any reply ends a pending load-more, so a later failure does not roll page back a second
        // time.
        loadMorePending = false;
        // With 10 rows shown and 8 returned, the list is cleared and ends with those 8; a null or
        // empty reply leaves it empty.
        if (refushType.equals("1")) {
            ghlist.clear();
            if (data != null && data.size() > 0) {
                ghlist.addAll(data);
            }
            mAdapter.refresh(ghlist);
        } else if (refushType.equals("2")) {
            // If load-more raised page to 3 and the reply is empty, page goes back to 2, so the
            // next load-more asks for page 3 again.
            if (data == null || data.size() == 0) {
                page--;
            }
            if (data != null) {
                // The new rows are appended to ghlist, which item clicks index into, and passed to
                // the adapter through loadmore.
                ghlist.addAll(data);
                mAdapter.loadmore(data);
            }
        }

    }

    @Override
    public void delSuccess(Base base) {
        // After a successful cancellation the list reloads from page one, so the row shows its new
        // status.
        ToastUtils.showToast(this, "退号成功！");
        refushType = "1";
        page = 1;
        loadMorePending = false;
        getNetData(1);
    }

    @Override
    public void onFailure(String err) {
        // Hides the loading indicator directly, whichever request failed.
        LoadingUtil.hideLoad();
        // Only a failed load-more undoes its page increment; a failed refresh keeps page at 1.
        if (loadMorePending) {
            page--;
            loadMorePending = false;
        }
        ToastUtils.showToast(this, err);
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // The fetch starts one second after the gesture, and finishLoadmore ends the
                // footer animation right away without waiting for the reply.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // page is raised before the request so that the request asks for the next
                        // page; success or onFailure may undo this.
                        page++;
                        loadMorePending = true;
                        getNetData(page);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh resets paging: type "1", page 1, and any pending load-more is
                        // dropped.
                        refushType = "1";
                        page = 1;
                        loadMorePending = false;
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void SetAdapterData() {
        // Sets a layout manager again after initRefreshView; this one replaces the first.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<GhOrderEntity.DataBean.ListBean>(ghlist, R.layout.item_reserve_order) {
            // Binds one order row: reads the order fields, picks the status text and colour from
            // the status code, and wires the two row buttons to this row's model.
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final GhOrderEntity.DataBean.ListBean model, int paramInt) {
                TextView tv_zf = holder.itemView.findViewById(R.id.tv_zf);
                TextView tv_th = holder.itemView.findViewById(R.id.tv_th);
                TextView tv_zhuangtai = holder.itemView.findViewById(R.id.tv_zhuangtai);
                TextView tv_hh = holder.itemView.findViewById(R.id.tv_hh);
                String jzyy = model.getRegistrationJzyy();
                String yyys = model.getRegistrationYyys();
                String yyks = model.getRegistrationYyks();
                model.getRegistrationJzdd();
                String jzrq = model.getRegistrationJzrq() + "";
                String jzr = model.getRegistrationPatientName();
                money = model.getRegistrationRealityMoney() + "";
                int status = model.getRegistrationStatus();
                model.getRegistrationPaymentStatus();
                String status_string = "";
                // Codes 1 to 7 each get a label; code 1 uses the accent colour and the others the
                // dark colour. Only code 2 with isrefund 1 shows the cancel button. Code 2 with
                // another isrefund value, or a code outside 1 to 7, leaves the button as the
                // recycled view had it, and a code outside 1 to 7 also leaves the label empty.
                if (status == 1) {
                    status_string = "待付款";
                    tv_th.setVisibility(View.GONE);
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.colorAccent));
                } else if (status == 2) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));

                    status_string = "待就诊";
                    int isrefund = model.getRegistrationIsrefund();
                    if (isrefund == 1) {
                        tv_th.setVisibility(View.VISIBLE);
                    } else if (isrefund == 2) {
                        tv_th.setVisibility(View.GONE);
                    }

                } else if (status == 3) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));
                    status_string = "已就诊";
                    tv_th.setVisibility(View.GONE);
                } else if (status == 4) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));
                    status_string = "已取消";
                    tv_th.setVisibility(View.GONE);
                } else if (status == 5) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));

                    status_string = "退款中";
                    tv_th.setVisibility(View.GONE);
                } else if (status == 6) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));
                    status_string = "已退款";
                    tv_th.setVisibility(View.GONE);
                } else if (status == 7) {
                    tv_zhuangtai.setTextColor(getResources().getColor(R.color.button_material_dark));
                    status_string = "已过期";
                    tv_th.setVisibility(View.GONE);
                }
                //tv_tile
                holder.text(R.id.tv_tile, jzyy + "\t\t" + yyks + "\t\t" + yyys);

                //tv_neirong
                holder.text(R.id.tv_neirong, jzrq + "\t" + jzr + "\t就诊");

                //tv_jine
                holder.text(R.id.tv_jine, money);
                // The three registration fields in the title are joined with two tab characters
                // between each.
                holder.text(R.id.tv_zhuangtai, status_string);
                // Sets the shared RegisterInformationBean number type to 5 before opening hospital
                // selection, with this row's order as the "info" extra.
                tv_hh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        instance.setNumberType(5);
                        Intent intent = new Intent(getContext(), SelectHospitalActivity.class);
                        intent.putExtra("info", model);
                        startActivity(intent);
                    }
                });
                // Cancels by this row's order number; the reply arrives in delSuccess or
                // onFailure.
                tv_th.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDelRegisterNet(model.getRegistrationOrders());

                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Rows are read from ghlist by position, so ghlist must stay in the same order as the
        // adapter's rows.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The double-click check uses a fixed id, so every item shares one check.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(getContext(), GhOrderDetailsActivity.class);
                    intent.putExtra("info", ghlist.get(position));
                    intent.putExtra("orderId", ghlist.get(position).getRegistrationId());
                    startActivity(intent);
                }
            }
        });
    }

    void getNetData(int page) {
        // Get_ReserveOrderList must return a SortedMap, or the cast below throws
        // ClassCastException; each request gets a fresh timestamp.
        RMParams rmParams = new RMParams(getContext());
        Map mapData = rmParams.Get_ReserveOrderList(DateUtil.createTimeStamp(), String.valueOf(page));
        mapData.put("verify", SignUtils.getSign((SortedMap) mapData, "/dd/getYyghList"));

        // The signature is taken before verify is put in, so the signed content is the map without
        // it.
        Gson gson = new Gson();
        String jstr = gson.toJson(mapData);
        mPresenter.GetRegisteredInfo(jstr);
    }

    void getDelRegisterNet(String orders) {

        Log.i("123=====PayChannel", thpasparms + "===" + lx);

        RMParams rmParams = new RMParams(getContext());
        Map mapData = rmParams.Get_DelReserveOrder(DateUtil.createTimeStamp(), orders);
        // Same signing scheme as getNetData, with the refund path instead of the list path.
        mapData.put("verify", SignUtils.getSign((SortedMap) mapData, "/wxgh/refundGhOrders"));

        Gson gson = new Gson();
        String jstr = gson.toJson(mapData);
        mPresenter.DeleRegistered(jstr);
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        // A click rejected by util.check is dropped; of the bound ids, only back has a case in the
        // switch.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Delivered on the main thread, so the reload may touch views; any other string posted to the
     * bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("refreshghdd")) {
            refushType = "1";
            page = 1;
            loadMorePending = false;
            getNetData(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check skips unregister if this object is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
