/*
 * Hosts one RTC render view inside a frame layout so that a remote input stream or a local output
 * stream can draw into it. The constructor creates the render view, sets aspect-fill scaling, and
 * adds it at child index 0 so it fills the frame. The removeAllViews override keeps that child and
 * drops any views stacked above it. Streams are attached through the two setters and detached by
 * unbindStream, which also forgets the stored stream references.
 */
package cn.rongcloud.liveroom.weight.wrapper;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.RendererCommon;

public class RCLiveVideoWrapperView extends FrameLayout {

    private RCRTCVideoView videoView;

    private RCRTCVideoInputStream inputStream;
    private RCRTCVideoOutputStream outputStream;

    private LayoutParams layoutParams = new LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
    );

    public RCLiveVideoWrapperView(Context context) {
        super(context);
        this.videoView = new RCRTCVideoView(context);
        videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        this.addView(videoView, 0, layoutParams);
    }

    public RCRTCVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void removeAllViews() {
        // The loop runs from the highest index down so the indices still to be removed do not
        // shift. It stops at 1, which leaves index 0 in place; that is the render view the
        // constructor added.
        int childCount = getChildCount();
        // 保留 渲染View
        for (int i = childCount - 1; i >= 1; i--) {
            removeViewAt(i);
        }
    }

    // 设置 流
    public void setInputStream(RCRTCVideoInputStream inputStream) {
        // A null stream is ignored. Passing null therefore leaves any earlier binding in place;
        // use unbindStream to detach.
        if (inputStream != null && videoView != null) {
            this.inputStream = inputStream;
            inputStream.setVideoView(videoView);
        }
    }

    // 挂到MediaOverlay 之上
    public void setOnTop() {
        videoView.setZOrderOnTop(true);
        videoView.setZOrderMediaOverlay(true);
    }

    public void setOutputStream(RCRTCVideoOutputStream outputStream) {
        // Same rule as setInputStream. Binding an output stream does not detach an input stream
        // that is already set, so both can point at the same render view.
        if (outputStream != null && videoView != null) {
            this.outputStream = outputStream;
            outputStream.setVideoView(videoView);
        }
    }

    // 取消绑定
    public void unbindStream() {
        // This only detaches the render view. Both stream fields are cleared afterwards, so calling
        // it again does nothing.
        if (inputStream != null) {
            inputStream.setVideoView(null);
            inputStream = null;
        }
        if (outputStream != null) {
            outputStream.setVideoView(null);
            outputStream = null;
        }
    }
}
