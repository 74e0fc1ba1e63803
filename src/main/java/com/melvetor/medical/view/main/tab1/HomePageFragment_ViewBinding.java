/*
 * Connects HomePageFragment to its inflated layout. The constructor assigns twenty view fields by
 * id and attaches click listeners to five more views, and all five forward to target.onViewClicked
 * with the clicked view. unbind nulls every field, detaches the five listeners and drops the
 * references, and it may run only once.
 */
package com.melvetor.medical.view.main.tab1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; it also serves as the marker that the bindings were cleared.
     */
    private HomePageFragment target;

    /**
     * These five views are kept only so that unbind can remove their click listeners.
     */
    private View view3Qrcode;
    private View view3Messgae;
    private View view3swit;
    private View view3slogn;
    private View view3hospital;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        // statusBarView is bound as a plain View, so no type check is made, only an existence
        // check.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rvDept = Utils.findRequiredViewAsType(source, R.id.rv_dept, "field 'rvDept'", RecyclerView.class);
        target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
        target.sdHospitalImg = Utils.findRequiredViewAsType(source, R.id.sd_hospital_img, "field 'sdHospitalImg'", SimpleDraweeView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvHospitalLevelType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level_type, "field 'tvHospitalLevelType'", TextView.class);
        target.tvHospitalDistance = Utils.findRequiredViewAsType(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
        target.llHospitalRegister = Utils.findRequiredViewAsType(source, R.id.ll_hospital_register, "field 'llHospitalRegister'", LinearLayout.class);
        target.llHospitalQueue = Utils.findRequiredViewAsType(source, R.id.ll_hospital_queue, "field 'llHospitalQueue'", LinearLayout.class);
        target.llHospitalPayment = Utils.findRequiredViewAsType(source, R.id.ll_hospital_payment, "field 'llHospitalPayment'", LinearLayout.class);
        target.llHospitalMore = Utils.findRequiredViewAsType(source, R.id.ll_hospital_more, "field 'llHospitalMore'", AnsenLinearLayout.class);
        target.llHospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
        // viewPager and vpHomepageMain are two separate ViewPagers, with ids viewpager and
        // vp_homepage_main.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.sdAds = Utils.findRequiredViewAsType(source, R.id.sd_ads, "field 'sdAds'", SimpleDraweeView.class);
        target.rvHomepageTop = Utils.findRequiredViewAsType(source, R.id.rv_homepage_top, "field 'rvHomepageTop'", RecyclerView.class);
        target.vpHomepageMain = Utils.findRequiredViewAsType(source, R.id.vp_homepage_main, "field 'vpHomepageMain'", ViewPager.class);
        target.rvHospitalModule = Utils.findRequiredViewAsType(source, R.id.rv_hospital_module, "field 'rvHospitalModule'", RecyclerView.class);
        // If the id is missing, the error message names the onViewClicked method instead of a
        // field.
        view3Qrcode = Utils.findRequiredView(source, R.id.iv_qrcode, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a tap that arrives too soon after another debounced
        // tap, which keeps a double tap from firing twice.
        view3Qrcode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler, which has only the passed view to tell
                // them apart.
                target.onViewClicked(p0);
            }
        });
        view3Messgae = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        view3Messgae.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view3swit = Utils.findRequiredView(source, R.id.ll_switch_hospital, "method 'onViewClicked'");
        view3swit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view3slogn = Utils.findRequiredView(source, R.id.iv_slogan, "method 'onViewClicked'");
        view3slogn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view3hospital holds the ll_more_doctor view, and its clicks also go to onViewClicked.
        view3hospital = Utils.findRequiredView(source, R.id.ll_more_doctor, "method 'onViewClicked'");
        view3hospital.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clears makes a second call fail at the check above.
        this.target = null;

        target.statusBarView = null;
        target.banner = null;
        target.rvDept = null;
        target.rvDoctor = null;
        target.sdHospitalImg = null;
        target.tvHospitalName = null;
        target.tvHospitalLevelType = null;
        target.tvHospitalDistance = null;
        target.llHospitalRegister = null;
        target.llHospitalQueue = null;
        target.llHospitalPayment = null;
        target.llHospitalMore = null;
        target.llHospital = null;
        target.viewPager = null;
        target.slidingPaneLayout = null;
        target.tvMessageCount = null;
        target.sdAds = null;
        target.rvHomepageTop = null;
        target.vpHomepageMain = null;
        target.rvHospitalModule = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that reach back to the fragment.
        view3Qrcode.setOnClickListener(null);
        view3Qrcode = null;
        view3Messgae.setOnClickListener(null);
        view3Messgae = null;
        view3swit.setOnClickListener(null);
        view3swit = null;
        view3slogn.setOnClickListener(null);
        view3slogn = null;
        view3hospital.setOnClickListener(null);
        view3hospital = null;
    }
}
