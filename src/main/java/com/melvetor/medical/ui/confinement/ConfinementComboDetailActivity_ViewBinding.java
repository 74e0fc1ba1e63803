/*
 * Binds the combo detail screen's views to its activity and routes three clickable views to its
 * click handler. The second constructor looks up every view under `source` by id and stores it,
 * cast to the expected type, in the matching activity field. The back, title and back1 views also
 * get click listeners that call `target.onViewClicked`. Those three views are kept in fields so
 * that `unbind` can detach their listeners after it nulls every bound field. `unbind` may run once
 * per binding; a second call throws.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the activity being bound plus the views whose click listeners must be removed again, so
 * the activity does not keep views after unbinding.
 */
public class ConfinementComboDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in `unbind`; null means the bindings are already released,
   * which is how a second `unbind` is detected.
   */
  private ConfinementComboDetailActivity target;

  /**
   * Kept only so `unbind` can remove the listener set on the back view; the field `target.back` is
   * nulled separately.
   */
  private View backClickView;

  private View titleClickView;

  /**
   * back1 has a listener but no activity field, so this reference is the only handle `unbind` has
   * on it.
   */
  private View back1ClickView;

  /**
   * Binds against the activity's window decor view, so every id below must exist somewhere in the
   * activity's content; call only once the layout has been set.
   */
  public ConfinementComboDetailActivity_ViewBinding(ConfinementComboDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so bindings can be resolved under a view other than the decor view.
   */
  public ConfinementComboDetailActivity_ViewBinding(final ConfinementComboDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so the same reference can be cast into a field, stored for
    // `unbind` and given a listener.
    View view;
    // `findRequiredViewAsType` throws if the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvComboName'", TextView.class);
    target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_realAmount, "field 'tvRealAmount'", TextView.class);
    target.tvOriginAmount = Utils.findRequiredViewAsType(source, R.id.tv_originAmount, "field 'tvOriginAmount'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_saleAmount, "field 'tvSaleAmount'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomOrientation = Utils.findRequiredViewAsType(source, R.id.tv_room_orientation, "field 'tvRoomOrientation'", TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    target.listMomService = Utils.findRequiredViewAsType(source, R.id.list_mom_service, "field 'listMomService'", NestFullListView.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    target.listBabyService = Utils.findRequiredViewAsType(source, R.id.list_baby_service, "field 'listBabyService'", NestFullListView.class);
    target.llTab3 = Utils.findRequiredViewAsType(source, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    target.tvConsumptionProcess = Utils.findRequiredViewAsType(source, R.id.tv_consumptionProcess, "field 'tvConsumptionProcess'", TextView.class);
    target.tvRuleRemind = Utils.findRequiredViewAsType(source, R.id.tv_ruleRemind, "field 'tvRuleRemind'", TextView.class);
    target.tvWarmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_warmPrompt, "field 'tvWarmPrompt'", TextView.class);
    target.llTab4 = Utils.findRequiredViewAsType(source, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvConfinementName = Utils.findRequiredViewAsType(source, R.id.tv_confinement_name, "field 'tvConfinementName'", TextView.class);
    target.tvConfinementHousingCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_confinement_housingCondition1, "field 'tvConfinementHousingCondition1'", TextView.class);
    target.tvConfinementNursingModel = Utils.findRequiredViewAsType(source, R.id.tv_confinement_nursingModel, "field 'tvConfinementNursingModel'", TextView.class);
    target.sdConfinementPic = Utils.findRequiredViewAsType(source, R.id.sd_confinement_pic, "field 'sdConfinementPic'", SimpleDraweeView.class);
    target.tvConfinementAddress = Utils.findRequiredViewAsType(source, R.id.tv_confinement_address, "field 'tvConfinementAddress'", TextView.class);
    target.tvConfinementDistance = Utils.findRequiredViewAsType(source, R.id.tv_confinement_distance, "field 'tvConfinementDistance'", TextView.class);
    target.tvAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_amount_desc, "field 'tvAmountDesc'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", CommonCornerButton.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", LinearLayout.class);
    target.relTitle1 = Utils.findRequiredViewAsType(source, R.id.rel_title1, "field 'relTitle1'", LinearLayout.class);
    // The two status-bar views are bound as plain `View`s with no cast, since only `View`
    // behaviour is needed from them.
    target.v_statusBarHeight = Utils.findRequiredView(source, R.id.v_statusBarHeight, "field 'v_statusBarHeight'");
    target.v_statusBarHeight1 = Utils.findRequiredView(source, R.id.v_statusBarHeight1, "field 'v_statusBarHeight1'");
    // This lookup serves both a field and a click method, which the quoted description reflects in
    // its error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener collapses rapid repeated taps across all its instances, so a double
    // tap on back calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from `butterknife.R`, not the app's `R`, matching the id the activity's
    // `@BindView` fields use for the title.
    view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, butterknife.R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.flowLayoutService = Utils.findRequiredViewAsType(source, R.id.flowLayout_service, "field 'flowLayoutService'", TagFlowLayout.class);
    target.listCoupon = Utils.findRequiredViewAsType(source, R.id.list_coupon, "field 'listCoupon'", NestFullListView.class);
    // back1 only triggers `onViewClicked` and is never stored on the activity; the click handler
    // tells it apart by the view's id.
    view = Utils.findRequiredView(source, R.id.back1, "method 'onViewClicked'");
    back1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field bound above and detaches all three click listeners; the fields are cleared
   * in the same order they were bound.
   */
  @Override
  public void unbind() {
    ConfinementComboDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a second call fails fast even if something below
    // throws.
    this.target = null;

    target.banner = null;
    target.tvComboName = null;
    target.tvRealAmount = null;
    target.tvOriginAmount = null;
    target.tvSaleAmount = null;
    target.tvDays = null;
    target.tvRoomType = null;
    target.tvRoomOrientation = null;
    target.commonTabLayout = null;
    target.appBarLayout = null;
    target.llTab1 = null;
    target.listMomService = null;
    target.llTab2 = null;
    target.listBabyService = null;
    target.llTab3 = null;
    target.tvConsumptionProcess = null;
    target.tvRuleRemind = null;
    target.tvWarmPrompt = null;
    target.llTab4 = null;
    target.nestedScrollView = null;
    target.tvAppointmentTime = null;
    target.tvConfinementName = null;
    target.tvConfinementHousingCondition1 = null;
    target.tvConfinementNursingModel = null;
    target.sdConfinementPic = null;
    target.tvConfinementAddress = null;
    target.tvConfinementDistance = null;
    target.tvAmountDesc = null;
    target.btnBuy = null;
    target.relTitle = null;
    target.relTitle1 = null;
    target.v_statusBarHeight = null;
    target.v_statusBarHeight1 = null;
    target.back = null;
    target.title = null;
    target.tvGift = null;
    target.flowLayoutService = null;
    target.listCoupon = null;

    // Removing listeners stops the anonymous listeners, which capture `target`, from keeping the
    // activity reachable through its views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    back1ClickView.setOnClickListener(null);
    back1ClickView = null;
  }
}
