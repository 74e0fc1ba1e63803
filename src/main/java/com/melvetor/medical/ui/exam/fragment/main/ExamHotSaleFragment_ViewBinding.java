/*
 * Connects ExamHotSaleFragment to its layout. The constructor binds the status bar view and the
 * combo RecyclerView into the fragment's fields, and routes debounced taps on back and the
 * shopping cart icon to target.onViewClicked. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.melvetor.medical.ui.exam.fragment.main;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melvetor.medical.view.R;

public class ExamHotSaleFragment_ViewBinding implements Unbinder {
  private ExamHotSaleFragment target;

  private View viewback;

  private View viewiv_shopping_cart;

  /**
   * Every required lookup throws if its ID is missing from source, so both fields and both click
   * targets must exist in the layout.
   */
  public ExamHotSaleFragment_ViewBinding(final ExamHotSaleFragment target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.rvExamCombo = Utils.findRequiredViewAsType(source, R.id.rv_exam_combo, "field 'rvExamCombo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    // The debounced listener suppresses rapid repeat taps, so a double tap on back runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onViewClicked'");
    viewiv_shopping_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamHotSaleFragment target = this.target;
    // A null target means the binding was already released, so a second unbind throws rather than
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.rvExamCombo = null;
    // Removing the listeners drops their reference to target, letting the fragment be released.
    viewback.setOnClickListener(null);
    viewback = null;
    viewiv_shopping_cart.setOnClickListener(null);
    viewiv_shopping_cart = null;
  }
}
