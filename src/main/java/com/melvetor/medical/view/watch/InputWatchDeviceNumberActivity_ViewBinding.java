/*
 * Binds InputWatchDeviceNumberActivity's title, status bar and number field from the layout by id.
 * It routes clicks on the back and bind buttons to the activity's onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners once, and a second call throws.
 */
package com.melvetor.medical.view.watch;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InputWatchDeviceNumberActivity_ViewBinding implements Unbinder {
  private InputWatchDeviceNumberActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090141;

  private View view7f090a8c;

  public InputWatchDeviceNumberActivity_ViewBinding(InputWatchDeviceNumberActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public InputWatchDeviceNumberActivity_ViewBinding(final InputWatchDeviceNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.etInputDeviceNumber = Utils.findRequiredViewAsType(source, R.id.et_inputDeviceNumber, "field 'etInputDeviceNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons forward to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_bindDevice, "method 'onViewClicked'");
    view7f090a8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputWatchDeviceNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind hits the check above.
    this.target = null;

    target.title = null;
    target.statusBarView = null;
    target.etInputDeviceNumber = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090a8c.setOnClickListener(null);
    view7f090a8c = null;
  }
}
