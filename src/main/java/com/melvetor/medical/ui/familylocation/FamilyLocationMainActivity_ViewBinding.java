/*
 * Connects FamilyLocationMainActivity's view fields and click handler to a layout: the constructor
 * finds each required view, assigns the fields and routes six clickable views to onViewClicked.
 * unbind reverses this by nulling the fields and removing the listeners, and can run only once.
 */
package com.melvetor.medical.ui.familylocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.InviteFamilyLocationMemberView;

public class FamilyLocationMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FamilyLocationMainActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewIvSetting;

  private View viewIvAddFamily;

  private View viewIvAllPoint;

  private View viewBack;

  private View viewLlShareType;

  private View viewIvMyPoint;

  @UiThread
  public FamilyLocationMainActivity_ViewBinding(FamilyLocationMainActivity target) {
    // Uses the activity's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyLocationMainActivity_ViewBinding(final FamilyLocationMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field or method, if the id is missing from the
    // layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvFamilyMember = Utils.findRequiredViewAsType(source, R.id.rv_family_member, "field 'rvFamilyMember'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.inviteFamilyLocationMemberView = Utils.findRequiredViewAsType(source, R.id.inviteFamilyMemberView, "field 'inviteFamilyLocationMemberView'", InviteFamilyLocationMemberView.class);
    // iv_setting is both a bound field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    // The debouncing listener drops quick repeated taps, so a burst of taps across these views
    // does not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShareType = Utils.findRequiredViewAsType(source, R.id.tv_share_type, "field 'tvShareType'", TextView.class);
    target.tvShareTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_type_desc, "field 'tvShareTypeDesc'", TextView.class);
    // back, iv_add_family, iv_all_point, iv_my_point and ll_share_type are bound only for clicks
    // and have no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_family, "method 'onViewClicked'");
    viewIvAddFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_point, "method 'onViewClicked'");
    viewIvAllPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_point, "method 'onViewClicked'");
    viewIvMyPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_type, "method 'onViewClicked'");
    viewLlShareType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyLocationMainActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the activity object may still be held.
    target.statusBarView = null;
    target.title = null;
    target.rvFamilyMember = null;
    target.coordinatorLayout = null;
    target.inviteFamilyLocationMemberView = null;
    target.ivSetting = null;
    target.tvShareType = null;
    target.tvShareTypeDesc = null;

    // Removing the listeners drops their references to the activity; the view references are then
    // cleared as well.
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewIvAddFamily.setOnClickListener(null);
    viewIvAddFamily = null;
    viewIvAllPoint.setOnClickListener(null);
    viewIvAllPoint = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLlShareType.setOnClickListener(null);
    viewLlShareType = null;
    viewIvMyPoint.setOnClickListener(null);
    viewIvMyPoint = null;
  }
}
