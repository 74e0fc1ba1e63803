/*
 * Connects a StandardHealthFragment to the views inside its inflated layout, and undoes that link
 * later. The constructor finds each required view in source and writes it into a field of the
 * fragment. It then gives twelve more views a debouncing click listener, and all of them call the
 * fragment's single onViewClicked method. This object keeps those twelve views so unbind can
 * detach their listeners. unbind clears every reference the constructor set, and it may be called
 * only once per binding.
 */
package com.melvetor.medical.ui.main.health;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.king.view.arcseekbar.ArcSeekBar;
import com.youth.banner.Banner;

public class StandardHealthFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a second unbind call is detected.
   */
  private StandardHealthFragment target;

  /**
   * This and the View fields below hold the clickable views found in the constructor. They exist
   * only so unbind can remove each listener, since the fragment has no field for these views.
   */
  private View ivHealthKeeper;

  private View ivHealthRegister;

  private View ivHealthConsult;

  private View ivHealthRecord1;

  private View ivHealthRecord2;

  private View ivHealthRecord3;

  private View ivHealthRecord4;

  private View ivHealthRecord5;

  private View tvMedicineReminder;

  private View ivMedicineReminder;

  private View alHistoryRecord;

  private View tvHealthTestMore;

  public StandardHealthFragment_ViewBinding(final StandardHealthFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable-view lookup below, before the view is copied into
    // its own field.
    View view;
    // Utils.findRequiredView throws if source has no view with this id, and the quoted text names
    // the fragment field in that error. Every id looked up here must therefore exist in the
    // layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also checks the view's class. This id comes from the io.rong.callkit
    // R class rather than the app's own R, so the layout must hold a ViewPager with that id.
    target.viewPager = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
    target.rvHealthData = Utils.findRequiredViewAsType(source, R.id.rv_health_data, "field 'rvHealthData'", RecyclerView.class);
    target.arcSeekBar = Utils.findRequiredViewAsType(source, R.id.arcSeekBar, "field 'arcSeekBar'", ArcSeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_currentTime, "field 'tvCurrentTime'", TextView.class);
    target.rvHealthTest = Utils.findRequiredViewAsType(source, R.id.rv_health_test, "field 'rvHealthTest'", RecyclerView.class);
    target.rvTodayPlan = Utils.findRequiredViewAsType(source, R.id.rv_today_plan, "field 'rvTodayPlan'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.alAddPlan = Utils.findRequiredViewAsType(source, R.id.add_health_plan, "field 'alAddPlan'", TextView.class);
    // From here, each clickable view is found, stored and given a DebouncingOnClickListener, which
    // ignores a repeat click that arrives before the previous one is handled. Every listener calls
    // the same target.onViewClicked with the clicked view, so that method must tell the twelve
    // views apart by their id.
    view = Utils.findRequiredView(source, R.id.iv_health_keeper, "method 'onViewClicked'");
    ivHealthKeeper = view;
    // The anonymous listener captures target, so the view keeps a path back to the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_register, "method 'onViewClicked'");
    ivHealthRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_consult, "method 'onViewClicked'");
    ivHealthConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_1, "method 'onViewClicked'");
    ivHealthRecord1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_2, "method 'onViewClicked'");
    ivHealthRecord2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_3, "method 'onViewClicked'");
    ivHealthRecord3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_4, "method 'onViewClicked'");
    ivHealthRecord4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_5, "method 'onViewClicked'");
    ivHealthRecord5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicine_reminder, "method 'onViewClicked'");
    tvMedicineReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_medicine_reminder, "method 'onViewClicked'");
    ivMedicineReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_history_record, "method 'onViewClicked'");
    alHistoryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_test_more, "method 'onViewClicked'");
    tvHealthTestMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the bindings in two steps: first the fragment's fields, then the listeners and the
   * views stored here.
   */
  @Override
  public void unbind() {
    StandardHealthFragment target = this.target;
    // A second call fails at once here instead of reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on.
    target.statusBarView = null;
    target.viewPager = null;
    target.slidingPaneLayout = null;
    target.rvFamily = null;
    target.rvHealthData = null;
    target.arcSeekBar = null;
    target.tvCurrentTime = null;
    target.rvHealthTest = null;
    target.rvTodayPlan = null;
    target.banner = null;
    target.alAddPlan = null;

    // Removing each listener drops the view's path to the captured fragment. Each stored view is
    // non-null here, because the constructor either sets all twelve or throws.
    ivHealthKeeper.setOnClickListener(null);
    ivHealthKeeper = null;
    ivHealthRegister.setOnClickListener(null);
    ivHealthRegister = null;
    ivHealthConsult.setOnClickListener(null);
    ivHealthConsult = null;
    ivHealthRecord1.setOnClickListener(null);
    ivHealthRecord1 = null;
    ivHealthRecord2.setOnClickListener(null);
    ivHealthRecord2 = null;
    ivHealthRecord3.setOnClickListener(null);
    ivHealthRecord3 = null;
    ivHealthRecord4.setOnClickListener(null);
    ivHealthRecord4 = null;
    ivHealthRecord5.setOnClickListener(null);
    ivHealthRecord5 = null;
    tvMedicineReminder.setOnClickListener(null);
    tvMedicineReminder = null;
    ivMedicineReminder.setOnClickListener(null);
    ivMedicineReminder = null;
    alHistoryRecord.setOnClickListener(null);
    alHistoryRecord = null;
    tvHealthTestMore.setOnClickListener(null);
    tvHealthTestMore = null;
  }
}
