/*
 * Binds the views of a product SKU selection dialog to the dialog's fields, looking each one up by
 * resource id and casting it to the field's type. One constructor fills all fifteen fields at
 * once, and unbind later clears them. The instance keeps the dialog as its only state, and unbind
 * may run just once per binding.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

public class ProductSkuDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null marks the bindings as cleared.
   */
  private ProductSkuDialog target;

  /**
   * Searches the window's decor view, so the dialog's content must already be set, or the lookups
   * below fail for views that are not yet attached.
   */
  public ProductSkuDialog_ViewBinding(ProductSkuDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSkuDialog_ViewBinding(ProductSkuDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view has a different
    // type; the quoted text names the field in that error.
    target.ibSkuClose = Utils.findRequiredViewAsType(source, R.id.ib_sku_close, "field 'ibSkuClose'", ImageButton.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
    target.tvSkuSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_price, "field 'tvSkuSellingPrice'", TextView.class);
    target.tvSkuSellingPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_price_unit, "field 'tvSkuSellingPriceUnit'", TextView.class);
    target.llSkuPrice = Utils.findRequiredViewAsType(source, R.id.ll_sku_price, "field 'llSkuPrice'", LinearLayout.class);
    target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
    target.tvSkuQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity_label, "field 'tvSkuQuantityLabel'", TextView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity, "field 'tvSkuQuantity'", TextView.class);
    // The minus and plus controls are bound as TextView, so any TextView subclass in the layout
    // satisfies them.
    target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_minus, "field 'btnSkuQuantityMinus'", TextView.class);
    target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", EditText.class);
    target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_plus, "field 'btnSkuQuantityPlus'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", CommonCornerButton.class);
    target.ivSkuLogo = Utils.findRequiredViewAsType(source, R.id.iv_sku_logo, "field 'ivSkuLogo'", SimpleDraweeView.class);
    target.rlSkuQuantity = Utils.findRequiredViewAsType(source, R.id.rl_sku_quantity, "field 'rlSkuQuantity'", RelativeLayout.class);
    target.ll_sku_quantity = Utils.findRequiredViewAsType(source, R.id.ll_sku_quantity, "field 'll_sku_quantity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductSkuDialog target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later call fail the check above.
    this.target = null;

    // Nulling the fields releases the dialog's references to its views; code that reads them
    // afterwards gets null.
    target.ibSkuClose = null;
    target.tvSkuInfo = null;
    target.tvSkuSellingPrice = null;
    target.tvSkuSellingPriceUnit = null;
    target.llSkuPrice = null;
    target.scrollSkuList = null;
    target.tvSkuQuantityLabel = null;
    target.tvSkuQuantity = null;
    target.btnSkuQuantityMinus = null;
    target.etSkuQuantityInput = null;
    target.btnSkuQuantityPlus = null;
    target.btnSubmit = null;
    target.ivSkuLogo = null;
    target.rlSkuQuantity = null;
    target.ll_sku_quantity = null;
  }
}
