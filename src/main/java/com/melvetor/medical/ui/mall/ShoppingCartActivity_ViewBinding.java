/*
 * Connects ShoppingCartActivity to its layout: each bound field is filled with the view of the
 * matching id, and taps on the back and right views go to onViewClicked. unbind undoes this and
 * can run only once per binding.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * Kept so unbind can remove the click listener; the right view is also stored on the activity,
   * but the back view is not.
   */
  private View rightView;

  private View backView;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout; the description string names the field in that
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // The debouncing listener drops further clicks until it is re-enabled on the main thread, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rvShoppingCart'", RecyclerView.class);
    target.cbAllSelectBuy = Utils.findRequiredViewAsType(source, R.id.cb_all_select_buy, "field 'cbAllSelectBuy'", CheckBox.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.alProductCount = Utils.findRequiredViewAsType(source, R.id.al_product_count, "field 'alProductCount'", AnsenLinearLayout.class);
    target.rlBottomBuy = Utils.findRequiredViewAsType(source, R.id.rl_bottom_buy, "field 'rlBottomBuy'", LinearLayout.class);
    target.cbAllSelectDelete = Utils.findRequiredViewAsType(source, R.id.cb_all_select_delete, "field 'cbAllSelectDelete'", CheckBox.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlBottomDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_delete, "field 'rlBottomDelete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.rvShoppingCart = null;
    target.cbAllSelectBuy = null;
    target.tvTotalAmount = null;
    target.llTotal = null;
    target.tvProductCount = null;
    target.alProductCount = null;
    target.rlBottomBuy = null;
    target.cbAllSelectDelete = null;
    target.tvDelete = null;
    target.rlBottomDelete = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
