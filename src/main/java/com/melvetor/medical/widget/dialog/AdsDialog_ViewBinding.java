/*
 * Connects AdsDialog's annotated fields and its click handler to the real views, and can undo
 * that. The one-argument constructor searches the dialog's decor view. Both sd_ads and iv_close
 * are stored into the dialog's fields and routed to its onViewClicked, and unbind releases all of
 * it.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class AdsDialog_ViewBinding implements Unbinder {
  private AdsDialog target;

  private View sdAdsView;

  private View ivCloseView;

  @UiThread
  public AdsDialog_ViewBinding(AdsDialog target) {
    // Searches the whole dialog window, the same root that AdsDialog's setContentView fills.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdsDialog_ViewBinding(final AdsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sd_ads, "field 'sdAds' and method 'onViewClicked'");
    target.sdAds = Utils.castView(view, R.id.sd_ads, "field 'sdAds'", SimpleDraweeView.class);
    // The view reference is kept so that unbind can remove its listener later.
    sdAdsView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not run
    // onViewClicked, and the callback, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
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
    AdsDialog target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdAds = null;
    target.ivClose = null;

    // Clearing the listeners removes the views' references to the dialog through the anonymous
    // listener classes.
    sdAdsView.setOnClickListener(null);
    sdAdsView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
