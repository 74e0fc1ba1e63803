/*
 * Connects SelectExaminationActivity's bound fields and its click handler to views in the inflated
 * layout, and takes them apart again in unbind. The one-argument constructor uses the window's
 * decor view as the root to search. Each required lookup throws if the id is missing or the view
 * has the wrong type, so the layout must contain all eight views plus ll_yydp. Both clickable
 * views send clicks to onViewClicked through a debouncing listener, which drops a tap that comes
 * too soon after another. The two view fields keep those views so that unbind can clear their
 * listeners.
 */
package com.melvetor.medical.view.subscribeExamination;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectExaminationActivity_ViewBinding implements Unbinder {
    private SelectExaminationActivity target;
    private View view7f090073;
    private View view7f09044a;

    @UiThread
    public SelectExaminationActivity_ViewBinding(SelectExaminationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectExaminationActivity_ViewBinding(final SelectExaminationActivity target,
                                                 View source) {
        this.target = target;

        View view;
        target.iv_hos_photo = Utils.findRequiredViewAsType(source, R.id.iv_hos_photo, "field 'iv_hos_photo'", ImageView.class);
        target.tv_hos_name = Utils.findRequiredViewAsType(source, R.id.tv_hos_name, "field 'tv_hos_name'", TextView.class);
        target.tv_zhuzhen = Utils.findRequiredViewAsType(source, R.id.tv_zhuzhen, "field 'tv_zhuzhen'", TextView.class);
        target.tv_hos_dj = Utils.findRequiredViewAsType(source, R.id.tv_hos_dj, "field 'tv_hos_dj'", TextView.class);
        // back is both a bound field and a click source, so it is looked up once and then cast.
        // ll_yydp is only a click source and gets no field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_yydp, "method 'onViewClicked'");
        view7f09044a = view;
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
        SelectExaminationActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_hos_photo = null;
        target.tv_hos_name = null;
        target.tv_zhuzhen = null;
        target.tv_hos_dj = null;
        target.back = null;
        target.title = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f09044a.setOnClickListener(null);
        view7f09044a = null;
    }
}
