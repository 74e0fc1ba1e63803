/*
 * Shows a paged list of comment orders for the cached user id in a RecyclerView, with a horizontal
 * strip of order categories above it that filters the list. onCreateView builds everything once.
 * After that, pull-to-refresh, load-more, a category tap and a "refreshOrder" EventBus message
 * each set refushType, page and commentType, then call getNetData, which signs the query, turns it
 * into JSON and hands it to the presenter. The presenter answers through success or onFailure,
 * which read refushType to decide whether to replace or append rows, and whether to step page
 * back. hoslist backs mAdapter, so row clicks read the same list the rows show.
 */
package com.melvetor.medical.view.evaluate.frg;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.PjAdatper;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseFragment;
import com.melvetor.medical.bean.OrderMenuResult;
import com.melvetor.medical.bean.PingjiaEntity;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;
import com.melvetor.medical.widget.HorizontialListView;
import com.melvetor.medical.widget.RoundImageView;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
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
 * 待评价列表
 */
public class UnEvaluateFrg extends MVPBaseFragment<EvaluateFrgContract.View, EvaluateFrgPresenter> implements EvaluateFrgContract.View{
    /**
     * These five views are filled in by the ButterKnife binding in onCreateView, so they must not
     * be used before it runs.
     */
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_hl)
    LinearLayout ll_hl;
    @BindView(R.id.img_photo)
    RoundImageView img_photo;
    @BindView(R.id.nogriview)
    HorizontialListView nogriview;
    /**
     * Built over hoslist, so the list and the adapter are always changed together: clear then
     * refresh, or addAll then loadmore.
     */
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    PjAdatper adapter;
    /**
     * Backing list of mAdapter; row clicks read it by position to fill the Intent extras.
     */
    List<PjEntity.DataBean> hoslist = new ArrayList<>();
    Unbinder unbinder;
    private View view;

    /**
     * Load mode read by success and onFailure: "1" replaces the rows with page 1, "2" appends the
     * next page.
     */
    String refushType = "1";
    /**
     * Last page requested. Load-more raises it before sending, and success or onFailure lower it
     * again when that page is empty or fails.
     */
    int page = 1;

    /**
     * Category filter sent with every list request: empty for the first strip entry (id "0"),
     * otherwise the id of the tapped entry.
     */
    String commentType ="";
    /**
     * Passed unchanged to getCommentList on every request; nothing in this class changes it.
     */
    String commentIsType = "2";
    /**
     * Entries of the category strip, filled once by initHList in id order.
     */
    List<PingjiaEntity> pjlist = new ArrayList<>();
    private String userId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, so a later onCreateView returns it as is. No second bind,
        // EventBus registration or request happens; EventBus would throw on registering the same
        // subscriber twice.
        if(view==null) {
            view = inflater.inflate(R.layout.fragment_collect_doctor, container,false);
            // Binding must come before ll_hl and img_photo are used just below.
            unbinder = ButterKnife.bind(this,view);
            EventBus.getDefault().register(this);
            ll_hl.setVisibility(View.VISIBLE);
            String userHeadUrl = CacheManager.getUserHeadUrl();
            // With no cached head URL, the bundled drawable is shown; otherwise Glide loads the
            // URL into the image.
            if(TextUtils.isEmpty(userHeadUrl)){
                img_photo.setImageResource(R.drawable.me_photo);
            }else {
                Glide.with(this).load(userHeadUrl).into(img_photo);
            }
            // Read before the first requests, because getNetData and getCommentdtoOrderMenu both
            // send userId.
            userId = CacheManager.getUserId();
            initRefreshView();
            getNetData(page);
            SetAdapterData();
            getCommentdtoOrderMenu();
        }

        return view;
    }
    /**
     * 获取各项分类的个数
     */
    private void getCommentdtoOrderMenu() {
        // Requests per-category order counts, passing 2 and an empty string as they stand. The
        // strip is built only on success with non-null data; otherwise it stays empty and has no
        // click listener.
        Api.getCommentdtoOrderMenu(2,"",userId,new JsonCallback<BaseResult<OrderMenuResult>>(TAG){

            @Override
            public void onSuccess(BaseResult<OrderMenuResult> orderMenuResultBaseResult) {
                OrderMenuResult data = orderMenuResultBaseResult.getData();
                if(data!=null){
                    initHList(data);
                }
            }
        });
    }

    /**
     * Builds eleven entries: the first is checked with the total count and id "0", and ids "1" to
     * "10" take counts from the matching result getters. They are then shown in nogriview. Tap
     * handling is installed only at the end, after pjlist is complete.
     */
    private void initHList(OrderMenuResult result) {
        PingjiaEntity pingjiaEntity = new PingjiaEntity();
        pingjiaEntity.setName("全部评价");
        pingjiaEntity.setId("0");
        pingjiaEntity.setNumber(result.getTotalOrder());
        pingjiaEntity.setCheck(true);

        PingjiaEntity pingjiaEntity1 = new PingjiaEntity();
        pingjiaEntity1.setName("挂号评价");
        pingjiaEntity1.setNumber(result.getGh());
        pingjiaEntity1.setId("1");

        PingjiaEntity pingjiaEntity2 = new PingjiaEntity();
        pingjiaEntity2.setName("热门购买");
        pingjiaEntity2.setId("2");
        pingjiaEntity2.setNumber(result.getSb());

        PingjiaEntity pingjiaEntity3 = new PingjiaEntity();
        pingjiaEntity3.setName("咨询评价");
        pingjiaEntity3.setId("3");
        pingjiaEntity3.setNumber(result.getZxzx());

        PingjiaEntity pingjiaEntity4 = new PingjiaEntity();
        pingjiaEntity4.setName("私人医生");
        pingjiaEntity4.setId("4");
        pingjiaEntity4.setNumber(result.getSrys());

        PingjiaEntity pingjiaEntity5 = new PingjiaEntity();
        pingjiaEntity5.setName("体检");
        pingjiaEntity5.setId("5");
        pingjiaEntity5.setNumber(result.getTj());

        PingjiaEntity pingjiaEntity6 = new PingjiaEntity();
        pingjiaEntity6.setName("日本体检");
        pingjiaEntity6.setId("6");
        pingjiaEntity6.setNumber(result.getRbtj());

        PingjiaEntity pingjiaEntity7 = new PingjiaEntity();
        pingjiaEntity7.setName("高端医疗");
        pingjiaEntity7.setId("7");
        pingjiaEntity7.setNumber(result.getGdyl());

        PingjiaEntity pingjiaEntity8 = new PingjiaEntity();
        pingjiaEntity8.setName("海外医疗");
        pingjiaEntity8.setId("8");
        pingjiaEntity8.setNumber(result.getHwyl());

        PingjiaEntity pingjiaEntity9 = new PingjiaEntity();
        pingjiaEntity9.setName("兑换中心");
        pingjiaEntity9.setId("9");
        pingjiaEntity9.setNumber(result.getDhzx());

        PingjiaEntity pingjiaEntity10 = new PingjiaEntity();
        pingjiaEntity10.setName("国际部订单");
        pingjiaEntity10.setId("10");
        pingjiaEntity10.setNumber(result.getGjb());

        pjlist.add(pingjiaEntity);
        pjlist.add(pingjiaEntity1);
        pjlist.add(pingjiaEntity2);
        pjlist.add(pingjiaEntity3);
        pjlist.add(pingjiaEntity4);
        pjlist.add(pingjiaEntity5);
        pjlist.add(pingjiaEntity6);
        pjlist.add(pingjiaEntity7);
        pjlist.add(pingjiaEntity8);
        pjlist.add(pingjiaEntity9);
        pjlist.add(pingjiaEntity10);
        adapter = new PjAdatper(getContext(),pjlist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        PjItemClick();
    }
    /**
     * 选择评价类型
     */
    void  PjItemClick(){
        nogriview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every entry is visited: the tapped one is checked and starts a reload, and the
                // others are unchecked, so with the distinct ids from initHList one entry stays
                // checked. For example, tapping position 3 sets commentType to "3" and reloads
                // page 1, while tapping position 0 sends an empty commentType.
                for(int i =0;i<pjlist.size();i++){
                    if(pjlist.get(i).getId().equals(pjlist.get(position).getId())){
                        pjlist.get(position).setCheck(true);
                        if(pjlist.get(position).getId().equals("0")){
                            commentType ="";
                        }else {
                            commentType = pjlist.get(position).getId();
                        }
                        refushType = "1";
                        page = 1;
                        // Rows are cleared before the request, so rows from the previous category
                        // are not shown while the new page loads.
                        hoslist.clear();
                        mAdapter.refresh(hoslist);
                        getNetData(page);
                    }else {
                        pjlist.get(i).setCheck(false);
                    }
                }
                // Redraws the strip so the new check states show.
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void SetAdapterData() {
        // Replaces the layout manager set earlier in initRefreshView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(hoslist,R.layout.item_un_evaluate) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
                TextView tv_context = holder.itemView.findViewById(R.id.tv_context);
                TextView tv_wp_time = holder.itemView.findViewById(R.id.tv_wp_time);
                TextView tv_pj = holder.itemView.findViewById(R.id.tv_pj);
                TextView tv_je = holder.itemView.findViewById(R.id.tv_je);
                tv_name.setText(model.getCommentOrgName());
                // The office is treated as absent when it is null or the literal text "null". In
                // that case only the patient name is shown; otherwise the name and office are
                // joined by a tab.
                if(model.getCommentOrgOffice()==null || model.getCommentOrgOffice().equals("null")) {
                    tv_context.setText(model.getCommentOrgPatientName());
                }else {
                    tv_context.setText(model.getCommentOrgPatientName()+"\t"+model.getCommentOrgOffice());
                }
                tv_wp_time.setText(model.getCommentOrderCreatetime());
               // The amount is shown as returned, with the yuan sign appended.
               tv_je.setText(model.getCommentOrderMoney()+"元");

            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that isFastDoubleClick reports as too quick a repeat, keyed by
                // R.id.recyclerView, are ignored.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Utils.onClickEventObject("id99");
                    Intent intent = new Intent(getContext(),ToEvaluateActivity.class);
                    intent.putExtra("lx","UnEva");
                    // The comment type, name and id of the tapped row go to ToEvaluateActivity,
                    // together with the fixed "lx" value "UnEva".
                    intent.putExtra("commentType",hoslist.get(position).getCommentType());
                    intent.putExtra("name",hoslist.get(position).getCommentOrgName());
                    intent.putExtra("id",hoslist.get(position).getCommentId());
                    // Uses the same null or "null" office rule as the row text, so the next screen
                    // shows the same line the row did.
                    if(hoslist.get(position).getCommentOrgOffice()==null ||hoslist.get(position).getCommentOrgOffice().equals("null")){
                        intent.putExtra("context",hoslist.get(position).getCommentOrgPatientName());

                    }else {
                        intent.putExtra("context",hoslist.get(position).getCommentOrgPatientName()+"\t"+hoslist.get(position).getCommentOrgOffice());

                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(getActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void success(List<PjEntity.DataBean> dataBeanList) {
        // Mode "1" replaces the rows with the reply. Mode "2" appends the reply to hoslist and to
        // the adapter. Any other value leaves the list as it is.
        if(refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(dataBeanList);
            mAdapter.refresh(hoslist);
        }else if(refushType.equals("2")){
            // An empty load-more page steps page back. For example, if page 4 comes back empty,
            // page becomes 3 and the next swipe asks for 4 again.
            if (dataBeanList.isEmpty()) {
                page--;
            }
            hoslist.addAll(dataBeanList);
            mAdapter.loadmore(dataBeanList);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Hides the loading dialog and shows a toast. Only a failed load-more lowers page, so a
        // retry asks for the same page; a failed refresh keeps page at 1.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(getActivity(), "网络请求失败！");
        if (refushType.equals("2")) {
            page--;
        }
    }


    void getNetData(int page){
        RMParams rmParams = new RMParams(getContext());
        // Builds the query map with a fresh timestamp, the page number, a page size of 10, the
        // category filter, commentIsType, an empty string and the user id.
        Map queryObligetionMoneyList = rmParams.getCommentList(DateUtil.createTimeStamp(), String.valueOf(page), String.valueOf(10),
                commentType, commentIsType, "", userId);
        // The signature is computed over the map and the endpoint path before the "verify" entry
        // is put into it. The cast throws ClassCastException unless getCommentList returns a
        // SortedMap.
        queryObligetionMoneyList.put("verify", SignUtils.getSign((SortedMap) queryObligetionMoneyList , "/commentdto/queryCommentdtoOrderList"));
        Gson gson = new Gson();
        String json = gson.toJson(queryObligetionMoneyList);

        // The presenter sends the JSON, and its result comes back through success or onFailure,
        // which read the refushType set before this call.
        mPresenter.GetEvaluateInfo(json);
    }


    private void initRefreshView() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        //设置刷新控件
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Both handlers wait one second before acting. Each closes its spinner right after sending
        // the request, not when the reply arrives.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Switches to append mode and asks for the next page; success or onFailure
                        // step page back if it brings nothing.
                        refushType = "2";
                        page++;
                        getNetData(page);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets to page 1 in replace mode and clears the rows before the request.
                        refushType = "1";
                        page = 1;
                        hoslist.clear();
                        mAdapter.refresh(hoslist);
                        getNetData(page);
                        refreshlayout.finishRefresh();

                    }
                }, 1000);
            }
        });
    }

    /**
     * Runs on the main thread, so the list and adapter are only changed on the UI thread. Any
     * posted string other than "refreshOrder" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("refreshOrder")) {
            refushType = "1";
            page = 1;
            hoslist.clear();
            mAdapter.refresh(hoslist);
            getNetData(page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids an unregister when onCreateView never ran and so never registered this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
