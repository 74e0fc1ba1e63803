/*
 * Connects ExpertNumberFragment's annotated fields to views in its layout by id and routes clicks
 * on the previous-day, calendar and next-day views to the fragment's onViewClicked. The
 * constructor fills the fields and sets up the listeners. unbind must then be called exactly once
 * to null the fields and detach the listeners.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertNumberFragment_ViewBinding implements Unbinder {
  private ExpertNumberFragment target;

  /**
   * Each of these three fields keeps one click-wired view so unbind can remove its listener later.
   */
  private View view2131298188;

  private View view2131298576;

  private View view2131296812;

  @UiThread
  public ExpertNumberFragment_ViewBinding(final ExpertNumberFragment target, View source) {
    this.target = target;

    View view;
    // These are required lookups, so binding fails when an id is missing from the inflated layout
    // or has an unexpected type.
    target.expertRecycleView = Utils.findRequiredViewAsType(source, R.id.expert_recycleView, "field 'expertRecycleView'", RecyclerView.class);
    target.expertRefreshLayout = Utils.findRequiredViewAsType(source, R.id.expert_refreshLayout, "field 'expertRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_before_day, "field 'tvBeforeDay' and method 'onViewClicked'");
    target.tvBeforeDay = Utils.castView(view, R.id.tv_before_day, "field 'tvBeforeDay'", TextView.class);
    view2131298188 = view;
    // DebouncingOnClickListener calls doClick instead of onClick; all three views share the
    // fragment's single onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_calendar, "field 'imgSelectCalendar' and method 'onViewClicked'");
    target.imgSelectCalendar = Utils.castView(view, R.id.img_select_calendar, "field 'imgSelectCalendar'", ImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onViewClicked'");
    target.tvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'tvNextDay'", TextView.class);
    view2131298576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertNumberFragment target = this.target;
    // A second call throws instead of passing quietly, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertRecycleView = null;
    target.expertRefreshLayout = null;
    target.tvBeforeDay = null;
    target.tvSelectDate = null;
    target.imgSelectCalendar = null;
    target.tvNextDay = null;
    target.llSelectDate = null;

    // Listeners are removed after the fields are cleared, so the views keep no reference to the
    // fragment through their click handlers.
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131298576.setOnClickListener(null);
    view2131298576 = null;
  }
}
