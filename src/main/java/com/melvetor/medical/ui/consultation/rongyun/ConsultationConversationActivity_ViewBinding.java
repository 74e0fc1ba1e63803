/*
 * Binds the consultation chat screen's views into its fields and sends clicks on the back and
 * title views to onViewClicked. The one-argument constructor binds against the window's decor
 * view, and the two-argument one looks up each id in the given view, failing with the quoted field
 * or method name when a required view is absent. unbind clears every field and both click
 * listeners, and it may run only once per binding.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class ConsultationConversationActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and set to null there, which is how a second unbind is detected.
   */
  private ConsultationConversationActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the title and back views.
   */
  private View titleView;
  private View backView;

  public ConsultationConversationActivity_ViewBinding(ConsultationConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationConversationActivity_ViewBinding(final ConsultationConversationActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The title view is both the tvTitle field and a click source, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, butterknife.R.id.title, "field 'tvTitle'", TextView.class);
    titleView = view;
    // Clicks pass through ButterKnife's debouncing listener, so a burst of quick taps does not
    // reach onViewClicked once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsultationStatus = Utils.findRequiredViewAsType(source, R.id.tv_consultation_status, "field 'tvConsultationStatus'", TextView.class);
    target.tvConsultationStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_consultation_status_desc, "field 'tvConsultationStatusDesc'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_consultation_finish, "field 'tvEnd'", TextView.class);
    target.layoutEnd = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutEnd'", CoordinatorLayout.class);
    target.layoutEvaluate = Utils.findRequiredViewAsType(source, R.id.bt_evaluate, "field 'layoutEvaluate'", CommonCornerButton.class);
    target.llConsultation = Utils.findRequiredViewAsType(source, R.id.ll_consultation, "field 'llConsultation'", LinearLayout.class);
    target.llHouseKeeper = Utils.findRequiredViewAsType(source, R.id.ll_houseKeeper, "field 'llHouseKeeper'", LinearLayout.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    // Back has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationConversationActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvConsultationStatus = null;
    target.tvConsultationStatusDesc = null;
    target.tvEnd = null;
    target.layoutEnd = null;
    target.layoutEvaluate = null;
    target.llConsultation = null;
    target.llHouseKeeper = null;
    target.llRegister = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
