/*
 * Shows the current user's comments as a paged list, with pull-to-refresh, load-more and a
 * horizontal row of category tabs that filter the list. onCreateView builds the view once, then
 * sets up refresh handling, requests page 1, builds the list adapter and fetches the per-category
 * counts for the tabs. getNetData sends signed parameters through the presenter, which calls back
 * success or onFailure. The page and refushType fields are set before each request and decide
 * whether the results replace hoslist or are appended to it. An EventBus "refreshOrder" string
 * reloads page 1.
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
import android.widget.RatingBar;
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

public class EvaluateFrg extends MVPBaseFragment<EvaluateFrgContract.View, EvaluateFrgPresenter>
        implements EvaluateFrgContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.img_photo)
    RoundImageView img_photo;
    @BindView(R.id.ll_hl)
    LinearLayout ll_hl;
    @BindView(R.id.nogriview)
    HorizontialListView nogriview;
    /**
     * Returned by ButterKnife.bind when the cached view is first created.
     */
    Unbinder unbinder;
    private String userId;
    /**
     * Rows backing mAdapter. They are replaced on a refresh and extended on load-more.
     */
    List<PjEntity.DataBean> hoslist = new ArrayList<PjEntity.DataBean>();
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    /**
     * One-based number of the last page requested. Pages hold 10 rows each.
     */
    int page = 1;
    /**
     * "1" means the next result replaces the list and "2" means it is appended. success ignores
     * any other value.
     */
    String refushType = "1";
    /**
     * Cached root view, so onCreateView inflates, binds and loads only the first time.
     */
    private View view;
    /**
     * Category sent with each list request. An empty string is sent for the "all" tab, otherwise
     * the tab id from "1" to "10".
     */
    String commentType = "";
    /**
     * Assigned only here, so every request sends "1".
     */
    String commentIsType = "1";
    PjAdatper adapter;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment's view is recreated, the cached view is returned unchanged. No second
        // bind, EventBus registration or reload happens.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_collect_doctor, container, false);
            unbinder = ButterKnife.bind(this, view);
            // Registered once per created view and unregistered in onDestroy.
            EventBus.getDefault().register(this);
            ll_hl.setVisibility(View.VISIBLE);
            String userHeadUrl = CacheManager.getUserHeadUrl();
            // A null or empty cached URL falls back to the bundled default photo.
            if (TextUtils.isEmpty(userHeadUrl)) {
                img_photo.setImageResource(R.drawable.me_photo);
            } else {
                Glide.with(this).load(userHeadUrl).into(img_photo);
            }
            // Read before the requests below, because both of them send userId.
            userId = CacheManager.getUserId();
            initRefreshView();
            // The first request goes out before SetAdapterData builds mAdapter. This works because
            // the response is delivered later on the main thread, after this method has returned.
            getNetData(page);
            SetAdapterData();
            getCommentdtoOrderMenu();
        }
        return view;
    }

    private void getCommentdtoOrderMenu() {
        // Only onSuccess is overridden. A response with null data leaves the tab row unbuilt.
        Api.getCommentdtoOrderMenu(1, "", userId, new JsonCallback<BaseResult<OrderMenuResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<OrderMenuResult> respBean) {
                OrderMenuResult result = respBean.getData();
                if (result != null) {
                    initHList(result);
                }
            }
        });
    }

    /**
     * 横向列表数据
     */
    List<PingjiaEntity> pjlist = new ArrayList<PingjiaEntity>();

    /**
     * Builds eleven tabs in a fixed order, each with a count taken from the result. The id of each
     * tab equals its position, for example position 3 has id "3". Tab "0" starts checked, matching
     * the empty commentType used for the first load.
     */
    private void initHList(OrderMenuResult result) {
        PingjiaEntity pjentity = new PingjiaEntity();
        pjentity.setName("全部评价");
        pjentity.setId("0");
        pjentity.setNumber(result.getTotalOrder());
        pjentity.setCheck(true);

        PingjiaEntity pjentity1 = new PingjiaEntity();
        pjentity1.setName("挂号评价");
        pjentity1.setNumber(result.getGh());
        pjentity1.setId("1");

        PingjiaEntity pjentity2 = new PingjiaEntity();
        pjentity2.setName("热门购买");
        pjentity2.setId("2");
        pjentity2.setNumber(result.getSb());

        PingjiaEntity pjentity3 = new PingjiaEntity();
        pjentity3.setName("咨询评价");
        pjentity3.setId("3");
        pjentity3.setNumber(result.getZxzx());

        PingjiaEntity pjentity4 = new PingjiaEntity();
        pjentity4.setName("私人医生");
        pjentity4.setId("4");
        pjentity4.setNumber(result.getSrys());

        PingjiaEntity pjentity5 = new PingjiaEntity();
        pjentity5.setName("体检");
        pjentity5.setId("5");
        pjentity5.setNumber(result.getTj());

        PingjiaEntity pjentity6 = new PingjiaEntity();
        pjentity6.setName("日本体检");
        pjentity6.setId("6");
        pjentity6.setNumber(result.getRbtj());

        PingjiaEntity pjentity7 = new PingjiaEntity();
        pjentity7.setName("高端医疗");
        pjentity7.setId("7");
        pjentity7.setNumber(result.getGdyl());

        PingjiaEntity pjentity8 = new PingjiaEntity();
        pjentity8.setName("海外医疗");
        pjentity8.setId("8");
        pjentity8.setNumber(result.getHwyl());

        PingjiaEntity pjentity9 = new PingjiaEntity();
        pjentity9.setName("兑换中心");
        pjentity9.setId("9");
        pjentity9.setNumber(result.getDhzx());

        PingjiaEntity pjentity10 = new PingjiaEntity();
        pjentity10.setName("国际部订单");
        pjentity10.setId("10");
        pjentity10.setNumber(result.getGjb());

        pjlist.add(pjentity);
        pjlist.add(pjentity1);
        pjlist.add(pjentity2);
        pjlist.add(pjentity3);
        pjlist.add(pjentity4);
        pjlist.add(pjentity5);
        pjlist.add(pjentity6);
        pjlist.add(pjentity7);
        pjlist.add(pjentity8);
        pjlist.add(pjentity9);
        pjlist.add(pjentity10);

        // A new adapter is created each time counts arrive, and the click listener is attached
        // only after it exists.
        adapter = new PjAdatper(getContext(), pjlist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        PjItemClick();
    }

    /**
     * 横向列表点击监听
     */
    void PjItemClick() {
        // Because ids are unique, the branch matches only i == position. Example: tapping position
        // 3 checks tab 3, sets commentType to "3", unchecks the other ten tabs and reloads page 1
        // once.
        nogriview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < pjlist.size(); i++) {
                    if (pjlist.get(i).getId().equals(pjlist.get(position).getId())) {
                        pjlist.get(position).setCheck(true);
                        // The "all" tab sends an empty commentType instead of "0".
                        if (pjlist.get(position).getId().equals("0")) {
                            commentType = "";
                        } else {
                            commentType = pjlist.get(position).getId();
                        }
                        refushType = "1";
                        page = 1;
                        // Clears the rows and refreshes the adapter before requesting, so the
                        // previous category's rows disappear at once.
                        hoslist.clear();
                        mAdapter.refresh(hoslist);
                        getNetData(page);
                    } else {
                        pjlist.get(i).setCheck(false);
                    }
                }
                // One notify after the loop redraws every tab's check state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets up the comment rows and the tap handler that opens the detail screen for a row.
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(hoslist, R.layout.item_evaluate) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
                TextView tv_context = holder.itemView.findViewById(R.id.tv_context);
                TextView tv_yp_time = holder.itemView.findViewById(R.id.tv_yp_time);
                RatingBar rb = holder.itemView.findViewById(R.id.rb);

                tv_name.setText(model.getCommentOrgName());
                // The office may be null or the literal text "null". In either case only the
                // patient name is shown, otherwise the name and office are separated by a tab.
                if (model.getCommentOrgOffice() == null || model.getCommentOrgOffice().equals("null")) {
                    tv_context.setText(model.getCommentOrgPatientName());
                } else {
                    tv_context.setText(model.getCommentOrgPatientName() + "\t" + model.getCommentOrgOffice());
                }

                tv_yp_time.setText(model.getCommentOrderCreatetime());
                // The star rating shows the overall assessment score.
                rb.setRating(model.getCommentAssessmentOverallType());
            }
        };

        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                // The tap is skipped when ViewOneClickUthils reports a fast repeat for this id, so
                // one tap opens one screen.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent aIntent = new Intent(getContext(), ToEvaluateActivity.class);

                    // Numeric scores are sent as strings by appending "". The position indexes
                    // hoslist, the same list the adapter shows.
                    aIntent.putExtra("lx", "Eva");
                    aIntent.putExtra("commentType", hoslist.get(position).getCommentType());
                    aIntent.putExtra("name", hoslist.get(position).getCommentOrgName());
                    aIntent.putExtra("id", hoslist.get(position).getCommentId());
                    aIntent.putExtra("plcontext", hoslist.get(position).getCommentContext());
                    aIntent.putExtra("commentAssessmentOverallType", hoslist.get(position).getCommentAssessmentOverallType() + "");
                    aIntent.putExtra("commentAssessmentCommodityType", hoslist.get(position).getCommentAssessmentCommodityType() + "");
                    aIntent.putExtra("commentAssessmentShippingType", hoslist.get(position).getCommentAssessmentShippingType() + "");
                    aIntent.putExtra("commentAssessmentReplyType", hoslist.get(position).getCommentAssessmentReplyType() + "");
                    aIntent.putExtra("commentAssessmentMatterType", hoslist.get(position).getCommentAssessmentMatterType() + "");
                    aIntent.putExtra("commentAssessmentEnvironmenType", hoslist.get(position).getCommentAssessmentEnvironmenType() + "");
                    aIntent.putExtra("commentAssessmentAttitudeType", hoslist.get(position).getCommentAssessmentAttitudeType() + "");
                    aIntent.putExtra("commentAssessmentDoctorType", hoslist.get(position).getCommentAssessmentDoctorType() + "");

                    // Builds the same name-and-office text as the row, using the same null and
                    // "null" check.
                    if (hoslist.get(position).getCommentOrgOffice() == null || hoslist.get(position).getCommentOrgOffice().equals("null")) {
                        aIntent.putExtra("context", hoslist.get(position).getCommentOrgPatientName());
                    } else {
                        aIntent.putExtra("context", hoslist.get(position).getCommentOrgPatientName() + "\t" + hoslist.get(position).getCommentOrgOffice());
                    }
                    startActivity(aIntent);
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

    /**
     * In replace mode the whole list is swapped for the new page. In append mode an empty page
     * moves page back by one so the next load-more asks for it again. Example: page 3 comes back
     * empty, page becomes 2, and the next load-more requests 3.
     */
    @Override
    public void success(List<PjEntity.DataBean> data) {
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(data);
            mAdapter.refresh(hoslist);
        } else if (refushType.equals("2")) {
            if (data.isEmpty()) {
                page--;
            }
            hoslist.addAll(data);
            mAdapter.loadmore(data);
        }
    }

    /**
     * The loader is hidden here because the presenter's error path calls only onFailure, not
     * dismissProgress. In append mode page steps back, undoing the increment from onLoadmore.
     * Example: a failed request for page 2 leaves page at 1.
     */
    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        if (refushType.equals("2")) {
            page--;
        }
        ToastUtils.showToast(getActivity(), "网络请求失败！");
    }

    /**
     * The parameter shadows the page field. The signature is computed over the finished map and
     * the endpoint path, so it must be added after every other parameter. The cast needs
     * getCommentList to return a SortedMap, or it throws ClassCastException.
     */
    void getNetData(int page) {
        Map pjmap = new RMParams(getContext())
                .getCommentList(DateUtil.createTimeStamp(),
                        String.valueOf(page), String.valueOf(10),
                        commentType, commentIsType, "", userId);
        pjmap.put("verify", SignUtils.getSign((SortedMap) pjmap, "/commentdto/queryCommentdtoOrderList"));
        mPresenter.GetEvaluateInfo(new Gson().toJson(pjmap));
    }

    /**
     * 下拉刷新上拉加载
     */
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both handlers wait 1000 ms before acting. finishLoadmore runs right after the
                // request is sent, not when it completes.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // page advances when the request is sent and steps back if it fails.
                        page++;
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
                        // A pull-to-refresh always restarts from page 1 with an empty list.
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
     * Receives every String posted on the bus and acts only on "refreshOrder". It clears hoslist
     * without calling mAdapter.refresh, and success then fills the list again in replace mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String info) {
        if (info.equals("refreshOrder")) {
            refushType = "1";
            page = 1;
            hoslist.clear();
            getNetData(page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which also covers a fragment whose onCreateView never
        // ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
