/*
 * Binds ConfinementComprehensivePopupWindow. The constructor stores the recyclerView found in the
 * source view, and a debounced click on ll calls the no-argument onViewClicked, which dismisses.
 * unbind clears the field and the listener, and throws if called again.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ConfinementComprehensivePopupWindow_ViewBinding implements Unbinder {
  private ConfinementComprehensivePopupWindow target;

  private View llView;

  public ConfinementComprehensivePopupWindow_ViewBinding(ConfinementComprehensivePopupWindow target,
      View source) {
    this.target = target;

    // The required lookup throws if recyclerView is missing, before the popup's constructor body
    // tries to use it.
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
    ConfinementComprehensivePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    llView.setOnClickListener(null);
    llView = null;
  }
}
