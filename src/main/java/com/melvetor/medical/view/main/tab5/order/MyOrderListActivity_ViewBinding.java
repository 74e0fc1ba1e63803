/*
 * Connects MyOrderListActivity to its layout. The constructor looks up four view fields and eleven
 * clickable views, and forwards every click to the activity's single onViewClicked handler, which
 * tells the views apart by id. The clickable views are kept in fields only so that unbind can
 * remove their listeners later. unbind reverses the whole setup once and then refuses further
 * calls, because it clears the target it depends on.
 */
package com.melvetor.medical.view.main.tab5.order;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOrderListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second call is
   * detected.
   */
  private MyOrderListActivity target;

  /**
   * These views hold click listeners and are kept so unbind can detach each one; none of them is
   * written to the activity.
   */
  private View viewBack;

  private View viewOrderRegister;

  private View viewOrderOnlineConsultation;

  private View viewService;

  private View viewOrderMall;

  private View viewOrderPayment;

  private View viewOrderGene;

  private View viewOrderAll;

  private View viewOrderSpecialist;

  private View viewOrderExam;

  private View viewOrderPsychologist;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the activity's
   * whole view hierarchy.
   */
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup below, then stored in that view's own field.
    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is absent,
    // or for the typed lookups if the view has the wrong class. A layout change therefore fails
    // here rather than as a later null.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Every listener below forwards to onViewClicked. DebouncingOnClickListener drops clicks that
    // arrive before the main thread re-enables it after the current click, so a quick double tap
    // opens one screen rather than two.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_register, "method 'onViewClicked'");
    viewOrderRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_onlineConsultation, "method 'onViewClicked'");
    viewOrderOnlineConsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_mall, "method 'onViewClicked'");
    viewOrderMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_payment, "method 'onViewClicked'");
    viewOrderPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_gene, "method 'onViewClicked'");
    viewOrderGene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onViewClicked'");
    viewOrderAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_specialist, "method 'onViewClicked'");
    viewOrderSpecialist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_exam, "method 'onViewClicked'");
    viewOrderExam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_psychologist, "method 'onViewClicked'");
    viewOrderPsychologist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally so the check and the clearing use one reference. The field is
    // nulled before cleanup, so a repeat call fails at the check.
    MyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields; any code that touches them after unbind sees null.
    target.statusBarView = null;
    target.title = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity as its target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOrderRegister.setOnClickListener(null);
    viewOrderRegister = null;
    viewOrderOnlineConsultation.setOnClickListener(null);
    viewOrderOnlineConsultation = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewOrderMall.setOnClickListener(null);
    viewOrderMall = null;
    viewOrderPayment.setOnClickListener(null);
    viewOrderPayment = null;
    viewOrderGene.setOnClickListener(null);
    viewOrderGene = null;
    viewOrderAll.setOnClickListener(null);
    viewOrderAll = null;
    viewOrderSpecialist.setOnClickListener(null);
    viewOrderSpecialist = null;
    viewOrderExam.setOnClickListener(null);
    viewOrderExam = null;
    viewOrderPsychologist.setOnClickListener(null);
    viewOrderPsychologist = null;
  }
}
