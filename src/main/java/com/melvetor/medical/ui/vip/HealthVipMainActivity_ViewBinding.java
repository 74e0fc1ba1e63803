/*
 * Binds HealthVipMainActivity's six view fields and its back and select-patient click targets,
 * sends both clicks to onViewClicked, and releases them on unbind. The buy button is bound here
 * only as a field, because the activity sets its listener later. Any missing id makes the required
 * lookups throw during binding.
 */
package com.melvetor.medical.ui.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthVipMainActivity_ViewBinding implements Unbinder {
  private HealthVipMainActivity target;

  /**
   * Held only so that unbind can detach the back button's listener.
   */
  private View view388c;

  private View view6f30;

  public HealthVipMainActivity_ViewBinding(HealthVipMainActivity target) {
    // The one-argument form searches the whole window, so it has to run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HealthVipMainActivity_ViewBinding(final HealthVipMainActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tvServiceRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_servicePromotionPrice, "field 'tvServiceRealPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_servicePrice, "field 'tvServicePrice'", TextView.class);
    target.rl_no_open = Utils.findRequiredViewAsType(source, R.id.rl_no_open, "field 'rl_no_open'", RelativeLayout.class);
    target.tv_serviceBuy = Utils.findRequiredViewAsType(source, R.id.tv_serviceBuy, "field 'tv_serviceBuy'", TextView.class);
    target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_timeUnit, "field 'tvTimeUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view388c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectPatient, "method 'onViewClicked'");
    view6f30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthVipMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the check above instead of clearing
    // fields that are already cleared.
    this.target = null;

    target.statusBarView = null;
    target.tvServiceRealPrice = null;
    target.tvServicePrice = null;
    target.rl_no_open = null;
    target.tv_serviceBuy = null;
    target.tvTimeUnit = null;

    // The holder names do not describe their views: view388c is the back button and view6f30 is
    // the select-patient view.
    view388c.setOnClickListener(null);
    view388c = null;
    view6f30.setOnClickListener(null);
    view6f30 = null;
  }
}
