/*
 * Connects ElderlyHealthFragment to its inflated view. The constructor looks up three required
 * views into the fragment's fields and attaches a click listener to eight more views, each
 * forwarding to onViewClicked. It keeps those eight views so unbind can detach their listeners.
 * unbind reverses both steps and may be called only once per binding.
 */
package com.melvetor.medical.ui.main.health;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ElderlyHealthFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings are gone.
   */
  private ElderlyHealthFragment target;

  /**
   * Held only so unbind can remove this view's listener. The seven fields below play the same role
   * for the other clickable views.
   */
  private View view7f09038c;

  private View view7f090385;

  private View view7f090387;

  private View view7f090388;

  private View view7f090389;

  private View view7f09038a;

  private View view7f09038b;

  private View view7f090c8e;

  public ElderlyHealthFragment_ViewBinding(final ElderlyHealthFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted text names the field or method in the error message.
    target.ll_rootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'll_rootView'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.rvHealthData = Utils.findRequiredViewAsType(source, R.id.rv_health_data, "field 'rvHealthData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_health_register, "method 'onViewClicked'");
    view7f09038c = view;
    // The debouncing listener ignores further clicks until the main thread next runs its queued
    // work, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_consult, "method 'onViewClicked'");
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_1, "method 'onViewClicked'");
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_2, "method 'onViewClicked'");
    view7f090388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_3, "method 'onViewClicked'");
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_4, "method 'onViewClicked'");
    view7f09038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_record_5, "method 'onViewClicked'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicine_reminder, "method 'onViewClicked'");
    view7f090c8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ElderlyHealthFragment target = this.target;
    // The target is copied to a local before the field is cleared, so a second call finds null and
    // throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields and the stored views' listeners drops references to the
    // old view hierarchy, so it can be garbage-collected.
    target.ll_rootView = null;
    target.viewPager = null;
    target.rvHealthData = null;

    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f090c8e.setOnClickListener(null);
    view7f090c8e = null;
  }
}
