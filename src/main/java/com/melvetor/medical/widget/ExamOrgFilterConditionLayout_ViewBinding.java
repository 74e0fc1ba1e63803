/*
 * Binds the exam organisation filter bar. It fills four label and container fields from the source
 * view and sends debounced clicks from the overall, distance and filter containers to
 * onViewClicked. unbind undoes both and can run once only.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melvetor.medical.view.R;

public class ExamOrgFilterConditionLayout_ViewBinding implements Unbinder {
  private ExamOrgFilterConditionLayout target;

  /**
   * Held separately from the target's fields so their listeners can still be cleared after those
   * fields are nulled.
   */
  private View viewll_comprehensive;

  private View viewll_distance;

  private View viewll_filter;

  public ExamOrgFilterConditionLayout_ViewBinding(final ExamOrgFilterConditionLayout target, View source) {
    this.target = target;

    View view;
    target.tvComprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    target.llComprehensive = Utils.findRequiredViewAsType(source, R.id.ll_comprehensive, "field 'llComprehensive'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // llComprehensive was already assigned from this id above; this second lookup only attaches
    // the click.
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "method 'onViewClicked'");
    viewll_comprehensive = view;
    // Rapid repeated taps collapse into one call; the tapped view is passed so the target can
    // switch on its id.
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
    ExamOrgFilterConditionLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind throw.
    this.target = null;

    target.tvComprehensive = null;
    target.llComprehensive = null;
    target.tvDistance = null;
    target.tvFilter = null;
    // Listeners are detached through the binding's own references, since the target's fields are
    // already null.
    viewll_comprehensive.setOnClickListener(null);
    viewll_comprehensive = null;
    viewll_distance.setOnClickListener(null);
    viewll_distance = null;
    viewll_filter.setOnClickListener(null);
    viewll_filter = null;
  }
}
