/*
 * Connects the shopping cart activity's annotated fields to the views in its layout and routes
 * clicks on four views to its onViewClicked method. The constructor looks each view up in the
 * given root, failing at once if a required id is missing or has the wrong type. It also keeps the
 * clickable views so unbind can detach their listeners. unbind may run only once; it nulls the
 * activity's view fields and releases the four held views.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamShoppingCartListActivity_ViewBinding implements Unbinder {
  private ExamShoppingCartListActivity target;

  private View viewRight;

  private View viewBack;

  private View viewComboTotal;

  private View viewDelete;

  /**
   * The window's decor view is used as the lookup root, so every id must be somewhere in the
   * activity's view tree.
   */
  public ExamShoppingCartListActivity_ViewBinding(ExamShoppingCartListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamShoppingCartListActivity_ViewBinding(final ExamShoppingCartListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right and tv_delete are each assigned to a field and also given a click listener, so one
    // lookup serves both; back and al_combo_total only get listeners.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    viewRight = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one already being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rvShoppingCart'", RecyclerView.class);
    target.cbAllSelectBuy = Utils.findRequiredViewAsType(source, R.id.cb_all_select_buy, "field 'cbAllSelectBuy'", CheckBox.class);
    target.tvComboTotal = Utils.findRequiredViewAsType(source, R.id.tv_combo_total, "field 'tvComboTotal'", TextView.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tvAmountTotal'", TextView.class);
    target.rlBottomBug = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bug, "field 'rlBottomBug'", RelativeLayout.class);
    target.cbAllSelectDelete = Utils.findRequiredViewAsType(source, R.id.cb_all_select_delete, "field 'cbAllSelectDelete'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_delete, "field 'rlBottomDelete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_combo_total, "method 'onViewClicked'");
    viewComboTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamShoppingCartListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.rvShoppingCart = null;
    target.cbAllSelectBuy = null;
    target.tvComboTotal = null;
    target.tvAmountTotal = null;
    target.rlBottomBug = null;
    target.cbAllSelectDelete = null;
    target.tvDelete = null;
    target.rlBottomDelete = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // listeners that point back at the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewComboTotal.setOnClickListener(null);
    viewComboTotal = null;
  }
}
