/*
 * Plays one video whose URL arrives in the launching Intent's "videoUrl" extra, in a player bound
 * from the layout. initView hides the player's title, makes its back button close the screen and
 * calls initVideoBuilderMode. initData then takes a fresh option builder from
 * getGSYVideoOptionBuilder, adds the real URL and a cover image, builds the player and starts
 * playback at once.
 */
package com.melvetor.medical.ui;

import android.view.View;

import butterknife.BindView;

import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.video.GSYBaseActivityDetail;
import com.melvetor.medical.view.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    @BindView(R.id.standardGSYVideoPlayer)
    StandardGSYVideoPlayer standardGSYVideoPlayer;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return standardGSYVideoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Each call returns a new builder, so these values act as shared defaults; initData asks
        // for another builder here and only then supplies the URL and cover before building the
        // player.
        return new GSYVideoOptionBuilder()
                .setUrl(null)//视频URL
                .setCacheWithPlay(true)//边播边缓存
                .setVideoTitle("")//标题
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initVideoBuilderMode();
    }

    @Override
    public void initData() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        getGSYVideoOptionBuilder()
                .setThumbImageView(FrescoUtil.createImageView(videoUrl+"?vframe/jpg/offset/1"))//封面
                .setUrl(videoUrl)//视频URL
                .build(getGSYVideoPlayer());
        // Playback starts straight after build, so it relies on the URL set in the builder just
        // above.
        standardGSYVideoPlayer.startPlayLogic();
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }
}
