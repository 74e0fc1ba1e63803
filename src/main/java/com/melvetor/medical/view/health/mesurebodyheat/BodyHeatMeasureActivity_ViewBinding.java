/*
 * Connects the activity's annotated fields and its click handler to the views of its layout. The
 * constructor finds each required view by id in the source view, casts it into the target's field,
 * and for the four clickable views keeps the view and installs a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind clears those fields and listeners, and it may run only once.
 */
package com.melvetor.medical.view.health.mesurebodyheat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;
import com.ansen.shape.AnsenLinearLayout;

public class BodyHeatMeasureActivity_ViewBinding implements Unbinder {
    private BodyHeatMeasureActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the target's fields
     * are cleared.
     */
    private View backView;

    private View nextTestView;

    private View openView;

    private View saveView;

    public BodyHeatMeasureActivity_ViewBinding(BodyHeatMeasureActivity target) {
        // Binds against the decor view, so it must run after the layout is set, which onCreate
        // does with setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public BodyHeatMeasureActivity_ViewBinding(final BodyHeatMeasureActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, using the description string to
        // name the field and method in the error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView throws if the found view is not the declared type.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener drops a click that arrives before its re-enable step has been
        // posted back to the main thread, ahead of the AntiShake check in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.iv_bw = Utils.findRequiredViewAsType(source, R.id.iv_bw, "field 'iv_bw'", ImageView.class);
        // statusBarView is a plain View, so it is looked up without a cast.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.tv_blue_zt = Utils.findRequiredViewAsType(source, R.id.tv_blue_zt, "field 'tv_blue_zt'", TextView.class);
        target.rl_cl = Utils.findRequiredViewAsType(source, R.id.rl_cl, "field 'rl_cl'", LinearLayout.class);
        target.mRealTemperature = Utils.findRequiredViewAsType(source, R.id.tv_mRealTemperature, "field 'mRealTemperature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tv_open' and method 'onViewClicked'");
        target.tv_open = Utils.castView(view, R.id.tv_open, "field 'tv_open'", CommonButton.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", AnsenLinearLayout.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_test, "field 'tv_next_test' and method 'onViewClicked'");
        target.tv_next_test = Utils.castView(view, R.id.tv_next_test, "field 'tv_next_test'", AnsenLinearLayout.class);
        nextTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BodyHeatMeasureActivity target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity once bindings are cleared.
        target.back = null;
        target.title = null;
        target.iv_bw = null;
        target.statusBarView = null;
        target.tv_blue_zt = null;
        target.rl_cl = null;
        target.mRealTemperature = null;
        target.tv_open = null;
        target.ll_bottom = null;
        target.tv_save = null;
        target.tv_next_test = null;

        // Each listener is removed before the view reference is dropped so the views no longer
        // call back into the activity.
        backView.setOnClickListener(null);
        backView = null;
        openView.setOnClickListener(null);
        openView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        nextTestView.setOnClickListener(null);
        nextTestView = null;
    }
}
