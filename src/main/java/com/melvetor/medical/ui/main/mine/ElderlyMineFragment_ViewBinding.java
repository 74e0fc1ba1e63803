/*
 * Wires the views of an inflated layout into an ElderlyMineFragment and routes clicks on thirty of
 * them to the fragment's single onViewClicked(View) method. The constructor does all the binding:
 * it looks up each required view by resource id, assigns the display views straight into the
 * fragment's fields, and keeps its own reference to each clickable view while attaching a
 * debouncing listener. unbind() reverses this exactly once: it clears the fragment's view fields,
 * detaches every listener and drops the stored views. After unbind() the instance can't be reused;
 * a second call throws.
 */
package com.melvetor.medical.ui.main.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the fragment's views on construction and releases them through Unbinder.unbind(); the
 * private View fields exist only so unbind() can find each clicked view again and detach its
 * listener.
 */
public class ElderlyMineFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound-or-cleared flag: non-null from construction until the first unbind(),
   * which sets it to null so that a repeated unbind() is detected.
   */
  private ElderlyMineFragment target;

  /**
   * Holds the view found under the id "right" from the io.rong.imkit resource class rather than
   * the app's own R, so the inflated layout must contain a view with that library id.
   */
  private View viewRight;

  private View ivMessage;

  private View ivSetting;

  private View llPersonInfo;

  private View llFavoriteCount;

  private View llCoupon;

  private View llWallet;

  private View llPatientCount;

  private View ivVip;

  /**
   * Order tab 5 is looked up and wired before tabs 1 to 4 in the constructor; the order only
   * decides which missing view is reported first, since every view gets the same listener.
   */
  private View llNewOrderTab5;

  private View llProductFavorite;

  private View llMerchantFavorite;

  private View llProductView;

  private View ivDoctor;

  /**
   * Together with tabs 2 to 4 and tab 5, one of five order-tab views that all call the same
   * handler, which has to tell them apart by the clicked view's id.
   */
  private View llNewOrderTab1;

  private View llNewOrderTab2;

  private View llNewOrderTab3;

  private View llNewOrderTab4;

  private View llHealthServiceRegister;

  private View llHealthServiceArchives;

  private View llHealthServiceBox;

  private View llHealthServiceDoctor;

  private View llHealthServiceReport;

  private View llHealthServiceConsult;

  private View llHealthServicePayment;

  private View llHealthServiceGene;

  private View llToolsAddress;

  private View llToolsEvaluate;

  private View llToolsCompany;

  /**
   * Despite the rl prefix it is kept as a plain View, since only its click listener is managed
   * here.
   */
  private View rlFamilyGroup;

  private View llIntegral;

  private View llToolsCard;

  /**
   * Field bindings come first and listener wiring second. Each lookup is a required one: a missing
   * id fails the whole construction with an exception that carries the quoted description string.
   * The fragment is then left partly bound and no Unbinder is returned.
   */
  public ElderlyMineFragment_ViewBinding(ElderlyMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; it is copied into the matching field before the
    // listener is set, so unbind() can reach every one of them.
    View view;
    // Bound as a plain View with no cast, because only generic View operations are needed on it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The AsType lookup also casts: if the layout has a view under this id but of a different
    // class, binding fails here instead of at a later use in the fragment.
    target.sdHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_headPic, "field 'sdHeadPic'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPatientCount = Utils.findRequiredViewAsType(source, R.id.tv_patientCount, "field 'tvPatientCount'", TextView.class);
    target.tvFavoriteCount = Utils.findRequiredViewAsType(source, R.id.tv_favoriteCount, "field 'tvFavoriteCount'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_couponCount, "field 'tvCouponCount'", TextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_walletAmount, "field 'tvWalletAmount'", TextView.class);
    target.tvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integralCount, "field 'tvIntegralCount'", TextView.class);
    target.tvFamilyGroupCount = Utils.findRequiredViewAsType(source, R.id.tv_family_group_count, "field 'tvFamilyGroupCount'", TextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_titleBar, "field 'layoutTitleBar'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // This id comes from the butterknife library's resource class, not the app's, so it resolves
    // only if the inflated layout uses that same shared id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvProductFavorite = Utils.findRequiredViewAsType(source, R.id.tv_product_favorite, "field 'tvProductFavorite'", TextView.class);
    target.tvMerchantFavorite = Utils.findRequiredViewAsType(source, R.id.tv_merchant_favorite, "field 'tvMerchantFavorite'", TextView.class);
    target.tvProductView = Utils.findRequiredViewAsType(source, R.id.tv_product_view, "field 'tvProductView'", TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.rvBaseDevice = Utils.findRequiredViewAsType(source, R.id.rv_base_device, "field 'rvBaseDevice'", RecyclerView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvModelVersion = Utils.findRequiredViewAsType(source, R.id.tv_model_version, "field 'tvModelVersion'", TextView.class);
    // The quoted "method 'onViewClicked'" text only appears in the failure message; it does not
    // select the method, which the listener below calls directly.
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "method 'onViewClicked'");
    viewRight = view;
    // The debouncing listener drops a click that arrives before the re-enable it posts to the main
    // thread after an earlier click has run, so a quick double tap gives one onViewClicked call
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method with itself as the argument, so adding
        // a clickable view here also means adding a branch for its id inside the fragment's
        // handler.
        target.onViewClicked(v);
      }
    });
    // Same pattern as above: look up the required view, remember it in a field for unbind(), then
    // attach a debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_info, "method 'onViewClicked'");
    llPersonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favoriteCount, "method 'onViewClicked'");
    llFavoriteCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    llCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
    llWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patientCount, "method 'onViewClicked'");
    llPatientCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The VIP icon is wired like the list rows; nothing here tells icons from rows, and the
    // fragment's handler tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_vip, "method 'onViewClicked'");
    ivVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order_tab5, "method 'onViewClicked'");
    llNewOrderTab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_favorite, "method 'onViewClicked'");
    llProductFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_favorite, "method 'onViewClicked'");
    llMerchantFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_view, "method 'onViewClicked'");
    llProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor, "method 'onViewClicked'");
    ivDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order_tab1, "method 'onViewClicked'");
    llNewOrderTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order_tab2, "method 'onViewClicked'");
    llNewOrderTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order_tab3, "method 'onViewClicked'");
    llNewOrderTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order_tab4, "method 'onViewClicked'");
    llNewOrderTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The health-service entries (register, archives, box, doctor, report, consult, payment, gene)
    // follow; each needs its own field and a matching listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.ll_health_service_register, "method 'onViewClicked'");
    llHealthServiceRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_service_archives, "method 'onViewClicked'");
    llHealthServiceArchives = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_service_box, "method 'onViewClicked'");
    llHealthServiceBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_service_doctor, "method 'onViewClicked'");
    llHealthServiceDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_service_report, "method 'onViewClicked'");
    llHealthServiceReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_service_consult, "method 'onViewClicked'");
    llHealthServiceConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_service_payment, "method 'onViewClicked'");
    llHealthServicePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_service_gene, "method 'onViewClicked'");
    llHealthServiceGene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tools entries start here; the card entry sits at the end of the constructor, after the
    // family group and integral views.
    view = Utils.findRequiredView(source, R.id.ll_tools_address, "method 'onViewClicked'");
    llToolsAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tools_evaluate, "method 'onViewClicked'");
    llToolsEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tools_company, "method 'onViewClicked'");
    llToolsCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_group, "method 'onViewClicked'");
    rlFamilyGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    llIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable binding; any new clickable view needs a field, a block like this one and a
    // matching pair of lines at the end of unbind().
    view = Utils.findRequiredView(source, R.id.ll_tools_card, "method 'onViewClicked'");
    llToolsCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, because the field is nulled straight after the check but
    // the fragment's fields still have to be cleared through this reference.
    ElderlyMineFragment target = this.target;
    // A null target means unbind() already ran, so a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing anything else makes any later unbind() fail at the check
    // above, even if a step below throws.
    this.target = null;

    // Clears all nineteen display-view fields the constructor assigned, so the fragment stops
    // holding references to these views after unbind().
    target.statusBarView = null;
    target.sdHeadPic = null;
    target.tvNickname = null;
    target.tvPatientCount = null;
    target.tvFavoriteCount = null;
    target.tvCouponCount = null;
    target.tvWalletAmount = null;
    target.tvIntegralCount = null;
    target.tvFamilyGroupCount = null;
    target.layoutTitleBar = null;
    target.nestedScrollView = null;
    target.title = null;
    target.tvProductFavorite = null;
    target.tvMerchantFavorite = null;
    target.tvProductView = null;
    target.commonTabLayout = null;
    target.rvBaseDevice = null;
    target.tvCommunityName = null;
    target.tvModelVersion = null;

    // Each stored view is non-null here, because the constructor could only finish if every
    // required lookup succeeded; the listener is detached first and then the reference is dropped.
    viewRight.setOnClickListener(null);
    viewRight = null;
    ivMessage.setOnClickListener(null);
    ivMessage = null;
    ivSetting.setOnClickListener(null);
    ivSetting = null;
    llPersonInfo.setOnClickListener(null);
    llPersonInfo = null;
    llFavoriteCount.setOnClickListener(null);
    llFavoriteCount = null;
    llCoupon.setOnClickListener(null);
    llCoupon = null;
    llWallet.setOnClickListener(null);
    llWallet = null;
    llPatientCount.setOnClickListener(null);
    llPatientCount = null;
    ivVip.setOnClickListener(null);
    ivVip = null;
    // Order tab 5 is released in the same position it was bound, ahead of tabs 1 to 4, which keeps
    // unbind() in line with the constructor.
    llNewOrderTab5.setOnClickListener(null);
    llNewOrderTab5 = null;
    llProductFavorite.setOnClickListener(null);
    llProductFavorite = null;
    llMerchantFavorite.setOnClickListener(null);
    llMerchantFavorite = null;
    llProductView.setOnClickListener(null);
    llProductView = null;
    ivDoctor.setOnClickListener(null);
    ivDoctor = null;
    llNewOrderTab1.setOnClickListener(null);
    llNewOrderTab1 = null;
    llNewOrderTab2.setOnClickListener(null);
    llNewOrderTab2 = null;
    llNewOrderTab3.setOnClickListener(null);
    llNewOrderTab3 = null;
    llNewOrderTab4.setOnClickListener(null);
    llNewOrderTab4 = null;
    llHealthServiceRegister.setOnClickListener(null);
    llHealthServiceRegister = null;
    llHealthServiceArchives.setOnClickListener(null);
    llHealthServiceArchives = null;
    llHealthServiceBox.setOnClickListener(null);
    llHealthServiceBox = null;
    llHealthServiceDoctor.setOnClickListener(null);
    llHealthServiceDoctor = null;
    llHealthServiceReport.setOnClickListener(null);
    llHealthServiceReport = null;
    llHealthServiceConsult.setOnClickListener(null);
    llHealthServiceConsult = null;
    llHealthServicePayment.setOnClickListener(null);
    llHealthServicePayment = null;
    llHealthServiceGene.setOnClickListener(null);
    llHealthServiceGene = null;
    llToolsAddress.setOnClickListener(null);
    llToolsAddress = null;
    llToolsEvaluate.setOnClickListener(null);
    llToolsEvaluate = null;
    llToolsCompany.setOnClickListener(null);
    llToolsCompany = null;
    rlFamilyGroup.setOnClickListener(null);
    rlFamilyGroup = null;
    llIntegral.setOnClickListener(null);
    llIntegral = null;
    // Final pair; after this line every listener the constructor attached is gone, and so is every
    // reference this binding held.
    llToolsCard.setOnClickListener(null);
    llToolsCard = null;
  }
}
