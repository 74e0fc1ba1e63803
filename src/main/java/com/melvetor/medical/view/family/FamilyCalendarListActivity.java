/*
 * Shows a paged list of family calendar events with pull-to-refresh and load-more, and each row
 * opens the details screen with that event's fields. Every request is a parameter map that is
 * signed, serialised to JSON and handed to the presenter. The presenter answers through onSuccess
 * or onFailure. The fields refushType and page are set just before a request and read when the
 * reply arrives. They decide whether the reply replaces or extends the list, and whether page is
 * rolled back.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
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
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CalendarThingBean;
import com.melvetor.medical.bean.FamilyCalendarListBean;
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

public class FamilyCalendarListActivity extends MVPBaseActivity<FamilyCalendarContract.View, FamilyCalendarPresenter> implements FamilyCalendarContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    // "1" = pull to refresh, "2" = load more
    private String refushType = "1";
    /**
     * This is the 1-based page last requested. Each request asks for pageSize (20) rows.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * This is the backing list given to the adapter. Refresh clears it, and load-more appends to
     * it.
     */
    List<FamilyCalendarListBean.DataBean> calendarList = new ArrayList<>();
    BaseRecyclerAdapter<FamilyCalendarListBean.DataBean> mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_calendar_list);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("事件列表");
        initRefreshView();
        // The request is sent before SetAdapterData creates mAdapter. The presenter delivers its
        // reply later on the main thread, after onCreate has returned, so mAdapter already exists
        // when onSuccess runs.
        getCalendarListData(page);
        SetAdapterData();
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<FamilyCalendarListBean.DataBean>(calendarList, R.layout.item_calendar_thing) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FamilyCalendarListBean.DataBean model, int position) {
                // The time cell joins the date and the time with three spaces.
                holder.text(R.id.tv_thing_time,model.getScheduleRcdate()+"   "+model.getScheduleTime());
                // The display name uses the "As" value when it is non-empty and falls back to the
                // dweller name otherwise. The click handler below applies the same rule to the
                // "dwellerAs" extra.
                if (TextUtils.isEmpty(model.getGoodfriendDwellerAs())){
                    holder.text(R.id.tv_thing_name,model.getGoodfriendDwellerName());
                }
                else{
                    holder.text(R.id.tv_thing_name,model.getGoodfriendDwellerAs());
                }

                holder.text(R.id.tv_thing_title,model.getScheduleBt());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到详情界面
                           Intent intent=new Intent(FamilyCalendarListActivity.this,FamilyCalendarDetailsActivity.class);
                           if (TextUtils.isEmpty(model.getGoodfriendDwellerAs())){
                               intent.putExtra("dwellerAs",model.getGoodfriendDwellerName());
                           }else{
                               intent.putExtra("dwellerAs",model.getGoodfriendDwellerAs());
                           }
                           intent.putExtra("scheduleBt",model.getScheduleBt());
                           intent.putExtra("scheduleDwellerId",model.getScheduleDwellerId());
                           intent.putExtra("scheduleDate",model.getScheduleRcdate());
                           intent.putExtra("scheduleText",model.getScheduleText());
                           intent.putExtra("scheduleTime",model.getScheduleTime());
                           startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
    }

    private void getCalendarListData(int page) {
        // The map carries a timestamp, the page, pageSize and three empty filters. The "verify"
        // signature is computed over these entries for "/rc/getRclist", so it must be added last.
        // The cast requires RMParams to return a SortedMap; otherwise it throws
        // ClassCastException.
        Map map = new RMParams(this).GetFamilyCalendar(DateUtil.createTimeStamp(), page, pageSize, "", "", "");
        map.put("verify", SignUtils.getSign((SortedMap) map, "/rc/getRclist"));
        mPresenter.getFamilyThingsList(new Gson().toJson(map));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The request goes out after a one-second delay. finishLoadmore is called right
                // after sending, so the footer spinner stops before the reply arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // The page advances before the request. If the request fails, onFailure
                        // steps it back. For example, a load-more from page 3 asks for page 4, and
                        // a failure returns page to 3.
                        page++;
                        getCalendarListData(page);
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
                        // The list is cleared at once. When the reply succeeds under type "1",
                        // onSuccess replaces the contents anyway.
                        calendarList.clear();
                        getCalendarListData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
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
    public void onFailure(String errorMsg) {
        // Only a load-more rolls the page back. A failed refresh leaves page at 1.
        if (refushType.equals("2")) {
            page--;
        }
        ToastUtils.setToast(errorMsg);

    }

    @Override
    public void onSuccess(FamilyCalendarListBean familyCalendarListBean) {
        // Type "1" replaces the whole list with the reply, and type "2" appends the reply to the
        // end.
        if (refushType.equals("1")) {
            calendarList.clear();
            calendarList.addAll(familyCalendarListBean.getData());
            mAdapter.refresh(calendarList);
        } else if (refushType.equals("2")) {
            // An empty page shows a toast and steps page back, so the next load more asks for the
            // same page again.
            if (familyCalendarListBean.getData().size()==0){
                ToastUtils.setToast("没有更多数据了！");
                page--;
            }
            calendarList.addAll(familyCalendarListBean.getData());
            mAdapter.loadmore(familyCalendarListBean.getData());
        }
    }

    @Override
    public void onThingSuccess(CalendarThingBean calendarThingBean) {

    }


    /**
     * The back button closes this screen without setting a result.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
