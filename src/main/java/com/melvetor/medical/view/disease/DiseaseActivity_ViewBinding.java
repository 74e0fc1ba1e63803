/*
 * Implements ButterKnife's binding for DiseaseActivity. The constructor looks up each view by id
 * under a source view, fails if a view is missing or of the wrong type, and writes it into the
 * activity's fields. The right and back views get debounced click listeners that forward to
 * onViewClicked. unbind reverses this by nulling the fields and removing the listeners, and it may
 * be called only once.
 */
package com.melvetor.medical.view.disease;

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

public class DiseaseActivity_ViewBinding implements Unbinder {
  private DiseaseActivity target;

  private View rightView;
  private View backView;

  @UiThread
  public DiseaseActivity_ViewBinding(DiseaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseActivity_ViewBinding(final DiseaseActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right is both a field and a click source, so it is looked up once, then cast, and kept in
    // rightView for unbind.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // on save does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.cb_wu = Utils.findRequiredViewAsType(source, R.id.cb_wu, "field 'cb_wu'", CheckBox.class);
    target.cb_zsx = Utils.findRequiredViewAsType(source, R.id.cb_zsx, "field 'cb_zsx'", CheckBox.class);
    target.cb_tnb = Utils.findRequiredViewAsType(source, R.id.cb_tnb, "field 'cb_tnb'", CheckBox.class);
    target.cb_gxb = Utils.findRequiredViewAsType(source, R.id.cb_gxb, "field 'cb_gxb'", CheckBox.class);
    target.cb_ncz = Utils.findRequiredViewAsType(source, R.id.cb_ncz, "field 'cb_ncz'", CheckBox.class);
    target.cb_jhb = Utils.findRequiredViewAsType(source, R.id.cb_jhb, "field 'cb_jhb'", CheckBox.class);
    target.cb_gy = Utils.findRequiredViewAsType(source, R.id.cb_gy, "field 'cb_gy'", CheckBox.class);
    target.et_exzl = Utils.findRequiredViewAsType(source, R.id.et_exzl, "field 'et_exzl'", EditText.class);
    target.cb_exzl = Utils.findRequiredViewAsType(source, R.id.cb_exzl, "field 'cb_exzl'", CheckBox.class);
    target.cb_gxy = Utils.findRequiredViewAsType(source, R.id.cb_gxy, "field 'cb_gxy'", CheckBox.class);
    target.cb_jsza = Utils.findRequiredViewAsType(source, R.id.cb_jsza, "field 'cb_jsza'", CheckBox.class);
    target.cb_xtjx = Utils.findRequiredViewAsType(source, R.id.cb_xtjx, "field 'cb_xtjx'", CheckBox.class);
    target.cb_qt = Utils.findRequiredViewAsType(source, R.id.cb_qt, "field 'cb_qt'", CheckBox.class);
    target.et_qt = Utils.findRequiredViewAsType(source, R.id.et_qt, "field 'et_qt'", EditText.class);
    // back has no field in the activity; only its listener is bound, so the view is kept only in
    // backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    DiseaseActivity target = this.target;
    // A second unbind throws here instead of failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.statusBarView = null;
    target.cb_wu = null;
    target.cb_zsx = null;
    target.cb_tnb = null;
    target.cb_gxb = null;
    target.cb_ncz = null;
    target.cb_jhb = null;
    target.cb_gy = null;
    target.et_exzl = null;
    target.cb_exzl = null;
    target.cb_gxy = null;
    target.cb_jsza = null;
    target.cb_xtjx = null;
    target.cb_qt = null;
    target.et_qt = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
