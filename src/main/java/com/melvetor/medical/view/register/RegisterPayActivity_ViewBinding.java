/*
 * Binds the views of the pay screen's layout to the fields of RegisterPayActivity and sends clicks
 * on back and tv_pay to the activity's onViewClicked(View), each through a
 * DebouncingOnClickListener. The constructor does every lookup in one pass and throws if a
 * required view is missing or has the wrong type. unbind() undoes the binding by clearing the
 * fields and listeners, and it can succeed only once.
 */
package com.melvetor.medical.view.register;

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

public class RegisterPayActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(), where a null value marks the bindings as already cleared.
   */
  private RegisterPayActivity target;

  /**
   * Holds the back view so that unbind() can detach its listener later.
   */
  private View view2131296371;

  private View view2131298602;

  @UiThread
  public RegisterPayActivity_ViewBinding(RegisterPayActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPayActivity_ViewBinding(final RegisterPayActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296371 = view;
    // Both click targets pass the clicked View to the same onViewClicked, which receives it as its
    // argument.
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
    // tv_pay has no field on the target and is looked up only so its click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view2131298602 = view;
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
    RegisterPayActivity target = this.target;
    // A second call throws here before it can touch fields that are already null.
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

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298602.setOnClickListener(null);
    view2131298602 = null;
  }
}
