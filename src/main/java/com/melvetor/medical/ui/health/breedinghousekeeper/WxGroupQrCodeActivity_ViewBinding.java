/*
 * Binds WxGroupQrCodeActivity's three view fields from a root view and sends clicks on the back
 * and download buttons to its onViewClicked. unbind reverses both steps, so the activity's fields
 * and listeners are cleared together.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class WxGroupQrCodeActivity_ViewBinding implements Unbinder {
  private WxGroupQrCodeActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view7f0902af;

  private View view7f090125;

  public WxGroupQrCodeActivity_ViewBinding(WxGroupQrCodeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WxGroupQrCodeActivity_ViewBinding(WxGroupQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdQrcode = Utils.findRequiredViewAsType(source, R.id.sd_qrcode, "field 'sdQrcode'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0902af = view;
    // A debouncing listener drops a click that arrives immediately after another, so a double tap
    // will not start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_download, "method 'onViewClicked'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WxGroupQrCodeActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdQrcode = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}
