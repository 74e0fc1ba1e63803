/*
 * Shows a social worker station screen with a header card, a horizontal list of workers and a
 * vertical list of activities. initView builds both lists empty, and initData starts a chain of
 * requests to fill them. The station detail request fills the header. Its success callback then
 * requests the worker list, using the organization id from the detail, and the activity list.
 * Neither list is requested anywhere else, so both stay empty unless the detail request succeeds.
 * Tapping an activity opens its detail as a web page.
 */
package com.melvetor.medical.ui.main.community.station;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.ActivityResult;
import com.melvetor.medical.bean.socialworker.ContactsResult;
import com.melvetor.medical.bean.socialworker.SocialWorkerStationResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 社工站
 */
public class SocialWorkerStationActivity extends BaseActivity {
    @BindView(R.id.rv_worker)
    RecyclerView rvWorker;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_community_thumbnail)
    SimpleDraweeView sdCommunityThumbnail;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_community_address)
    TextView tvCommunityAddress;
    @BindView(R.id.tv_community_phone)
    TextView tvCommunityPhone;
    /**
     * Both adapters are created in initView with empty lists before any request runs, so the
     * network callbacks can always call replaceData on them.
     */
    private WorkerAdapter workerAdapter;
    private ActivityAdapter activityAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("社工站");
        workerAdapter = new WorkerAdapter(new ArrayList<>());
        // Workers scroll sideways in a single row, while activities use the default vertical
        // layout.
        rvWorker.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvWorker.setAdapter(workerAdapter);
        // Nested scrolling is turned off for both lists, so their scroll gestures are not passed
        // on as nested scrolls to a parent view.
        rvWorker.setNestedScrollingEnabled(false);

        activityAdapter = new ActivityAdapter(new ArrayList<>());
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's current data by position and passes its
                // activityId as the only parameter to the activity detail web page.
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_ACTIVITYDETAIL, MapUtils.newHashMap(Pair.create("activityId", activityAdapter.getData().get(position).getActivityId())));
            }
        });
        rvActivity.setLayoutManager(new LinearLayoutManager(activity));
        rvActivity.setAdapter(activityAdapter);
        rvActivity.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Only the detail request starts here; the two list requests are chained from its success
        // callback.
        getSocialWorkerStationDetail();
    }

    private void getSocialWorkerStationDetail() {
        SocialWorkerApi.getSocialWorkerStationDetail(new JsonCallback<BaseResult<SocialWorkerStationResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<SocialWorkerStationResult> s) {
                SocialWorkerStationResult result = s.getData();
                // Shows only the first image of the station; a null or empty image list gives an
                // empty address to load.
                FrescoUtil.loadImageFromNet(sdCommunityThumbnail, (result.getImgList() == null || result.getImgList().size() == 0) ? "" : result.getImgList().get(0));
                tvCommunityName.setText(result.getOrgName());
                tvCommunityAddress.setText(result.getRegisterAddress());
                tvCommunityPhone.setText(result.getContactPhone());
                // The worker list is keyed by the organization id in this result, so it can only
                // be requested once the detail has arrived.
                getWorkerList(result.getSocialWorkerOrgId());
                // The activity list does not use the detail result, but starting it here means
                // both lists load together after the header.
                getActivityList();
            }
        });
    }

    private void getWorkerList(String socialWorkerOrgId) {
        SocialWorkerApi.getSocialWorkerList(socialWorkerOrgId, new JsonCallback<BaseResult<List<ContactsResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ContactsResult>> s) {
                List<ContactsResult> result = s.getData();
                // replaceData swaps the whole list each time, so a repeated call does not append
                // duplicates.
                workerAdapter.replaceData(result);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_socilworker_station;
    }

    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    class WorkerAdapter extends BaseQuickAdapter<ContactsResult, BaseViewHolder> {
        public WorkerAdapter(List<ContactsResult> result) {
            super(R.layout.item_social_worker, result);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactsResult item) {
            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_worker_avatar), item.getAvatar());
            // The role label comes from the item's getRule value.
            helper.setText(R.id.tv_role,  item.getRule());
            helper.setText(R.id.tv_name,  item.getRealname());

        }
    }

    class ActivityAdapter extends BaseQuickAdapter<ActivityResult, BaseViewHolder> {
        public ActivityAdapter(List<ActivityResult> result) {
            super(R.layout.item_station_activity, result);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityResult item) {
            helper.setText(R.id.tv_activity_title, item.getActivityName());
            // Both times are millisecond values formatted as year-month-day, so the label reads
            // the date prefix, the begin day, a hyphen, then the end day.
            helper.setText(R.id.tv_create_time, "日期：" + TimeUtils.millis2String(item.getActivityBeginTime(), "yyyy-MM-dd") + "-" + TimeUtils.millis2String(item.getActivityEndTime(), "yyyy-MM-dd"));
            helper.setText(R.id.tv_address, "地点：" + item.getActivityAddress());
            // The entry status badge is visible only when the status is exactly 1; the null check
            // comes first so that unboxing a missing status cannot throw.
            helper.setGone(R.id.al_entryStatus, item.getEntryStatus() != null && item.getEntryStatus() == 1);
        }
    }

    private void getActivityList() {
        // Requests page 1 with a page size of 100 and null for the third argument; no further
        // pages are requested.
        SocialWorkerApi.getActivityList(1, 100, null, new JsonCallback<BaseResult<List<ActivityResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ActivityResult>> s) {
                activityAdapter.replaceData(s.getData());
            }
        });
    }
}
