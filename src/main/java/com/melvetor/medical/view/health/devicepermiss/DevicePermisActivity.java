/*
 * Shows the user's family members as a checkbox list and saves which of them receive alarm
 * notifications. On creation it fires two signed requests through the presenter: one for the ids
 * already granted and one for the member list. The answers can arrive in either order, so both
 * callbacks rebuild the adapter from the shared datelist and friendId fields. Rows start checked
 * when their id is in friendId, each checkbox is mirrored into its row's check flag, and the
 * confirm button sends the checked ids back as one comma-joined string. Pull-to-refresh clears
 * both fields and repeats the two requests.
 */
package com.melvetor.medical.view.health.devicepermiss;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.FriendPermissEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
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

public class DevicePermisActivity extends MVPBaseActivity<DevicePermisContract.View, DevicePermisPresenter> implements DevicePermisContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    BaseRecyclerAdapter<FaimalListEntity.DataBean.ListBean> mAdapter;
    private View view;
    List<FaimalListEntity.DataBean.ListBean> datelist = new ArrayList<>();
    int page = 1;
    Unbinder unbinder;
    String dwellerId;
    /**
     * Comma-separated ids already granted, taken from the permission query; while empty, no row
     * starts checked.
     */
    String friendId = "";
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_permis);
        ButterKnife.bind(this);
        title.setText("报警通知");
        // The user's own id, which success compares against each row's ids.
        dwellerId = CacheManager.getUserId();
        // Both requests start at once and neither waits for the other; their callbacks reach the
        // main thread only after onCreate returns, so initRefreshView has run before any adapter
        // is built.
        getFaimalyPression();
        getFaimalylistDate();
        initRefreshView();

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
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(DevicePermisActivity.this, msg);

    }

    @Override
    public void success(List<FaimalListEntity.DataBean.ListBean> message) {
        // The list is replaced rather than appended to, so a repeated answer leaves no duplicate
        // rows.
        datelist.clear();
        for (int i = 0; i < message.size(); i++) {
            if (!message.get(i).getGoodfriendDwellerId().equals(dwellerId) || !message.get(i).getGoodfriendFid().equals(dwellerId)) {
                datelist.add(message.get(i));
            }
        }

        SetAdapterData();
    }

    @Override
    public void permissSuccess(FriendPermissEntity message) {
        // Replaces the granted ids. If the member list has already arrived, the adapter is rebuilt
        // so the boxes reflect the new ids; otherwise success picks them up when it builds the
        // adapter.
        friendId = message.getData().getDsVisibleManIds();
        if (mAdapter != null) {
            SetAdapterData();
        }
    }

    @Override
    public void SaveSuccess(String message) {
        ToastUtils.showToast(DevicePermisActivity.this, "设置成功！");
        finish();
    }

    /**
     * 家庭成员列表
     */
    void getFaimalylistDate() {
        // Builds the parameter map with a fresh timestamp, signs it for this path, then adds the
        // signature as verify, so verify is not part of the signed data. The SortedMap cast throws
        // ClassCastException if RMParams returns any other kind of map.
        Map map = new RMParams(getContext()).Get_FaimalyList(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap) map, "/hy/getFamily");
        map.put("verify", sign);
        mPresenter.getFaimalsList(new Gson().toJson(map));
    }

    /**
     * 查询已设置的好友权限列表
     */
    void getFaimalyPression() {
        // Same signing steps as the member request, for the permission query path.
        Map map = new RMParams(getContext()).GetFrinedPermiss(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap) map, "/auth/query");
        map.put("verify", sign);
        mPresenter.GetFriendPermiss(new Gson().toJson(map));
    }

    /**
     * 设置通知权限
     */
    void SetSavePressionDate(String friendIdjoin) {
        // friendIdjoin carries the checked ids, for example "12,34"; SaveSuccess closes the screen
        // once the server accepts them.
        Map map = new RMParams(getContext()).SetFrinedPermiss(DateUtil.createTimeStamp(), friendIdjoin);
        String sign = SignUtils.getSign((SortedMap) map, "/auth/save");
        map.put("verify", sign);
        mPresenter.SetFriendDevicePermiss(new Gson().toJson(map));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Load-more is turned off, so only the pull-down refresh path below is used.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Granted ids are cleared before the new query so stale ids are not
                        // applied, and the rows are emptied on screen at once. The indicator
                        // closes right away, without waiting for either answer.
                        friendId = "";
                        getFaimalyPression();
                        datelist.clear();
                        if (mAdapter != null) {
                            mAdapter.refresh(datelist);
                        }
                        getFaimalylistDate();
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void SetAdapterData() {
        // A new adapter is built on each call over the same datelist, so it binds the current rows
        // and the current friendId.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<FaimalListEntity.DataBean.ListBean>(datelist, R.layout.item_device_friend_pression) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FaimalListEntity.DataBean.ListBean model, final int position) {

                // Falls back to the alias when the name is null, the text "null", or empty.
                if (model.getGoodfriendDwellerName() != null && !String.valueOf(model.getGoodfriendDwellerName()).equals("null") && !model.getGoodfriendDwellerName().equals("")) {
                    holder.text(R.id.tv_name, "" + model.getGoodfriendDwellerName());
                } else {
                    holder.text(R.id.tv_name, "" + model.getGoodfriendDwellerAs());
                }
                CheckBox cb_check = (CheckBox) holder.itemView.findViewById(R.id.cb_name);
                // Example: friendId "12,34" splits into ["12", "34"], so a row whose fid is "34"
                // is checked. Its check flag is set as well, so it is sent on save even if the
                // user never touches the box.
                if (!TextUtils.isEmpty(friendId)) {
                    String[] split = friendId.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].equals(model.getGoodfriendFid())) {
                            cb_check.setChecked(true);
                            datelist.get(position).setCheck(true);
                        }
                    }
                }

                // Keeps the row's check flag in step with the box, because the confirm button
                // reads the flags, not the views.
                cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        datelist.get(position).setCheck(isChecked);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();

    }


    @OnClick({R.id.back, R.id.tv_sure})
    public void onViewClicked(View view) {
        // When util.check reports true for this view id, the click is dropped.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sure:
                // Collects the fid of each checked row, and i counts them. For example, two
                // checked rows with fids 12 and 34 give "12,34" with i = 2. With no row checked,
                // only a toast is shown and nothing is sent.
                List<String> checkFid = new ArrayList<>();
                int i = 0;
                for (int i1 = 0; i1 < datelist.size(); i1++) {
                    if (datelist.get(i1).isCheck()) {
                        checkFid.add(datelist.get(i1).getGoodfriendFid());
                        i++;
                    }
                }
                String friendIdjoin = TextUtils.join(",", checkFid);
                if (i > 0) {
                    SetSavePressionDate(friendIdjoin);
                } else {
                    ToastUtils.showToast(DevicePermisActivity.this, "请选择，要接收通知的网络请求！");
                }
                break;
        }
    }
}
