/*
 * Looks up the InputCustomHospitalActivity's status bar view, right-hand text view, title and name
 * field under a root view and assigns them to the activity's fields. It also gives the right, back
 * and delete views debounced click listeners that all call the activity's onViewClicked(View). The
 * activity must tell the three clicks apart by the view it receives. unbind() reverses this by
 * nulling the fields and detaching the three listeners.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InputCustomHospitalActivity_ViewBinding implements Unbinder {
  private InputCustomHospitalActivity target;

  /**
   * Each clickable view is kept here so that unbind() can remove its listener after the activity's
   * fields are cleared.
   */
  private View rightView;

  private View backView;

  private View deleteView;

  public InputCustomHospitalActivity_ViewBinding(InputCustomHospitalActivity target) {
    // With no root given, lookups search the activity window's decor view, which covers the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public InputCustomHospitalActivity_ViewBinding(final InputCustomHospitalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the layout lacks this id, so
    // a missing view shows up at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.iv_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputCustomHospitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() call fail on the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.statusBarView = null;
    target.right = null;
    target.title = null;
    target.etName = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
