/*
 * Binds MainActivity's view fields for ButterKnife. The constructor looks up each id in the given
 * root view and assigns the result to the matching activity field. A missing view or one of the
 * wrong type makes the lookup fail. unbind clears all the fields and may run only once.
 */
package com.melvetor.medical.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.MainBottomBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainBottomBar = Utils.findRequiredViewAsType(source, R.id.mainBottomBar, "field 'mainBottomBar'", MainBottomBar.class);
    target.ivGifGift = Utils.findRequiredViewAsType(source, R.id.iv_gif_gift, "field 'ivGifGift'", ImageView.class);
    target.tvGiftWords = Utils.findRequiredViewAsType(source, R.id.tv_gift_words, "field 'tvGiftWords'", TextView.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.standardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.standardGSYVideoPlayer, "field 'standardGSYVideoPlayer'", StandardGSYVideoPlayer.class);
    target.tvReceiveGift = Utils.findRequiredViewAsType(source, R.id.tv_receive_gift, "field 'tvReceiveGift'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because target is cleared below, a second unbind throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottomBar = null;
    target.ivGifGift = null;
    target.tvGiftWords = null;
    target.rlGift = null;
    target.standardGSYVideoPlayer = null;
    target.tvReceiveGift = null;
    target.flLayout = null;
  }
}
