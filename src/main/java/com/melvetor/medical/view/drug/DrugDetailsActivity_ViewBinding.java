/*
 * Connects DrugDetailsActivity's title field and back-button click handler to views found under a
 * source view. unbind clears the field and removes the listener.
 */
package com.melvetor.medical.view.drug;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DrugDetailsActivity_ViewBinding implements Unbinder {
  private DrugDetailsActivity target;

  private View view7f090073;

  @UiThread
  public DrugDetailsActivity_ViewBinding(DrugDetailsActivity target) {
    // Without an explicit source view, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugDetailsActivity_ViewBinding(final DrugDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Keeping the back view in a field lets unbind detach the listener it set.
    view7f090073 = view;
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
    DrugDetailsActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
