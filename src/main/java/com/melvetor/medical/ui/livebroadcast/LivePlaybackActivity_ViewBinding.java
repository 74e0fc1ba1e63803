/*
 * Binds LivePlaybackActivity's status bar, its two fragment containers and its player to layout
 * views, and sends iv_back clicks to onViewClicked. Every lookup is required, so a missing or
 * wrongly typed id throws during construction. unbind clears the fields and the listener and
 * throws if it is called a second time.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LivePlaybackActivity_ViewBinding implements Unbinder {
  private LivePlaybackActivity target;

  /**
   * Kept so that unbind can remove the back listener.
   */
  private View ivBackView;

  public LivePlaybackActivity_ViewBinding(LivePlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlaybackActivity_ViewBinding(LivePlaybackActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.flLiveQuestion = Utils.findRequiredViewAsType(source, R.id.fl_live_question, "field 'flLiveQuestion'", FrameLayout.class);
    target.flLiveInfo = Utils.findRequiredViewAsType(source, R.id.fl_live_info, "field 'flLiveInfo'", FrameLayout.class);
    target.standardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.standardGSYVideoPlayer, "field 'standardGSYVideoPlayer'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because onViewClicked takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LivePlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind hits the check above.
    this.target = null;

    target.statusBarView = null;
    target.flLiveQuestion = null;
    target.flLiveInfo = null;
    target.standardGSYVideoPlayer = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
