/*
 * Shows the user's family members as a list with pull-to-refresh, and lets the user open, delete
 * or add an entry. Requests leave through getNetData or the delete dialog as signed JSON strings
 * handed to the presenter, which calls back success, DeletSuccess or onFailure on the main thread.
 * success appends each received page to datelist and rebuilds the adapter from it, so datelist and
 * page are the state that the refresh paths reset. Pull-to-refresh, a completed delete and a
 * CreateOrUpdateFamilyEvent each empty the list before requesting again, and the EventBus
 * registration made in onCreate is dropped in onDestroy.
 */
package com.melvetor.medical.view.familyinfo;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.FamilyListEntity;
import com.melvetor.medical.event.CreateOrUpdateFamilyEvent;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addfamily.AddFamilyActivity;
import com.melvetor.medical.widget.RoundImageView;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionMaterialDialog;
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

public class FamilyInfoListActivity extends MVPBaseActivity<FamilyInfoContract.View, FamilyInfoPresenter> implements FamilyInfoContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    BaseRecyclerAdapter<FamilyListEntity.DataBean.ListBean> mAdapter;
    /**
     * Collects every page received since the last clear. The adapter shows a copy of this list,
     * and click positions index into it.
     */
    List<FamilyListEntity.DataBean.ListBean> datelist = new ArrayList<>();
    /**
     * Page number sent with the list request; starts at 1, is set back to 1 by pull-to-refresh and
     * the create/update event, and is raised only by onLoadmore.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        // Registered before the first request so that any CreateOrUpdateFamilyEvent posted while
        // this screen lives reaches Event.
        EventBus.getDefault().register(this);
        title.setText("家人管理");
        // The first page is requested before the refresh layout is set up; its response arrives
        // later on the main thread and builds the adapter in success.
        getNetData(page);
        initRefreshView();
    }

    /**
     * Builds the request map with a fresh timestamp and the given page, and signs it for the
     * "/family/listFamily" path. Only then is the signature added under "verify", so it covers the
     * other fields only. The map is serialised with Gson and passed to the presenter, which shows
     * the loading indicator.
     */
    void getNetData(int page) {
        RMParams params = new RMParams(getContext());
        Map map = params.Get_FamilyList(DateUtil.createTimeStamp(), String.valueOf(page));
        String sign = SignUtils.getSign((SortedMap) map, "/family/listFamily");
        map.put("verify", sign);
        mPresenter.getFamilyList(new Gson().toJson(map));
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
    public void success(List<FamilyListEntity.DataBean.ListBean> entity) {
        // Pages accumulate: page 1 with 10 entries followed by page 2 with 10 leaves 20 in
        // datelist, and only the reset paths clear it.
        datelist.addAll(entity);
        // A new adapter is built on every response rather than the existing one being updated.
        SetAdapterData();
    }

    @Override
    public void DeletSuccess(String msg) {
        // The server message passed in is not shown; a fixed text is used instead.
        ToastUtils.showToast(this, "删除成功！");
        // The list is emptied and shown empty, then the current page value is requested again.
        // page is left as it is, so the request uses whichever page was last loaded.
        datelist.clear();
        mAdapter.refresh(datelist);
        getNetData(page);
    }
    @Override
    public void onFailure(String errormsg) {
        // Also hides the loader, since failures from both the list and the delete request end
        // here.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, errormsg);
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // With load-more switched off, the layout does not trigger onLoadmore, so page changes
        // there only if load-more is enabled again.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After a one-second delay, increments page and requests it. finishLoadmore runs
                // right after the request is sent, not when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getNetData(page);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After one second, resets to page 1 and empties datelist before requesting, so
                // the new first page replaces the old entries instead of being appended. The
                // adapter may still be null if no response has arrived yet, hence the check.
                // finishRefresh ends the animation as soon as the request is sent.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        datelist.clear();
                        if (mAdapter != null) {
                            mAdapter.refresh(datelist);
                        }
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);

            }

        });
    }

    private void SetAdapterData() {
        // Sets the layout manager again and replaces the adapter each time a page arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<FamilyListEntity.DataBean.ListBean>(datelist, R.layout.item_family) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FamilyListEntity.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_name, model.getFamilyName());
                holder.text(R.id.tv_phone, model.getFamilyPhone());
                RoundImageView roundImageView = (RoundImageView) holder.itemView.findViewById(R.id.img_photo);
                // Glide loads the photo when a URL is present; otherwise the row's image is cleared.
                if (!TextUtils.isEmpty(model.getFamilyTouXiang())) {
                    Glide.with(FamilyInfoListActivity.this)
                            .load(model.getFamilyTouXiang())
                            .into(roundImageView);
                } else {
                    // Clearing cancels any load still pending for this reused row view, so an
                    // earlier photo cannot land on a row without one.
                    Glide.with(FamilyInfoListActivity.this).clear(roundImageView);
                    roundImageView.setImageDrawable(null);
                }

            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View itemView, final int position, final long id) {
                // Ignores a second tap that arrives too soon, so the edit screen is not opened
                // twice.
                if (ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    return;
                }
                Intent intent = new Intent(getContext(), AddFamilyActivity.class);
                // Opens AddFamilyActivity with "from" set to 3 and the tapped entry as "data".
                // position indexes datelist, which is the list the adapter was built from.
                intent.putExtra("from", 3);
                intent.putExtra("data", datelist.get(position));
                startActivity(intent);
            }
        });

        mAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(FamilyInfoListActivity.this);
                mMaterialDialog
                        .setTitle("提示")
                        .setMessage("您确定删除该家庭成员嘛？")
                        .setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RMParams params = new RMParams(getContext());
                                // The family id is read from datelist when Delete is tapped, not
                                // at the long press. As in getNetData, the map is signed for
                                // "/family/delFamily" before "verify" is added.
                                Map map = params.Delete_Family(DateUtil.createTimeStamp(),
                                        datelist.get(position).getFamilyId()
                                );
                                String sign = SignUtils.getSign((SortedMap) map, "/family/delFamily");
                                map.put("verify", sign);
                                mPresenter.deletedFamily(new Gson().toJson(map));
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();
                // Returning true reports the long press as handled.
                return true;
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_add_family})

    public void onViewClicked(View view) {
        // Back closes the screen; the add button opens SearchUserActivity rather than the add form
        // itself.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_add_family:
                startActivity(new Intent(getContext(), SearchUserActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final CreateOrUpdateFamilyEvent event) {
        page = 1;
        datelist.clear();
        if (mAdapter != null) {
            mAdapter.refresh(datelist);
        }
        getNetData(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
