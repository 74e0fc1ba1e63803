/*
 * Connects SelectCouponDialog to its layout. The constructor finds the RecyclerView and the two
 * clickable views in the dialog's view tree, assigns rvReceiveCoupon, and routes both clicks to
 * onViewClicked through debouncing listeners. unbind reverses all of this and may run only once
 * per binding.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectCouponDialog_ViewBinding implements Unbinder {
  private SelectCouponDialog target;

  private View ivCloseView;

  private View btnEnsureView;

  @UiThread
  public SelectCouponDialog_ViewBinding(SelectCouponDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponDialog_ViewBinding(final SelectCouponDialog target, View source) {
    this.target = target;

    View view;
    target.rvReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.rv_receive_coupon, "field 'rvReceiveCoupon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    btnEnsureView = view;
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
    SelectCouponDialog target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReceiveCoupon = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
  }
}
