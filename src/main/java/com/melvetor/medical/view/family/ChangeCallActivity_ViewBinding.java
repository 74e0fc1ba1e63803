/*
 * Connects ChangeCallActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each view by id and assigns it to the activity's field. It routes taps on back
 * and right through debouncing listeners to onViewClicked. It keeps the two clickable views so
 * unbind can detach their listeners and clear every field it set.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ChangeCallActivity_ViewBinding implements Unbinder {
  private ChangeCallActivity target;

  private View backView;

  private View rightView;

  @UiThread
  public ChangeCallActivity_ViewBinding(ChangeCallActivity target) {
    // Uses the window's decor view as the lookup root, so this works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCallActivity_ViewBinding(final ChangeCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and the method, so a renamed id fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // Both clickable views share the single onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFamilyCall = Utils.findRequiredViewAsType(source, R.id.et_family_call, "field 'etFamilyCall'", EditText.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCallActivity target = this.target;
    // unbind may run only once; after the first call target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.etFamilyCall = null;
    target.statusBarView = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
