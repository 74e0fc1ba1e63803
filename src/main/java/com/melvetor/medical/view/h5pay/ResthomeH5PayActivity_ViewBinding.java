/*
 * Binds ResthomeH5PayActivity's three view fields from a root view, which defaults to the decor
 * view. It also makes the back view call onViewClicked through a debounced click listener. unbind
 * clears the fields and detaches that listener, and it may run only once; a second call throws.
 */
package com.melvetor.medical.view.h5pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ResthomeH5PayActivity_ViewBinding implements Unbinder {
  private ResthomeH5PayActivity target;

  /**
   * Kept so unbind can remove the click listener set here, since the activity holds no field for
   * this view.
   */
  private View backView;

  public ResthomeH5PayActivity_ViewBinding(ResthomeH5PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResthomeH5PayActivity_ViewBinding(final ResthomeH5PayActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResthomeH5PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.webview = null;

    // Detaching the listener drops its reference to target along with the other bindings.
    backView.setOnClickListener(null);
    backView = null;
  }
}
