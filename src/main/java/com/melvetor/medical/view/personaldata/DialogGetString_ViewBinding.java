/*
 * Wires a DialogGetString to its layout. The constructor finds the heading, picker and both
 * buttons under a root view and assigns them to the dialog's fields. It attaches debouncing click
 * listeners that pass the clicked view to onViewClicked, which tells the buttons apart by id.
 * unbind clears the fields and detaches both listeners, and throws if it is called a second time.
 */
package com.melvetor.medical.view.personaldata;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DialogGetString_ViewBinding implements Unbinder {
  private DialogGetString target;

  private View view7f0909bb;

  private View view7f090842;

  @UiThread
  public DialogGetString_ViewBinding(DialogGetString target) {
    // The one-argument form uses the dialog window's decor view, so setContentView must already
    // have run; DialogGetString binds right after calling it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogGetString_ViewBinding(final DialogGetString target, View source) {
    this.target = target;

    View view;
    target.tvTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'tvTimeDate'", TextView.class);
    target.pickValueView = Utils.findRequiredViewAsType(source, R.id.pickString, "field 'pickValueView'", PickValueView.class);
    // Each button is looked up once and used for both its field and its listener; castView checks
    // that the found view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept only so unbind can remove this listener later.
    view7f0909bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single handler in DialogGetString can switch on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_false, "field 'tvFalse' and method 'onViewClicked'");
    target.tvFalse = Utils.castView(view, R.id.tv_false, "field 'tvFalse'", TextView.class);
    view7f090842 = view;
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
    DialogGetString target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws at the guard above instead of
    // touching views that were already released.
    this.target = null;

    target.tvTimeDate = null;
    target.pickValueView = null;
    target.tvSure = null;
    target.tvFalse = null;

    view7f0909bb.setOnClickListener(null);
    view7f0909bb = null;
    view7f090842.setOnClickListener(null);
    view7f090842 = null;
  }
}
