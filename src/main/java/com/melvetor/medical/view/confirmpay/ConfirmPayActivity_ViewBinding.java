/*
 * Binds ConfirmPayActivity's title, back button, three payment radio buttons, radio group, amount
 * text and divider to the layout, and sends taps on back and tv_sure to onViewClicked. unbind
 * undoes this: it nulls the fields and removes both click listeners.
 */
package com.melvetor.medical.view.confirmpay;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  private ConfirmPayActivity target;

  private View imgbackView;

  private View sureView;

  /**
   * This constructor looks views up in the activity's whole window.
   */
  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Back is looked up once as a plain view, so the same object takes both the field and the
    // click listener. imgbackView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'imgback' and method 'onViewClicked'");
    target.imgback = Utils.castView(view, R.id.back, "field 'imgback'", ImageView.class);
    imgbackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come right after an accepted
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wxRB = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'wxRB'", RadioButton.class);
    target.zfbRB = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'zfbRB'", RadioButton.class);
    target.WxHyRB = Utils.findRequiredViewAsType(source, R.id.rb_wx_hy, "field 'WxHyRB'", RadioButton.class);
    target.tv_line_hy_pay = Utils.findRequiredViewAsType(source, R.id.tv_line_hy_pay, "field 'tv_line_hy_pay'", TextView.class);
    target.rgr = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rgr'", RadioGroup.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.zfv_line = Utils.findRequiredView(source, R.id.zfv_line, "field 'zfv_line'");
    // tv_sure has no field and is bound only for its click. That click shares onViewClicked with
    // back, so the method must tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPayActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgback = null;
    target.wxRB = null;
    target.zfbRB = null;
    target.WxHyRB = null;
    target.tv_line_hy_pay = null;
    target.rgr = null;
    target.tv_money = null;
    target.zfv_line = null;

    // Listeners are removed through the saved views, because the activity holds no field for
    // tv_sure.
    imgbackView.setOnClickListener(null);
    imgbackView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
