/*
 * Looks up every view the combo detail screen needs inside a root view, stores each in the
 * matching field of ExamComboDetailActivity, and clears those fields again on unbind. The
 * one-argument constructor uses the window's decor view as the root and passes it to the
 * two-argument one, so all lookups share one path. Each lookup goes through ButterKnife's Utils,
 * which throws if the id is absent or the view has another type; the quoted field name is what
 * that error reports. unbind may run at most once per binding.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class ExamComboDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ExamComboDetailActivity target;

  public ExamComboDetailActivity_ViewBinding(ExamComboDetailActivity target) {
    // Binding against the decor view means the activity's content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ExamComboDetailActivity_ViewBinding(ExamComboDetailActivity target, View source) {
    this.target = target;

    // Each line resolves one id under source and casts it to the field's class. A missing id or a
    // wrong widget class stops the constructor with an exception, leaving earlier fields assigned
    // and later ones unset.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvComboPrice = Utils.findRequiredViewAsType(source, R.id.tv_combo_price, "field 'tvComboPrice'", TextView.class);
    target.tvComboSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_combo_sale_count, "field 'tvComboSaleCount'", TextView.class);
    target.sdOrgImg = Utils.findRequiredViewAsType(source, R.id.sd_org_img, "field 'sdOrgImg'", SimpleDraweeView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvOrgType = Utils.findRequiredViewAsType(source, R.id.tv_org_type, "field 'tvOrgType'", TextView.class);
    target.tvOrgAppointment = Utils.findRequiredViewAsType(source, R.id.tv_org_appointment, "field 'tvOrgAppointment'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.tvOrgDistance = Utils.findRequiredViewAsType(source, R.id.tv_org_distance, "field 'tvOrgDistance'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The three NestFullListView fields share one class but use distinct ids, so swapped ids in
    // the layout would still pass the type check while binding the wrong list.
    target.listComboProject = Utils.findRequiredViewAsType(source, R.id.list_combo_project, "field 'listComboProject'", NestFullListView.class);
    target.listComboProblem = Utils.findRequiredViewAsType(source, R.id.list_combo_problem, "field 'listComboProblem'", NestFullListView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    target.llCompare = Utils.findRequiredViewAsType(source, R.id.ll_compare, "field 'llCompare'", LinearLayout.class);
    target.alBuy = Utils.findRequiredViewAsType(source, R.id.al_buy, "field 'alBuy'", AnsenLinearLayout.class);
    target.alAddShoppingCart = Utils.findRequiredViewAsType(source, R.id.al_add_shopping_cart, "field 'alAddShoppingCart'", AnsenLinearLayout.class);
    target.listServices = Utils.findRequiredViewAsType(source, R.id.list_services, "field 'listServices'", NestFullListView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing lets the method keep using the activity after this.target
    // is set to null.
    ExamComboDetailActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so code that touches
    // these fields after unbind sees null.
    target.banner = null;
    target.commonTabLayout = null;
    target.appBarLayout = null;
    target.tvComboName = null;
    target.tvComboPrice = null;
    target.tvComboSaleCount = null;
    target.sdOrgImg = null;
    target.tvOrgName = null;
    target.tvOrgType = null;
    target.tvOrgAppointment = null;
    target.tvOrgAddress = null;
    target.tvOrgDistance = null;
    target.nestedScrollView = null;
    target.listComboProject = null;
    target.listComboProblem = null;
    target.llProject = null;
    target.llProblem = null;
    target.ivShoppingCart = null;
    target.llCompare = null;
    target.alBuy = null;
    target.alAddShoppingCart = null;
    target.listServices = null;
  }
}
