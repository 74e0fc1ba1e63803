/*
 * Connects ExchangeDetailsActivity to its layout by filling its view fields from the layout ids.
 * It routes taps on tv_dh and back to onViewClicked through debouncing listeners. The two
 * clickable views are kept in fields so that unbind can detach their listeners and clear every
 * field it set, in the reverse role.
 */
package com.melvetor.medical.view.exchangedetails;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExchangeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind has already run.
   */
  private ExchangeDetailsActivity target;

  /**
   * Holds the tv_dh view so unbind can remove its listener.
   */
  private View view2131298290;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296371;

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target) {
    // Uses the window's decor view as the root for all lookups, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(final ExchangeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goodsPic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvLnNumber = Utils.findRequiredViewAsType(source, R.id.tv_ln_number, "field 'tvLnNumber'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsNumber, "field 'tvGoodsNumber'", TextView.class);
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.tvFeature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tvFeature'", TextView.class);
    // tv_dh is looked up once and used both as the tv_exchange field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_dh, "field 'tv_exchange' and method 'onViewClicked'");
    target.tv_exchange = Utils.castView(view, R.id.tv_dh, "field 'tv_exchange'", TextView.class);
    view2131298290 = view;
    // DebouncingOnClickListener forwards each accepted tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvLnNumber = null;
    target.tvGoodsNumber = null;
    target.tvFunction = null;
    target.tvFeature = null;
    target.tv_exchange = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131298290.setOnClickListener(null);
    view2131298290 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
