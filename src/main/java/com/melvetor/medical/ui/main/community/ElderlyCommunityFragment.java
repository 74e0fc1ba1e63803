/*
 * Builds the community home tab: an image banner, a scrolling list of announcements, the name of
 * the user's current community and a grid of entries that open other screens. initData loads the
 * banner once and attaches an empty marquee adapter. onSupportVisible asks again for the community
 * and the announcements each time the tab is shown, and the announcement callback fills that
 * adapter. The community id and name from getMyCommunity are kept in fields and passed on when the
 * feedback entry is tapped. Every bound click goes to onViewClicked, which picks the target screen
 * by view id.
 */
package com.melvetor.medical.ui.main.community;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.BannerResult;
import com.melvetor.medical.bean.socialworker.ActivityResult;
import com.melvetor.medical.bean.socialworker.CommunityListResult;
import com.melvetor.medical.bean.socialworker.SocialWorkerStationResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.main.community.activity.ActivityListActivity;
import com.melvetor.medical.ui.main.community.my.MyCommunityActivity;
import com.melvetor.medical.ui.main.community.station.SocialWorkerStationActivity;
import com.melvetor.medical.ui.security.SecurityManagementActivity;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.utils.image.HealthBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.subscribeRegister.SelectPatientActivity;
import com.melvetor.medical.view.watch.AlarmListActivity;
import com.melvetor.medical.view.watch.WatchDeviceListActivity;
import com.melvetor.medical.view.watch.alarmsetting.AlarmSettingListActivity;
import com.melvetor.medical.view.watch.fence.createfence.FenceListActivity;
import com.blankj.utilcode.util.MapUtils;
import com.didi.drouter.api.DRouter;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Tab fragment whose view fields and clicks are wired by ElderlyCommunityFragment_ViewBinding, so
 * a renamed or removed layout id has to change in both places.
 */
