// Stand-in for GSYVideoPlayer (not served): the player view shows its title and back button but plays and draws no video.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Keeps only the URL and title, which build passes to the player's setUp. Every other option is
 * accepted so calls can chain, then dropped.
 */
public class GSYVideoOptionBuilder {
    private String url;
    private String videoTitle = "";

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    /**
     * This setter and each one below it down to setSeekRatio ignore their argument and return the
     * builder unchanged. In the library, each of them configures the player.
     */
    public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        // With this stub's player, only the title shows and nothing plays. The library's build
        // also applies the other options and prepares the video.
        player.setUp(url, videoTitle);
    }
}
