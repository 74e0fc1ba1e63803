/*
 * Looks up the QR image view and the code text view under the dialog's root view and stores them
 * in ProductQRCodeDialog. unbind later sets both fields back to null.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ProductQRCodeDialog_ViewBinding implements Unbinder {
  private ProductQRCodeDialog target;

  public ProductQRCodeDialog_ViewBinding(ProductQRCodeDialog target) {
    // The lookup searches the dialog window's decor view, so setContentView must run first, and a
    // missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  public ProductQRCodeDialog_ViewBinding(ProductQRCodeDialog target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductQRCodeDialog target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvCode = null;
  }
}
