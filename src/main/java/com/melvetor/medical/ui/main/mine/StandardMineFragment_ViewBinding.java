/*
 * Butter Knife binder for StandardMineFragment's screen. The constructor first fills the
 * fragment's view fields from source. It then walks the static CLICK_IDS table, finds each view,
 * gives it a listener that forwards to target.onViewClicked, and keeps the view in clickViews at
 * the same index. onViewClicked receives only the clicked view, so it can tell clicks apart by
 * that view's id. unbind() clears the fields and listeners so the views stop referencing the
 * fragment.
 */
package com.melvetor.medical.ui.main.mine;

import android.view.View;
import android.widget.ImageView;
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
 * Binds StandardMineFragment's views, and wires every view in its @OnClick list to
 * onViewClicked. unbind() undoes both and may run only once.
 */
public class StandardMineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind(); a null value means the bindings
     * are already cleared.
     */
    private StandardMineFragment target;

    /**
     * Shared by every instance; the index of an id here is the index of its view in clickViews.
     * Both loops read the length, so ids can be added or removed here alone.
     */
    private static final int[] CLICK_IDS = {R.id.ll_person_info, R.id.ll_new_order_tab1, R.id.ll_new_order_tab2, R.id.ll_new_order_tab3, R.id.ll_new_order_tab4, R.id.ll_new_order_tab5, R.id.ll_mall_order_status_0, R.id.ll_mall_order_status_1, R.id.ll_mall_order_status_2, R.id.ll_mall_order_status_3, R.id.ll_mall_order_status_4, R.id.ll_order_mall, R.id.ll_order_onlineConsultation, R.id.ll_order_psychologist, R.id.ll_order_specialist, R.id.ll_order_exam, R.id.ll_order_gene, R.id.ll_order_all, R.id.ll_product_favorite, R.id.ll_merchant_favorite, R.id.ll_product_view, R.id.iv_vip, R.id.ll_wallet, R.id.ll_health_service_doctor, R.id.ll_health_service_consult, R.id.ll_health_service_register, R.id.ll_health_service_payment, R.id.ll_health_service_report, R.id.ll_health_service_gene, R.id.ll_health_service_archives, R.id.ll_health_service_box, R.id.ll_service, R.id.ll_tools_card, R.id.ll_tools_address, R.id.ll_tools_evaluate, R.id.ll_tools_activity, R.id.ll_tools_company, R.id.ll_tools_activityMerchant, R.id.rl_family_group, R.id.ll_patientCount, R.id.ll_favoriteCount, R.id.ll_coupon, R.id.iv_setting, R.id.iv_qrCode, R.id.right, R.id.ll_integral, R.id.ll_order_register, R.id.ll_order_payment};
    /**
     * Sized once from CLICK_IDS. The array itself lasts as long as the binding, and unbind() only
     * empties its slots.
     */
    private final View[] clickViews = new View[CLICK_IDS.length];

    public StandardMineFragment_ViewBinding(final StandardMineFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
        // field in that message. If one throws, the constructor fails partway, with some fields
        // already set and no binder returned to unbind them.
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        // statusBarView is bound as a plain View, so its type is not checked.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.rvBaseDevice = Utils.findRequiredViewAsType(source, R.id.rv_base_device, "field 'rvBaseDevice'", RecyclerView.class);
        target.tvModelVersion = Utils.findRequiredViewAsType(source, R.id.tv_model_version, "field 'tvModelVersion'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_titleBar, "field 'layoutTitleBar'", RelativeLayout.class);
        // iv_qrCode is bound here and is also in CLICK_IDS, so the same view is both a field and a
        // click target.
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.sdHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_headPic, "field 'sdHeadPic'", SimpleDraweeView.class);
        target.tvPatientCount = Utils.findRequiredViewAsType(source, R.id.tv_patientCount, "field 'tvPatientCount'", TextView.class);
        target.tvFavoriteCount = Utils.findRequiredViewAsType(source, R.id.tv_favoriteCount, "field 'tvFavoriteCount'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_couponCount, "field 'tvCouponCount'", TextView.class);
        target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
        target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_walletAmount, "field 'tvWalletAmount'", TextView.class);
        target.tvFamilyGroupCount = Utils.findRequiredViewAsType(source, R.id.tv_family_group_count, "field 'tvFamilyGroupCount'", TextView.class);
        target.tvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integralCount, "field 'tvIntegralCount'", TextView.class);
        target.tvMallOrderStatus0Count = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_status_0_count, "field 'tvMallOrderStatus0Count'", TextView.class);
        target.tvMallOrderStatus1Count = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_status_1_count, "field 'tvMallOrderStatus1Count'", TextView.class);
        target.tvMallOrderStatus3Count = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_status_3_count, "field 'tvMallOrderStatus3Count'", TextView.class);
        target.tvProductFavorite = Utils.findRequiredViewAsType(source, R.id.tv_product_favorite, "field 'tvProductFavorite'", TextView.class);
        target.tvMerchantFavorite = Utils.findRequiredViewAsType(source, R.id.tv_merchant_favorite, "field 'tvMerchantFavorite'", TextView.class);
        target.tvProductView = Utils.findRequiredViewAsType(source, R.id.tv_product_view, "field 'tvProductView'", TextView.class);
        // Runs after the field lookups, so a missing click view is reported only after all fields
        // are bound.
        for (int i = 0; i < CLICK_IDS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            // Each view gets its own debouncing listener that captures target, so it keeps the
            // fragment reachable until unbind() removes it.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        StandardMineFragment target = this.target;
        // A second unbind() throws here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTabLayout = null;
        target.statusBarView = null;
        target.rvBaseDevice = null;
        target.tvModelVersion = null;
        target.nestedScrollView = null;
        target.layoutTitleBar = null;
        target.ivQrCode = null;
        target.title = null;
        target.tvNickname = null;
        target.sdHeadPic = null;
        target.tvPatientCount = null;
        target.tvFavoriteCount = null;
        target.tvCouponCount = null;
        target.tvCommunityName = null;
        target.tvWalletAmount = null;
        target.tvFamilyGroupCount = null;
        target.tvIntegralCount = null;
        target.tvMallOrderStatus0Count = null;
        target.tvMallOrderStatus1Count = null;
        target.tvMallOrderStatus3Count = null;
        target.tvProductFavorite = null;
        target.tvMerchantFavorite = null;
        target.tvProductView = null;
        // The listener is removed before the slot is emptied, because once the slot is null this
        // binder can no longer reach that view.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
