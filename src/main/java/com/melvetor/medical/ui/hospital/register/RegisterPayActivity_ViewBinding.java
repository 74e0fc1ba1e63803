/*
 * Connects RegisterPayActivity's annotated fields to views found under a root view, and routes
 * clicks on back and tv_pay to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root. Each lookup throws if the id is missing or the view has the wrong type. unbind
 * clears the fields and listeners and may run only once.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class RegisterPayActivity_ViewBinding implements Unbinder {
  private RegisterPayActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View backClickView;

  private View payClickView;

  @UiThread
  public RegisterPayActivity_ViewBinding(RegisterPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPayActivity_ViewBinding(final RegisterPayActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rbWxHy = Utils.findRequiredViewAsType(source, R.id.rb_wx_hy, "field 'rbWxHy'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tv_pay has no field in the activity, only the method binding, so the view is kept only in
    // payClickView.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPayActivity target = this.target;
    // A second call to unbind throws, because target has already been set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.rbWx = null;
    target.rbWxHy = null;
    target.rg = null;
    target.title = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // click callbacks.
    backClickView.setOnClickListener(null);
    backClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
  }
}
