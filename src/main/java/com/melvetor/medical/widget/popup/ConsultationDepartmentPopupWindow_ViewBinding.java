/*
 * Connects a ConsultationDepartmentPopupWindow to its inflated view. The constructor looks up both
 * department lists and the ll view in source, assigns the lists to the popup's fields and routes
 * debounced ll clicks to onViewClicked; unbind undoes all of this.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ConsultationDepartmentPopupWindow_ViewBinding implements Unbinder {
  private ConsultationDepartmentPopupWindow target;

  private View view7f090450;

  public ConsultationDepartmentPopupWindow_ViewBinding(
      final ConsultationDepartmentPopupWindow target, View source) {
    this.target = target;

    View view;
    // Required lookups stop binding with an exception if the layout lacks the id or the view has
    // another type.
    target.rvParentDepartment = Utils.findRequiredViewAsType(source, R.id.rv_parentDepartment, "field 'rvParentDepartment'", RecyclerView.class);
    target.rvChildDepartment = Utils.findRequiredViewAsType(source, R.id.rv_childDepartment, "field 'rvChildDepartment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationDepartmentPopupWindow target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParentDepartment = null;
    target.rvChildDepartment = null;

    // Removing the listener drops its reference to the popup.
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
