/*
 * Lists the user's consultation orders in a paged, pull-to-refresh list and opens a detail screen
 * on tap. getNewsListData builds and signs each request and sends it through the presenter, which
 * calls back success or onFailure. The shared fields page, refushType and wzlx carry state between
 * these calls. refushType "1" replaces the list, "2" appends a page, and wzlx filters by order
 * type, with empty meaning all. The right header button opens a filter dialog that resets to page
 * 1 and reloads.
 */
package com.melvetor.medical.view.ask;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.ZiXunOrderEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.askdetials.AskDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionCenterDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class AskActivity extends MVPBaseActivity<AskContract.View, AskPresenter> implements AskContract.View {

    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Backing list for the adapter. success, refresh and the filter dialog all change it, and item
     * clicks index into it.
     */
    List<ZiXunOrderEntity.DataBean> orderList = new ArrayList<>();
    BaseRecyclerAdapter<ZiXunOrderEntity.DataBean> mAdapter;
    /**
     * One-based page number. It is incremented before each load-more request and stepped back when
     * that page comes back empty or fails.
     */
    int page = 1;
    /**
     * Decides in success whether results replace the list ("1") or are appended ("2"); set just
     * before each request.
     */
    String refushType = "1";
    AntiShake util = new AntiShake();
    /**
     * Order-type filter sent with every request: empty for all, or "1" or "2" as set from the
     * filter dialog.
     */
    String wzlx = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_recycleview);
        ButterKnife.bind(this);
        title.setText("咨询订单");
        ll_write.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        right.setText("全部");
        iv_write.setVisibility(View.GONE);
        initRefreshView();
        // The response reaches success later on the main thread, after SetAdapterData below has
        // created mAdapter.
        getNewsListData(String.valueOf(page), wzlx);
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
    public void success(List<ZiXunOrderEntity.DataBean> datas) {

        // Example: a load-more for page 3 that returns an empty list sets page back to 2, so the
        // next pull asks for page 3 again.
        if (refushType.equals("1")) {
            orderList.clear();
            orderList.addAll(datas);
            mAdapter.refresh(orderList);
        } else if (refushType.equals("2")) {
            if (datas.isEmpty()) {
                page--;
            }
            orderList.addAll(datas);
            mAdapter.loadmore(datas);
        }
    }

    @Override
    public void onFailure(String s) {
        LoadingUtil.hideLoad();
        // Only a failed load-more rolls page back; a failed refresh leaves page at 1.
        if (refushType.equals("2")) {
            page--;
        }
        ToastUtils.showToast(this, s);
    }


    void getNewsListData(String page, String wzlx) {
        // The map is cast to SortedMap for signing, so RMParams must return a sorted map. The
        // signature is computed from the parameters and the endpoint path, then added as verify
        // before the map is JSON-encoded.
        Map map = new RMParams(getContext()).ZiXunlist(DateUtil.createTimeStamp(), page, wzlx);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/advisory/queryList"));
        mPresenter.GetZiXunList(new Gson().toJson(map));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            /**
             * 上拉和下拉的加载和刷新
             */
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Waits one second before incrementing page and requesting. finishLoadmore is
                // called right after sending, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page++;
                        getNewsListData(String.valueOf(page), wzlx);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        page = 1;
                        // Clearing and refreshing the adapter before the request empties the
                        // screen at once and keeps orderList in step with the adapter for item
                        // clicks.
                        orderList.clear();
                        mAdapter.refresh(orderList);
                        getNewsListData(String.valueOf(page), wzlx);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }

        });
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<ZiXunOrderEntity.DataBean>(orderList, R.layout.item_ask) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ZiXunOrderEntity.DataBean model, int position) {
                holder.text(R.id.tv_title, model.getCommodName());
                holder.text(R.id.tv_name, model.getDoctorName() + "\t\t" + model.getDoctorOffice() + "\t\t" + model.getDoctorLevel());
                holder.text(R.id.tv_jine, model.getMoney());
                // wzlx 1 shows only the start time; 2 shows the time limit and a start-to-end
                // range; any other value leaves tv_time unchanged.
                if (model.getWzlx() == 1) {
                    holder.text(R.id.tv_time, model.getStarttime());
                } else if (model.getWzlx() == 2) {
                    holder.text(R.id.tv_time, model.getTimeLimit() + "\t\t" + model.getStarttime() + "到" + model.getEndtime());
                }
            }
        };

        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes orderList directly, so the list must match what the adapter
                // shows.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(AskActivity.this, AskDetailsActivity.class);
                    intent.putExtra("type", orderList.get(position).getWzlx());
                    intent.putExtra("id", orderList.get(position).getZxzxId());
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        // Clicks for which AntiShake.check returns true are ignored; this covers both back and the
        // filter button.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                ArrayList<String> data = new ArrayList<>();
                data.add("全部");
                data.add("在线咨询");
                data.add("私人医生");
                OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                optionCenterDialog.show(this, data);
                optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Dialog position maps to wzlx: 0 is all (empty), 1 is "1", 2 is "2". Any
                        // choice restarts at page 1 with a cleared list.
                        if (position == 0) {
                            wzlx = "";
                            right.setText("全部");
                        } else if (position == 1) {
                            wzlx = "1";
                            right.setText("在线咨询");
                        } else if (position == 2) {
                            wzlx = "2";
                            right.setText("私人医生");
                        }
                        refushType = "1";
                        page = 1;
                        orderList.clear();
                        mAdapter.refresh(orderList);
                        getNewsListData(String.valueOf(page), wzlx);
                        optionCenterDialog.dismiss();
                    }
                });

                break;
        }
    }
}
