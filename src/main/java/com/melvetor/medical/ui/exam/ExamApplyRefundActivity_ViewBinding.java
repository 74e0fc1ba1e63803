/*
 * Binds ExamApplyRefundActivity's annotated fields to views found under a source view, and routes
 * clicks on the reason row and the back view to onViewClicked. The constructor looks up each view
 * and assigns it into the activity, and unbind reverses this by nulling those fields and removing
 * both click listeners. The two view fields keep the click targets so that unbind can clear their
 * listeners. The target field also marks whether the binding is still live.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ExamApplyRefundActivity_ViewBinding implements Unbinder {
  private ExamApplyRefundActivity target;

  private View view7f090da6;

  private View view7f090141;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ExamApplyRefundActivity_ViewBinding(ExamApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamApplyRefundActivity_ViewBinding(ExamApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has another type, rather than leaving the field null.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdComboImg = Utils.findRequiredViewAsType(source, R.id.sd_combo_img, "field 'sdComboImg'", SimpleDraweeView.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvComboAmount = Utils.findRequiredViewAsType(source, R.id.tv_combo_amount, "field 'tvComboAmount'", TextView.class);
    target.tvComboCount = Utils.findRequiredViewAsType(source, R.id.tv_combo_count, "field 'tvComboCount'", TextView.class);
    target.etRefundReason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'etRefundReason'", EditText.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", CommonCornerButton.class);
    // tvRefundReason is looked up once and used both as the field and as a click target;
    // view7f090da6 keeps it so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onViewClicked'");
    target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    view7f090da6 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listExtraProject = Utils.findRequiredViewAsType(source, R.id.list_extra_project, "field 'listExtraProject'", NestFullListView.class);
    target.llExtraProject = Utils.findRequiredViewAsType(source, R.id.ll_extra_project, "field 'llExtraProject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamApplyRefundActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdComboImg = null;
    target.tvComboName = null;
    target.tvComboAmount = null;
    target.tvComboCount = null;
    target.etRefundReason = null;
    target.tvRefundAmount = null;
    target.tvRefundWay = null;
    target.btCommit = null;
    target.tvRefundReason = null;
    target.listExtraProject = null;
    target.llExtraProject = null;

    // Clearing the listeners stops these views from calling back into the activity through the
    // captured target after unbinding.
    view7f090da6.setOnClickListener(null);
    view7f090da6 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
