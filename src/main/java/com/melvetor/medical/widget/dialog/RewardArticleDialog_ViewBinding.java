/*
 * Generated ButterKnife binder for RewardArticleDialog that looks up the dialog's reward list,
 * custom-amount input and container, confirm row and custom-amount label, and writes them into the
 * dialog's fields. The confirm row and the custom-amount label both forward clicks to the dialog's
 * onViewClicked through debouncing listeners. unbind clears those fields and removes both
 * listeners, and it may run only once per binder.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class RewardArticleDialog_ViewBinding implements Unbinder {
  private RewardArticleDialog target;

  /**
   * Keeps the ll_sure view so unbind can remove the click listener attached here.
   */
  private View view7f0905e0;

  /**
   * Keeps the tv_custom_amount view for the same reason.
   */
  private View view7f090b17;

  public RewardArticleDialog_ViewBinding(RewardArticleDialog target) {
    // Searches the dialog window's decor view, so the window must already exist when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RewardArticleDialog_ViewBinding(final RewardArticleDialog target, View source) {
    this.target = target;

    View view;
    target.rvRewardArticle = Utils.findRequiredViewAsType(source, R.id.rv_reward_article, "field 'rvRewardArticle'", RecyclerView.class);
    target.etCustomAmount = Utils.findRequiredViewAsType(source, R.id.et_custom_amount, "field 'etCustomAmount'", EditText.class);
    target.llCustomAmount = Utils.findRequiredViewAsType(source, R.id.ll_custom_amount, "field 'llCustomAmount'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the field and the listener share
    // the same view.
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
    target.llSure = Utils.castView(view, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom_amount, "field 'tvCustomAmount' and method 'onViewClicked'");
    target.tvCustomAmount = Utils.castView(view, R.id.tv_custom_amount, "field 'tvCustomAmount'", TextView.class);
    view7f090b17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RewardArticleDialog target = this.target;
    // A second call finds target null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRewardArticle = null;
    target.etCustomAmount = null;
    target.llCustomAmount = null;
    target.llSure = null;
    target.tvCustomAmount = null;

    // Removing the listeners stops later taps from calling into a dialog whose bindings are gone.
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f090b17.setOnClickListener(null);
    view7f090b17 = null;
  }
}
