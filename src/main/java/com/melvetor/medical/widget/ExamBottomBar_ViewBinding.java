/*
 * Connects an ExamBottomBar to the views inside it. The constructor looks up each view by id in
 * source, stores it in the bar's fields and attaches click listeners that forward to the bar's
 * onViewClicked. The four clickable containers are also kept here, so unbind can detach their
 * listeners and drop every reference. One instance serves one target, and unbind may run only
 * once.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ExamBottomBar_ViewBinding implements Unbinder {
    private ExamBottomBar target;

    private View view7f09062d;
    private View view7f09062b;
    private View view7f090646;
    private View view7f090634;

    public ExamBottomBar_ViewBinding(ExamBottomBar target) {
        // Uses the bar itself as the root to search. This works because the bar inflates its
        // layout into itself.
        this(target, target);
    }

    public ExamBottomBar_ViewBinding(final ExamBottomBar target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that quotes this description when the id is missing
        // from source, so the layout must contain every id looked up here.
        view = Utils.findRequiredView(source, R.id.main_homePage, "field 'mainHomePage' and method 'onViewClicked'");
        target.mainHomePage = Utils.castView(view, R.id.main_homePage, "field 'mainHomePage'", LinearLayout.class);
        // Kept so that unbind can clear this listener later; the other three view fields serve the
        // same purpose.
        view7f09062d = view;
        // The debouncing listener calls doClick with the tapped view, so onViewClicked can switch
        // on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainImageHome = Utils.findRequiredViewAsType(source, R.id.main_image_home, "field 'mainImageHome'", ImageView.class);
        target.mainTextHome = Utils.findRequiredViewAsType(source, R.id.main_text_home, "field 'mainTextHome'", TextView.class);
        target.mainImageFamily = Utils.findRequiredViewAsType(source, R.id.main_image_family, "field 'mainImageFamily'", ImageView.class);
        target.mainTextFamily = Utils.findRequiredViewAsType(source, R.id.main_text_family, "field 'mainTextFamily'", TextView.class);
        target.mainImageToday = Utils.findRequiredViewAsType(source, R.id.main_image_today, "field 'mainImageToday'", ImageView.class);
        target.mainTextToday = Utils.findRequiredViewAsType(source, R.id.main_text_today, "field 'mainTextToday'", TextView.class);
        target.mainImageMy = Utils.findRequiredViewAsType(source, R.id.main_image_my, "field 'mainImageMy'", ImageView.class);
        target.mainTextMy = Utils.findRequiredViewAsType(source, R.id.main_text_my, "field 'mainTextMy'", TextView.class);
        // The family, today and my containers only get click listeners; the bar keeps no fields
        // for them.
        view = Utils.findRequiredView(source, R.id.main_family, "method 'onViewClicked'");
        view7f09062b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_today, "method 'onViewClicked'");
        view7f090646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_my, "method 'onViewClicked'");
        view7f090634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamBottomBar target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainHomePage = null;
        target.mainImageHome = null;
        target.mainTextHome = null;
        target.mainImageFamily = null;
        target.mainTextFamily = null;
        target.mainImageToday = null;
        target.mainTextToday = null;
        target.mainImageMy = null;
        target.mainTextMy = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // reference the bar.
        view7f09062d.setOnClickListener(null);
        view7f09062d = null;
        view7f09062b.setOnClickListener(null);
        view7f09062b = null;
        view7f090646.setOnClickListener(null);
        view7f090646 = null;
        view7f090634.setOnClickListener(null);
        view7f090634 = null;
    }
}
