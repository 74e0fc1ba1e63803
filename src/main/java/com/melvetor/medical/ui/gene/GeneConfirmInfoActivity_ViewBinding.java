/*
 * Wires GeneConfirmInfoActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id and assigns it to the matching field. It then attaches
 * debounced listeners to the back and pay views, and both call onViewClicked. Those two views are
 * kept so unbind can detach their listeners; unbind also nulls every bound field and may run only
 * once.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GeneConfirmInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GeneConfirmInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back view.
   */
  private View view7f090141;

  /**
   * Kept only so unbind can remove the listener set on the pay button.
   */
  private View view7f090170;

  @UiThread
  public GeneConfirmInfoActivity_ViewBinding(GeneConfirmInfoActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneConfirmInfoActivity_ViewBinding(final GeneConfirmInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent, and the quoted description names the field in that
    // error. The AsType form also checks the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sdProjectImg = Utils.findRequiredViewAsType(source, R.id.sd_project_img, "field 'sdProjectImg'", SimpleDraweeView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_price, "field 'tvProjectPrice'", TextView.class);
    target.tvProjectHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_project_hospital_name, "field 'tvProjectHospitalName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // ButterKnife's debouncing listener ignores a tap that arrives right after one it has just
    // handled. It then passes the view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneConfirmInfoActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdProjectImg = null;
    target.tvProjectName = null;
    target.tvProjectPrice = null;
    target.tvProjectHospitalName = null;
    target.etName = null;
    target.etIdcard = null;
    target.etPhone = null;
    target.tvHospitalName = null;
    target.tvPayPrice = null;
    target.tvReserveTime = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
