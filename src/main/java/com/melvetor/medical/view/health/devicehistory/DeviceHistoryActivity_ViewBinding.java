package com.melvetor.medical.view.health.devicehistory;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melvetor.medical.view.calend.MonthDateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds DeviceHistoryActivity's views and routes its clicks to onViewClicked; unbind clears them.
 */
public class DeviceHistoryActivity_ViewBinding implements Unbinder {
  private DeviceHistoryActivity target;

  private View view_back;

  private View view_iv_left;

  private View view_iv_right;

  public DeviceHistoryActivity_ViewBinding(DeviceHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceHistoryActivity_ViewBinding(final DeviceHistoryActivity target, View source) {
    this.target = target;

    target.monthDateView = Utils.findRequiredViewAsType(source, R.id.monthDateView, "field 'monthDateView'", MonthDateView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'tv_date'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.week_text, "field 'tv_week'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.iv_no_info = Utils.findRequiredViewAsType(source, R.id.iv_no_info, "field 'iv_no_info'", ImageView.class);
    target.ll_device_title = Utils.findRequiredViewAsType(source, R.id.ll_device_title, "field 'll_device_title'", LinearLayout.class);
    view_back = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_iv_left = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view_iv_left.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_iv_right = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view_iv_right.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthDateView = null;
    target.tv_date = null;
    target.tv_week = null;
    target.iv_left = null;
    target.iv_right = null;
    target.title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.iv_no_info = null;
    target.ll_device_title = null;
    view_back.setOnClickListener(null);
    view_back = null;
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_iv_right.setOnClickListener(null);
    view_iv_right = null;
  }
}
