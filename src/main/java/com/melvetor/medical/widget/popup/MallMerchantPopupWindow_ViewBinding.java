/*
 * Binds MallMerchantPopupWindow's list field and routes clicks on the outer area, through a
 * debouncing listener, to onViewClicked. unbind clears the field and the listener, and throws if
 * it is called a second time.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MallMerchantPopupWindow_ViewBinding implements Unbinder {
  private MallMerchantPopupWindow target;

  private View llView;

  public MallMerchantPopupWindow_ViewBinding(final MallMerchantPopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws if rv_popup_merchant is missing from the inflated layout or is not a RecyclerView.
    target.rvPopupMerchant = Utils.findRequiredViewAsType(source, R.id.rv_popup_merchant, "field 'rvPopupMerchant'", RecyclerView.class);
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
    MallMerchantPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPopupMerchant = null;

    llView.setOnClickListener(null);
    llView = null;
  }
}
