/*
 * Connects ExposedActivity to its layout: it fills the title, checkbox and status-bar fields and
 * routes taps on right and back to onViewClicked through debouncing listeners. The two clickable
 * views are kept so that unbind can detach their listeners and null every field it set.
 */
package com.melvetor.medical.view.exposed;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExposedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private ExposedActivity target;

  /**
   * Holds the right (save) view for unbinding.
   */
  private View view2131297884;

  private View view2131296371;

  @UiThread
  public ExposedActivity_ViewBinding(ExposedActivity target) {
    // Lookups start at the decor view, so setContentView must have run first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExposedActivity_ViewBinding(final ExposedActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right serves both as a field and as a click source for saving.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_wu = Utils.findRequiredViewAsType(source, R.id.cb_wu, "field 'cb_wu'", CheckBox.class);
    target.cb_hx = Utils.findRequiredViewAsType(source, R.id.cb_hx, "field 'cb_hx'", CheckBox.class);
    target.cb_dw = Utils.findRequiredViewAsType(source, R.id.cb_dw, "field 'cb_dw'", CheckBox.class);
    target.cb_sx = Utils.findRequiredViewAsType(source, R.id.cb_sx, "field 'cb_sx'", CheckBox.class);
    // statusBarView is kept as a plain View because it is used only for the immersion bar.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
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
    ExposedActivity target = this.target;
    // A repeated unbind is reported by an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.cb_wu = null;
    target.cb_hx = null;
    target.cb_dw = null;
    target.cb_sx = null;
    target.statusBarView = null;

    // Detaching the listeners removes their references to the activity.
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
