/*
 * Assigns HealthDeviceIntroDialog's image view and close icon from its window by id and clears
 * them in unbind, which fails on a second call. Binding must follow setContentView, because the
 * single-argument constructor searches the window's decor view.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthDeviceIntroDialog_ViewBinding implements Unbinder {
  private HealthDeviceIntroDialog target;

  @UiThread
  public HealthDeviceIntroDialog_ViewBinding(HealthDeviceIntroDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDeviceIntroDialog_ViewBinding(HealthDeviceIntroDialog target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view type does
    // not match.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthDeviceIntroDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.iv_close = null;
  }
}
