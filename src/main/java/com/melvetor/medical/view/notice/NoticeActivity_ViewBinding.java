/*
 * Connects NoticeActivity's annotated fields to views in its layout and routes back-button clicks
 * to onViewClicked. The constructor must run after the content view is set, because each lookup is
 * required and fails if its view is missing; unbind reverses the work once.
 */
package com.melvetor.medical.view.notice;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131296371;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cb_rl = Utils.findRequiredViewAsType(source, R.id.cb_rl, "field 'cb_rl'", CheckBox.class);
    target.cb_xx = Utils.findRequiredViewAsType(source, R.id.cb_xx, "field 'cb_xx'", CheckBox.class);
    target.cb_hf = Utils.findRequiredViewAsType(source, R.id.cb_hf, "field 'cb_hf'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_write = null;
    target.title = null;
    target.cb_rl = null;
    target.cb_xx = null;
    target.cb_hf = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
