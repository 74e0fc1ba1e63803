/*
 * Binds ForgetPswActivity for ButterKnife. From the root view it fills seven fields and attaches
 * debounced click listeners to four views, each forwarding the clicked view to
 * target.onViewClicked. The send-code view is both a field and a click target, so it is found once
 * and then cast. The four click views are held in fields only so unbind can remove their
 * listeners, and unbind clears everything and throws on a second call.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ForgetPswActivity_ViewBinding implements Unbinder {
    private ForgetPswActivity target;

    private View view7f090dfc;
    private View view7f090141;
    private View view7f090c05;
    private View view7f0904ae;

    /**
     * Searches the activity's decor view, so this form must run after the content view is set.
     */
    public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etPatientCode = Utils.findRequiredViewAsType(source, R.id.et_patient_code, "field 'etPatientCode'", EditText.class);
        // The description covers both the field and the method, so a missing id names both in the
        // exception.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        // castView checks the found view is a TextView and reports a wrong type with the field
        // name instead of a bare ClassCastException.
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        view7f090dfc = view;
        // Debounced like the others, so a quick double tap on the send view calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ll_send_code = Utils.findRequiredViewAsType(source, R.id.ll_send_code, "field 'll_send_code'", AnsenLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        view7f090c05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The complete view starts the reset request, so the debounce also keeps a double tap from
        // sending it twice.
        view = Utils.findRequiredView(source, R.id.ll_complete, "method 'onViewClicked'");
        view7f0904ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPswActivity target = this.target;
        // This guard makes a second unbind fail with an exception rather than touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.etNewPassword = null;
        target.etPatientCode = null;
        target.tvSendCode = null;
        target.tvPhone = null;
        target.ll_send_code = null;

        // Each stored click view is detached before its field is cleared, so no listener still
        // points at the activity.
        view7f090dfc.setOnClickListener(null);
        view7f090dfc = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090c05.setOnClickListener(null);
        view7f090c05 = null;
        view7f0904ae.setOnClickListener(null);
        view7f0904ae = null;
    }
}
