/*
 * Connects a DoctorArticleDetailActivity's view fields and two click handlers to views found by
 * id, and undoes that wiring in unbind. The one-argument constructor passes the activity's window
 * decor view as the search root to the two-argument constructor. That constructor fills fourteen
 * fields on the activity and attaches debounced listeners to the back and tv_comment views, both
 * forwarding to the activity's onViewClicked. Those two views are kept in fields so unbind can
 * detach their listeners, and unbind may succeed only once per instance.
 */
package com.melvetor.medical.ui.consultation.doctor.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DoctorArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private DoctorArticleDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View view7f090141;

  /**
   * Kept only so unbind can remove the click listener set on the tv_comment view.
   */
  private View view7f090ad2;

  @UiThread
  public DoctorArticleDetailActivity_ViewBinding(DoctorArticleDetailActivity target) {
    // The decor view is the root of the activity's whole window, so every id in its content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorArticleDetailActivity_ViewBinding(final DoctorArticleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is not found under source,
    // so a layout missing any of these views fails here rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    // This id comes from the butterknife R class, not the app's R used for the other lookups.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'tvToolBarTitle'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvRewardCount = Utils.findRequiredViewAsType(source, R.id.tv_reward_count, "field 'tvRewardCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvFavoriteCount = Utils.findRequiredViewAsType(source, R.id.tv_favorite_count, "field 'tvFavoriteCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llFavorite = Utils.findRequiredViewAsType(source, R.id.ll_favorite, "field 'llFavorite'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    // The quoted text names the handler method in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listened views call the same method with the clicked view, so onViewClicked must
        // tell back and tv_comment apart itself.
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
  @CallSuper
  public void unbind() {
    DoctorArticleDetailActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.statusBarView = null;
    target.ivWrite = null;
    target.tvToolBarTitle = null;
    target.rvComment = null;
    target.tvRewardCount = null;
    target.tvCommentCount = null;
    target.tvFavoriteCount = null;
    target.tvLikeCount = null;
    target.ivFavorite = null;
    target.ivLike = null;
    target.llComment = null;
    target.llFavorite = null;
    target.llLike = null;
    target.llReward = null;

    // Removing the listeners drops the anonymous instances, which hold a reference to the
    // activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090ad2.setOnClickListener(null);
    view7f090ad2 = null;
  }
}
