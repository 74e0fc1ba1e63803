/*
 * Connects the activity's view fields to views found by id in a layout and routes clicks on the
 * right and back views to onViewClicked. Views are looked up with Utils, which fails when a
 * required id is missing and uses the quoted text to describe what was sought. The two clickable
 * views are held in fields so that unbind can remove their listeners. unbind nulls every field,
 * and a second call throws.
 */
package com.melvetor.medical.ui.health.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewHealthRecordMainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    private NewHealthRecordMainActivity target;

    /**
     * These two views carry the click listeners, for back and right; they are held only so unbind
     * can detach them.
     */
    private View view2131296577;
    private View view2131298318;

    public NewHealthRecordMainActivity_ViewBinding(NewHealthRecordMainActivity target) {
        // The single-argument form searches the whole window, through its decor view, for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    public NewHealthRecordMainActivity_ViewBinding(final NewHealthRecordMainActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        view2131298318 = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables,
        // so one tap does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.vp_record = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vp_record'", ViewPager.class);
        target.sdUserAvatar = Utils.findRequiredViewAsType(source, R.id.sd_user_avatar, "field 'sdUserAvatar'", SimpleDraweeView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserRelation = Utils.findRequiredViewAsType(source, R.id.tv_user_relation, "field 'tvUserRelation'", TextView.class);
        target.alEditInfo = Utils.findRequiredViewAsType(source, R.id.al_edit_info, "field 'alEditInfo'", AnsenLinearLayout.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
        // The back view has no field; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewHealthRecordMainActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.right = null;
        target.title = null;
        target.vp_record = null;
        target.sdUserAvatar = null;
        target.tvUserName = null;
        target.tvUserRelation = null;
        target.alEditInfo = null;
        target.ivEdit = null;
        target.rvTab = null;

        // Listeners are removed so these views no longer hold the activity through the anonymous
        // listener classes.
        view2131298318.setOnClickListener(null);
        view2131298318 = null;
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
    }
}
