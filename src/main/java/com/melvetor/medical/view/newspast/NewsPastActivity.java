/*
 * Shows a pull-to-refresh, paged list of history entries of one `type` for the cached user.
 * Requests are built here as signed JSON and sent through the presenter, which answers through
 * `SelectSuccess`, `DeletedSuccess` or `onFailure`. Three fields carry state between a request and
 * its answer: `page`, `refushType` and `pastlist`. `refushType` and `page` are set before each
 * request so that the answer either replaces the list or appends to it. Deleting a row, a
 * pull-down and a "refreshPast" event all reset to page 1 and query again, and `lx` decides
 * whether the screen shows read-only rows or the add button and swipe menus.
 */
package com.melvetor.medical.view.newspast;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.SelectPastEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addpast.AddPastActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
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
 * 既往病史列表
 */
public class NewsPastActivity extends MVPBaseActivity<NewsPastContract.View,NewsPastPresenter> implements NewsPastContract.View {
    /**
     * `ButterKnife.bind` in `onCreate` fills these fields, so they are null before that call; they
     * are not private so that the binding class can assign them.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Both come from intent extras and are used with `equals` on the value, so each must be
     * present. `type` is "1", "2" or "3" for the title and is sent with every query. `lx` "1"
     * gives read-only rows and hides the add button; `lx` "2" shows the add button and the swipe
     * menus.
     */
    String type,lx;
    /**
     * This list is handed to the adapter. It is cleared before a first-page reload and appended to
     * on load-more.
     */
    List<SelectPastEntity.DataBean>pastlist=new ArrayList<>();
    BaseRecyclerAdapter<SelectPastEntity.DataBean>mAdapter;
    /**
     * The page number is 1-based and sent as a string. Load-more increments it, and every reload
     * resets it to 1. If load-more gets an empty page, `SelectSuccess` steps it back: page 3 empty
     * leaves page at 2, so the next load-more asks for 3 again.
     */
    int page=1;
    /**
     * "1" makes the next `SelectSuccess` replace the list and "2" makes it append. It must be set
     * before the request because the answer reads it.
     */
    String refushType="1";
    /**
     * Used in `onViewClicked` to ignore repeated taps on the same view id.
     */
    AntiShake antiShake=new AntiShake();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_past);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView,true);
        // Registration lets `Event` receive "refreshPast"; `onDestroy` undoes it.
        EventBus.getDefault().register(this);
        type=getIntent().getStringExtra("type");
        lx=getIntent().getStringExtra("lx");
        // Any `lx` value other than "1" or "2" leaves the button as the layout defines it.
        if (lx.equals("1")){
            btn_add.setVisibility(View.INVISIBLE);
        }else if (lx.equals("2")){
            btn_add.setVisibility(View.VISIBLE);
        }
        if (type.equals("1")){
            title.setText("手术");
        }else if (type.equals("2")){
            title.setText("输血");
        }else if (type.equals("3")){
            title.setText("外伤");
        }
        // The query answer is delivered on the main thread, which is busy until `onCreate`
        // returns, so `mAdapter` already exists when `SelectSuccess` runs even though it is
        // created after the request.
        initRefreshView();
        getSelectData(String.valueOf(page),type);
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

    /**
     * Chooses replace or append from `refushType`. Example: after a load-more of page 2 with 5
     * rows, those 5 are added to `pastlist` and passed to the adapter's `loadmore`.
     */
    @Override
    public void SelectSuccess(SelectPastEntity selectPastEntity) {
        if (refushType.equals("1")){
            pastlist.clear();
            pastlist.addAll(selectPastEntity.getData());
            mAdapter.refresh(pastlist);
        }else if (refushType.equals("2")){
            if (selectPastEntity.getData().isEmpty()){
                page--;
            }
            pastlist.addAll(selectPastEntity.getData());
            mAdapter.loadmore(selectPastEntity.getData());
        }
    }

    /**
     * Runs for any delete answer the presenter passes on, and reloads page 1 in replace mode.
     */
    @Override
    public void DeletedSuccess(Base base) {
        refushType="1";
        page=1;
        pastlist.clear();
        getSelectData(String.valueOf(page),type);
    }

    /**
     * Hides the loading view here as well, because the presenter calls `dismissProgress` only
     * after this.
     */
    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this,msg);
    }

    /**
     * Builds the query parameters, then adds `verify` computed over them and the endpoint path.
     * `verify` is put after signing, so it is not part of its own input. The cast needs `RMParams`
     * to return a `SortedMap`, or it throws `ClassCastException`.
     */
    void getSelectData(String page,String type){
        Map<String, Object> map = new RMParams(getContext()).GetNewsPastList(CacheManager.getUserId(), DateUtil.createTimeStamp(),type,page);
        map.put("verify", SignUtils.getSign((SortedMap) map,"/jbjkxx/queryBasicToHistory"));
        String json= new Gson().toJson(map);
        mPresenter.SelectData(json);
    }

    /**
     * Same signing steps for deleting one entry by id; no user id is included.
     */
    void getDeleteData(String id){
        Map<String, Object> map = new RMParams(getContext()).GetDeletePast(DateUtil.createTimeStamp(),id);
        map.put("verify", SignUtils.getSign((SortedMap) map,"/jbjkxx/delBasicToHistoryOne"));
        String json= new Gson().toJson(map);
        mPresenter.DeletedData(json);
    }

    /**
     * Both gestures wait one second, then set the paging state and query. The spinner is finished
     * as soon as the request is sent, not when its answer arrives.
     */
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType="2";
                        page++;
                        getSelectData(String.valueOf(page),type);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType="1";
                        page=1;
                        pastlist.clear();
                        getSelectData(String.valueOf(page),type);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The adapter is built over `pastlist`, and each row binds its own model into its click
     * handlers.
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new BaseRecyclerAdapter<SelectPastEntity.DataBean>(pastlist,R.layout.item_news_past) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SelectPastEntity.DataBean model, int position) {
                SwipeMenuLayout mSwipeMenuLayout=holder.itemView.findViewById(R.id.swipeMenuLayout);
                RelativeLayout rl_layout_look=holder.itemView.findViewById(R.id.rl_look);
                // Which container is made visible depends on `lx`; the other keeps its layout
                // visibility.
                if (lx.equals("1")){
                    rl_layout_look.setVisibility(View.VISIBLE);
                }else if (lx.equals("2")){
                    mSwipeMenuLayout.setVisibility(View.VISIBLE);
                }
                holder.text(R.id.tv_name_look,model.getPastName());
                holder.text(R.id.tv_time_look,model.getPastTime());
                holder.text(R.id.tv_name,model.getPastName());
                holder.text(R.id.tv_time,model.getPastTime());
                // Listeners are set again on every bind, so a recycled row always acts on its
                // current model.
                Button btnUpdate=holder.itemView.findViewById(R.id.btnUpdate);
                Button btnDelete=holder.itemView.findViewById(R.id.btnDelete);
                btnUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSwipeMenuLayout.quickClose();
                        Intent intent3=new Intent(NewsPastActivity.this,AddPastActivity.class);
                        intent3.putExtra("type",type);
                        // Edit opens the add screen with `lx` "2" plus the entry's name, time and
                        // id, while the add button passes `lx` "1` and none of these.
                        intent3.putExtra("lx","2");
                        intent3.putExtra("name",model.getPastName());
                        intent3.putExtra("time",model.getPastTime());
                        intent3.putExtra("id",model.getPastId());
                        startActivity(intent3);
                    }
                });
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSwipeMenuLayout.quickClose();
                        // Only sends the delete; the list reloads in `DeletedSuccess`.
                        getDeleteData(model.getPastId());
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
    }

    @OnClick({R.id.back, R.id.btn_add})
    public void onViewClicked(View view) {
        // A true result means a repeated tap, which is ignored.
        if (antiShake.check(view.getId())) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                intent=new Intent(this,AddPastActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("lx","1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on the main thread. Only "refreshPast" is handled, and it reloads page 1 like a
     * pull-down but without the delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if (message.equals("refreshPast")){
            refushType="1";
            page=1;
            pastlist.clear();
            getSelectData(String.valueOf(page),type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps `unregister` from being called when the activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
