/*
 * Binds GovernmentServicesActivity's annotated view fields and click handling to views found under
 * a root view, and later removes them. The constructor looks up every required view by id and
 * casts it to the field's type. The title and back views get debounced listeners that call the
 * activity's onViewClicked with the clicked view. unbind nulls the fields, detaches both listeners
 * and drops the target, so it can succeed only once per binding.
 */
package com.melvetor.medical.ui.main.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class GovernmentServicesActivity_ViewBinding implements Unbinder {
    private GovernmentServicesActivity target;

    /**
     * These views are kept only so unbind can clear their click listeners.
     */
    private View view7f090a00;
    private View view7f090141;

    public GovernmentServicesActivity_ViewBinding(GovernmentServicesActivity target) {
        // The lookup root is the window's decor view, so all ids below must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public GovernmentServicesActivity_ViewBinding(final GovernmentServicesActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The title view is both a field and a click source, so it is found once, cast for the
        // field and then given a listener.
        view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, butterknife.R.id.title, "field 'title'", TextView.class);
        view7f090a00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has the wrong type.
        target.etSearchCommunity = Utils.findRequiredViewAsType(source, R.id.et_search_community, "field 'etSearchCommunity'", EditText.class);
        target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
        target.sdCommunityThumbnail = Utils.findRequiredViewAsType(source, R.id.sd_community_thumbnail, "field 'sdCommunityThumbnail'", SimpleDraweeView.class);
        target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
        target.tvCommunityAddress = Utils.findRequiredViewAsType(source, R.id.tv_community_address, "field 'tvCommunityAddress'", TextView.class);
        target.tvCommunityPhone = Utils.findRequiredViewAsType(source, R.id.tv_community_phone, "field 'tvCommunityPhone'", TextView.class);
        target.alMyCommunity = Utils.findRequiredViewAsType(source, R.id.al_my_community, "field 'alMyCommunity'", AnsenLinearLayout.class);
        // The back view has no field in the activity; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GovernmentServicesActivity target = this.target;
        // The target is nulled just after this check, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping references to its views after
        // unbinding.
        target.statusBarView = null;
        target.title = null;
        target.etSearchCommunity = null;
        target.rvService = null;
        target.sdCommunityThumbnail = null;
        target.tvCommunityName = null;
        target.tvCommunityAddress = null;
        target.tvCommunityPhone = null;
        target.alMyCommunity = null;

        // Listeners are detached so the views no longer hold the anonymous listeners, which
        // capture the activity.
        view7f090a00.setOnClickListener(null);
        view7f090a00 = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
