/*
 * Wires MedicalPayTypeActivity's annotated fields to views in its layout and routes clicks on the
 * back and right views to onViewClicked. The constructor must run after the content view is set,
 * since it looks every id up under the given root. unbind later releases all view references and
 * listeners, and may run only once.
 */
package com.melvetor.medical.view.personaldata;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MedicalPayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private MedicalPayTypeActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewBack;

  private View viewRight;

  @UiThread
  public MedicalPayTypeActivity_ViewBinding(MedicalPayTypeActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalPayTypeActivity_ViewBinding(final MedicalPayTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source; the quoted text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup also checks the view's type, failing rather than assigning a view of the wrong
    // class.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb_5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb_6, "field 'cb6'", CheckBox.class);
    target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb_7, "field 'cb7'", CheckBox.class);
    target.cb8 = Utils.findRequiredViewAsType(source, R.id.cb_8, "field 'cb8'", CheckBox.class);
    target.etOrderPay = Utils.findRequiredViewAsType(source, R.id.et_order_pay, "field 'etOrderPay'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalPayTypeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.cb7 = null;
    target.cb8 = null;
    target.etOrderPay = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
