/*
 * Wires a MyAuthenticationSuccessActivity to its layout. The constructor looks up four views by id
 * and stores them in the activity's fields, then gives back and tv_goHome debounced click
 * listeners that pass the clicked view to onViewClicked. unbind reverses every step: it clears the
 * activity's fields, detaches both listeners and drops the stored views. It may run only once per
 * binding.
 */
package com.melvetor.medical.view.main.tab5;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyAuthenticationSuccessActivity_ViewBinding implements Unbinder {
    private MyAuthenticationSuccessActivity target;

    /**
     * Kept only so that unbind can later detach the back button's listener.
     */
    private View view7f090141;
    private View view7f09080e;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must be set
     * before this binding is created.
     */
    public MyAuthenticationSuccessActivity_ViewBinding(MyAuthenticationSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAuthenticationSuccessActivity_ViewBinding(final MyAuthenticationSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is not under source; the quoted text names the
        // member in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        // Back and tv_goHome share one handler, which gets the clicked view so it can tell them apart.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goHome, "method 'onViewClicked'");
        view7f09080e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyAuthenticationSuccessActivity target = this.target;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.tvName = null;
        target.tvIdcard = null;

        // Removing the listeners drops the anonymous classes' reference to the activity.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f09080e.setOnClickListener(null);
        view7f09080e = null;
    }
}
