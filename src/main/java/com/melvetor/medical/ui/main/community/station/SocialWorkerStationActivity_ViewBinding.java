/*
 * Connects SocialWorkerStationActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id, casts it, and stores it on the activity. It
 * also attaches debounced click listeners to the title and back views, and both forward to
 * onViewClicked. unbind undoes all of this and may run only once, because the first call clears
 * the target and a second call throws.
 */
package com.melvetor.medical.ui.main.community.station;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SocialWorkerStationActivity_ViewBinding implements Unbinder {
  private SocialWorkerStationActivity target;

  /**
   * Keeps the title view so unbind can remove the click listener it was given.
   */
  private View view2131298816;

  /**
   * Keeps the back view for the same reason; back has no field of its own on the activity.
   */
  private View view2131296577;

  public SocialWorkerStationActivity_ViewBinding(SocialWorkerStationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SocialWorkerStationActivity_ViewBinding(final SocialWorkerStationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field if the id is missing from the
    // layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131298816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sdCommunityThumbnail = Utils.findRequiredViewAsType(source, R.id.sd_community_thumbnail, "field 'sdCommunityThumbnail'", SimpleDraweeView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvCommunityAddress = Utils.findRequiredViewAsType(source, R.id.tv_community_address, "field 'tvCommunityAddress'", TextView.class);
    target.tvCommunityPhone = Utils.findRequiredViewAsType(source, R.id.tv_community_phone, "field 'tvCommunityPhone'", TextView.class);
    target.rvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'rvWorker'", RecyclerView.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialWorkerStationActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdCommunityThumbnail = null;
    target.tvCommunityName = null;
    target.tvCommunityAddress = null;
    target.tvCommunityPhone = null;
    target.rvWorker = null;
    target.rvActivity = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    view2131298816.setOnClickListener(null);
    view2131298816 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
