/*
 * Connects a ConsultationRegionPopupWindow to its view. It assigns recyclerView from source and
 * sends debounced clicks on the ll view to onViewClicked; unbind reverses both steps.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ConsultationRegionPopupWindow_ViewBinding implements Unbinder {
  private ConsultationRegionPopupWindow target;

  private View view7f090450;

  public ConsultationRegionPopupWindow_ViewBinding(
      final ConsultationRegionPopupWindow target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.ll, "method 'onViewClicked'");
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
    ConsultationRegionPopupWindow target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Clearing the listener releases its hold on the popup.
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
