/*
 * Finds the dialog's ImageView and assigns it to ivQrCode, then clears it on unbind. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class UserQRCodeDialog_ViewBinding implements Unbinder {
  private UserQRCodeDialog target;

  public UserQRCodeDialog_ViewBinding(UserQRCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserQRCodeDialog_ViewBinding(UserQRCodeDialog target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserQRCodeDialog target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
  }
}
