/*
 * Binds the moment detail screen's status bar view and title to the activity's fields and sends
 * taps on the back view to onViewClicked. All lookups are required, so a missing id fails during
 * construction rather than later. unbind nulls the two fields, removes the back listener and
 * clears the target; a second call throws. The back view is stored only so that its listener can
 * be removed again.
 */
package com.melvetor.medical.ui.family.moment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MomentDetailActivity_ViewBinding implements Unbinder {
  private MomentDetailActivity target;

  private View backClickView;

  @UiThread
  public MomentDetailActivity_ViewBinding(MomentDetailActivity target) {
    // Uses the window's decor view as the search root, so this must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentDetailActivity_ViewBinding(final MomentDetailActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    // Repeated taps that arrive before the pending one is handled are dropped, so finish is not
    // triggered twice.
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
    MomentDetailActivity target = this.target;
    // Guards against double unbinding; the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
