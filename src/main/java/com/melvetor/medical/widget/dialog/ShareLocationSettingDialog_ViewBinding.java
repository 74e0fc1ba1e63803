/*
 * Connects ShareLocationSettingDialog's two check icons and four clickable views to the dialog,
 * and acts as ButterKnife's Unbinder. The two-argument constructor finds each view in the given
 * source and assigns the icons to the dialog's fields. It gives the four views debouncing
 * listeners that all call onViewClicked. unbind undoes both steps. Every view is required, so a
 * missing ID fails at bind time rather than on a later click.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ShareLocationSettingDialog_ViewBinding implements Unbinder {
  private ShareLocationSettingDialog target;

  /**
   * Kept only so unbind can clear their listeners.
   */
  private View ivCloseView;
  private View llOpenAppView;
  private View llNoneView;
  private View btConfirmView;

  @UiThread
  public ShareLocationSettingDialog_ViewBinding(ShareLocationSettingDialog target) {
    // Uses the window's decor view as the root to search for the IDs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareLocationSettingDialog_ViewBinding(final ShareLocationSettingDialog target,
      View source) {
    this.target = target;

    target.ivOpenAppCheck = Utils.findRequiredViewAsType(source, R.id.iv_open_app_check, "field 'ivOpenAppCheck'", ImageView.class);
    target.ivNoneCheck = Utils.findRequiredViewAsType(source, R.id.iv_none_check, "field 'ivNoneCheck'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a very quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_app, "method 'onViewClicked'");
    llOpenAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_none, "method 'onViewClicked'");
    llNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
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
    ShareLocationSettingDialog target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOpenAppCheck = null;
    target.ivNoneCheck = null;

    // Removing the listeners stops later taps from reaching the dialog after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llOpenAppView.setOnClickListener(null);
    llOpenAppView = null;
    llNoneView.setOnClickListener(null);
    llNoneView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
