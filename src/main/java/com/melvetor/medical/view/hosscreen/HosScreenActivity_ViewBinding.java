/*
 * Connects HosScreenActivity's ButterKnife fields and its back-button handler to the real views,
 * and undoes that in unbind. Both constructors end in the two-argument one. unbind may run only
 * once, and after it the activity's bound fields are null again.
 */
package com.melvetor.medical.view.hosscreen;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HosScreenActivity_ViewBinding implements Unbinder {
  private HosScreenActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View view2131296371;

  @UiThread
  public HosScreenActivity_ViewBinding(HosScreenActivity target) {
    // With only the activity given, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HosScreenActivity_ViewBinding(final HosScreenActivity target, View source) {
    this.target = target;

    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // findRequiredView throws if R.id.back is missing, so a layout without it fails at bind time,
    // not on a click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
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
    HosScreenActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_write = null;
    target.title = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
