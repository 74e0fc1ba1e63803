/*
 * Looks up each annotated view of AllergyActivity in a given root, assigns it to the matching
 * field and routes clicks on the back and save views to onViewClicked. unbind reverses this once:
 * it nulls the fields, removes both click listeners and throws if called a second time.
 */
package com.melvetor.medical.view.allergy;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AllergyActivity_ViewBinding implements Unbinder {
  private AllergyActivity target;

  /**
   * Kept so unbind can detach the click listeners; the back view has no activity field of its own.
   */
  private View rightView;
  private View backView;

  @UiThread
  public AllergyActivity_ViewBinding(AllergyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllergyActivity_ViewBinding(final AllergyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is missing, naming the field and method in its message;
    // castView then checks the type.
    View right = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(right, R.id.right, "field 'right'", TextView.class);
    rightView = right;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs, on top of
    // the AntiShake check inside it.
    right.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.cb_wu = Utils.findRequiredViewAsType(source, R.id.cb_wu, "field 'cb_wu'", CheckBox.class);
    target.cb_qms = Utils.findRequiredViewAsType(source, R.id.cb_qms, "field 'cb_qms'", CheckBox.class);
    target.cb_ha = Utils.findRequiredViewAsType(source, R.id.cb_ha, "field 'cb_ha'", CheckBox.class);
    target.cb_lms = Utils.findRequiredViewAsType(source, R.id.cb_lms, "field 'cb_lms'", CheckBox.class);
    target.cb_qt = Utils.findRequiredViewAsType(source, R.id.cb_qt, "field 'cb_qt'", CheckBox.class);
    target.ll_qita = Utils.findRequiredViewAsType(source, R.id.ll_qita, "field 'll_qita'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    AllergyActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so the check holds on the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.statusBarView = null;
    target.cb_wu = null;
    target.cb_qms = null;
    target.cb_ha = null;
    target.cb_lms = null;
    target.cb_qt = null;
    target.ll_qita = null;
    target.et_content = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