public class ElderlyCommunityFragment extends BaseFragment {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.xMarqueeView)
    XMarqueeView xMarqueeView;
    @BindView(R.id.ll_rootView)
    FrameLayout llRootView;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        getBanner();
        // The adapter starts with an empty list so the marquee has an adapter before any
        // announcement arrives; getAnnouncementList later swaps in the real list through setData.
        marqueeViewAdapter = new MarqueeViewAdapter(new ArrayList(), activity);
        xMarqueeView.setAdapter(marqueeViewAdapter);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Both requests run on every visible event, not just the first one, so the community label
        // and the announcements show the server's current state each time the tab comes back into
        // view.
        getMyCommunity();
        getAnnouncementList();
    }

    /**
     * Created in initData and written by the announcement callback; a single instance is kept for
     * the fragment's life, and only its data changes.
     */
    private MarqueeViewAdapter marqueeViewAdapter;

    //社区公告
    private void getAnnouncementList() {
        // Fetches the activity list with the arguments 1, 10 and null and shows the returned
        // activities as the announcement ticker.
        SocialWorkerApi.getActivityList(1, 10, null, new JsonCallback<BaseResult<List<ActivityResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<ActivityResult>> baseResult) {
                List<ActivityResult> data = baseResult.getData();
                // Each flip of the ticker lasts 5000 ms.
                xMarqueeView.setFlipInterval(5000);//滚动速度控制
                // Worked cases: with one announcement the ticker runs in single-line mode showing
                // 1 item; with three announcements single-line is off and 2 items are shown per
                // flip.
                xMarqueeView.setSingleLine(data.size() == 1);//单行滚动
                xMarqueeView.setItemCount(data.size() > 1 ? 2 : 1);
                // Replaces the empty list from initData with the fetched announcements, so later
                // reloads swap the list instead of adding to it.
                marqueeViewAdapter.setData(baseResult.getData());
            }
        });
    }

    /**
     * Both fields stay null until getMyCommunity answers, and are set back to null when the server
     * reports no community; the feedback entry forwards them as they are.
     */
    private String communityId;
    private String communityName;

    //获取社区id
    private void getMyCommunity() {
        SocialWorkerApi.getMyCommunity(new JsonCallback<BaseResult<CommunityListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<CommunityListResult> baseResult) {
                CommunityListResult result = baseResult.getData();
                // A null result means the user has no community yet, so both fields are cleared to
                // keep an old id from reaching the feedback screen, and the label shows a prompt
                // to choose one.
                if (result != null) {
                    communityId = result.getCommunityId();
                    communityName = result.getName();
                    tvCommunityName.setText(result.getName());
                } else {
                    communityId = null;
                    communityName = null;
                    tvCommunityName.setText("选择社区");
                }
            }
        });
    }

    /**
     * Requests banner entries with the argument 5 and shows their images in the order returned.
     */
    public void getBanner() {
        MediaApi.getBanner(5, new JsonCallback<BaseResult<List<BannerResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BannerResult>> baseResult) {
                List<BannerResult> data = baseResult.getData();
                ViewPager viewPager = banner.findViewById(R.id.bannerViewPager);
                // Each BannerResult is mapped to its image URL in list order; the list and the
                // image loader are set before start(), which builds the pages from them.
                banner.setImages(data.stream().map(BannerResult::getImgUrl).collect(Collectors.toList()))
                        .setImageLoader(new HealthBannerImageLoader())
                        .start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int i) {
                    }
                });
            }
        });
    }

    /**
     * ButterKnife sends a click on any id listed here to this method; an id needs both an entry in
     * this list and a case in the switch to open anything.
     */
    @OnClick({R.id.statusBarView, R.id.tv_service, R.id.tv_restaurant, R.id.tv_subsidy,
            R.id.ll_function_1,R.id.ll_function_2, R.id.ll_function_3,R.id.ll_function_4,R.id.ll_function_5,
            R.id.ll_safetyManagement, R.id.ll_onlineCommunication,
            R.id.ll_governmentServices, R.id.ll_communityFeedback,
            R.id.tv_community_name, R.id.ll_livingExpenses,
            R.id.ll_communityActivity, R.id.ll_communityAnnouncement, R.id.ll_communitySocialWorkerOrg})
    public void onViewClicked(View view) {
        // Declared outside the switch because only the feedback case needs to add extras before
        // starting.
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_onlineCommunication:
                startActivity(new Intent(activity, SocialWorkerContactsActivity.class));
                break;
            case R.id.ll_governmentServices:
                startActivity(new Intent(activity, GovernmentServicesActivity.class));
                break;
            case R.id.ll_communityFeedback:
                intent=new Intent(activity, FeedbackListActivity.class);
                // These extras are null if the community request has not yet returned or found no
                // community; FeedbackListActivity reads them back with getStringExtra.
                intent.putExtra("communityId",communityId);
                intent.putExtra("communityName",communityName);
                startActivity(intent);
                break;
            case R.id.ll_safetyManagement:
                startActivity(new Intent(activity, SecurityManagementActivity.class));
                break;
            case R.id.tv_community_name:
                startActivity(new Intent(activity, MyCommunityActivity.class));
                break;
            // The activity and announcement entries both start ActivityListActivity with no
            // extras, so they open the same screen.
            case R.id.ll_communityActivity:
                startActivity(new Intent(activity, ActivityListActivity.class));
                break;
            case R.id.ll_communityAnnouncement:
                startActivity(new Intent(activity, ActivityListActivity.class));
                break;
            case R.id.ll_communitySocialWorkerOrg:
                // The station screen is started only from onSuccess, so it opens only once this
                // detail request comes back successfully.
                SocialWorkerApi.getSocialWorkerStationDetail(new JsonCallback<BaseResult<SocialWorkerStationResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<SocialWorkerStationResult> stationResult) {
                        startActivity(new Intent(activity, SocialWorkerStationActivity.class));
                    }
                });
                break;
            case R.id.ll_function_1:
                startActivity(new Intent(activity, WatchDeviceListActivity.class));
                break;
            case R.id.ll_function_2:
                startActivity(new Intent(activity, FenceListActivity.class));
                break;
            case R.id.ll_function_3:
                startActivity(new Intent(activity, SelectPatientActivity.class));
                break;
            case R.id.ll_function_4:
                startActivity(new Intent(activity, AlarmSettingListActivity.class));

                break;
            case R.id.ll_function_5:
                startActivity(new Intent(activity, AlarmListActivity.class));
                break;
            // The three service entries use the same route and differ only in the title extra.
            case R.id.tv_service:
                DRouter.build("/app/service/empty")
                        .putExtra("title", "上门服务")
                        .start();
                break;
            case R.id.tv_restaurant:
                DRouter.build("/app/service/empty")
                        .putExtra("title", "助老餐厅")
                        .start();
                break;
            case R.id.tv_subsidy:
                DRouter.build("/app/service/empty")
                        .putExtra("title", "补贴管理")
                        .start();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elderly_community;
    }

    /**
     * Static nested class, so it keeps no hidden reference to the fragment; it reads items from
     * the mDatas list held by XMarqueeViewAdapter.
     */
    static class MarqueeViewAdapter extends XMarqueeViewAdapter<ActivityResult> {


        private Context mContext;

        public MarqueeViewAdapter(List<ActivityResult> datas, Context mContext) {
            super(datas);
            this.mContext = mContext;
        }

        @Override
        public View onCreateView(XMarqueeView parent) {
            // Inflating with a null parent means the root layout_ attributes of marqueeview_item
            // are not applied.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
        }

        @Override
        public void onBindView(View parent, final View convertView, final int position) {
            TextView tv = convertView.findViewById(R.id.tv_text1);
            // position indexes the list last passed to setData.
            tv.setText(mDatas.get(position).getActivityName());

            // The listener is set again on every bind because item views are reused; the final
            // position it captures points to the item bound at that moment.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the activity detail web page, passing only the tapped item's
                    // activityId as a parameter.
                    H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_ACTIVITYDETAIL, MapUtils.newHashMap(
                            Pair.create("activityId", mDatas.get(position).getActivityId())
                    ));
                }
            });
        }
    }
}
