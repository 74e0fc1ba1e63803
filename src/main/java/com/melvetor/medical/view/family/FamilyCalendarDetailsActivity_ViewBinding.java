/*
 * Looks up the views of a FamilyCalendarDetailsActivity under a root view, stores them in the
 * activity's fields, and routes clicks on the back view to onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root, so the content view must already
 * be set. unbind later clears every field it filled and detaches the click listener. After unbind,
 * the binding cannot be used again.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FamilyCalendarDetailsActivity_ViewBinding implements Unbinder {
  private FamilyCalendarDetailsActivity target;

  /**
   * Keeps the back view after binding, so unbind can still remove its click listener once the
   * target's fields are nulled.
   */
  private View view7f090073;

  @UiThread
  public FamilyCalendarDetailsActivity_ViewBinding(FamilyCalendarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyCalendarDetailsActivity_ViewBinding(final FamilyCalendarDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout has no view with that id. The quoted text names
    // the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090073 = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. This keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvCalendarTime = Utils.findRequiredViewAsType(source, R.id.tv_calendar_time, "field 'tvCalendarTime'", TextView.class);
    target.tvCalendarTitle = Utils.findRequiredViewAsType(source, R.id.tv_calendar_title, "field 'tvCalendarTitle'", TextView.class);
    target.tvCalendarContent = Utils.findRequiredViewAsType(source, R.id.tv_calendar_content, "field 'tvCalendarContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyCalendarDetailsActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.relTitle = null;
    target.tvCalendarTime = null;
    target.tvCalendarTitle = null;
    target.tvCalendarContent = null;

    // Detaching the listener stops the view from holding the anonymous class, which captures the
    // activity.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
