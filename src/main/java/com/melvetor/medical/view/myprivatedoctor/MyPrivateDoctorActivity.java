/*
 * Shows a paged, pull-to-refresh list of the user's doctors and opens a chat with one when a row
 * is tapped. Each load builds a signed JSON request in getDoctorListData and hands it to the
 * presenter, which then calls onPrivateSuccess or onFailure on the main thread. The field
 * refushType is set just before each request and tells those callbacks whether to replace the list
 * ("1") or append a page ("2"); pageNum tracks the last page asked for. doctorList is shared by
 * the adapter and the item click handler, so both must see the same rows in the same order. A
 * string event posted on EventBus can also trigger a reload from page one.
 */
package com.melvetor.medical.view.myprivatedoctor;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.MyPrivateDoctorBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPrivateDoctorActivity extends MVPBaseActivity<MyPrivateDoctorContract.View, MyPrivateDoctorPresenter> implements MyPrivateDoctorContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * The 1-based page of the last request; load-more increments it before sending, and the
     * failure and empty-page paths step it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The request mode read by the callbacks: "1" replaces the list and "2" appends to it; any
     * other value makes onPrivateSuccess do nothing.
     */
    String refushType = "1";
    BaseRecyclerAdapter<MyPrivateDoctorBean.DataBean> mAdapter;
    /**
     * The list given to the adapter when it is built, and indexed by position in the item click
     * handler.
     */
    List<MyPrivateDoctorBean.DataBean> doctorList = new ArrayList<>();
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doctor);
        // Binding has to run before any bound field, such as title or refreshLayout, is used
        // below.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        EventBus.getDefault().register(this);
        title.setText("我的医生");
        initRefreshView();
        // The first page is requested before the adapter is built; mAdapter must be assigned by
        // the time onPrivateSuccess runs, because that method calls mAdapter.refresh.
        getDoctorListData(pageNum);
        SetAdapterData();
    }

    private void getDoctorListData(int pageNum) {

        RMParams params = new RMParams(getContext());
        Map map = params.DoctorListData(DateUtil.createTimeStamp(),pageNum,pageSize);
        // The signature covers the sorted parameters and the endpoint path, and is taken before
        // "verify" is added, so the signature is not part of what is signed; the cast throws
        // ClassCastException unless DoctorListData returns a SortedMap.
        String sign = SignUtils.getSign((SortedMap) map, "/sryswzddjl/getSrysjlList");
        map.put("verify",sign);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        mPresenter.getPrivateDoctorList(json);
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
    public void onFailure(String error) {
        LoadingUtil.hideLoad();
        // A failed load-more undoes its page increment so the next scroll asks for the same page
        // again; for example, pageNum goes from 3 to 4 for the request and back to 3 here.
        if (refushType.equals("2")) pageNum -= 1;
    }

    @Override
    public void onPrivateSuccess(MyPrivateDoctorBean doctorBean) {
        LoadingUtil.hideLoad();
        // Refresh mode: every row is replaced by the first page.
        if (refushType.equals("1")) {
            doctorList.clear();
            doctorList.addAll(doctorBean.getData());
            mAdapter.refresh(doctorList);
        } else if (refushType.equals("2")) {
            // An empty page means the end has been reached; stepping back (for example from 3 to
            // 2) makes a later load-more ask for page 3 again.
            if (doctorBean.getData().isEmpty()) pageNum -= 1;
            // Rows are appended to doctorList as well as to the adapter, so the positions used by
            // the click handler stay in step.
            doctorList.addAll(doctorBean.getData());
            mAdapter.loadmore(doctorBean.getData());
        }
    }

    @Override
    public void ScAndQxSuccess(Base base) {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // The click is acted on only when util.check returns false for this view's id.
        if (!util.check(view.getId())) {
            if (view.getId() == R.id.back) {
                finish();
            }
        }

    }

    private void SetAdapterData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the doctor's name, the Fwdx text and the remaining-days label; the avatar
        // is loaded with Glide, or set to a placeholder drawable when getDoctorTx is empty, so a
        // recycled row does not keep an old image.
        mAdapter = new BaseRecyclerAdapter<MyPrivateDoctorBean.DataBean>(doctorList, R.layout.item_private_doctor) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, MyPrivateDoctorBean.DataBean model, int position) {
                holder.text(R.id.tv_private_name, model.getDoctorXm());
                holder.text(R.id.tv_fw_dx, model.getFwdx());
                TextView tv_sy = holder.itemView.findViewById(R.id.tv_sy_ts);
                tv_sy.setText("剩余" + model.getDays() + "天");

                ImageView tv_circle = holder.itemView.findViewById(R.id.circle_private);
                if (TextUtils.isEmpty(model.getDoctorTx())) {
                    tv_circle.setImageResource(R.drawable.me_placeholder);
                } else {
                    Glide.with(MyPrivateDoctorActivity.this)
                            .load(model.getDoctorTx())
                            .into(tv_circle);
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // Ignores positions past the end of doctorList, which can happen after a reload has
            // cleared the list but before the adapter is refreshed.
            if (position >= doctorList.size()) return;
            MyPrivateDoctorBean.DataBean dataBean = doctorList.get(position);
            // A doctor with 0 days remaining does not open a chat.
            if (dataBean.getDays() == 0) {
                return;
            }
            String targetId = dataBean.getDoctorId();
            String doctorXm = dataBean.getDoctorXm();
            // Type 2 opens a group conversation keyed by getDoctorId and then requests that
            // group's member info; any other value opens a one-to-one chat with the same id as the
            // target.
            if (dataBean.getWzddbysjlWzlx() == 2) {//如果是2 定义为是 群组
                Conversation.ConversationType type = Conversation.ConversationType.GROUP;
                RongIM.getInstance().startConversation(MyPrivateDoctorActivity.this, type, targetId, doctorXm, null);
                Api.getGroupMemberInfo(targetId);
            } else {
                //开启私聊
                RongIM.getInstance().startPrivateChat(MyPrivateDoctorActivity.this, targetId, doctorXm);
            }
        });
    }


    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        //  设置监听
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Both handlers wait 1000 ms before sending, and they close the spinner as soon as
                // the request is issued, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // refushType and pageNum must be set before getDoctorListData is called,
                        // because the asynchronous callback reads them.
                        refushType = "2";
                        pageNum += 1;
                        getDoctorListData(pageNum);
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
                        pageNum = 1;
                        // Rows are cleared at once, but the adapter is refreshed only when
                        // onPrivateSuccess receives the new page.
                        doctorList.clear();
                        getDoctorListData(pageNum);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }


    /**
     * Reloads from page one when the string "sxmydoc" is posted; the event is delivered on the
     * main thread, so the handler can change the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("sxmydoc")) {
            refushType = "1";
            pageNum = 1;
            doctorList.clear();
            getDoctorListData(pageNum);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity; the check avoids
        // unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
