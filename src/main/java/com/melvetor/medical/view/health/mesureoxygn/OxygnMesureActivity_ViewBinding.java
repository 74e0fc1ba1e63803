/*
 * Wires the oxygen measurement screen's layout into its fields. The constructor looks up eleven
 * views by id and assigns them, then puts debounced listeners on four of them (back, save, next
 * test, open). All four forward to one onViewClicked, which must tell them apart by the view
 * passed in. The four clickable views are also held here so unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.melvetor.medical.view.health.mesureoxygn;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds OxygnMesureActivity's views and routes its clicks to onViewClicked; unbind clears them.
 */
public class OxygnMesureActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there turns a second unbind into an exception.
   */
  private OxygnMesureActivity target;

  /**
   * Held only so unbind can detach the listener; the same view also sits in target.back.
   */
  private View view_back;

  private View view_tv_save;

  private View view_tv_next_test;

  private View view_tv_open;

  public OxygnMesureActivity_ViewBinding(OxygnMesureActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OxygnMesureActivity_ViewBinding(final OxygnMesureActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another class; the quoted
    // text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mPulseValueTv = Utils.findRequiredViewAsType(source, R.id.tv_jingmai, "field 'mPulseValueTv'", TextView.class);
    target.mSpO2ValueTv = Utils.findRequiredViewAsType(source, R.id.tv_dongmai, "field 'mSpO2ValueTv'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_blue_zt = Utils.findRequiredViewAsType(source, R.id.tv_blue_zt, "field 'tv_blue_zt'", TextView.class);
    target.rl_cl = Utils.findRequiredViewAsType(source, R.id.rl_cl, "field 'rl_cl'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_next_test = Utils.findRequiredViewAsType(source, R.id.tv_next_test, "field 'tv_next_test'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.iv_bw = Utils.findRequiredViewAsType(source, R.id.iv_bw, "field 'iv_bw'", ImageView.class);
    // Looked up a second time for the click binding, separately from the field assignment above.
    view_back = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Debouncing ignores a rapid second click, so a double tap reaches onViewClicked once.
    view_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_tv_save = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view_tv_save.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_tv_next_test = Utils.findRequiredView(source, R.id.tv_next_test, "method 'onViewClicked'");
    view_tv_next_test.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_tv_open = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    view_tv_open.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OxygnMesureActivity target = this.target;
    // Also keeps a repeated unbind from reaching the holder fields, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mPulseValueTv = null;
    target.mSpO2ValueTv = null;
    target.tv_save = null;
    target.tv_blue_zt = null;
    target.rl_cl = null;
    target.ll_bottom = null;
    target.tv_next_test = null;
    target.tv_open = null;
    target.iv_bw = null;
    // Removing listeners drops the anonymous classes that capture the activity, so the views stop
    // keeping it reachable.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
    view_tv_next_test.setOnClickListener(null);
    view_tv_next_test = null;
    view_tv_open.setOnClickListener(null);
    view_tv_open = null;
  }
}
