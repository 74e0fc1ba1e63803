/*
 * Binds the views of an OxygnActivity layout to its fields and routes clicks on seven views to its
 * one onViewClicked method. Twenty views become fields on the activity, among them a LineChart, a
 * HorizontialListView and a radio group with two buttons. Only ll_write is both a field and a
 * click target, while back, one_layout, two_layout, ll_dele, ll_device_set and ll_his are only
 * listened to. unbind nulls every field, then removes each listener, and may run once per binding.
 */
package com.melvetor.medical.view.health.oxygn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.HorizontialListView;
import com.github.mikephil.charting.charts.LineChart;

public class OxygnActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a repeated call.
   */
  private OxygnActivity target;

  /**
   * These seven references exist only so unbind can detach listeners; six of these views have no
   * field on the activity at all.
   */
  private View llWriteClickView;

  private View backClickView;

  private View oneLayoutClickView;

  private View twoLayoutClickView;

  private View llDeleClickView;

  private View llDeviceSetClickView;

  private View llHisClickView;

  public OxygnActivity_ViewBinding(OxygnActivity target) {
    // Searches the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OxygnActivity_ViewBinding(final OxygnActivity target, View source) {
    this.target = target;

    View view;
    target.ll_look_me = Utils.findRequiredViewAsType(source, R.id.ll_look_me, "field 'll_look_me'", LinearLayout.class);
    target.ll_look_other = Utils.findRequiredViewAsType(source, R.id.ll_look_other, "field 'll_look_other'", LinearLayout.class);
    // ll_write is looked up once and used twice, as the typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_write, "field 'll_write' and method 'onViewClicked'");
    target.ll_write = Utils.castView(view, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    llWriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_nicheng_title = Utils.findRequiredViewAsType(source, R.id.tv_nicheng_title, "field 'tv_nicheng_title'", TextView.class);
    // Field and id names differ here (tv_starttime against tv_startime); renaming either one in
    // the layout or the activity must keep this line in step.
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    target.tv_mb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tv_mb'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    // The chart field is found under the id chart1, not under a name matching mChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", LineChart.class);
    target.rl_background = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rl_background'", RelativeLayout.class);
    target.nogriview = Utils.findRequiredViewAsType(source, R.id.nogriview, "field 'nogriview'", HorizontialListView.class);
    // The radio group and its two buttons are bound only as fields; this binding sets no check
    // listener on them.
    target.rg_check = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rg_check'", RadioGroup.class);
    target.rb_zhou = Utils.findRequiredViewAsType(source, R.id.rb_zhou, "field 'rb_zhou'", RadioButton.class);
    target.rb_yue = Utils.findRequiredViewAsType(source, R.id.rb_yue, "field 'rb_yue'", RadioButton.class);
    // Lookups for click-only views name just the method in their error text, since no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each listener forwards the clicked view itself, so onViewClicked receives the view and can
    // tell these seven sources apart by id.
    view = Utils.findRequiredView(source, R.id.one_layout, "method 'onViewClicked'");
    oneLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_layout, "method 'onViewClicked'");
    twoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dele, "method 'onViewClicked'");
    llDeleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_set, "method 'onViewClicked'");
    llDeviceSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_his, "method 'onViewClicked'");
    llHisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OxygnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw above.
    this.target = null;

    target.ll_look_me = null;
    target.ll_look_other = null;
    target.ll_write = null;
    target.tv_right = null;
    target.title = null;
    target.tv_nicheng_title = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_time = null;
    target.tv_xy = null;
    target.tv_mb = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_four = null;
    target.mChart = null;
    target.rl_background = null;
    target.nogriview = null;
    target.rg_check = null;
    target.rb_zhou = null;
    target.rb_yue = null;

    // Listener removal follows the field nulling and uses the views kept here, which still hold
    // references after the activity's fields are null.
    llWriteClickView.setOnClickListener(null);
    llWriteClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    oneLayoutClickView.setOnClickListener(null);
    oneLayoutClickView = null;
    twoLayoutClickView.setOnClickListener(null);
    twoLayoutClickView = null;
    llDeleClickView.setOnClickListener(null);
    llDeleClickView = null;
    llDeviceSetClickView.setOnClickListener(null);
    llDeviceSetClickView = null;
    llHisClickView.setOnClickListener(null);
    llHisClickView = null;
  }
}
