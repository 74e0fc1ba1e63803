/*
 * Wires BuyHealthVipActivity's seven view fields and four click targets to views in its layout,
 * routes every click to onViewClicked, and undoes all of this on unbind. Each click target is kept
 * in its own field only so that unbind can remove its listener. Lookups go through
 * Utils.findRequiredView, which throws with the field or method name when an id is absent, so a
 * layout missing any of these ids fails at bind time rather than at first use.
 */
package com.melvetor.medical.ui.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BuyHealthVipActivity_ViewBinding implements Unbinder {
  private BuyHealthVipActivity target;

  /**
   * Holds the patient-name view, which is both a bound field and a click target.
   */
  private View view396a;

  private View view388c;

  private View view6f41;

  private View view6f30;

  public BuyHealthVipActivity_ViewBinding(BuyHealthVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public BuyHealthVipActivity_ViewBinding(final BuyHealthVipActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice1, "field 'tvTotalPrice1'", TextView.class);
    // The view is found once as a plain View, then cast to TextView for the field, and the same
    // instance also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_patientName, "field 'tvPatientName' and method 'onViewClicked'");
    target.tvPatientName = Utils.castView(view, R.id.tv_patientName, "field 'tvPatientName'", TextView.class);
    view396a = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the main thread has run the
    // reset it posts after the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice2, "field 'tvTotalPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view388c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view6f41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view6f30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyHealthVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPrice = null;
    target.tvTotalPrice1 = null;
    target.tvPatientName = null;
    target.cbAgree = null;
    target.tvTotalPrice2 = null;

    // Removing the listeners means the views no longer refer back to the activity through the
    // anonymous classes.
    view396a.setOnClickListener(null);
    view396a = null;
    view388c.setOnClickListener(null);
    view388c = null;
    view6f41.setOnClickListener(null);
    view6f41 = null;
    view6f30.setOnClickListener(null);
    view6f30 = null;
  }
}
