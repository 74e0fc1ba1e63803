/*
 * Binds MedicineDetailActivity's status bar, title and text views from a root view, and routes
 * clicks on right, back and al_edit to its onViewClicked. unbind nulls those fields and detaches
 * the three listeners, and it may run only once.
 */
package com.melvetor.medical.view.medication_reminder.medicine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MedicineDetailActivity_ViewBinding implements Unbinder {
  private MedicineDetailActivity target;

  /**
   * rightView, backView and alEditView keep the clicked views so unbind can remove their
   * listeners. back and al_edit have no field on the activity.
   */
  private View rightView;

  private View backView;

  private View alEditView;

  /**
   * Searches the whole window from its decor view, so the activity's content must already be set.
   */
  public MedicineDetailActivity_ViewBinding(MedicineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicineDetailActivity_ViewBinding(final MedicineDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right is both a field and a click target, so it is found as a View, cast to TextView, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicineName, "field 'tvMedicineName'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_edit, "method 'onViewClicked'");
    alEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicineDetailActivity target = this.target;
    // Nulling target before the rest makes a repeated unbind throw instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvMedicineName = null;
    target.tvEndDate = null;
    target.tvRemarks = null;

    // The listeners capture the activity, so removing them stops the views from holding it after
    // unbind.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    alEditView.setOnClickListener(null);
    alEditView = null;
  }
}
