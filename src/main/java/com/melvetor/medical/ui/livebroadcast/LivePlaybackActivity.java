/*
 * Plays back a recorded broadcast using intent extras and loads two fragments under the player. A
 * question panel goes into fl_live_question, and an info panel chosen by the "from" extra goes
 * into fl_live_info. If videoUrl is empty, a dialog is shown whose two buttons both close the
 * page, and neither the player nor the fragments are set up. Otherwise the player is built from
 * getGSYVideoOptionBuilder with the cover image and the URL. Either info panel can make the
 * question container visible and call the question fragment's initData, and the question fragment
 * hides the container through its own listener.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.video.GSYBaseActivityDetail;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LivePlaybackActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.standardGSYVideoPlayer)
    StandardGSYVideoPlayer standardGSYVideoPlayer;
    @BindView(R.id.fl_live_question)
    FrameLayout flLiveQuestion;
    @BindView(R.id.fl_live_info)
    FrameLayout flLiveInfo;
    /**
     * Set in initView before initFragment passes it to both fragments.
     */
    private String liveId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_playback;
    }


    @Override
    public void initView() {
        setImmersionBar(statusBarView, false);
        // The player's own title and back button are hidden; the layout's iv_back closes the page
        // instead.
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String coverImg = getIntent().getStringExtra("coverImg");
        liveId = getIntent().getStringExtra("liveId");
        String from = getIntent().getStringExtra("from");
        String question = getIntent().getStringExtra("question");
        // Null also counts as empty, so a missing extra takes the dialog path.
        if (TextUtils.isEmpty(videoUrl)) {
            new CommonDialog(activity, "提示", "播放地址无效", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onNegativeButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            }).show();
        } else {
            initVideoBuilderMode();
            ImageView imageView = FrescoUtil.createImageView(coverImg);
            GSYVideoOptionBuilder gsyVideoOption = getGSYVideoOptionBuilder();
            // The fresh builder gets the cover and URL here and is then applied to the player
            // returned by getGSYVideoPlayer.
            gsyVideoOption.setThumbImageView(imageView).setUrl(videoUrl).build(getGSYVideoPlayer());
            // Fragments load only when a URL exists.
            initFragment(from, question);
        }
    }

    @Override
    public void initData() {

    }

    private void initFragment(String from, String question) {
        LiveQuestionFragment liveQuestionFragment = LiveQuestionFragment.newInstance(false, liveId);
        // Hides the container when the question fragment reports that its layout is gone; this
        // pairs with the onVisible callbacks of the info panels below.
        liveQuestionFragment.setOnQuestionLayoutGoneListener(new LiveQuestionFragment.OnQuestionLayoutGoneListener() {
            @Override
            public void onGone() {
                flLiveQuestion.setVisibility(View.GONE);
            }
        });
        // Loaded before the info panel so that liveQuestionFragment already exists when an
        // onVisible callback calls its initData.
        loadRootFragment(R.id.fl_live_question, liveQuestionFragment, false, false);
        // Values other than the two cases load no info panel, leaving fl_live_info empty.
        switch (from) {
            case "fromLiveActivity":
                //从直播页面过来
                int videoType = getIntent().getIntExtra("videoType", -1);
                LivePlaybackInfoFragment livePlaybackInfoFragment = LivePlaybackInfoFragment.newInstance(liveId, videoType);
                livePlaybackInfoFragment.setOnQuestionLayoutVisibleListener(new LivePlaybackInfoFragment.OnQuestionLayoutVisibleListener() {
                    @Override
                    public void onVisible() {
                        flLiveQuestion.setVisibility(View.VISIBLE);
                        // initData is called on every open, not only the first.
                        liveQuestionFragment.initData();
                    }
                });
                loadRootFragment(R.id.fl_live_info, livePlaybackInfoFragment, false, false);
                break;
            case "fromQuestionFragment":
                // The "question" extra is passed on as received, and it may be null.
                QuestionPlaybackInfoFragment questionPlaybackInfoFragment = QuestionPlaybackInfoFragment.newInstance(liveId, question);
                questionPlaybackInfoFragment.setOnQuestionLayoutVisibleListener(new QuestionPlaybackInfoFragment.OnQuestionLayoutVisibleListener() {
                    @Override
                    public void onVisible() {
                        flLiveQuestion.setVisibility(View.VISIBLE);
                        liveQuestionFragment.initData();
                    }
                });
                loadRootFragment(R.id.fl_live_info, questionPlaybackInfoFragment, false, false);
                break;
        }
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return standardGSYVideoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Starts with a null URL; initView sets the real URL after this builder is returned. The
        // rest enables playing while caching, touch gestures and auto full screen by size,
        // disables auto-rotation of the view and landscape lock, and sets the seek ratio to 1.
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


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

}
