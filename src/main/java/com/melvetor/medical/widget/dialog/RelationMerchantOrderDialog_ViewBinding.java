/*
 * Wires the dialog's RecyclerView field to the view with the matching id, and clears that field
 * again on unbind.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class RelationMerchantOrderDialog_ViewBinding implements Unbinder {
  private RelationMerchantOrderDialog target;

  @UiThread
  public RelationMerchantOrderDialog_ViewBinding(RelationMerchantOrderDialog target) {
    // Looks up views in the window's decor view, so it only works once the dialog's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationMerchantOrderDialog_ViewBinding(RelationMerchantOrderDialog target, View source) {
    this.target = target;

    target.rvRelationOrder = Utils.findRequiredViewAsType(source, R.id.rv_relation_order, "field 'rvRelationOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationMerchantOrderDialog target = this.target;
    // A second unbind call throws, because the target reference has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRelationOrder = null;
  }
}
