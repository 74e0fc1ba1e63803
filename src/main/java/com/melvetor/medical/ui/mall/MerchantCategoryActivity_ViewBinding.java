/*
 * Binds MerchantCategoryActivity's five view fields under a root view and sends clicks on four
 * views to its onViewClicked. The constructor looks up each view, stores the clickable ones in its
 * own fields and attaches debounced listeners. unbind may run only once; it nulls the activity
 * fields and detaches those listeners.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MerchantCategoryActivity_ViewBinding implements Unbinder {
  private MerchantCategoryActivity target;

  /**
   * Each kept view exists only so unbind can remove the listener set on it.
   */
  private View view2131299433;

  private View view2131296577;

  private View view2131296530;

  private View view2131297257;

  /**
   * Searches the whole window decor view, so the ids must be inside the activity's content.
   */
  public MerchantCategoryActivity_ViewBinding(MerchantCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantCategoryActivity_ViewBinding(final MerchantCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvParentCategory = Utils.findRequiredViewAsType(source, R.id.rv_parent_category, "field 'rvParentCategory'", RecyclerView.class);
    target.rvChildCategory = Utils.findRequiredViewAsType(source, R.id.rv_child_category, "field 'rvChildCategory'", RecyclerView.class);
    // tv_location_address is both a field and a click target, so it is found once, cast for the
    // field and given a listener; the other three click targets have no field.
    view = Utils.findRequiredView(source, R.id.tv_location_address, "field 'tvLocationAddress' and method 'onViewClicked'");
    target.tvLocationAddress = Utils.castView(view, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    view2131299433 = view;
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
    view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onViewClicked'");
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantCategoryActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvParentCategory = null;
    target.rvChildCategory = null;
    target.tvLocationAddress = null;

    // Listeners come off the kept views; the first one is the same view the tvLocationAddress
    // field held before it was nulled above.
    view2131299433.setOnClickListener(null);
    view2131299433 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
  }
}
