/*
 * Binds the activity's view fields and click handlers. The constructor looks up each required view
 * under the given root, casts it into the matching field, and gives the four clickable views a
 * DebouncingOnClickListener that calls onViewClicked. Those four views are also kept in fields so
 * unbind can detach them. unbind clears every field and listener and works once; a second call
 * throws.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrivateDoctorOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private PrivateDoctorOrderDetailActivity target;

    /**
     * Each field keeps a view that got a click listener, only so unbind can remove it:
     * view7f090167 holds bt_contact_doctor, view7f090e60 holds tv_tel_number, view7f090141 holds
     * back and view7f090afd holds tv_copy.
     */
    private View view7f090167;
    private View view7f090e60;
    private View view7f090141;
    private View view7f090afd;

    public PrivateDoctorOrderDetailActivity_ViewBinding(PrivateDoctorOrderDetailActivity target) {
        // Uses the window's decor view as root, so ids resolve anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public PrivateDoctorOrderDetailActivity_ViewBinding(final PrivateDoctorOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Butterknife's required lookups throw when an id is missing or has the wrong type, and
        // the message uses the description string given here.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
        target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
        target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.tvOperation1 = Utils.findRequiredViewAsType(source, R.id.tv_operation1, "field 'tvOperation1'", TextView.class);
        target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation2, "field 'tvOperation2'", TextView.class);
        target.tvOtherOperation = Utils.findRequiredViewAsType(source, R.id.tv_other_operation, "field 'tvOtherOperation'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so the stored field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.bt_contact_doctor, "field 'btContactDoctor' and method 'onViewClicked'");
        target.btContactDoctor = Utils.castView(view, R.id.bt_contact_doctor, "field 'btContactDoctor'", CommonCornerButton.class);
        view7f090167 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a double tap cannot start two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.alContactDoctor = Utils.findRequiredViewAsType(source, R.id.al_contact_doctor, "field 'alContactDoctor'", AnsenLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tel_number, "field 'tvTelNumber' and method 'onViewClicked'");
        target.tvTelNumber = Utils.castView(view, R.id.tv_tel_number, "field 'tvTelNumber'", TextView.class);
        view7f090e60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFamilyMember = Utils.findRequiredViewAsType(source, R.id.tv_family_member, "field 'tvFamilyMember'", TextView.class);
        target.tvServiceCycle = Utils.findRequiredViewAsType(source, R.id.tv_service_cycle, "field 'tvServiceCycle'", TextView.class);
        // back and tv_copy have no field in the activity; only their listener is set and kept.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        view7f090afd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrivateDoctorOrderDetailActivity target = this.target;
        // Throws on a second unbind, since the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.tvOrderStatus = null;
        target.tvOrderStatusDesc = null;
        target.sdDoctorHeadPic = null;
        target.tvDoctorName = null;
        target.tvDoctorTitle = null;
        target.tvDoctorDepartment = null;
        target.tvHospitalName = null;
        target.tvOrderNumber = null;
        target.tvCreateTime = null;
        target.tvTotalAmount = null;
        target.llOperation = null;
        target.tvOperation1 = null;
        target.tvOperation2 = null;
        target.tvOtherOperation = null;
        target.btContactDoctor = null;
        target.alContactDoctor = null;
        target.tvTelNumber = null;
        target.tvFamilyMember = null;
        target.tvServiceCycle = null;

        // Removing the listeners stops these views from keeping a reference to the activity
        // through the listeners.
        view7f090167.setOnClickListener(null);
        view7f090167 = null;
        view7f090e60.setOnClickListener(null);
        view7f090e60 = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090afd.setOnClickListener(null);
        view7f090afd = null;
    }
}
