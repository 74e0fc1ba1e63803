/*
 * Connects RegisterCondition1Pop's four clickable views to its onViewClicked handler through
 * debounced listeners and releases them in unbind. The popup declares no bound fields, so only
 * listeners are managed. All four ids must exist in the source view, or construction throws.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class RegisterCondition1Pop_ViewBinding implements Unbinder {
  private RegisterCondition1Pop target;

  private View tvMultipleView;

  private View tvDistanceView;

  private View tvCountView;

  private View llView;

  public RegisterCondition1Pop_ViewBinding(final RegisterCondition1Pop target, View source) {
    this.target = target;

    View view;
    // Each view is stored in a field only so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_multiple, "method 'onViewClicked'");
    tvMultipleView = view;
    // Every listener forwards the clicked view itself. onViewClicked tells the options apart by
    // id, not by which listener fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distance, "method 'onViewClicked'");
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "method 'onViewClicked'");
    tvCountView = view;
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
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching listeners in the same order they were attached. The order is not significant, but
    // each field is nulled only after its listener is removed.
    tvMultipleView.setOnClickListener(null);
    tvMultipleView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    llView.setOnClickListener(null);
    llView = null;
  }
}
