/*
 * Connects the dialog to its layout: it assigns the RecyclerView field, and sends clicks from the
 * close icon and the confirm button to the dialog's onViewClicked. The clicked views are kept in
 * fields so that unbind can remove their listeners and drop the references.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class RelationOrderDialog_ViewBinding implements Unbinder {
  private RelationOrderDialog target;

  private View viewIvClose;

  private View viewBtnEnsure;

  @UiThread
  public RelationOrderDialog_ViewBinding(RelationOrderDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationOrderDialog_ViewBinding(final RelationOrderDialog target, View source) {
    this.target = target;

    View view;
    target.rvRelationOrder = Utils.findRequiredViewAsType(source, R.id.rv_relation_order, "field 'rvRelationOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // Each click that the debouncing listener accepts is forwarded, together with the clicked
    // view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    viewBtnEnsure = view;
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
    RelationOrderDialog target = this.target;
    // Calling unbind a second time throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRelationOrder = null;

    // Removing the listeners stops them from keeping a reference to the dialog after unbind.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnEnsure.setOnClickListener(null);
    viewBtnEnsure = null;
  }
}
