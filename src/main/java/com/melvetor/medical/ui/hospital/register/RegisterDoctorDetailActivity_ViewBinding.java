/*
 * Connects the activity's annotated fields and its click handler to views in its layout. The
 * constructor looks up each required view under a root view, which is the window's decor view by
 * default, and checks each typed view's class. For seven clickable views it installs a debouncing
 * listener that forwards to onViewClicked, and it keeps a reference to each so unbind can detach
 * it. unbind clears the target's fields and those listeners, and it may run only once.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RegisterDoctorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it also serves as the flag that tells whether
     * unbind has already run.
     */
    private RegisterDoctorDetailActivity target;

    /**
     * Kept only so unbind can remove their listeners. Share, detail, register, consultation and
     * housekeeper have no field in the activity.
     */
    private View viewBack;
    private View viewHospitalName;
    private View viewShare;
    private View viewDetail;
    private View viewRegister;
    private View viewOnlineConsultation;
    private View viewHouseKeeper;

    public RegisterDoctorDetailActivity_ViewBinding(RegisterDoctorDetailActivity target) {
        // Looks views up under the window's decor view, so the layout must already be set on the
        // window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterDoctorDetailActivity_ViewBinding(final RegisterDoctorDetailActivity target,
                                                    View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found. The description string names the field
        // or method in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks that the view found is an ImageView before assigning it.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The debouncing listener ignores a click that arrives before its re-enable step has run
        // on the main thread. So a fast double tap acts once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only. Its click listener is attached later by the favorite status
        // callback.
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
        target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
        // The hospital name is both a typed field and a click source, so it is found once and used
        // for both.
        view = Utils.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName' and method 'onViewClicked'");
        target.tvHospitalName = Utils.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        viewHospitalName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
        target.tvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'tvRegisterCount'", TextView.class);
        target.tvAskCount = Utils.findRequiredViewAsType(source, R.id.tv_ask_count, "field 'tvAskCount'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvDoctorIntro = Utils.findRequiredViewAsType(source, R.id.tv_doctor_intro, "field 'tvDoctorIntro'", TextView.class);
        target.tvDoctorSkill = Utils.findRequiredViewAsType(source, R.id.tv_doctor_skill, "field 'tvDoctorSkill'", TextView.class);
        target.tvRegisterCount1 = Utils.findRequiredViewAsType(source, R.id.tv_register_count1, "field 'tvRegisterCount1'", TextView.class);
        target.tvAskCount1 = Utils.findRequiredViewAsType(source, R.id.tv_ask_count1, "field 'tvAskCount1'", TextView.class);
        // Share is bound by method only. No field in the activity receives this view.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onViewClicked'");
        viewDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The register, consultation and housekeeper views below follow the same pattern and all
        // forward to the one handler.
        view = Utils.findRequiredView(source, R.id.al_register, "method 'onViewClicked'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_onlineConsultation, "method 'onViewClicked'");
        viewOnlineConsultation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_houseKeeper, "method 'onViewClicked'");
        viewHouseKeeper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterDoctorDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once this runs, every bound field in the activity reads null.
        target.statusBarView = null;
        target.back = null;
        target.ivLike = null;
        target.tvDoctorName = null;
        target.tvDoctorTitle = null;
        target.tvHospitalLevel = null;
        target.tvHospitalName = null;
        target.sdDoctorHeadPic = null;
        target.tvRegisterCount = null;
        target.tvAskCount = null;
        target.tvScore = null;
        target.tvDoctorIntro = null;
        target.tvDoctorSkill = null;
        target.tvRegisterCount1 = null;
        target.tvAskCount1 = null;

        // Removing the listeners drops the views' references to the forwarding listeners that hold
        // the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHospitalName.setOnClickListener(null);
        viewHospitalName = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewOnlineConsultation.setOnClickListener(null);
        viewOnlineConsultation = null;
        viewHouseKeeper.setOnClickListener(null);
        viewHouseKeeper = null;
    }
}
