/*
 * Connects MallSelectConditionLayout to its inflated views. The constructor finds each required
 * view by id under the source view, checks its type and assigns it to the matching target field.
 * It attaches a click listener to each of the four rows that forwards to the target's
 * onViewClicked. unbind undoes both steps and may run only once.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MallSelectConditionLayout_ViewBinding implements Unbinder {
  private MallSelectConditionLayout target;

  /**
   * These four fields keep the clickable row views so unbind can detach their listeners after the
   * target's fields have been nulled.
   */
  private View view2131297524;

  private View view2131297610;

  private View view2131297703;

  private View view2131297750;

  /**
   * Uses the target itself as the root to search, matching ButterKnife.bind(this) in the layout's
   * init.
   */
  public MallSelectConditionLayout_ViewBinding(MallSelectConditionLayout target) {
    this(target, target);
  }

  public MallSelectConditionLayout_ViewBinding(final MallSelectConditionLayout target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given type. The quoted text only labels the failure message.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.ivRegion = Utils.findRequiredViewAsType(source, R.id.iv_region, "field 'ivRegion'", ImageView.class);
    // The row view is looked up once, then cast and stored both in the target and locally, because
    // it also needs a click listener.
    view = Utils.findRequiredView(source, R.id.ll_region, "field 'llRegion' and method 'onViewClicked'");
    target.llRegion = Utils.castView(view, R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    view2131297703 = view;
    // The debouncing listener ignores a click that arrives too soon after a previous one, so a
    // double tap opens a popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant, "field 'ivMerchant'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant, "field 'llMerchant' and method 'onViewClicked'");
    target.llMerchant = Utils.castView(view, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view2131297750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallSelectConditionLayout target = this.target;
    // A second unbind, or one after the bindings were cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegion = null;
    target.ivRegion = null;
    target.llRegion = null;
    target.tvMerchant = null;
    target.ivMerchant = null;
    target.llMerchant = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.llFilter = null;
    target.tvSort = null;
    target.ivSort = null;
    target.llSort = null;

    // Removing the listeners drops the views' references back to the target; each stored field is
    // then cleared.
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
  }
}
