/*
 * Shows one health-plan task in detail: its name, its description, and one media area, which holds
 * a video, a cover image or nothing, plus a completion button. initView puts the title bar below
 * the status bar, sizes the media box and sets up the player. initData then loads the task detail,
 * and the success callback fills the views. Tapping the button on a task whose status is 0 posts
 * the completion and loads the detail again, which rebuilds the button and its listener.
 * getGSYVideoOptionBuilder gives a fresh player option builder; the callback adds the URL and
 * thumbnail to it.
 */
package com.melvetor.medical.ui.health.plan;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.health.HealthPlanTaskDetailResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.video.GSYBaseActivityDetail;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 功能描述：任务详情
 **/
public class HealthPlanTaskDetailActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    @BindView(R.id.standardGSYVideoPlayer)
    StandardGSYVideoPlayer standardGSYVideoPlayer;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_info)
    TextView tvTaskInfo;
    @BindView(R.id.btn_complete)
    CommonCornerButton btnComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_plan_task_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        RelativeLayout.LayoutParams rel_title_params = (RelativeLayout.LayoutParams)relTitle.getLayoutParams();
        // Moves the title bar down by the status bar height so that the two do not overlap.
        rel_title_params.topMargin = BarUtils.getStatusBarHeight();
        relTitle.setLayoutParams(rel_title_params);

        LinearLayout.LayoutParams rl_video_params = (LinearLayout.LayoutParams)rlVideo.getLayoutParams();
        // Width is the screen width minus 15dp on each side, and height keeps 16:9 with integer
        // division. For example, a 1080px screen with 45px margins gives 990 wide and 990*9/16 =
        // 556 high.
        rl_video_params.width = (int)(ScreenUtils.getScreenWidth()-getResources().getDimension(R.dimen.dp_15)*2);
        rl_video_params.height = rl_video_params.width*9/16;

        // The player's own title and back button are hidden, so only this screen's header is
        // shown.
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Must run after the player field is bound, because it configures that player.
        initVideoBuilderMode();
    }

    @Override
    public void initData() {
        getPlanTaskDetail();
    }

    private void getPlanTaskDetail(){
        // The id is passed to the request as it is, including null when the extra is missing.
        String projectId = getIntent().getStringExtra("projectId");
        HealthApi.getPlanTaskDetail(projectId, new JsonCallback<BaseResult<HealthPlanTaskDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HealthPlanTaskDetailResult> data) {
                HealthPlanTaskDetailResult result = data.getData();
                tvTaskName.setText(result.getProjectName());
                tvTaskInfo.setText(result.getProjectInfo());

                String videoUrl = result.getProjectVideo();
                // The media area has a fixed priority: a video if there is a URL, otherwise the
                // image, otherwise the whole box is hidden.
                if(!TextUtils.isEmpty(videoUrl)){
                    standardGSYVideoPlayer.setVisibility(View.VISIBLE);

                    // The thumbnail URL is the video URL with a frame-grab query appended, so no
                    // separate image field is needed.
                    String videoImgUrl = videoUrl + "?vframe/jpg/offset/1";
                    ImageView thumbImageView = FrescoUtil.createImageView(videoImgUrl);
                    // Starts from the shared option set and replaces its null URL with the real
                    // one before building onto the player.
                    getGSYVideoOptionBuilder()
                            .setThumbImageView(thumbImageView)
                            .setUrl(videoUrl)
                            .build(getGSYVideoPlayer());
                }else if(!TextUtils.isEmpty(result.getProjectImage())){
                    ivCoverImg.setVisibility(View.VISIBLE);

                    Glide.with(activity).load(result.getProjectImage()).into(ivCoverImg);
                }else {
                    rlVideo.setVisibility(View.GONE);
                }

                Integer completeStatus = result.getCompleteStatus();
                // A null status means the task has no completion state, so the button is hidden.
                if(completeStatus==null){
                    btnComplete.setVisibility(View.GONE);
                }else{
                    btnComplete.setVisibility(View.VISIBLE);
                    // Status 1 shows the done label, and any other value shows the tap-to-complete
                    // label.
                    btnComplete.setText(completeStatus==1 ? "已完成" : "点击完成");

                    btnComplete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only status 0 sends the request, so taps on a finished task do
                            // nothing. The status is read from the result captured by this load,
                            // not from a live value.
                            if(result.getCompleteStatus()==0){
                                HealthApi.completePlanTask(result.getProjectId(), new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> data) {
                                        showToast("已完成");
                                        // Loads the detail again so the label and listener are
                                        // rebuilt from the new status.
                                        getPlanTaskDetail();
                                    }
                                });
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Taps on the back arrow and the cover image both reach this method, but only the back arrow
     * has a branch, and it closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_cover_img})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return standardGSYVideoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Gives a new builder on every call, with caching during playback, touch gestures,
        // fullscreen chosen by video size, no automatic rotation and a seek ratio of 1.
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
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }
}
