/*
 * Looks up MyWalletActivity's views in a source view, stores them in the activity's fields, and
 * routes clicks on seven views to onViewClicked through debouncing listeners. unbind reverses this
 * by clearing the fields and detaching the listeners. It can run only once, because a second call
 * throws. The one-argument constructor binds against the activity window's decor view.
 */
package com.melvetor.medical.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds MyWalletActivity's views and sends the clicks of its seven click targets to onViewClicked.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Holds the seven click targets in the same order as the ids array below, so unbind can detach
   * their listeners.
   */
  private final View[] clickViews = new View[7];

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    target.tvWithdrawableMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawableMoney, "field 'tvWithdrawableMoney'", TextView.class);
    target.tvUnwithdrawableMoney = Utils.findRequiredViewAsType(source, R.id.tv_unwithdrawableMoney, "field 'tvUnwithdrawableMoney'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Order matters here. Indexes 3 and 6 of clickViews are read back below as iv_write and
    // iv_visible, so inserting or reordering ids shifts those casts.
    int[] ids = {R.id.back, R.id.rl_incomeRecord, R.id.rl_withdrawalRecord, R.id.iv_write, R.id.btn_withdrawal, R.id.btn_recharge, R.id.iv_visible};
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView throws if the id is missing from the layout. The description string only
      // names the method in that error.
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // DebouncingOnClickListener drops clicks that arrive before the previous one has been
      // handled, so a rapid double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // These casts reuse views already found in the loop rather than looking them up again. A view
    // of the wrong type fails here.
    target.iv_write = Utils.castView(clickViews[3], R.id.iv_write, "field 'iv_write'", ImageView.class);
    target.ivVisible = Utils.castView(clickViews[6], R.id.iv_visible, "field 'ivVisible'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllMoney = null;
    target.tvWithdrawableMoney = null;
    target.tvUnwithdrawableMoney = null;
    target.ivVisible = null;
    target.statusBarView = null;
    target.iv_write = null;
    target.title = null;

    // The constructor filled every slot, so each listener can be detached without a null check.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
