/*
 * Shows one health plan fetched by the "planId" intent extra. The response builds two tabs (intro
 * text and tasks) and fills the name, cycle and join-button text. It then picks a video, a cover
 * image, or neither for the media area at the top. Joining or quitting calls the API and, on
 * success, runs the same fetch again, which rebuilds the tabs and rebinds the button so it acts on
 * fresh status. The video base class gets its player and default options through getGSYVideoPlayer
 * and getGSYVideoOptionBuilder.
 */
package com.melvetor.medical.ui.health.plan;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.bean.health.HealthPlanDetailResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.video.GSYBaseActivityDetail;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

public class HealthPlanDetailActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    @BindView(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_plan_cycle)
    TextView tvPlanCycle;
    @BindView(R.id.tv_plan_join_status)
    TextView tvPlanJoinStatus;
    @BindView(R.id.standardGSYVideoPlayer)
    StandardGSYVideoPlayer standardGSYVideoPlayer;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.back111)
    ImageView back;
    /**
     * Media container: sized to 16:9 in initView and hidden entirely when the plan has neither a
     * video nor an image.
     */
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_plan_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        // Moves the back button down by the status bar height so it sits below the bar rather than
        // under it.
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) back.getLayoutParams();
        backParams.topMargin = BarUtils.getStatusBarHeight();
        back.setLayoutParams(backParams);

        // The params object is changed in place, so the new size applies on the next layout pass;
        // for example, a 1080 px wide screen gives 1080 * 9 / 16 = 607 px high (integer division
        // drops the .5).
        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
        videoParams.width = ScreenUtils.getScreenWidth();
        videoParams.height = ScreenUtils.getScreenWidth() * 9 / 16;
        // The activity has its own back button and plan title, so the player's built-in ones are
        // hidden.
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        initVideoBuilderMode();
    }

    @Override
    public void initData() {
        getPlanDetail();
    }

    private void getPlanDetail() {
        // The id comes from the extra that HealthPlanListActivity puts on the intent; if the extra
        // is absent, null is passed to the API.
        HealthApi.getPlanDetail(getIntent().getStringExtra("planId"),
                new JsonCallback<BaseResult<HealthPlanDetailResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<HealthPlanDetailResult> result) {
                        // The listeners below capture this response object, so they act on the
                        // join status from the fetch that created them, not on any later one.
                        HealthPlanDetailResult data = result.getData();
                        ArrayList<Fragment> fragmentList = new ArrayList<>();
                        fragmentList.add(HealthPlanIntroFragment.newInstance(data.getPlanInfo()));
                        fragmentList.add(HealthPlanTaskFragment.newInstance(data.getPlanId()));
                        // Tab titles come from ConstantPool.HEALTH_PLAN_TITLE by position, so
                        // their order must match the fragment list: intro first, tasks second.
                        CommonFragmentAdapter fragmentAdapter =
                                new CommonFragmentAdapter(getSupportFragmentManager(),
                                        fragmentList, ConstantPool.HEALTH_PLAN_TITLE);
                        viewPager.setAdapter(fragmentAdapter);
                        slidingPaneLayout.setViewPager(viewPager);
                        // Index 1 opens on the second tab, the task list, rather than the intro.
                        slidingPaneLayout.setCurrentTab(1);
                        tvPlanName.setText(data.getPlanName());
                        // Builds the cycle line from three numbers; for example, 4 weeks, 3 days
                        // and 30 minutes gives "4周·每周3天·每天30分钟".
                        tvPlanCycle.setText(data.getPlanWeek() + "周·每周" + data.getPlanDayOfWeek() + "天·每天" + data.getPlanMinuteOfDay() + "分钟");
                        tvPlanJoinStatus.setText(data.getJoinStatus() == 1 ? "退出计划" : "加入计划");
                        // A new listener replaces the old one on every successful fetch, so after
                        // a join or quit the button uses the refreshed status.
                        tvPlanJoinStatus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Status 0 joins at once with no prompt; any other value goes
                                // through a confirmation dialog before the quit request.
                                if (data.getJoinStatus() == 0) {
                                    HealthApi.joinPlan(data.getPlanId(),
                                            new JsonCallback<BaseResult<String>>(TAG) {
                                                @Override
                                                public void onSuccess(BaseResult<String> result) {
                                                    showToast("加入成功");
                                                    // Reloads the detail so the button text and tabs
                                                    // reflect the new membership.
                                                    getPlanDetail();
                                                }
                                            });
                                } else {
                                    new CommonDialog(activity, "提示", "确定退出此计划吗？", new CommonDialog.OnClickCallBack() {
                                        @Override
                                        public void onPositiveButtonClick(CommonDialog commonDialog) {
                                            // The dialog is closed before the request starts; a
                                            // failed request leaves the old state and the button
                                            // unchanged.
                                            commonDialog.dismiss();
                                            HealthApi.quitPlan(data.getPlanId(),
                                                    new JsonCallback<BaseResult<String>>(TAG) {
                                                        @Override
                                                        public void onSuccess(BaseResult<String> result) {
                                                            showToast("退出成功");
                                                            getPlanDetail();
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onNegativeButtonClick(CommonDialog commonDialog) {
                                            commonDialog.dismiss();
                                        }
                                    }).show();

                                }
                            }
                        });

                        // Video takes priority over the cover image; when both are empty, the
                        // whole media area is removed from the layout.
                        String planVideo = data.getPlanVideo();
                        if (!TextUtils.isEmpty(planVideo)) {
                            standardGSYVideoPlayer.setVisibility(View.VISIBLE);
                            // thumbnail is a frame grabbed from the video itself
                            getGSYVideoOptionBuilder()
                                    .setThumbImageView(FrescoUtil.createImageView(planVideo+"?vframe/jpg/offset/1"))
                                    .setUrl(planVideo)
                                    .build(getGSYVideoPlayer());

                        } else if (!TextUtils.isEmpty(data.getPlanImage())) {
                            ivCoverImg.setVisibility(View.VISIBLE);
                            Glide.with(activity).load(data.getPlanImage()).into(ivCoverImg);
                        } else {
                            rlVideo.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new builder is returned on each call, so the chain in onSuccess starts from these
        // defaults. The URL stays null here and is set per plan only when a video exists.
        return new GSYVideoOptionBuilder()
                .setUrl(null)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return standardGSYVideoPlayer;
    }

    /**
     * Only back111 is wired to this handler by the binding, so in practice every call finishes the
     * activity.
     */
    @OnClick(R.id.back111)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back111:
                finish();
                break;
            default:
                break;

        }
    }
}
