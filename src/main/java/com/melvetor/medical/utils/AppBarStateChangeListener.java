/*
 * Turns AppBarLayout offset callbacks into three states and reports only changes. An offset of 0
 * is EXPANDED, an offset whose magnitude reaches the total scroll range is COLLAPSED, and anything
 * in between is IDLE.
 */
package com.melvetor.medical.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开、折叠状态监听：只在状态改变时回调 onStateChanged
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        /**
         * 完全展开
         */
        EXPANDED,
        /**
         * 完全折叠
         */
        COLLAPSED,
        /**
         * 中间状态
         */
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset between the two ends produces no callback.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
