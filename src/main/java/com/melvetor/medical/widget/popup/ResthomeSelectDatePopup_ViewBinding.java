/*
 * Wires a ResthomeSelectDatePopup to its inflated view: the constructor finds the required list
 * and the ll click area and hands them to the popup, and unbind releases them. The binding must
 * exist before the popup touches recyclerView, and unbind may run only once.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ResthomeSelectDatePopup_ViewBinding implements Unbinder {
  private ResthomeSelectDatePopup target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View llView;

  public ResthomeSelectDatePopup_ViewBinding(final ResthomeSelectDatePopup target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.ll, "method 'onViewClicked'");
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResthomeSelectDatePopup target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    llView.setOnClickListener(null);
    llView = null;
  }
}
