/*
 * Wires DoctorDetailsActivity's annotated fields and its click method to views found under a root
 * view. Each required view is looked up by id and cast. The five clickable ones (back, iv_sc,
 * tv_before_day, img_select_calendar, tv_next_day) get a DebouncingOnClickListener that forwards
 * to onViewClicked. unbind reverses this by nulling the fields and removing the listeners.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorDetailsActivity_ViewBinding implements Unbinder {
  private DoctorDetailsActivity target;

  /**
   * Kept so unbind can detach listeners after the target fields are nulled.
   */
  private View backView;
  private View ivScView;
  private View tvBeforeDayView;
  private View imgSelectCalendarView;
  private View tvNextDayView;

  @UiThread
  public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set. onCreate calls
    // setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailsActivity_ViewBinding(final DoctorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Filters rapid repeat taps before onViewClicked, which applies its own AntiShake check as a
    // second layer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'tvDoctorType'", TextView.class);
    target.tvDoctorkeshi = Utils.findRequiredViewAsType(source, R.id.tv_doctorkeshi, "field 'tvDoctorkeshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'onViewClicked'");
    target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    ivScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Kept as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_before_day, "field 'tvBeforeDay' and method 'onViewClicked'");
    target.tvBeforeDay = Utils.castView(view, R.id.tv_before_day, "field 'tvBeforeDay'", TextView.class);
    tvBeforeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_calendar, "field 'imgSelectCalendar' and method 'onViewClicked'");
    target.imgSelectCalendar = Utils.castView(view, R.id.img_select_calendar, "field 'imgSelectCalendar'", ImageView.class);
    imgSelectCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onViewClicked'");
    target.tvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'tvNextDay'", TextView.class);
    tvNextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.expertDetailsRecycleView = Utils.findRequiredViewAsType(source, R.id.expert_details_recycleView, "field 'expertDetailsRecycleView'", RecyclerView.class);
    target.expertDetailsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.expert_details_refreshLayout, "field 'expertDetailsRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailsActivity target = this.target;
    // A second call throws IllegalStateException because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvDoctorName = null;
    target.tvDoctorType = null;
    target.tvDoctorkeshi = null;
    target.ivSc = null;
    target.viewLine = null;
    target.tvBeforeDay = null;
    target.tvSelectDate = null;
    target.imgSelectCalendar = null;
    target.tvNextDay = null;
    target.tvJieshao = null;
    target.expertDetailsRecycleView = null;
    target.expertDetailsRefreshLayout = null;

    // Removing the listeners stops the views from keeping references that lead back to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    ivScView.setOnClickListener(null);
    ivScView = null;
    tvBeforeDayView.setOnClickListener(null);
    tvBeforeDayView = null;
    imgSelectCalendarView.setOnClickListener(null);
    imgSelectCalendarView = null;
    tvNextDayView.setOnClickListener(null);
    tvNextDayView = null;
  }
}
