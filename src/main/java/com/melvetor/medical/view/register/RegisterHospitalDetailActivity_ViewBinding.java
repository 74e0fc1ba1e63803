/*
 * Connects RegisterHospitalDetailActivity to its layout. The constructor looks up each view by id
 * under a root view, writes the activity's annotated fields, and hooks every clickable view to the
 * activity's onViewClicked. Each view with a listener is also kept in one of the view7f… fields,
 * so unbind can detach the listeners later. unbind clears the activity fields and these
 * references, and it may run only once per binding.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RegisterHospitalDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null in unbind, and that null is how a second unbind
     * call is detected.
     */
    private RegisterHospitalDetailActivity target;

    /**
     * One reference per clickable view, kept only so unbind can remove its click listener; like1
     * and like2 are also stored in activity fields.
     */
    private View view7f090291;
    private View view7f090292;
    private View view7f090250;
    private View view7f0902c7;
    private View view7f0908a0;
    private View view7f0908a4;
    private View view7f090311;
    private View view7f090251;
    private View view7f0902c8;
    private View view7f090374;
    private View view7f09029e;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole activity
     * layout.
     */
    @UiThread
    public RegisterHospitalDetailActivity_ViewBinding(RegisterHospitalDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterHospitalDetailActivity_ViewBinding(final RegisterHospitalDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when a view with the id is missing or has a different type,
        // so layout changes must keep these ids and classes.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // The like buttons need both a field in the activity and a click handler, so the view is
        // found once, cast into the field, and hooked up.
        view = Utils.findRequiredView(source, R.id.iv_like1, "field 'ivLike1' and method 'onViewClicked'");
        target.ivLike1 = Utils.castView(view, R.id.iv_like1, "field 'ivLike1'", ImageView.class);
        view7f090291 = view;
        // DebouncingOnClickListener filters rapid repeated clicks; each click reaches
        // onViewClicked, which tells the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sdHospitalImg = Utils.findRequiredViewAsType(source, R.id.sd_hospital_img, "field 'sdHospitalImg'", SimpleDraweeView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
        target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
        target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
        target.tvHospitalMainDepartment = Utils.findRequiredViewAsType(source, R.id.tv_hospital_main_department, "field 'tvHospitalMainDepartment'", TextView.class);
        target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_like2, "field 'ivLike2' and method 'onViewClicked'");
        target.ivLike2 = Utils.castView(view, R.id.iv_like2, "field 'ivLike2'", ImageView.class);
        view7f090292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'tvRegisterCount'", TextView.class);
        target.tvAskCount = Utils.findRequiredViewAsType(source, R.id.tv_ask_count, "field 'tvAskCount'", TextView.class);
        target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
        target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
        // Back, share, guide, phone, all-doctors, intro and map need only the click handler, so
        // they get no activity field, just a stored reference.
        view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
        view7f090250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share1, "method 'onViewClicked'");
        view7f0902c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hospital_guide, "method 'onViewClicked'");
        view7f0908a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hospital_tel, "method 'onViewClicked'");
        view7f0908a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_doctors, "method 'onViewClicked'");
        view7f090311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
        view7f090251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share2, "method 'onViewClicked'");
        view7f0902c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hospital_detail, "method 'onViewClicked'");
        view7f090374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map, "method 'onViewClicked'");
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's view fields so they no longer point at the layout, then removes every
     * click listener so no view keeps the activity reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisterHospitalDetailActivity target = this.target;
        // A second unbind finds target already null and throws, rather than clearing things twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so any later unbind call fails at the check above.
        this.target = null;

        target.recyclerView = null;
        target.nestedScrollView = null;
        target.llTitle = null;
        target.ivLike1 = null;
        target.sdHospitalImg = null;
        target.tvHospitalName = null;
        target.tvHospitalLevel = null;
        target.tvHospitalType = null;
        target.tvRegisterTime = null;
        target.tvHospitalMainDepartment = null;
        target.tvHospitalAddress = null;
        target.tvTitle = null;
        target.ivLike2 = null;
        target.tvRegisterCount = null;
        target.tvAskCount = null;
        target.rlTitle1 = null;
        target.rlTitle2 = null;

        // Each listener is removed before its reference is dropped, since nulling the field alone
        // would leave the listener, and through it the activity, attached to the view.
        view7f090291.setOnClickListener(null);
        view7f090291 = null;
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
        view7f090250.setOnClickListener(null);
        view7f090250 = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
        view7f0908a0.setOnClickListener(null);
        view7f0908a0 = null;
        view7f0908a4.setOnClickListener(null);
        view7f0908a4 = null;
        view7f090311.setOnClickListener(null);
        view7f090311 = null;
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f090374.setOnClickListener(null);
        view7f090374 = null;
        view7f09029e.setOnClickListener(null);
        view7f09029e = null;
    }
}
