/*
 * Binds QRCodeActivity's scanner view and sends taps on its back and manual-input icons to the one
 * onViewClicked method. Lookups happen once, at construction, against the given root. unbind
 * clears them and throws if called again.
 */
package com.melvetor.medical.view.watch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.melvetor.medical.view.R;

/**
 * Binds the scanner view and routes the back and manual-input buttons to onViewClicked.
 */
public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  /**
   * Kept only so unbind can detach the listener; neither icon is a field on the activity.
   */
  private View viewIvBack;

  private View viewIvInput;

  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    // The view under this id must be a ZBarView, or the typed lookup fails.
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
    viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the handler can tell back from manual input.
        target.onViewClicked(p0);
      }
    });
    viewIvInput = Utils.findRequiredView(source, R.id.iv_input, "method 'onViewClicked'");
    viewIvInput.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZBarView = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvInput.setOnClickListener(null);
    viewIvInput = null;
  }
}
