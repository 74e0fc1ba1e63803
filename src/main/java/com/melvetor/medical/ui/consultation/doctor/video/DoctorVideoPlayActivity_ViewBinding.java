/*
 * Connects the views of DoctorVideoPlayActivity's layout to its fields and sends clicks on the
 * back and comment views to its onViewClicked. The one-argument constructor searches the activity
 * window's decor view, and the two-argument constructor does the lookups, where a missing or
 * wrongly typed view throws. unbind later clears every field and listener, and it works only once.
 */
package com.melvetor.medical.ui.consultation.doctor.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DoctorVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private DoctorVideoPlayActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view7f090141;

  /**
   * Holds the comment view so that unbind can detach its click listener.
   */
  private View view7f090ad2;

  public DoctorVideoPlayActivity_ViewBinding(DoctorVideoPlayActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorVideoPlayActivity_ViewBinding(final DoctorVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the quoted text names the field
    // in that error; the AsType variants also throw when the view is not of the given class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvFavoriteCount = Utils.findRequiredViewAsType(source, R.id.tv_favorite_count, "field 'tvFavoriteCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llFavorite = Utils.findRequiredViewAsType(source, R.id.ll_favorite, "field 'llFavorite'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.flWatchTogether = Utils.findRequiredViewAsType(source, R.id.fl_watch_together, "field 'flWatchTogether'", FrameLayout.class);
    target.standardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.standardGSYVideoPlayer, "field 'standardGSYVideoPlayer'", StandardGSYVideoPlayer.class);
    // The back view is bound only for its click and not to a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap normally
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back and comment views share one handler, which tells them apart by the id of the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    view7f090ad2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorVideoPlayActivity target = this.target;
    // This guard makes unbind single-use, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call hits the guard above even if this call
    // later throws.
    this.target = null;

    target.statusBarView = null;
    target.ivWrite = null;
    target.title = null;
    target.rvComment = null;
    target.tvCommentCount = null;
    target.tvFavoriteCount = null;
    target.tvLikeCount = null;
    target.ivFavorite = null;
    target.ivLike = null;
    target.llComment = null;
    target.llFavorite = null;
    target.llLike = null;
    target.flWatchTogether = null;
    target.standardGSYVideoPlayer = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090ad2.setOnClickListener(null);
    view7f090ad2 = null;
  }
}
