/*
 * Connects FuelWaterActivity's annotated fields to the views in its layout and routes clicks on
 * the right and back views to onViewClicked, then undoes all of it in unbind. Every lookup uses a
 * required find, so a missing id fails during binding rather than leaving a null field.
 */
package com.melvetor.medical.view.fuelwater;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FuelWaterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks bindings as already released.
   */
  private FuelWaterActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View viewRight;

  private View viewBack;

  @UiThread
  public FuelWaterActivity_ViewBinding(FuelWaterActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuelWaterActivity_ViewBinding(final FuelWaterActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right is both a field and a click source, so the view is found once and cast separately for
    // the field.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    viewRight = view;
    // Both listeners forward the clicked view itself, so onViewClicked tells back from right by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.cb_yi = Utils.findRequiredViewAsType(source, R.id.cb_yi, "field 'cb_yi'", RadioButton.class);
    target.cb_er = Utils.findRequiredViewAsType(source, R.id.cb_er, "field 'cb_er'", RadioButton.class);
    target.cb_san = Utils.findRequiredViewAsType(source, R.id.cb_san, "field 'cb_san'", RadioButton.class);
    target.cb_si = Utils.findRequiredViewAsType(source, R.id.cb_si, "field 'cb_si'", RadioButton.class);
    target.cb_wu = Utils.findRequiredViewAsType(source, R.id.cb_wu, "field 'cb_wu'", RadioButton.class);
    target.cb_liu = Utils.findRequiredViewAsType(source, R.id.cb_liu, "field 'cb_liu'", RadioButton.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // back has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    FuelWaterActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.title = null;
    target.right = null;
    target.rg = null;
    target.cb_yi = null;
    target.cb_er = null;
    target.cb_san = null;
    target.cb_si = null;
    target.cb_wu = null;
    target.cb_liu = null;
    target.statusBarView = null;
    target.et_content = null;

    // Removing the listeners stops the views holding the activity through the anonymous listener
    // classes.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
