/*
 * Binds a combo filter bar. It fills eleven view fields on the target from the source view and
 * sends clicks from four tab containers, debounced, to the target's onViewClicked. Every lookup is
 * required, so a layout missing any of these ids fails at bind time rather than later. unbind
 * clears the fields and listeners and may run only once.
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

public class ExamComboFilterConditionLayout1_ViewBinding implements Unbinder {
  private ExamComboFilterConditionLayout1 target;

  /**
   * The binding's own references to the clickable containers, kept so unbind can remove their
   * listeners after the target's fields are nulled.
   */
  private View viewll_comprehensive;

  private View viewll_distance;

  private View viewll_price;

  private View viewll_filter;

  /**
   * This two-argument form is the only constructor, so the caller supplies the root view to
   * search.
   */
  public ExamComboFilterConditionLayout1_ViewBinding(final ExamComboFilterConditionLayout1 target, View source) {
    this.target = target;

    // Reused for each clickable container in turn.
    View view;
    target.tvComprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    target.llComprehensive = Utils.findRequiredViewAsType(source, R.id.ll_comprehensive, "field 'llComprehensive'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.llPriceDefault = Utils.findRequiredViewAsType(source, R.id.ll_price_default, "field 'llPriceDefault'", LinearLayout.class);
    // The same container was just bound as a field and is looked up again here for its click, so
    // the field binding and the click binding stay separate.
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "method 'onViewClicked'");
    viewll_comprehensive = view;
    // Rapid repeated taps give a single call. Each container passes itself, so the target can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distance, "method 'onViewClicked'");
    viewll_distance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    viewll_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    viewll_filter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamComboFilterConditionLayout1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above and throw.
    this.target = null;

    target.tvComprehensive = null;
    target.llComprehensive = null;
    target.tvDistance = null;
    target.llDistance = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.llPrice = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.llFilter = null;
    target.llPriceDefault = null;
    // Listeners are removed through the binding's own references because the target's fields were
    // nulled just above.
    viewll_comprehensive.setOnClickListener(null);
    viewll_comprehensive = null;
    viewll_distance.setOnClickListener(null);
    viewll_distance = null;
    viewll_price.setOnClickListener(null);
    viewll_price = null;
    viewll_filter.setOnClickListener(null);
    viewll_filter = null;
  }
}
