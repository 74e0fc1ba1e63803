/*
 * Shows a paged list of bound devices of one category, picked by the "type" intent extra, and
 * opens a settings screen for a tapped device. getDevicelistDate builds and signs the request
 * parameters and hands them as JSON to the presenter, which calls back success or onFailure. The
 * shared fields page and refushType tell those callbacks whether to replace the list ("1", from
 * the first load, pull-to-refresh or the refresh event) or to append to it ("2", from load-more).
 * Item clicks read from devicelist, so every path updates it together with the adapter.
 */
package com.melvetor.medical.view.health.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.devicesetting.DeviceSettingActivity;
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
 * 描述 设备列表
 */
public class DeviceListActivity extends MVPBaseActivity<DeviceListContract.View, DeviceListPresenter> implements DeviceListContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    BaseRecyclerAdapter<DeviceListEntity.DataBean.ListBean> mAdapter;
    List<DeviceListEntity.DataBean.ListBean> devicelist = new ArrayList<>();
    /**
     * Page sent with each request, starting at 1 with 10 items per page. Load-more raises it
     * before asking and lowers it again when that page comes back empty or fails. For example, if
     * page 3 is empty, page returns to 2, so the next load-more asks for 3 again.
     */
    int page = 1;
    /**
     * Mode of the pending request, "1" to replace and "2" to append. It is set before each request
     * and read later by success and onFailure.
     */
    String refushType = "1";
    /**
     * Category code from the launching intent. It goes with every request and picks each row's
     * icon and label.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_message_list);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("设备列表");
        type = getIntent().getStringExtra("type");
        EventBus.getDefault().register(this);
        getDevicelistDate(page);
        initRefreshView();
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
    public void success(List<DeviceListEntity.DataBean.ListBean> list) {
        if (refushType.equals("1")) {
            devicelist.clear();
            devicelist.addAll(list);
            mAdapter.refresh(devicelist);
        } else if (refushType.equals("2")){
            // An empty page means nothing lies past the previous one, so page steps back.
            if (list.isEmpty()) {
                page--;
            }
            devicelist.addAll(list);
            mAdapter.loadmore(list);
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(this,msg);
        LoadingUtil.hideLoad();
        // Only load-more moved page forward, so only that mode rolls it back; in replace mode page
        // is already 1.
        if (refushType.equals("2")) {
            page--;
        }
    }

    //设置刷新
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both load-more and refresh wait one second before acting.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page++;
                        getDevicelistDate(page);
                        // The footer closes as soon as the request is sent, not when the response
                        // arrives. Results land later in success or onFailure.
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        page = 1;
                        // The list is emptied before the request and the adapter is told at once;
                        // success then replaces its contents.
                        devicelist.clear();
                        mAdapter.refresh(devicelist);
                        getDevicelistDate(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    //Adapter设置
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<DeviceListEntity.DataBean.ListBean>(devicelist, R.layout.item_device_bind) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, DeviceListEntity.DataBean.ListBean model, int position) {
                ImageView iv_sb_icon = holder.itemView.findViewById(R.id.iv_sb_icon);
                holder.text(R.id.tv_one, "设备名称:" + model.getBoundAs());
                holder.text(R.id.tv_three, "设备：" + model.getBoundAddress());
                // type is the same for every row, so all rows share one icon and category label. A
                // code outside "1" to "5" sets neither.
                if (type.equals("2")) {
                    iv_sb_icon.setImageResource(R.drawable.sugar);
                    holder.text(R.id.tv_two, "设备分类：血糖仪");
                } else if (type.equals("1")) {
                    iv_sb_icon.setImageResource(R.drawable.blood);
                    holder.text(R.id.tv_two, "设备分类：血压仪");
                } else if (type.equals("3")) {
                    iv_sb_icon.setImageResource(R.drawable.ecg);
                    holder.text(R.id.tv_two, "设备分类：心电仪");
                } else if (type.equals("4")) {
                    iv_sb_icon.setImageResource(R.drawable.hot);
                    holder.text(R.id.tv_two, "设备分类：体温仪");
                } else if (type.equals("5")) {
                    iv_sb_icon.setImageResource(R.drawable.pod);
                    holder.text(R.id.tv_two, "设备分类：血氧仪");
                }

            }
        };

        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)){
                    Intent intent = new Intent(DeviceListActivity.this,DeviceSettingActivity.class);
                    intent.putExtra("type",type);
                    // The id and name are read from devicelist by click position, which relies on
                    // devicelist holding the same rows, in the same order, as the adapter.
                    intent.putExtra("boundid",devicelist.get(position).getBoundId());
                    intent.putExtra("nikename",devicelist.get(position).getBoundAs());
                    startActivity(intent);
                }

            }
        });
    }

    void getDevicelistDate(int page) {
        // Page size is fixed at "10". Each call takes a fresh timestamp, the page number as text,
        // and the category type.
        Map map = new RMParams(getContext()).Get_deviceList(DateUtil.createTimeStamp(), "10", String.valueOf(page),type);
        // The signature is computed over the map before "verify" is added, so verify is not among
        // the signed fields. The cast requires Get_deviceList to return a SortedMap.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/sbbd/getBoundList"));
        mPresenter.getDeviceList(new Gson().toJson(map));
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            DeviceListActivity.this.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any other posted string is ignored. This one resets to page 1 in replace mode, empties
        // the visible list at once, and reloads.
        if (event.equals("refreshDeviceListActivity")){
            refushType = "1";
            page = 1;
            devicelist.clear();
            mAdapter.refresh(devicelist);
            getDevicelistDate(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check lets teardown run even if this object was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
