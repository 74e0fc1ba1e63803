/*
 * Binds RegisterCondition2Pop: it fills the two TagFlowLayout fields the popup reads after its
 * data loads, and attaches debounced click listeners for reset, ensure and the ll container.
 * unbind clears the popup's fields and this binder's listeners, and a repeat call throws.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RegisterCondition2Pop_ViewBinding implements Unbinder {
  private RegisterCondition2Pop target;

  private View tvResetView;

  private View tvEnsureView;

  private View llView;

  public RegisterCondition2Pop_ViewBinding(final RegisterCondition2Pop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's type, so a layout that uses another view class
    // for these ids fails here rather than at a later cast.
    target.tagFlowLayoutHospitalType = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout_hospitalType, "field 'tagFlowLayoutHospitalType'", TagFlowLayout.class);
    target.tagFlowLayoutHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout_hospitalLevel, "field 'tagFlowLayoutHospitalLevel'", TagFlowLayout.class);
    // All three listeners forward to the same onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept locally so the popup's own fields can still be cleared after this.target is set to
    // null.
    RegisterCondition2Pop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these means a network response that arrives after unbind would find no layout to
    // fill.
    target.tagFlowLayoutHospitalType = null;
    target.tagFlowLayoutHospitalLevel = null;

    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    llView.setOnClickListener(null);
    llView = null;
  }
}
