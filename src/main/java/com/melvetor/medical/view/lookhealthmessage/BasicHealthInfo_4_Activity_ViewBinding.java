/*
 * Connects BasicHealthInfo_4_Activity's annotated fields and click handler to views in its layout.
 * The constructor finds each required view under a source view and assigns it to the activity. For
 * the submit button, the back button and the five rows it also installs a debouncing listener that
 * forwards to onViewClicked, keeping each such view in a field. unbind clears the activity's view
 * fields and removes those listeners, and may run only once.
 */
package com.melvetor.medical.view.lookhealthmessage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;

public class BasicHealthInfo_4_Activity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private BasicHealthInfo_4_Activity target;

    /**
     * The seven views given click listeners are kept only so unbind can remove those listeners.
     */
    private View view2131296371;

    private View view2131297893;

    private View view2131297894;

    private View view2131297895;

    private View view2131297896;

    private View view2131297897;

    private View view2131298745;

    @UiThread
    public BasicHealthInfo_4_Activity_ViewBinding(BasicHealthInfo_4_Activity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasicHealthInfo_4_Activity_ViewBinding(final BasicHealthInfo_4_Activity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an error naming the quoted field if the view is missing or is not
        // a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvHealthInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_1, "field 'tvHealthInfo1'", TextView.class);
        target.tvHealthInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_2, "field 'tvHealthInfo2'", TextView.class);
        target.tvHealthInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_3, "field 'tvHealthInfo3'", TextView.class);
        target.tvHealthInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_4, "field 'tvHealthInfo4'", TextView.class);
        target.tvHealthInfo5 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_5, "field 'tvHealthInfo5'", TextView.class);
        target.tvHealthInfo6 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_6, "field 'tvHealthInfo6'", TextView.class);
        // The submit view is found once, then cast for the field and given the listener, so both
        // refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", CommonButton.class);
        view2131298745 = view;
        // The debouncing listener ignores a click that closely follows another, so a double tap
        // does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener here, so this view is not kept for unbind.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The back button and the five rows get only listeners; the activity has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
        view2131297893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
        view2131297894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_3, "method 'onViewClicked'");
        view2131297895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_4, "method 'onViewClicked'");
        view2131297896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_5, "method 'onViewClicked'");
        view2131297897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BasicHealthInfo_4_Activity target = this.target;
        // Clears target first so the check catches any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set by the constructor so the activity no longer holds them.
        target.title = null;
        target.tvHealthInfo1 = null;
        target.tvHealthInfo2 = null;
        target.tvHealthInfo3 = null;
        target.tvHealthInfo4 = null;
        target.tvHealthInfo5 = null;
        target.tvHealthInfo6 = null;
        target.tvSubmit = null;
        target.statusBarView = null;

        // Each listener captures target, so removing it drops the view's path back to the
        // activity.
        view2131298745.setOnClickListener(null);
        view2131298745 = null;
        view2131296371.setOnClickListener(null);
        view2131296371 = null;
        view2131297893.setOnClickListener(null);
        view2131297893 = null;
        view2131297894.setOnClickListener(null);
        view2131297894 = null;
        view2131297895.setOnClickListener(null);
        view2131297895 = null;
        view2131297896.setOnClickListener(null);
        view2131297896 = null;
        view2131297897.setOnClickListener(null);
        view2131297897 = null;
    }
}
