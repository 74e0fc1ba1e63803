/*
 * Wires a BloodSugarTargetActivity to the views of its layout and undoes that wiring later. The
 * constructor looks up seventeen views and stores them in the activity's fields. It then attaches
 * a click listener to thirteen more views, and every listener forwards to the same
 * target.onViewClicked. Each of those thirteen views is also kept in a field of this object, so
 * that unbind can detach its listener. Call the constructor once after the layout is in place and
 * call unbind once when the views are no longer needed, because a second unbind throws.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Keeps the target and each clicked view between binding and unbinding, so this object must
 * outlive the activity's use of its bound fields.
 */
public class BloodSugarTargetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards; unbind uses that null to detect
   * that it has already run.
   */
  private BloodSugarTargetActivity target;

  /**
   * Each of these View fields holds one view whose click listener was set in the constructor, so
   * that unbind can remove it; the fields are used by their names as they stand.
   */
  private View view7f0900ea;

  private View view7f090623;

  private View view7f0904eb;

  private View view7f0904ed;

  private View view7f0904ef;

  private View view7f0904f1;

  private View view7f0904f3;

  private View view7f0904f5;

  private View view7f0904f7;

  private View view7f0904f9;

  private View view7f0904fb;

  private View view7f0904fd;

  private View view7f0909ab;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required-view lookups fail.
   */
  @UiThread
  public BloodSugarTargetActivity_ViewBinding(BloodSugarTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for every id, so source must contain all the views bound below; a missing id
   * makes the Butter Knife lookup throw with the quoted field or method description.
   */
  @UiThread
  public BloodSugarTargetActivity_ViewBinding(final BloodSugarTargetActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, both to store it in its field and to
    // attach its listener.
    View view;
    // findRequiredViewAsType also checks that the found view is a TextView, so a layout change to
    // another widget type fails here rather than at first use.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvValue1Min = Utils.findRequiredViewAsType(source, R.id.tv_value_1_min, "field 'tvValue1Min'", TextView.class);
    target.tvValue1Max = Utils.findRequiredViewAsType(source, R.id.tv_value_1_max, "field 'tvValue1Max'", TextView.class);
    target.tvValue2Min = Utils.findRequiredViewAsType(source, R.id.tv_value_2_min, "field 'tvValue2Min'", TextView.class);
    target.tvValue2Max = Utils.findRequiredViewAsType(source, R.id.tv_value_2_max, "field 'tvValue2Max'", TextView.class);
    target.tvValue3Min = Utils.findRequiredViewAsType(source, R.id.tv_value_3_min, "field 'tvValue3Min'", TextView.class);
    target.tvValue3Max = Utils.findRequiredViewAsType(source, R.id.tv_value_3_max, "field 'tvValue3Max'", TextView.class);
    target.tvValue4Min = Utils.findRequiredViewAsType(source, R.id.tv_value_4_min, "field 'tvValue4Min'", TextView.class);
    target.tvValue4Max = Utils.findRequiredViewAsType(source, R.id.tv_value_4_max, "field 'tvValue4Max'", TextView.class);
    target.tvValue5Min = Utils.findRequiredViewAsType(source, R.id.tv_value_5_min, "field 'tvValue5Min'", TextView.class);
    target.tvValue5Max = Utils.findRequiredViewAsType(source, R.id.tv_value_5_max, "field 'tvValue5Max'", TextView.class);
    target.tvValue1Default = Utils.findRequiredViewAsType(source, R.id.tv_value_1_default, "field 'tvValue1Default'", TextView.class);
    target.tvValue2Default = Utils.findRequiredViewAsType(source, R.id.tv_value_2_default, "field 'tvValue2Default'", TextView.class);
    target.tvValue3Default = Utils.findRequiredViewAsType(source, R.id.tv_value_3_default, "field 'tvValue3Default'", TextView.class);
    target.tvValue4Default = Utils.findRequiredViewAsType(source, R.id.tv_value_4_default, "field 'tvValue4Default'", TextView.class);
    target.tvValue5Default = Utils.findRequiredViewAsType(source, R.id.tv_value_5_default, "field 'tvValue5Default'", TextView.class);
    // The back button, the reset control and tv_record are each bound below exactly as the rows
    // are, so the activity must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900ea = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous debounced
    // click has been re-enabled, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which is what onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_resetDefaultValue, "method 'onViewClicked'");
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten rows from rl_value_1_min to rl_value_5_max follow the same pattern: one row per min
    // or max value for each of the five value slots.
    view = Utils.findRequiredView(source, R.id.rl_value_1_min, "method 'onViewClicked'");
    view7f0904eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_1_max, "method 'onViewClicked'");
    view7f0904ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_2_min, "method 'onViewClicked'");
    view7f0904ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_2_max, "method 'onViewClicked'");
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_3_min, "method 'onViewClicked'");
    view7f0904f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_3_max, "method 'onViewClicked'");
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_4_min, "method 'onViewClicked'");
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_4_max, "method 'onViewClicked'");
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_5_min, "method 'onViewClicked'");
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_value_5_max, "method 'onViewClicked'");
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding; after this line all thirteen view fields are non-null, which unbind
    // relies on.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    view7f0909ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Safe to call only once. target is read and cleared first, so a second call throws instead of
   * dereferencing the already-nulled view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    BloodSugarTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity no longer points at views after
    // unbinding.
    target.statusBarView = null;
    target.title = null;
    target.tvValue1Min = null;
    target.tvValue1Max = null;
    target.tvValue2Min = null;
    target.tvValue2Max = null;
    target.tvValue3Min = null;
    target.tvValue3Max = null;
    target.tvValue4Min = null;
    target.tvValue4Max = null;
    target.tvValue5Min = null;
    target.tvValue5Max = null;
    target.tvValue1Default = null;
    target.tvValue2Default = null;
    target.tvValue3Default = null;
    target.tvValue4Default = null;
    target.tvValue5Default = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
    view7f0904ef.setOnClickListener(null);
    view7f0904ef = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f0904f3.setOnClickListener(null);
    view7f0904f3 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f0909ab.setOnClickListener(null);
    view7f0909ab = null;
  }
}
