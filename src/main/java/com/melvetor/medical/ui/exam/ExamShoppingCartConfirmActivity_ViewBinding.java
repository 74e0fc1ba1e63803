/*
 * Binds ExamShoppingCartConfirmActivity's views and click handlers, then releases them in unbind.
 * The combo-total view is both a field and a click target. It is found once, cast to
 * AnsenLinearLayout, stored on the activity and given a listener. The back view only gets a
 * listener. Both views with listeners are kept in view7f0900a5 and view7f090141, so unbind can
 * detach the listeners after nulling the fields, and a second unbind throws.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.ansen.shape.AnsenLinearLayout;

public class ExamShoppingCartConfirmActivity_ViewBinding implements Unbinder {
  private ExamShoppingCartConfirmActivity target;

  private View view7f0900a5;

  private View view7f090141;

  public ExamShoppingCartConfirmActivity_ViewBinding(ExamShoppingCartConfirmActivity target) {
    // Searches the whole decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ExamShoppingCartConfirmActivity_ViewBinding(final ExamShoppingCartConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.listCombo = Utils.findRequiredViewAsType(source, R.id.list_combo, "field 'listCombo'", NestFullListView.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tvAmountTotal'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.al_combo_total, "field 'alComboTotal' and method 'onViewClicked'");
    // castView checks the type of the view already found and throws, naming the field, if it is
    // not an AnsenLinearLayout.
    target.alComboTotal = Utils.castView(view, R.id.al_combo_total, "field 'alComboTotal'", AnsenLinearLayout.class);
    view7f0900a5 = view;
    // This debounced listener passes the view along, so onViewClicked can tell it apart from back
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmountTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_total1, "field 'tvAmountTotal1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamShoppingCartConfirmActivity target = this.target;
    // A nulled target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.listCombo = null;
    target.tvAmountTotal = null;
    target.tvPay = null;
    target.alComboTotal = null;
    target.tvAmountTotal1 = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
