/*
 * Looks up the views a PayActivity needs, either in its window or in a given root view, and stores
 * them in the activity's fields. Clicks on the pay button and the back view go to the activity's
 * onViewClicked through a debouncing listener. Those two views are also kept in fields so that
 * unbind can detach their listeners. unbind may run only once; after it the activity's view fields
 * are null again.
 */
package com.melvetor.medical.view.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Holds the pay view so unbind can clear its click listener; it is set to null after that.
   */
  private View view7f090589;

  private View view7f090141;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wxRB = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'wxRB'", RadioButton.class);
    target.zfbRB = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'zfbRB'", RadioButton.class);
    target.WxHyRB = Utils.findRequiredViewAsType(source, R.id.rb_wx_hy, "field 'WxHyRB'", RadioButton.class);
    target.quickRB = Utils.findRequiredViewAsType(source, R.id.rb_quick, "field 'quickRB'", RadioButton.class);
    target.scanCodeRB = Utils.findRequiredViewAsType(source, R.id.rb_scanCode, "field 'scanCodeRB'", RadioButton.class);
    target.balanceRB = Utils.findRequiredViewAsType(source, R.id.rb_balance, "field 'balanceRB'", RadioButton.class);
    target.rgr = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rgr'", RadioGroup.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.ll_payment_way = Utils.findRequiredViewAsType(source, R.id.ll_payment_way, "field 'll_payment_way'", LinearLayout.class);
    // One lookup serves both the CommonButton field and the click binding, so a missing view fails
    // once, with a message that names both uses.
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'onViewClicked'");
    target.ll_pay = Utils.castView(view, R.id.ll_pay, "field 'll_pay'", CommonButton.class);
    // Kept only so unbind can remove the listener set on the next line.
    view7f090589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.wxRB = null;
    target.zfbRB = null;
    target.WxHyRB = null;
    target.quickRB = null;
    target.scanCodeRB = null;
    target.balanceRB = null;
    target.rgr = null;
    target.tv_money = null;
    target.statusBarView = null;
    target.ll_payment_way = null;
    target.ll_pay = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reach the activity.
    view7f090589.setOnClickListener(null);
    view7f090589 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
