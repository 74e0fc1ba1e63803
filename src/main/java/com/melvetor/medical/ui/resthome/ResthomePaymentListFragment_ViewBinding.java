/*
 * ButterKnife binding for ResthomePaymentListFragment. The constructor finds the RecyclerView by
 * id in the inflated view and assigns it to the fragment's field, failing if the view is missing
 * or is not a RecyclerView. unbind clears that field and may run only once.
 */
package com.melvetor.medical.ui.resthome;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ResthomePaymentListFragment_ViewBinding implements Unbinder {
  private ResthomePaymentListFragment target;

  public ResthomePaymentListFragment_ViewBinding(ResthomePaymentListFragment target,
      View source) {
    this.target = target;

    target.rvResthomPayment = Utils.findRequiredViewAsType(source, R.id.rv_resthome_payment, "field 'rvResthomPayment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResthomePaymentListFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResthomPayment = null;
  }
}
