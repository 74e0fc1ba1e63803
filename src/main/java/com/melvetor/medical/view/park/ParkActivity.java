/*
 * Shows a paged, pull-to-refresh list of news items that can be filtered by category tab and by a
 * name search. Request state lives in fields shared by all handlers: page, news_type, newsName and
 * refushType, where "1" means replace the list and "2" means append. Startup, a tab tap,
 * pull-down, pull-up, a search result and the "refushPark" EventBus message each set those fields
 * and then call getNewsListData. That method signs the parameters and passes them as JSON to the
 * presenter. The presenter answers through success or onFailure, which read refushType to decide
 * whether to replace the list, append to it or roll the page back. Tapping an item opens
 * ParkDetailsActivity with that item's fields.
 */
package com.melvetor.medical.view.park;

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
import com.melvetor.medical.bean.ParkEntity;
import com.melvetor.medical.bean.TuijianEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.parkdetail.ParkDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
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

public class ParkActivity extends MVPBaseActivity<ParkContract.View, ParkPresenter> implements ParkContract.View {

    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Built in SetAdapterData over parklist; success and the reset paths push changes through
     * refresh or loadmore.
     */
    BaseRecyclerAdapter<ParkEntity.DataBean> mAdapter;
    /**
     * Item clicks index into this list by adapter position, so it must hold the same items, in the
     * same order, as the adapter shows.
     */
    List<ParkEntity.DataBean> parklist = new ArrayList<>();
    /**
     * 1-based page number sent to the server; it is raised before a load-more request and lowered
     * again if that request fails or comes back empty.
     */
    int page = 1;
    /**
     * Set just before each request and read when the response arrives, so a reply is handled
     * according to the most recent trigger.
     */
    String refushType = "1";
    /**
     * Category code sent with each request; the six tabs set it to "0", "1", "2", "3", "4" or "6".
     */
    String news_type = "0";
    /**
     * Name filter sent with each request; it is empty unless the screen was launched with a
     * non-empty "type" extra or a search result came back. Tab taps clear it.
     */
    String newsName = "";
    @BindView(R.id.tv_o)
    TextView tv_o;
    @BindView(R.id.tv_t)
    TextView tv_t;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_f)
    TextView tv_f;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.tv_s)
    TextView tv_s;
    /**
     * Consulted at the top of onViewClicked to drop repeated taps on the same view.
     */
    AntiShake util = new AntiShake();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("健康资讯");
        ll_write.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        iv_write.setImageResource(R.drawable.search);
        // Registered here; onDestroy unregisters only if still registered.
        EventBus.getDefault().register(this);
        initRefreshView();
        // An empty "type" extra loads the unfiltered list; any other value takes the "newsName"
        // extra as the name filter for the first page.
        String types = getIntent().getStringExtra("type");
        if (types.equals("")) {
            newsName = "";
            getNewsListData(String.valueOf(page));
        } else {
            newsName = getIntent().getStringExtra("newsName");
            getNewsListData(String.valueOf(page));
        }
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
    public void success(List<ParkEntity.DataBean> list) {
        // Replace mode swaps the whole list for this page's items, e.g. after a tab tap has reset
        // page to 1.
        if (refushType.equals("1")) {
            parklist.clear();
            parklist.addAll(list);
            mAdapter.refresh(parklist);
        } else if (refushType.equals("2")) {
            // An empty page in append mode steps the counter back, so the next load-more asks for
            // the same page again: page 4 returns nothing, page drops to 3, and the next pull
            // requests 4 once more.
            if (list.isEmpty()) {
                page = page - 1;
            }
            // Items go into both parklist and the adapter so that click positions stay aligned
            // with the rows.
            parklist.addAll(list);
            mAdapter.loadmore(list);
        }
    }

    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        // A failed load-more rolls page back by one so that page is retried on the next pull; a
        // failed refresh leaves page at 1.
        if (refushType.equals("2")) {
            page = page - 1;
        }
        ToastUtils.showToast(this, msg);
    }

    /**
     * Builds the parameter map from RMParams with a fresh timestamp, the given page and the
     * current newsName and news_type. It signs the map against "/gcxx/queryFive", stores the
     * signature under "verify" and sends the map as JSON. The cast requires RMParams to return a
     * SortedMap. Because "verify" is added after signing, that key is not part of the signed
     * content.
     */
    void getNewsListData(String pageindex) {
        Map map = new RMParams(getContext()).GetParkList(DateUtil.createTimeStamp(), pageindex, newsName, news_type);
        String sign = SignUtils.getSign((SortedMap) map, "/gcxx/queryFive");
        map.put("verify", sign);
        mPresenter.GetParkList(new Gson().toJson(map));
    }

    @Override
    public void TjSuccess(List<TuijianEntity.DataBean> list) {

    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both handlers wait 1000 ms before acting. They then set the mode and page, send
                // the request, and close the spinner at once rather than waiting for the response.
                ParkActivity.this.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // Incremented before the call so the request targets the next page;
                        // success or onFailure undo the step if no items arrive.
                        page = page + 1;
                        getNewsListData(String.valueOf(page));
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
                        // The list is emptied on screen before the request, so it stays blank
                        // until page 1 returns.
                        parklist.clear();
                        mAdapter.refresh(parklist);
                        getNewsListData(String.valueOf(page));
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<ParkEntity.DataBean>(parklist, R.layout.item_new) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ParkEntity.DataBean model, int position) {
                holder.text(R.id.tv_title, model.getNewsName());
                holder.text(R.id.tv_lookCount, model.getNewsPv() + "次");
                holder.text(R.id.tv_shareCount, model.getNewsTranspond() + "次");
                // The update time is turned into a string first because stampToDate takes a string
                // timestamp.
                holder.text(R.id.tv_date, DateUtil.stampToDate(model.getNewsUpdatetime() + ""));
                SimpleDraweeView iv_pic = holder.itemView.findViewById(R.id.iv_pic);
                FrescoUtil.loadImageFromNet(iv_pic, model.getImgsUrl());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Rapid repeat taps are ignored through ViewOneClickUthils, keyed on
                // R.id.recyclerView.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(ParkActivity.this, ParkDetailsActivity.class);
                    // The detail screen receives a URL built from the item's news id, plus the id,
                    // title, getNewsWzms text and like type; "tag" is always "0" from this screen.
                    intent.putExtra("url", "http://news.example/newsdetail?postId=" + parklist.get(position).getNewsId());
                    intent.putExtra("id", parklist.get(position).getNewsId());
                    intent.putExtra("tag", "0");
                    intent.putExtra("fxtitle", parklist.get(position).getNewsName());
                    intent.putExtra("fxneirong", parklist.get(position).getNewsWzms());
                    intent.putExtra("likeType", parklist.get(position).getLikeType());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * After the debounce check, back closes the screen and the search icon opens
     * ParkSearchActivity. Each tab sets its category code, clears the name filter, colours itself
     * newThemeColor and the other five B3B3B3, and reloads page 1 in replace mode.
     */
    @OnClick({R.id.back, R.id.ll_write, R.id.tv_o, R.id.tv_three, R.id.tv_five, R.id.tv_f, R.id.tv_s, R.id.tv_t})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_write:
                Intent intent = new Intent(this, ParkSearchActivity.class);
                intent.putExtra("type", "0");
                // Request code 222 is matched in onActivityResult together with result code 111.
                startActivityForResult(intent, 222);
                break;
            // Tab-to-code mapping: tv_o "0", tv_t "1", tv_three "2", tv_f "3", tv_five "4", tv_s
            // "6".
            case R.id.tv_o:
                news_type = "0";
                newsName = "";
                tv_o.setTextColor(getResources().getColor(R.color.newThemeColor));
                tv_t.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_three.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_f.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_five.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_s.setTextColor(getResources().getColor(R.color.B3B3B3));
                refushType = "1";
                page = 1;
                parklist.clear();
                mAdapter.refresh(parklist);
                getNewsListData(String.valueOf(page));
                break;
            case R.id.tv_three:
                news_type = "2";
                newsName = "";
                tv_o.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_t.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_three.setTextColor(getResources().getColor(R.color.newThemeColor));
                tv_f.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_five.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_s.setTextColor(getResources().getColor(R.color.B3B3B3));
                refushType = "1";
                page = 1;
                parklist.clear();
                mAdapter.refresh(parklist);
                getNewsListData(String.valueOf(page));
                break;
            case R.id.tv_five:
                news_type = "4";
                newsName = "";
                tv_o.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_t.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_three.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_f.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_five.setTextColor(getResources().getColor(R.color.newThemeColor));
                tv_s.setTextColor(getResources().getColor(R.color.B3B3B3));
                refushType = "1";
                page = 1;
                parklist.clear();
                mAdapter.refresh(parklist);
                getNewsListData(String.valueOf(page));
                break;
            case R.id.tv_f:
                news_type = "3";
                newsName = "";
                tv_o.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_t.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_three.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_f.setTextColor(getResources().getColor(R.color.newThemeColor));
                tv_five.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_s.setTextColor(getResources().getColor(R.color.B3B3B3));
                refushType = "1";
                page = 1;
                parklist.clear();
                mAdapter.refresh(parklist);
                getNewsListData(String.valueOf(page));
                break;
            case R.id.tv_s:
                news_type = "6";
                newsName = "";
                tv_o.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_t.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_three.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_f.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_five.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_s.setTextColor(getResources().getColor(R.color.newThemeColor));
                refushType = "1";
                page = 1;
                parklist.clear();
                mAdapter.refresh(parklist);
                getNewsListData(String.valueOf(page));
                break;
            case R.id.tv_t:
                news_type = "1";
                newsName = "";
                tv_o.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_t.setTextColor(getResources().getColor(R.color.newThemeColor));
                tv_three.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_f.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_five.setTextColor(getResources().getColor(R.color.B3B3B3));
                tv_s.setTextColor(getResources().getColor(R.color.B3B3B3));
                refushType = "1";
                page = 1;
                parklist.clear();
                mAdapter.refresh(parklist);
                getNewsListData(String.valueOf(page));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a search result (request 222 with result 111) is handled. Its "newsName" becomes
        // the filter, while news_type keeps the last selected tab, so the search runs within that
        // category.
        if (requestCode == 222 && resultCode == 111) {
            newsName = data.getStringExtra("newsName");
            refushType = "1";
            page = 1;
            parklist.clear();
            mAdapter.refresh(parklist);
            // The literal "1" matches the page value just reset.
            getNewsListData("1");
        }
    }

    /**
     * Any String posted on the default EventBus arrives here on the main thread; only "refushPark"
     * reloads page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String eventBusParams) {
        if (eventBusParams.equals("refushPark")) {
            refushType = "1";
            page = 1;
            parklist.clear();
            mAdapter.refresh(parklist);
            getNewsListData(String.valueOf(page));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
