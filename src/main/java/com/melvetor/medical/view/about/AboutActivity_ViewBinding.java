/*
 * Connects AboutActivity's annotated fields and its back click handler to views found in a layout,
 * and undoes those links on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor looks up each view by id and fails if a view is missing
 * or has the wrong type. unbind may run only once; it clears the target's fields and the stored
 * click view.
 */
package com.melvetor.medical.view.about;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view7f090141;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    target.rvAboutInfo = Utils.findRequiredViewAsType(source, R.id.rv_about_info, "field 'rvAboutInfo'", RecyclerView.class);
    target.sdQrcode = Utils.findRequiredViewAsType(source, R.id.sd_qrcode, "field 'sdQrcode'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusBarView = null;
    target.tv_banben = null;
    target.rvAboutInfo = null;
    target.sdQrcode = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
