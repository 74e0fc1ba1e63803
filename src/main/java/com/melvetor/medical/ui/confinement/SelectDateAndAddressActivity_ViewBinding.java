/*
 * Binds SelectDateAndAddressActivity's three view fields from a root view and routes clicks on
 * five views to onViewClicked(View). tv_city is both a field and a click source, so it is looked
 * up once and cast. The other four click views are kept only here so unbind() can detach them.
 * unbind() nulls the activity's fields, then removes each listener, and runs at most once.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectDateAndAddressActivity_ViewBinding implements Unbinder {
  private SelectDateAndAddressActivity target;

  /**
   * Same view as target.tvCity; kept so its listener can be removed after the activity field is
   * cleared.
   */
  private View tvCityView;

  private View ivBack1View;

  private View llDateView;

  private View btQueryView;

  private View llLocationView;

  /**
   * The decor view contains the layout only after the content view is set, so this constructor
   * depends on that order.
   */
  public SelectDateAndAddressActivity_ViewBinding(SelectDateAndAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateAndAddressActivity_ViewBinding(final SelectDateAndAddressActivity target,
      View source) {
    this.target = target;

    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    // One lookup serves both the field and the listener; castView fails if tv_city is not a
    // TextView.
    View view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // iv_back1, ll_date, bt_query and ll_location have no activity fields, so only their views are
    // stored here, for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second unbind() throw
    // "Bindings already cleared.".
    SelectDateAndAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle1 = null;
    target.tvCity = null;
    target.tvDate = null;

    // Clearing each listener releases the anonymous listeners that reference the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
  }
}
