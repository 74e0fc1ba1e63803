/*
 * Shows the family home screen: a horizontal strip of family members, the top three families by
 * score, a banner of the latest family moments that have media, and an embedded moment feed, plus
 * shortcut tiles that each open another screen. Each time the fragment becomes visible it sends
 * three independent requests (members, main family info, ranking) whose callbacks may return in
 * any order and each refresh only their own view. Only the main family info callback starts the
 * banner and feed loads, because both need its family id, which it also caches and announces to
 * the home-screen widget.
 */
package com.melvetor.medical.ui.main.family;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.family.FamilyRankingResult;
import com.melvetor.medical.bean.family.MainFamilyInfoResult;
import com.melvetor.medical.bean.family.MediaFileResult;
import com.melvetor.medical.bean.family.MomentResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.family.FamilyRankingActivity;
import com.melvetor.medical.ui.family.commemoration.CommemorationDayListActivity;
import com.melvetor.medical.ui.family.disk.FamilyDiskActivity;
import com.melvetor.medical.ui.widget.TieTieAppWidgetProvider;
import com.melvetor.medical.ui.family.moment.FamilyMomentFragment;
import com.melvetor.medical.ui.family.moment.MomentDetailActivity;
import com.melvetor.medical.ui.family.moment.PublishFamilyMomentActivity;
import com.melvetor.medical.ui.family.task.FamilyTaskActivity;
import com.melvetor.medical.ui.familylocation.FamilyLocationMainActivity;
import com.melvetor.medical.ui.myfamily.FamilyGroupActivity;
import com.melvetor.medical.ui.privatedoctor.PrivateDoctorListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.HealthBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/*
  标准版首页
 */
public class StandardFamilyFragment extends BaseFragment {

