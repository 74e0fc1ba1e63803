/*
 * Generated ButterKnife binder for SOSDialog that fills its countdown and tip text fields and
 * routes close-icon clicks to onViewClicked through a debouncing listener. unbind clears those
 * fields and detaches the listener, and it may run only once.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SOSDialog_ViewBinding implements Unbinder {
  private SOSDialog target;

  /**
   * Holds the close icon so unbind can detach its listener.
   */
  private View view7f090353;

  public SOSDialog_ViewBinding(SOSDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SOSDialog_ViewBinding(final SOSDialog target, View source) {
    this.target = target;

    View view;
    target.tvCountDownSecond = Utils.findRequiredViewAsType(source, R.id.tv_count_down_second, "field 'tvCountDownSecond'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The close icon has no field and is bound only to the click method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SOSDialog target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDownSecond = null;
    target.tvTip = null;

    view7f090353.setOnClickListener(null);
    view7f090353 = null;
  }
}
