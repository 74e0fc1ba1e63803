/*
 * Connects ExamComboListActivity's annotated fields and its back-button handler to views in its
 * layout, and detaches them again. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up each required id under the given root, casts the view to
 * the field's type, and throws an exception naming the field when an id is missing. Clicks on the
 * back view are routed to onViewClicked through a debouncing listener. unbind nulls every field,
 * removes that listener, and may be called only once.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamComboFilterConditionLayout;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ExamComboListActivity_ViewBinding implements Unbinder {
  private ExamComboListActivity target;

  /**
   * Kept so unbind can remove the click listener it sets on the back view.
   */
  private View viewBack;

  public ExamComboListActivity_ViewBinding(ExamComboListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamComboListActivity_ViewBinding(final ExamComboListActivity target, View source) {
    this.target = target;

    View view;
    target.rvExamCombo = Utils.findRequiredViewAsType(source, R.id.rv_exam_combo, "field 'rvExamCombo'", RecyclerView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdOrgImg = Utils.findRequiredViewAsType(source, R.id.sd_org_img, "field 'sdOrgImg'", SimpleDraweeView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvOrgType = Utils.findRequiredViewAsType(source, R.id.tv_org_type, "field 'tvOrgType'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.listServices = Utils.findRequiredViewAsType(source, R.id.list_services, "field 'listServices'", NestFullListView.class);
    target.examComboFilterConditionLayout = Utils.findRequiredViewAsType(source, R.id.examComboFilterConditionLayout, "field 'examComboFilterConditionLayout'", ExamComboFilterConditionLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores a click that quickly follows another, so a rapid double
    // tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExamComboListActivity target = this.target;
    // Clearing target before the fields makes a second call fail here instead of running again on
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExamCombo = null;
    target.statusBarView = null;
    target.title = null;
    target.sdOrgImg = null;
    target.tvOrgName = null;
    target.tvOrgType = null;
    target.tvBusinessHours = null;
    target.tvOrgAddress = null;
    target.llGuide = null;
    target.llPhone = null;
    target.listServices = null;
    target.examComboFilterConditionLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the back
    // view.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