    /**
     * The five fields below are filled by the view binding before initView runs, so they are
     * usable there and in every network callback until unbind clears them.
     */
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_rootView)
    FrameLayout llRootView;
    @BindView(R.id.banner)
    Banner tietieBanner;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    /**
     * Both adapters start empty and are refilled with replaceData on each visibility, so stale
     * rows are dropped rather than appended to.
     */
    private UserAdapter userAdapter;
    /**
     * Stays null until the first main family info response arrives; after that it is reused, so
     * the child is attached to the container only once.
     */
    private FamilyMomentFragment familyMomentFragment;
    private RankAdapter rankAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        ((LinearLayout.LayoutParams) llTitle.getLayoutParams()).topMargin = (int) (BarUtils.getStatusBarHeight() + getResources().getDimension(R.dimen.dp_20));
        userAdapter = new UserAdapter(new ArrayList<>());
        rvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvUser.setAdapter(userAdapter);

        rankAdapter = new RankAdapter(new ArrayList<>());
        rvRank.setLayoutManager(new LinearLayoutManager(activity));
        rvRank.setAdapter(rankAdapter);

        // The banner's inner pager is looked up so a 5dp gap separates neighbouring pages.
        ViewPager viewPager = tietieBanner.findViewById(R.id.bannerViewPager);
        viewPager.setPageMargin(SizeUtils.dp2px(5));
        // The banner is started with no images so it exists before any data arrives; getTieTieList
        // later swaps in real images with update.
        tietieBanner.setImages(new ArrayList()).setImageLoader(new HealthBannerImageLoader()).start();


    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getFamilyList();
        getMainFamilyInfo();
        getFamilyRanking();
    }

    private void getFamilyRanking() {
        FamilyApi.getFamilyRanking(new JsonCallback<BaseResult<FamilyRankingResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyRankingResult> baseResult) {
                // Only the first three entries are kept, matching the three rank badges
                // RankAdapter draws; a list of fewer than three simply shows fewer rows.
                rankAdapter.replaceData(baseResult.getData().getList().stream().limit(3).collect(Collectors.toList()));
            }
        });
    }

    public void getTieTieList(String familyId) {

        // Requests page 1 with up to 10 moments for the given family; the 3 passed here is the
        // same value the publish button sends as publishType.
        FamilyApi.getMomentList(1, 10, familyId, null, 3, new JsonCallback<BaseResult<List<MomentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MomentResult>> baseResult) {
                List<Object> imageList = new ArrayList<>();
                List<MomentResult> momentResults = baseResult.getData();
                // A moment with no media is skipped; for the rest only the first file counts: type
                // 1 uses its URL, type 2 gets a fixed query suffix appended, and any other type
                // yields an empty string.
                List<String> imgUrlList = momentResults.stream().filter(moment -> moment.getMediaFileList().size() > 0).map(
                        moment -> {
                            MediaFileResult mediaFileResult = moment.getMediaFileList().get(0);
                            if (mediaFileResult.getType() == 1) {
                                return mediaFileResult.getUrl();
                            } else if (mediaFileResult.getType() == 2) {
                                return mediaFileResult.getUrl() + "?vframe/jpg/offset/1";
                            }
                            return "";
                        }
                ).collect(Collectors.toList());
                imageList.addAll(imgUrlList);
                // Uses the same filter as the image list so banner position i and momentIdList
                // index i refer to the same moment; e.g. moments A (no media), B (image), C
                // (video) give images [B, C] and ids [B, C], so tapping position 1 opens C.
                List<String> momentIdList = momentResults.stream().filter(moment -> moment.getMediaFileList().size() > 0).map(MomentResult::getMomentId).collect(Collectors.toList());
                // The listener is replaced on every refresh so it always reads the id list
                // captured with the images it is paired with.
                tietieBanner.setOnBannerListener(position -> {
                    String momentId = momentIdList.get(position);
                    Intent intent = new Intent(activity, MomentDetailActivity.class);
                    intent.putExtra("momentId", momentId);
                    startActivity(intent);
                });
                tietieBanner.update(imageList);
            }
        });
    }


    /**
     * The family id only matters when the child is first created; later calls ask the existing
     * child to reload with refreshData instead of attaching a second fragment.
     */
    private void getFamilyMomentList(String familyId) {
        if (familyMomentFragment == null) {
            familyMomentFragment = FamilyMomentFragment.newInstance(1, familyId);
            loadRootFragment(io.rong.callkit.R.id.container, familyMomentFragment);
        } else {
            familyMomentFragment.refreshData();
        }
    }

    private void getMainFamilyInfo() {
        FamilyApi.getMainFamilyInfo(new JsonCallback<BaseResult<MainFamilyInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MainFamilyInfoResult> baseResult) {
                MainFamilyInfoResult result = baseResult.getData();
                // The feed and banner loads are started before the family id is written to
                // CacheManager, so they receive the id directly rather than reading the cache.
                getFamilyMomentList(result.getFamilyId());
                getTieTieList(result.getFamilyId());
                CacheManager.setFamilyId(result.getFamilyId());
                // Runs after the cache write so the widget update can see the new family id.
                TieTieAppWidgetProvider.requestUpdate(activity);
            }
        });
    }

    private void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> baseResult) {
                List<FamilyMemberResult.MemberListBean> memberListBeans = baseResult.getData().getMemberList();
                // Marks only the first member whose user id matches the signed-in user; the break
                // keeps a duplicate entry from also being checked.
                for (FamilyMemberResult.MemberListBean memberListBean : memberListBeans) {
                    if (CacheManager.isCurrentUser(memberListBean.getUserId())) {
                        memberListBean.setCheck(true);
                        break;
                    }
                }
                userAdapter.replaceData(memberListBeans);
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_family_function_1, R.id.ll_family_ranking, R.id.ll_family_function_2, R.id.ll_family_function_3, R.id.iv_switch_family, R.id.ll_family_function_4, R.id.tv_publish_tietie, R.id.ll_family_function_5,R.id.ll_family_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_family_function_1://查找家人
                startActivity(new Intent(activity, FamilyLocationMainActivity.class));
                break;
            case R.id.ll_family_function_2://用药提醒
                startActivity(new Intent(activity, ReminderMainActivity.class));
                break;
            case R.id.ll_family_function_3://私人医生
                startActivity(new Intent(activity, PrivateDoctorListActivity.class));
                break;
            case R.id.ll_family_function_4://云盘
                startActivity(new Intent(activity, FamilyDiskActivity.class));
                break;
            case R.id.ll_family_function_5://纪念日
                startActivity(new Intent(activity, CommemorationDayListActivity.class));
                break;
            case R.id.iv_switch_family:
                startActivity(new Intent(activity, FamilyGroupActivity.class));
                break;
            case R.id.tv_publish_tietie:
                Intent intent = new Intent(activity, PublishFamilyMomentActivity.class);
                intent.putExtra("publishType", 3);
                startActivity(intent);
                break;
            case R.id.ll_family_ranking:
                startActivity(new Intent(activity, FamilyRankingActivity.class));
                break;
            case  R.id.ll_family_task:
                startActivity(new Intent(activity, FamilyTaskActivity.class));
                break;
        }
    }

    /**
     * Binds each member's avatar and name into item_health_user for the horizontal member strip.
     */
    class UserAdapter extends BaseQuickAdapter<FamilyMemberResult.MemberListBean, BaseViewHolder> {

        public UserAdapter(@Nullable List<FamilyMemberResult.MemberListBean> data) {
            super(R.layout.item_health_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyMemberResult.MemberListBean item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_user_avatar), item.getUserAvatar());
            // A member with a null or empty name is shown with the "(未实名)" placeholder instead of
            // a blank label.
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getUserName()) ? "(未实名)" : item.getUserName());
        }
    }

    /**
     * Binds one family ranking row: name, score with the "分" suffix, avatar, and a badge chosen by
     * row position.
     */
    class RankAdapter extends BaseQuickAdapter<FamilyRankingResult.ListBean, BaseViewHolder> {

        public RankAdapter(@Nullable List<FamilyRankingResult.ListBean> data) {
            super(R.layout.item_family_rank, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyRankingResult.ListBean item) {
            helper.setText(R.id.tv_family_name, item.getFamilyName());
            helper.setText(R.id.tv_family_score, item.getFamilyScore() + "分");
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_family_avatar), item.getAvatar());
            // Badges are chosen by adapter position, so rows 0, 1 and 2 get the first, second and
            // third badges; any later row sets no badge, which does not occur while
            // getFamilyRanking keeps at most three entries.
            int position = helper.getAdapterPosition();
            switch (position) {
                case 0:
                    helper.setImageResource(R.id.iv_rank,R.drawable.score_first);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_rank,R.drawable.score_second);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_rank,R.drawable.score_thrid);
                    break;
            }
        }
    }
}
