/*
 * Wires the delete popup's clicks. The constructor finds rootView and tv_delete in the source view
 * and sends clicks on either one to onViewClicked through debouncing listeners; no popup fields
 * are assigned. unbind removes both listeners and drops the references.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class CommentOperationPopup_ViewBinding implements Unbinder {
  private CommentOperationPopup target;

  private View rootView;

  private View tvDeleteView;

  public CommentOperationPopup_ViewBinding(CommentOperationPopup target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at binding time if the id has no view in the inflated layout.
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentOperationPopup target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rootView.setOnClickListener(null);
    rootView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
