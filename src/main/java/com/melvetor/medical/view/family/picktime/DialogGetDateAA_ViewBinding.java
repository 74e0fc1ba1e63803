/*
 * Connects a DialogGetDateAA to its layout. The constructor looks up the time label, the two
 * PickTimeViewAA pickers and the two action labels by id, and stores them in the dialog's fields.
 * It routes clicks on both action labels to the dialog's single onViewClicked handler, which tells
 * them apart by the clicked view. unbind reverses this once, clearing the fields and the
 * listeners.
 */
package com.melvetor.medical.view.family.picktime;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DialogGetDateAA_ViewBinding implements Unbinder {
  private DialogGetDateAA target;

  private View tvSureView;
  private View tvFalseView;

  @UiThread
  public DialogGetDateAA_ViewBinding(DialogGetDateAA target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogGetDateAA_ViewBinding(final DialogGetDateAA target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field from the description string in the message.
    target.tvTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'tvTimeDate'", TextView.class);
    target.pickDate = Utils.findRequiredViewAsType(source, R.id.pickDate, "field 'pickDate'", PickTimeViewAA.class);
    target.pickTime = Utils.findRequiredViewAsType(source, R.id.pickTime, "field 'pickTime'", PickTimeViewAA.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // The raw view is kept so unbind can detach its listener after the typed field has been
    // cleared.
    tvSureView = view;
    // ButterKnife's debouncing listener drops further clicks until the UI thread re-enables it, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_false, "field 'tvFalse' and method 'onViewClicked'");
    target.tvFalse = Utils.castView(view, R.id.tv_false, "field 'tvFalse'", TextView.class);
    tvFalseView = view;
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
    DialogGetDateAA target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeDate = null;
    target.pickDate = null;
    target.pickTime = null;
    target.tvSure = null;
    target.tvFalse = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvFalseView.setOnClickListener(null);
    tvFalseView = null;
  }
}
