/*
 * Binds DisabilityActivity's status bar view, title, save button, eight check boxes and text
 * field, and sends clicks on the save and back views to onViewClicked. The right view is both a
 * field and a click target, so it is looked up once and then cast. unbind clears every field and
 * both listeners, and it can run only once.
 */
package com.melvetor.medical.view.disability;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DisabilityActivity_ViewBinding implements Unbinder {
  private DisabilityActivity target;

  /**
   * Holds the right view so that unbind can detach its listener.
   */
  private View view2131297884;

  /**
   * Holds the back view for the same reason.
   */
  private View view2131296371;

  @UiThread
  public DisabilityActivity_ViewBinding(DisabilityActivity target) {
    // Lookups start from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisabilityActivity_ViewBinding(final DisabilityActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    // castView throws if the view found for right is not a TextView.
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297884 = view;
    // Both click listeners filter out rapid repeat clicks and pass on the clicked view, so
    // onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusBarView is bound as a plain View, so its type is not checked.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.cb_wu = Utils.findRequiredViewAsType(source, R.id.cb_wu, "field 'cb_wu'", CheckBox.class);
    target.cb_sl = Utils.findRequiredViewAsType(source, R.id.cb_sl, "field 'cb_sl'", CheckBox.class);
    target.cb_tl = Utils.findRequiredViewAsType(source, R.id.cb_tl, "field 'cb_tl'", CheckBox.class);
    target.cb_yy = Utils.findRequiredViewAsType(source, R.id.cb_yy, "field 'cb_yy'", CheckBox.class);
    target.cb_zt = Utils.findRequiredViewAsType(source, R.id.cb_zt, "field 'cb_zt'", CheckBox.class);
    target.cb_zl = Utils.findRequiredViewAsType(source, R.id.cb_zl, "field 'cb_zl'", CheckBox.class);
    target.cb_js = Utils.findRequiredViewAsType(source, R.id.cb_js, "field 'cb_js'", CheckBox.class);
    target.cb_qt = Utils.findRequiredViewAsType(source, R.id.cb_qt, "field 'cb_qt'", CheckBox.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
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
    DisabilityActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.statusBarView = null;
    target.cb_wu = null;
    target.cb_sl = null;
    target.cb_tl = null;
    target.cb_yy = null;
    target.cb_zt = null;
    target.cb_zl = null;
    target.cb_js = null;
    target.cb_qt = null;
    target.et_content = null;

    // Detaching the listeners releases the anonymous listeners that hold target.
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
