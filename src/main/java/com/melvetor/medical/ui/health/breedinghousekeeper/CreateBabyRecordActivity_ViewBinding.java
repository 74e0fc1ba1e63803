/*
 * Connects CreateBabyRecordActivity to its layout. The constructor looks up each view by id,
 * assigns it to the matching activity field, and wires five clickable views to onViewClicked
 * through debouncing listeners. It keeps its own references to those five views so that unbind can
 * remove their listeners. unbind then clears both those references and the activity's fields, and
 * it works only once.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CreateBabyRecordActivity_ViewBinding implements Unbinder {
    private CreateBabyRecordActivity target;

    /**
     * These fields hold the five clickable views only so that unbind can detach their listeners
     * later.
     */
    private View view7f090141;
    private View view7f090835;
    private View view7f090871;
    private View view7f090165;
    private View view7f090846;

    public CreateBabyRecordActivity_ViewBinding(CreateBabyRecordActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public CreateBabyRecordActivity_ViewBinding(final CreateBabyRecordActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent, and the message names the field. A wrong
        // view type in findRequiredViewAsType also fails here, rather than later in the activity.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'etPatientName'", EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.sdAvatar = Utils.findRequiredViewAsType(source, R.id.sd_avatar, "field 'sdAvatar'", SimpleDraweeView.class);
        // The "method 'onViewClicked'" text is used only in the error message if this view cannot
        // be found.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // The debouncing listener filters rapid repeat clicks, so one double tap, for example on
        // confirm, does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
        view7f090835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_relation, "method 'onViewClicked'");
        view7f090871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        view7f090165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
        view7f090846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateBabyRecordActivity target = this.target;
        // A second unbind call finds target already null and throws, so this method must be called
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.etPatientName = null;
        target.tvDate = null;
        target.tvRelation = null;
        target.tvGender = null;
        target.relTitle = null;
        target.sdAvatar = null;

        // Removing each listener drops the view's link to the activity held by the anonymous click
        // classes.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090835.setOnClickListener(null);
        view7f090835 = null;
        view7f090871.setOnClickListener(null);
        view7f090871 = null;
        view7f090165.setOnClickListener(null);
        view7f090165 = null;
        view7f090846.setOnClickListener(null);
        view7f090846 = null;
    }
}
