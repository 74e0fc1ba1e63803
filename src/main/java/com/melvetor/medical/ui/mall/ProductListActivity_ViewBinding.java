/*
 * Binds ProductListActivity's views to its fields and sends clicks on four views to its
 * onViewClicked method. The constructor finds each required id under the given root, casting where
 * the field has a specific type. It keeps the four click-bound views so unbind can remove their
 * listeners after clearing the fields.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.MallSelectConditionLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * Click-bound views in binding order: iv_list_switch, iv_shoppingcart, back, iv_product_delete.
   * The last two have no activity field, so these references are the only way to detach them.
   */
  private View view2131297188;

  private View view2131297258;

  private View view2131296577;

  private View view2131297225;

  /**
   * Uses the decor view of the activity's window as the root for every lookup.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view class makes binding fail with an exception, so each id must
   * exist in the activity's layout.
   */
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.mallSelectConditionLayout = Utils.findRequiredViewAsType(source, R.id.mallSelectConditionLayout, "field 'mallSelectConditionLayout'", MallSelectConditionLayout.class);
    target.etSearchProduct = Utils.findRequiredViewAsType(source, R.id.et_search_product, "field 'etSearchProduct'", EditText.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    // The list switch and cart icons are found once and used both as fields and as click targets;
    // the activity hides the cart icon for integral lists, but its listener stays attached.
    view = Utils.findRequiredView(source, R.id.iv_list_switch, "field 'ivListSwitch' and method 'onViewClicked'");
    target.ivListSwitch = Utils.castView(view, R.id.iv_list_switch, "field 'ivListSwitch'", ImageView.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoppingcart, "field 'ivShoppingcart' and method 'onViewClicked'");
    target.ivShoppingcart = Utils.castView(view, R.id.iv_shoppingcart, "field 'ivShoppingcart'", ImageView.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_delete, "method 'onViewClicked'");
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // Because target is cleared before the fields, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.mallSelectConditionLayout = null;
    target.etSearchProduct = null;
    target.rvProduct = null;
    target.ivListSwitch = null;
    target.ivShoppingcart = null;

    // Detaching the listeners drops the views' references to the activity.
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
  }
}
