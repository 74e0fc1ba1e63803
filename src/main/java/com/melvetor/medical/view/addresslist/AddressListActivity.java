/*
 * Shows the user's delivery addresses in a pull-to-refresh list, lets the user add or edit an
 * address, or pick one and return it to the caller. onCreate binds views, registers with EventBus,
 * sets up the refresh layout, requests the list and builds the adapter; the presenter answers
 * through onSuccess or onFail. refushType is state shared between the refresh handlers and
 * onSuccess: "1" replaces the list and "2" appends to it. A "refreshAddress" string posted on
 * EventBus reloads the list, and the registration is dropped in onDestroy.
 */
package com.melvetor.medical.view.addresslist;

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
import com.melvetor.medical.bean.AddressListEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addressupdate.AddressUpdateActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *收货地址
 */
public class AddressListActivity extends MVPBaseActivity<AddressListContract.View,AddressListPresenter> implements  AddressListContract.View{

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Created in SetAdapterData over addressList and attached to recyclerView.
     */
    BaseRecyclerAdapter<AddressListEntity.DataBean> mAdapter;
    /**
     * Backing list for the adapter; the row-click handler reads it by position, so it must match
     * what the adapter shows.
     */
    List<AddressListEntity.DataBean> addressList = new ArrayList<>();
    /**
     * Incremented on load-more and reset to 1 on refresh; the list request itself carries no page.
     */
    int page = 1;
    /**
     * Mode read by onSuccess: "1" replaces the list and "2" appends. It starts at "1" so that the
     * first reply fills the list.
     */
    String refushType = "1";
    /**
     * Used by onViewClicked to ignore a repeated tap on the same view id.
     */
    AntiShake util = new AntiShake();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list1);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("收货地址");
        // Registered before the first request, so a refreshAddress event from the edit screen is
        // received; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initRefreshView();
        // The request is sent before mAdapter exists, but onSuccess only runs from a main-thread
        // delivery that comes after onCreate returns, so the adapter is ready by then.
        getAddressListData(String.valueOf(page));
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
    public void onSuccess(AddressListEntity entity) {
        // Replace mode: after a refresh, a reply of 3 addresses clears the old rows, shows those 3
        // and hides the empty text; a reply of 0 shows the empty text.
        if (refushType.equals("1")) {
            addressList.clear();
            addressList.addAll(entity.getData());
            mAdapter.refresh(addressList);
            if (addressList.size() > 0)
                tvEmpty.setVisibility(View.GONE);
            else
                tvEmpty.setVisibility(View.VISIBLE);
        } else if (refushType.equals("2"))
        {
            // Append mode adds the reply to both the backing list and the adapter; the empty text
            // is not touched here.
            addressList.addAll(entity.getData());
            mAdapter.loadmore(entity.getData());
        }
    }

    @Override
    public void onFail(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this,msg);
    }

    /**
     * The page argument is not forwarded; the presenter is always called with null.
     */
    void getAddressListData(String page) {
        mPresenter.getAddressListData(null);
    }

    private void initRefreshView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Both handlers wait 1000 ms and then end the spinner right after sending the request, not
        // when the reply arrives.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the request so onSuccess appends the reply.
                        refushType = "2";
                        page++;
                        getAddressListData(String.valueOf(page));
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the list and the adapter right away so stale rows disappear while
                        // the request is in flight; the reply then refills the list in replace
                        // mode.
                        refushType = "1";
                        page = 1;
                        addressList.clear();
                        mAdapter.refresh(addressList);
                        getAddressListData(String.valueOf(page));
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // The address list comes back whole in one reply and takes no page, so there is no more to
        // load: a load-more would only append the same addresses again.
        refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Builds the adapter and its row binding: the name and phone separated by tabs, then the
     * province, city and area names joined directly, followed by the street address.
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<AddressListEntity.DataBean>(addressList, R.layout.item_address_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final AddressListEntity.DataBean model, int position) {
                final String name = model.getName();
                final String phone = model.getPhone();
                final String address = model.getAddress();
                holder.text(R.id.tv_name, name+"\t\t\t"+phone);
                // Joined with no separator; this joined string is also passed to the edit screen
                // as "address".
                final String province_city_area = model.getProvinceName() + model.getCityName() + model.getAreaName();

                holder.text(R.id.tv_address, province_city_area +
                        address);

                ImageView ivEdit = holder.itemView.findViewById(R.id.iv_edit);
                ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // type 1 opens the update screen in edit mode with all current fields; the
                        // add button uses type 2 with no other extras.
                        Intent intent = new Intent(AddressListActivity.this,AddressUpdateActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("address",province_city_area);
                        intent.putExtra("addressxx",address);
                        intent.putExtra("name",name);
                        intent.putExtra("phone",phone);
                        intent.putExtra("addressId",model.getAddressId());
                        intent.putExtra("provinceName",model.getProvinceName());
                        intent.putExtra("cityName",model.getCityName());
                        intent.putExtra("areaName",model.getAreaName());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Debounced on the R.id.recyclerView key, so a quick second tap on any row is
                // ignored.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView) ) {
                    // A tap picks the address only when the screen was started with status
                    // "buygood"; otherwise tapping a row does nothing.
                    String status = getIntent().getStringExtra("status");
                    if ("buygood".equals(status)) {
                        Intent intent = new Intent();
                        AddressListEntity.DataBean dataBean = addressList.get(position);
                        intent.putExtra("address", dataBean.getProvinceName() + dataBean.getCityName() + dataBean.getAreaName() + dataBean.getAddress());
                        intent.putExtra("name", dataBean.getName());
                        intent.putExtra("phone", dataBean.getPhone());
                        intent.putExtra("addressid", dataBean.getAddressId());
                        // Returns result code 111 with the full joined address, name, phone and
                        // address id, then closes the screen.
                        setResult(111, intent);
                        finish();
                    }
                }
            }
        });

    }

    @OnClick({R.id.tv_add,R.id.back})
    public void onViewClicked(View view) {
        // Stops a repeated tap on the same button from running the action again.
        if(util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_add:
                Utils.onClickEventObject("id120");
                Intent intent = new Intent(this,AddressUpdateActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // Posted by other screens after an address changes; it clears the list and reloads it at
        // once in replace mode, without the refresh delay.
        if (message.equals("refreshAddress")){
            addressList.clear();
            mAdapter.refresh(addressList);
            refushType = "1";
            getAddressListData("1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first so that unregister is called only while this activity is registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
