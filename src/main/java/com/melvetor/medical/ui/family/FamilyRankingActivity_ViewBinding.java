/*
 * Connects FamilyRankingActivity's annotated fields to views found by id under a root view, and
 * routes taps on the back view to its onViewClicked. All binding happens in the constructor.
 * unbind undoes it once, nulling each field and detaching the click listener, and the target
 * reference doubles as the already-unbound flag.
 */
package com.melvetor.medical.ui.family;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamilyRankingActivity_ViewBinding implements Unbinder {
  private FamilyRankingActivity target;

  private View view7f090141;

  public FamilyRankingActivity_ViewBinding(FamilyRankingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyRankingActivity_ViewBinding(final FamilyRankingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout must contain all thirteen views.
    target.sdUserAvatar2 = Utils.findRequiredViewAsType(source, R.id.sd_user_avatar2, "field 'sdUserAvatar2'", SimpleDraweeView.class);
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tv_user_name2, "field 'tvUserName2'", TextView.class);
    target.tvUserScore2 = Utils.findRequiredViewAsType(source, R.id.tv_user_score2, "field 'tvUserScore2'", TextView.class);
    target.sdUserAvatar1 = Utils.findRequiredViewAsType(source, R.id.sd_user_avatar1, "field 'sdUserAvatar1'", SimpleDraweeView.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_name1, "field 'tvUserName1'", TextView.class);
    target.tvUserScore1 = Utils.findRequiredViewAsType(source, R.id.tv_user_score1, "field 'tvUserScore1'", TextView.class);
    target.sdUserAvatar3 = Utils.findRequiredViewAsType(source, R.id.sd_user_avatar3, "field 'sdUserAvatar3'", SimpleDraweeView.class);
    target.tvUserName3 = Utils.findRequiredViewAsType(source, R.id.tv_user_name3, "field 'tvUserName3'", TextView.class);
    target.tvUserScore3 = Utils.findRequiredViewAsType(source, R.id.tv_user_score3, "field 'tvUserScore3'", TextView.class);
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvCurrentRanking = Utils.findRequiredViewAsType(source, R.id.tv_currentRanking, "field 'tvCurrentRanking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener set next.
    view7f090141 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FamilyRankingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdUserAvatar2 = null;
    target.tvUserName2 = null;
    target.tvUserScore2 = null;
    target.sdUserAvatar1 = null;
    target.tvUserName1 = null;
    target.tvUserScore1 = null;
    target.sdUserAvatar3 = null;
    target.tvUserName3 = null;
    target.tvUserScore3 = null;
    target.rvRanking = null;
    target.title = null;
    target.relTitle = null;
    target.tvCurrentRanking = null;

    // Detaching the listener drops the reference to the activity that the anonymous listener
    // holds.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
