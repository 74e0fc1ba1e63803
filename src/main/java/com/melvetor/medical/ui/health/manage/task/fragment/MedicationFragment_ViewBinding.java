/*
 * Wires MedicationFragment's reminder list and add button to views in its layout and sends
 * add-button taps to onViewClicked. unbind clears both fields and the click listener, and throws
 * if the bindings were already cleared.
 */
package com.melvetor.medical.ui.health.manage.task.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.widget.CommonCornerButton;
import com.luck.picture.lib.R;

public class MedicationFragment_ViewBinding implements Unbinder {
  private MedicationFragment target;

  private View btAddView;

  public MedicationFragment_ViewBinding(MedicationFragment target, View source) {
    this.target = target;

    // The list id comes from the picture library's R class imported here, while the button uses
    // the app's own R, written out by full name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, com.melvetor.medical.view.R.id.bt_add, "field 'btAdd'", CommonCornerButton.class);
    btAddView = view;
    // Debounced so that a quick series of taps opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MedicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btAdd = null;

    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
