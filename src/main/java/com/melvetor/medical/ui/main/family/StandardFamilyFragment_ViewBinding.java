/*
 * Connects StandardFamilyFragment to its inflated layout: the constructor assigns five required
 * views to the fragment's fields and attaches a click listener to nine more views, each forwarding
 * to onViewClicked. References to those nine views are kept so unbind can detach their listeners.
 * The constructor must run before the fragment touches its bound fields, and unbind may be called
 * once; a second call throws.
 */
package com.melvetor.medical.ui.main.family;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.youth.banner.Banner;

public class StandardFamilyFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, which is how it detects a
   * repeated call.
   */
  private StandardFamilyFragment target;

  /**
   * The nine view fields below exist only so unbind can reach each clicked view again to remove
   * its listener.
   */
  private View llFamilyRanking;

  private View llFamilyFunction1;

  private View ivSwitchFamily;

  private View llFamilyFunction2;

  private View llFamilyFunction3;

  private View llFamilyFunction4;

  private View llFamilyFunction5;

  private View tvPublishTietie;

  private View llFamilyTask;

  /**
   * Runs on the UI thread because it reads the view tree and sets listeners; each required lookup
   * fails with the quoted field or method description if an id is missing from the layout.
   */
  @UiThread
  public StandardFamilyFragment_ViewBinding(final StandardFamilyFragment target, View source) {
    this.target = target;

    // A single local is reused for each clickable view before it is stored in its own field.
    View view;
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'llRootView'", FrameLayout.class);
    target.tietieBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'tietieBanner'", Banner.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_family_ranking, "method 'onViewClicked'");
    llFamilyRanking = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap starts the target
    // screen once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view forwards to the same onViewClicked, which picks the action by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_family, "method 'onViewClicked'");
    ivSwitchFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_function_1, "method 'onViewClicked'");
    llFamilyFunction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_function_2, "method 'onViewClicked'");
    llFamilyFunction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_function_3, "method 'onViewClicked'");
    llFamilyFunction3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_function_4, "method 'onViewClicked'");
    llFamilyFunction4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_function_5, "method 'onViewClicked'");
    llFamilyFunction5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_tietie, "method 'onViewClicked'");
    tvPublishTietie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_task, "method 'onViewClicked'");
    llFamilyTask = view;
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
    // The target is copied to a local and the field nulled first, so a second unbind hits the null
    // check and throws instead of clearing twice.
    StandardFamilyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the views held by the fragment; its network callbacks also
    // use rvUser, rvRank and tietieBanner.
    target.rvUser = null;
    target.llTitle = null;
    target.llRootView = null;
    target.tietieBanner = null;
    target.rvRank = null;

    // Each listener is removed before the reference is dropped so the views no longer hold
    // listeners that call back into the fragment.
    llFamilyRanking.setOnClickListener(null);
    llFamilyRanking = null;
    ivSwitchFamily.setOnClickListener(null);
    ivSwitchFamily = null;
    llFamilyFunction1.setOnClickListener(null);
    llFamilyFunction1 = null;
    llFamilyFunction2.setOnClickListener(null);
    llFamilyFunction2 = null;
    llFamilyFunction3.setOnClickListener(null);
    llFamilyFunction3 = null;
    llFamilyFunction4.setOnClickListener(null);
    llFamilyFunction4 = null;
    llFamilyFunction5.setOnClickListener(null);
    llFamilyFunction5 = null;
    tvPublishTietie.setOnClickListener(null);
    tvPublishTietie = null;
    llFamilyTask.setOnClickListener(null);
    llFamilyTask = null;
  }
}
