/*
 * Binds SugarActivity's fields to views found in a layout tree and sends clicks on seven views to
 * the activity's onViewClicked. The constructor looks up each view by resource ID, casting it
 * where a field is assigned, and wraps each click in a debouncing listener. Each clickable view is
 * also kept in a field of this class so that unbind can later detach its listener. unbind clears
 * the activity's view fields and those listeners, and works only once, because a second call finds
 * no target and throws.
 */
package com.melvetor.medical.view.health.sugar;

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

/**
 * Implements the ButterKnife Unbinder contract, whose single unbind method releases what the
 * constructor set up.
 */
public class SugarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private SugarActivity target;

  /**
   * This is one of seven view fields, each matching one click listener set in the constructor and
   * kept only so that unbind can remove that listener.
   */
  private View view7f090141;

  private View view7f0904ca;

  private View view7f090614;

  private View view7f0904c4;

  private View view7f090682;

  private View view7f090f07;

  private View view7f090516;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be
   * inflated or the required lookups fail.
   */
  public SugarActivity_ViewBinding(SugarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a required ID is missing from source, the lookup throws, and the quoted strings name the
   * field and method in that exception's message.
   */
  public SugarActivity_ViewBinding(final SugarActivity target, View source) {
    this.target = target;

    View view;
    target.ll_look_me = Utils.findRequiredViewAsType(source, R.id.ll_look_me, "field 'll_look_me'", LinearLayout.class);
    target.ll_look_other = Utils.findRequiredViewAsType(source, R.id.ll_look_other, "field 'll_look_other'", LinearLayout.class);
    // For a view that is both a field and a click target, the raw view is found first, then cast
    // into the field, then kept uncast for removing its listener.
    view = Utils.findRequiredView(source, R.id.ll_write, "field 'll_write' and method 'onViewClicked'");
    target.ll_write = Utils.castView(view, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    view7f090614 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, and every
    // listener here forwards to the same onViewClicked, which has to tell views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_nicheng_title = Utils.findRequiredViewAsType(source, R.id.tv_nicheng_title, "field 'tv_nicheng_title'", TextView.class);
    target.tv_xuetangzhi = Utils.findRequiredViewAsType(source, R.id.tv_xuetangzhi, "field 'tv_xuetangzhi'", TextView.class);
    target.tv_jd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tv_jd'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    // The field is tv_starttime but the layout ID is tv_startime, so the two must be renamed
    // separately.
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    // The field name and the layout ID differ here, as they also do for rl_time and rl_mesure
    // below; the ID is the name the layout must contain.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", LineChart.class);
    target.rl_background = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rl_background'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.one_layout, "field 'rl_time' and method 'onViewClicked'");
    target.rl_time = Utils.castView(view, R.id.one_layout, "field 'rl_time'", RelativeLayout.class);
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_layout, "field 'rl_mesure' and method 'onViewClicked'");
    target.rl_mesure = Utils.castView(view, R.id.two_layout, "field 'rl_mesure'", RelativeLayout.class);
    view7f090f07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nogriview = Utils.findRequiredViewAsType(source, R.id.nogriview, "field 'nogriview'", HorizontialListView.class);
    target.rg_check = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rg_check'", RadioGroup.class);
    target.rb_zhou = Utils.findRequiredViewAsType(source, R.id.rb_zhou, "field 'rb_zhou'", RadioButton.class);
    target.rb_yue = Utils.findRequiredViewAsType(source, R.id.rb_yue, "field 'rb_yue'", RadioButton.class);
    // back, ll_device_set, ll_dele and ll_his are click targets only, with no activity field, so
    // the activity reaches them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_set, "method 'onViewClicked'");
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dele, "method 'onViewClicked'");
    view7f0904c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_his, "method 'onViewClicked'");
    view7f090516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SugarActivity target = this.target;
    // A second unbind fails here rather than doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target reachable for the rest of this method after the field is
    // cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later use of them
    // fails with a null dereference.
    target.ll_look_me = null;
    target.ll_look_other = null;
    target.ll_write = null;
    target.tv_right = null;
    target.title = null;
    target.tv_nicheng_title = null;
    target.tv_xuetangzhi = null;
    target.tv_jd = null;
    target.tv_time = null;
    target.iv_one = null;
    target.iv_three = null;
    target.iv_four = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.mChart = null;
    target.rl_background = null;
    target.rl_time = null;
    target.rl_mesure = null;
    target.nogriview = null;
    target.rg_check = null;
    target.rb_zhou = null;
    target.rb_yue = null;

    // Each listener holds the target, so removing it cuts the link from the view back to the
    // activity, and the view field is nulled after that.
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
    view7f090682.setOnClickListener(null);
    view7f090682 = null;
    view7f090f07.setOnClickListener(null);
    view7f090f07 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f0904c4.setOnClickListener(null);
    view7f0904c4 = null;
    view7f090516.setOnClickListener(null);
    view7f090516 = null;
  }
}
