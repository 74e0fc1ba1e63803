/*
 * Connects GoExchangeActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view in source and assigns it to the target. The three clickable views
 * (back, iv_select, bt_zhifu) each get a DebouncingOnClickListener forwarding to onViewClicked and
 * are kept for unbind. unbind clears the view fields and listeners, and it may run only once.
 */
package com.melvetor.medical.view.goexchange;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class GoExchangeActivity_ViewBinding implements Unbinder {
  private GoExchangeActivity target;

  private View backView;

  private View ivSelectView;

  private View btZhifuView;

  @UiThread
  public GoExchangeActivity_ViewBinding(GoExchangeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoExchangeActivity_ViewBinding(final GoExchangeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException naming the field, so
    // layout mismatches fail while binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address_details = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tv_address_details'", TextView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goodsPic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPowerNumber = Utils.findRequiredViewAsType(source, R.id.tv_powerNumber, "field 'tvPowerNumber'", TextView.class);
    target.tvAllPowerNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_powerNumber, "field 'tvAllPowerNumber'", TextView.class);
    // The three clickable views have no fields on the activity; they are looked up only to attach
    // the handler and are saved here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "method 'onViewClicked'");
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zhifu, "method 'onViewClicked'");
    btZhifuView = view;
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
    GoExchangeActivity target = this.target;
    // A second call finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_name_phone = null;
    target.tv_address_details = null;
    target.ivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvPowerNumber = null;
    target.tvAllPowerNumber = null;

    // Removing the listeners releases the anonymous listeners that captured target.
    backView.setOnClickListener(null);
    backView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    btZhifuView.setOnClickListener(null);
    btZhifuView = null;
  }
}
