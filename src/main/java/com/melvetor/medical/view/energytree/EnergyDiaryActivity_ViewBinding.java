/*
 * Wires EnergyDiaryActivity's annotated view fields to views looked up under a root view, and
 * routes clicks on back, help, sign-in and share to onViewClicked. The required-view lookups fail
 * with a message naming the field when an id is missing or has the wrong view type. Click handlers
 * are DebouncingOnClickListener instances, which suppress rapid repeat clicks before the
 * activity's own AntiShake check runs. unbind reverses everything and may be called only once.
 */
package com.melvetor.medical.view.energytree;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnergyDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; nulled by unbind to mark the binding as cleared.
   */
  private EnergyDiaryActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View backClickView;

  private View imageHelpClickView;

  private View tvSignInClickView;

  private View tvShareEnergyClickView;

  @UiThread
  public EnergyDiaryActivity_ViewBinding(EnergyDiaryActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnergyDiaryActivity_ViewBinding(final EnergyDiaryActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, then cast, so the same view can be both stored in
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Each listener passes the clicked view through, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views use the typed lookup in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageTree = Utils.findRequiredViewAsType(source, R.id.image_tree, "field 'imageTree'", ImageView.class);
    target.circleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'circleHead'", CircleImageView.class);
    target.tvUserExperience = Utils.findRequiredViewAsType(source, R.id.tv_user_experience, "field 'tvUserExperience'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_help, "field 'imageHelp' and method 'onViewClicked'");
    target.imageHelp = Utils.castView(view, R.id.image_help, "field 'imageHelp'", ImageView.class);
    imageHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine1'", LinearLayout.class);
    target.tvSignIntegral = Utils.findRequiredViewAsType(source, R.id.tv_sign_integral, "field 'tvSignIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    tvSignInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relSign = Utils.findRequiredViewAsType(source, R.id.rel_sign, "field 'relSign'", RelativeLayout.class);
    target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'llLine2'", LinearLayout.class);
    target.tvShareIntegral = Utils.findRequiredViewAsType(source, R.id.tv_share_integral, "field 'tvShareIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_energy, "field 'tvShareEnergy' and method 'onViewClicked'");
    target.tvShareEnergy = Utils.castView(view, R.id.tv_share_energy, "field 'tvShareEnergy'", TextView.class);
    tvShareEnergyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relShare = Utils.findRequiredViewAsType(source, R.id.rel_share, "field 'relShare'", RelativeLayout.class);
    target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line3, "field 'llLine3'", LinearLayout.class);
    target.tvTitleEnergy = Utils.findRequiredViewAsType(source, R.id.tv_title_energy, "field 'tvTitleEnergy'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyDiaryActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.imageTree = null;
    target.circleHead = null;
    target.tvUserExperience = null;
    target.imageHelp = null;
    target.tvToday = null;
    target.llLine1 = null;
    target.tvSignIntegral = null;
    target.tvSignIn = null;
    target.relSign = null;
    target.llLine2 = null;
    target.tvShareIntegral = null;
    target.tvShareEnergy = null;
    target.relShare = null;
    target.llLine3 = null;
    target.tvTitleEnergy = null;
    target.recycleView = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    imageHelpClickView.setOnClickListener(null);
    imageHelpClickView = null;
    tvSignInClickView.setOnClickListener(null);
    tvSignInClickView = null;
    tvShareEnergyClickView.setOnClickListener(null);
    tvShareEnergyClickView = null;
  }
}
