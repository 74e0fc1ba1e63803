/*
 * Lists today's step counts for the user and friends. onCreate sets up the list with an empty
 * view, builds a signed request map and hands its JSON to the presenter. The presenter then drives
 * progress, success and failure through the View callbacks, and the success callback replaces the
 * adapter's data.
 */
package com.melvetor.medical.view.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.StepsEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * 步数：我和好友今天的步数列表
 */
public class StepsActivity extends MVPBaseActivity<StepsContract.View, StepsPresenter> implements StepsContract.View {

    /**
     * Created in onCreate before the request is sent, so GoodFriendSuccess can always replace its
     * data.
     */
    private Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("步数");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty, so the empty view is shown until data arrives.
        adapter = new Adapter(new ArrayList<>());
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        recyclerView.setAdapter(adapter);

        Map map = new RMParams(this).Get_MessageInfo(DateUtil.createTimeStamp());
        // The signature is computed over the map as it stands, so every other parameter must be
        // added before this line; the cast needs the map returned by RMParams to be a SortedMap.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/bs/getStepnumberList"));
        mPresenter.GetGoodFriendList(new Gson().toJson(map));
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
    public void GoodFriendSuccess(List<StepsEntity.DataBean> data) {
        // A null list is swapped for an empty one, which shows the empty view instead of failing.
        adapter.replaceData(data == null ? new ArrayList<>() : data);
    }

    @Override
    public void onFailure(String msg) {
        // Both server errors and network errors from the presenter end here as a toast.
        ToastUtils.showToast(this, msg);
    }

    /**
     * Maps each step record to one row with avatar, name and step count.
     */
    static class Adapter extends BaseQuickAdapter<StepsEntity.DataBean, BaseViewHolder> {

        Adapter(List<StepsEntity.DataBean> data) {
            super(R.layout.item_steps, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StepsEntity.DataBean item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_headPic), item.getDwellerHeathUrl());
            helper.setText(R.id.tv_name, item.getDwellerName());
            // The count is converted to a string so it is shown as text, not taken as a resource
            // id.
            helper.setText(R.id.tv_steps, String.valueOf(item.getStepnumberNumber()));
        }
    }
}
