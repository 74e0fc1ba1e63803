/*
 * Binds GoodInfoActivity's status bar, title, WebView and progress bar to its fields. It also
 * routes clicks on the back and ll_add_buy views to onViewClicked. The two clicked views are kept
 * so unbind can remove their listeners. unbind may run only once after construction, and a second
 * call throws.
 */
package com.melvetor.medical.view.buygood;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class GoodInfoActivity_ViewBinding implements Unbinder {
  private GoodInfoActivity target;

  private View view7f090073;

  private View view7f09030b;

  @UiThread
  public GoodInfoActivity_ViewBinding(GoodInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodInfoActivity_ViewBinding(final GoodInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // back has no activity field and is found only to attach its listener; ll_add_buy below is
    // handled the same way.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_buy, "method 'onViewClicked'");
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodInfoActivity target = this.target;
    // A null target means unbind already ran, so repeating it fails instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.webView = null;
    target.progressBar = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
  }
}
