/*
 * Binds the three FrameLayout fields of LiveWatchActivity to views found by id under a source
 * view, and clears them again in unbind.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class LiveWatchActivity_ViewBinding implements Unbinder {
  private LiveWatchActivity target;

  /**
   * Uses the window's decor view as the source, so the ids are searched across the whole window.
   */
  public LiveWatchActivity_ViewBinding(LiveWatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveWatchActivity_ViewBinding(LiveWatchActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or names a view of another type, so the layout must
    // contain all three.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.flLiveQuestion = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.fl_live_question, "field 'flLiveQuestion'", FrameLayout.class);
    target.flLiveInfo = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.fl_live_info, "field 'flLiveInfo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveWatchActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.flLiveQuestion = null;
    target.flLiveInfo = null;
  }
}
