/*
 * Wires the product detail screen's views into ProductDetailActivity's fields and routes clicks to
 * its onViewClicked method. The constructor looks up each view by resource id under a root view,
 * casts it to the field's type where one is given, and stores it on the target. Four clickable
 * views are also kept in this object so that unbind can detach their listeners. unbind clears
 * every field it set and every listener it attached, and a second call throws.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Holds the activity and the four click-bound views between binding and unbind; target becoming
 * null marks the binding as cleared.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * These four fields keep the views that got click listeners, in binding order: al_helpMe,
   * back_1, back, iv_share. unbind needs them because the activity has no field for the last
   * three.
   */
  private View view2131296452;

  private View view2131296580;

  private View view2131296577;

  private View view2131297254;

  /**
   * Binds against the activity's window decor view, so every id below is searched for in the whole
   * window hierarchy.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: an id missing from source, or a view that is not of the
   * requested class, makes binding fail with an exception rather than leaving a field null. The
   * layout and these ids must therefore stay in step.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_title_1 = Utils.findRequiredViewAsType(source, R.id.ll_title_1, "field 'll_title_1'", LinearLayout.class);
    // ll_title_top and ll_title_top_1 are stored as plain View, so no cast is checked for them.
    target.ll_title_top = Utils.findRequiredView(source, R.id.ll_title_top, "field 'll_title_top'");
    target.ll_title_top_1 = Utils.findRequiredView(source, R.id.ll_title_top_1, "field 'll_title_top_1'");
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", AnsenLinearLayout.class);
    target.ll_add_cart = Utils.findRequiredViewAsType(source, R.id.ll_add_cart, "field 'll_add_cart'", AnsenLinearLayout.class);
    // al_helpMe is both a field and a click target: it is found once, cast for the field, and the
    // same View gets the listener.
    view = Utils.findRequiredView(source, R.id.al_helpMe, "field 'al_helpMe' and method 'onViewClicked'");
    target.al_helpMe = Utils.castView(view, R.id.al_helpMe, "field 'al_helpMe'", AnsenLinearLayout.class);
    view2131296452 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // calls onViewClicked once. The clicked view is passed through so the activity can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_merchant = Utils.findRequiredViewAsType(source, R.id.ll_merchant, "field 'll_merchant'", LinearLayout.class);
    target.ll_shoppingCart = Utils.findRequiredViewAsType(source, R.id.ll_shoppingCart, "field 'll_shoppingCart'", LinearLayout.class);
    target.tvShoppingCartQuantity = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCart_quantity, "field 'tvShoppingCartQuantity'", TextView.class);
    target.llProductFavorite = Utils.findRequiredViewAsType(source, R.id.ll_product_favorite, "field 'llProductFavorite'", LinearLayout.class);
    target.ivProductFavorite = Utils.findRequiredViewAsType(source, R.id.iv_product_favorite, "field 'ivProductFavorite'", ImageView.class);
    target.tvProductFavorite = Utils.findRequiredViewAsType(source, R.id.tv_product_favorite, "field 'tvProductFavorite'", TextView.class);
    target.alScrollTop = Utils.findRequiredViewAsType(source, R.id.al_scroll_top, "field 'alScrollTop'", AnsenLinearLayout.class);
    target.sdProductThumbnail = Utils.findRequiredViewAsType(source, R.id.sd_product_thumbnail, "field 'sdProductThumbnail'", SimpleDraweeView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tvProductAmount'", TextView.class);
    target.ivProductQRCode = Utils.findRequiredViewAsType(source, R.id.iv_product_QRCode, "field 'ivProductQRCode'", ImageView.class);
    target.rlProductInfo = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
    // back_1, back and iv_share get only a click listener and no field; all four listeners call
    // the same activity method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back_1, "method 'onViewClicked'");
    view2131296580 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the already
    // released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of these fields
    // after unbind will meet null.
    target.rvProduct = null;
    target.ll_title = null;
    target.ll_title_1 = null;
    target.ll_title_top = null;
    target.ll_title_top_1 = null;
    target.commonTabLayout = null;
    target.ll_buy = null;
    target.ll_add_cart = null;
    target.al_helpMe = null;
    target.ll_merchant = null;
    target.ll_shoppingCart = null;
    target.tvShoppingCartQuantity = null;
    target.llProductFavorite = null;
    target.ivProductFavorite = null;
    target.tvProductFavorite = null;
    target.alScrollTop = null;
    target.sdProductThumbnail = null;
    target.tvProductName = null;
    target.tvProductAmount = null;
    target.ivProductQRCode = null;
    target.rlProductInfo = null;

    // Removing the listeners stops the views holding a reference to the activity through the
    // anonymous listener classes.
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
